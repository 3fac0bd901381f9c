package com.huawei.usp;

/**
 * This interface class is used to declare the service of Svn.
 */
public class UspStgSvn
{
    /* Native functions */
    private static native int load();

    /**
    * Interface to initialize the USP storage SVN service.
    * @return int. The result code of the native loading.
    */
    public static int initial()
    {
        // Three libraries are loaded in a fixed order, and load() runs only after all of them are
        // loaded.
        UspSys.loadLibrary("svnapi");
        UspSys.loadLibrary("uspstg");
        UspSys.loadLibrary("uspstgsvn");
        return load();
    }
}
