package com.huawei.usp;

/**
 * This interface class is used to declare the service of Tsc.
 */
public class UspStgTsc
{
    /* Native functions */
    private static native int load();

    /**
    * Interface to initialize the USP storage TSC service.
    * @return int. The result code of the native loading.
    */
    public static int initial()
    {
        // All four libraries are loaded in this order before load() is called, so its native
        // implementation can be found.
        UspSys.loadLibrary("tscsvn");
        UspSys.loadLibrary("tsm");
        UspSys.loadLibrary("uspstg");
        UspSys.loadLibrary("uspstgtsc");
        return load();
    }
}
