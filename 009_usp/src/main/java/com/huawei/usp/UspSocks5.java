package com.huawei.usp;

/**
 * UspSocks5 class
 * wraps the native uspsocks5 library
 */
public class UspSocks5 {
    private static native int init();

    private static native int destroy();

    /**
     * test function, implemented in the native library
     *
     * @param host the string value
     * @param user the string value
     * @param passwd the string value
     * @param version the int value
     * @return the native result code
     */
    public static native int test(String host, String user, String passwd, int version);

    public static int initial() {
        // The library must be loaded before init(), or the native call throws
        // UnsatisfiedLinkError.
        UspSys.loadLibrary("uspsocks5");
        return init();
    }

    public static int deactivate() {
        // Only calls native destroy(); the loaded library stays loaded.
        return destroy();
    }
}
