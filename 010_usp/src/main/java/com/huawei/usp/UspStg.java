package com.huawei.usp;

/**
 * This interface class is used to declare the service of usp storage.
 */
public class UspStg
{
    /* Native functions */
    private static native int init();
    private static native int destroy();
    public static native int objAlloc(int type, int size);
    public static native void objFree(int obj);

    public static native int loginAddPlugin(int plugin);



    /**
    * Interface to initialize the USP storage service.
    * @return int. The result code of the native initialization.
    */
    public static int initial()
    {
        // The library must be loaded before init() is called, because a native method has no
        // implementation until its library is loaded, and an earlier call throws
        // UnsatisfiedLinkError.
        UspSys.loadLibrary("uspstg");
        return init();
    }

    /**
    * Interface to set the callback for the specific event.
    * @param cb UspSysCb. The expected callback.
    * @return int. The result code of the registration.
    */
    public static int setCallback(UspSysCb cb)
    {
        return UspSys.registerCallBack(UspPid.JPID_STG, cb);
    }
}
