/*
 * Exposes native start, stop and export calls after initial() asks UspSys to load "uspwatcher".
 */
package com.huawei.usp;

public class UspWatcher {


    /**
     * Call before any native method here; always returns 0.
     */
    public static int initial() {
        UspSys.loadLibrary("uspwatcher");
        return 0;
    }

    public static native int start(String filePath, int size);
    public static native int stop();
    public static native int export(int what, String filePath);
}
