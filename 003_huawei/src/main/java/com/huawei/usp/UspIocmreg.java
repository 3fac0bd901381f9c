/*
 * Wraps a native module: initial loads the uspiocmreg library and only then calls native init,
 * deactivate calls native destroy, and the other native calls pass straight through.
 */
package com.huawei.usp;

public class UspIocmreg {
    private static native int init();

    private static native int destroy();

    public static native int objAlloc(int objType, int objParam);

    public static native void objFree(int objId);

    public static native int loginAddPlugin(int type, int lParam);

    /**
     * 初始化stack
     */
    public static int initial() {
        UspSys.loadLibrary("uspiocmreg");
        return init();
    }

    /**
     * 去初始化stack
     *
     * @return int
     */
    public static int deactivate() {
        return destroy();
    }
}
