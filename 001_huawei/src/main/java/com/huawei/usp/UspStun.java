/*
 * Codes and native entry points for a STUN module. initial() asks UspSys to load "uspstun" before
 * the native init. objAlloc, objFree and loginAddPlugin pass ints or int handles to native code.
 * setCallback registers under UspPid.JPID_STUN.
 */
package com.huawei.usp;

public class UspStun {
    /* Information Element */
    public final static int JEN_USTUN_IE_SERVER_ADDR = 0;
    public final static int JEN_USTUN_IE_SERVER_PORT = 1;
    public final static int JEN_USTUN_IE_TRY_COUNT = 2;
    /**
     * Result elements start at 10, kept apart from the request elements 0 to 2.
     */
    public final static int JEN_USTUN_IE_RETCODE = 10;
    public final static int JEN_USTUN_IE_RETPORT = 11;

    /* Message */
    public final static int JEN_USTUN_MSG_BIND_REQ = 0;

    /* Notification */
    public final static int JEN_USTUN_NTY_RESULT = 100;

    private static native int init();
    private static native int destroy();

    public static native int objAlloc(int instId, int objType);
    public static native void objFree(int obj);
    public static native int loginAddPlugin(int obj);

    public static int initial() {
        UspSys.loadLibrary("uspstun");
        return init();
    }

    public static int setCallback(UspSysCb c) {
        return UspSys.registerCallBack(UspPid.JPID_STUN, c);
    }

}
