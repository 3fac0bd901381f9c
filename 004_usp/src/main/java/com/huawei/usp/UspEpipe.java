/*
 * Exposes native epipe routines to Java, with initial loading the library before native setup
 * runs.
 */
package com.huawei.usp;

public class UspEpipe {
    private static native int init();
    public static native int destroy();
    public static native int objAlloc(int type, int objId);
    public static native void objFree(int handle);

    public static int initial() {
        // The library must be loaded before init(), or the native call throws
        // UnsatisfiedLinkError.
        UspSys.loadLibrary("uspepipe");
        return init();
    }
}
