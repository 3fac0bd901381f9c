/*
 * Loads the "uspprotocol" library through UspSys and then runs its native init; deactivate() runs
 * the native destroy.
 */
package com.huawei.usp;

public class UspProtocol {
    private static native int init();
    private static native int destroy();

    public static int initial() {
        UspSys.loadLibrary("uspprotocol");
        return init();
    }

    public static int deactivate() {
        return destroy();
    }

}
