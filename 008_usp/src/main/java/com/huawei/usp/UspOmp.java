/*
 * Wraps the native init, destroy and plugin calls, and initial loads the library before calling
 * init.
 */
package com.huawei.usp;

public class UspOmp {
    public static native int init();
    public static native int destroy();
    public static native int loginAddPlugin(int reserved);
    
    public static int initial() {
    	// The native methods cannot link until this load has run, so it must come before init.
    	UspSys.loadLibrary("uspomp");
        return init();
    }
}
