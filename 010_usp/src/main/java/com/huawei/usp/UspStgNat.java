package com.huawei.usp;

/**
 * This interface class is used to declare the service of nat.
 */
public class UspStgNat
{
    /* Native functions */
    private static native int load();

    /**
    * Interface to initialize the USP storage NAT service.
    * @return int. The result code of the native loading.
    */
    public static int initial()
    {
        // Both libraries are loaded, uspstg first, before load() is called, so its native
        // implementation is present.
        UspSys.loadLibrary("uspstg");
        UspSys.loadLibrary("uspstgnat");
        return load();
    }
}
