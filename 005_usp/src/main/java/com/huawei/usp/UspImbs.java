/*
 * Java side of the native "uspimbs" library: initial() loads the library and then runs its native
 * init, objAlloc and objFree are native object calls, and setCallback registers a handler under
 * the IMBS id. The constants give the function, element, status and result codes.
 */
package com.huawei.usp;

public class UspImbs {
    public UspImbs() {
    }

    /**
     * Private, so callers reach it only through initial(), after the library load.
     */
    private static native int init();

    private static native int destroy();

    public native static int objAlloc(int objType, int objParam);

    public native static void objFree(int obj);

    public static int initial() {
        // The load comes before init() so that the native method can be linked when it is called.
        UspSys.loadLibrary("uspimbs");
        return init();
    }

    //FuncId for Request/Response
    public static final int JEN_IMBS_MSG_QUERY = 0x00;
    public static final int JEN_IMBS_MSG_OPEN = 0x01;
    public static final int JEN_IMBS_MSG_CLOSE = 0x02;

    //FuncId for MBS notification
    public static final int JEN_IMBS_NTY_QUERY = 0x64;
    public static final int JEN_IMBS_NTY_OPEN = 0x65;
    public static final int JEN_IMBS_NTY_CLOSE = 0x66;

    /**
     * These element IDs and status values reuse the small numbers 0x00–0x03, so a value means
     * something only together with its constant group.
     */
    public static final int JEN_IMBS_IE_STATUS = 0x00;
    public static final int JEN_IMBS_IE_STATCODE = 0x01;
    public static final int JEN_IMBS_IE_TOTAL_SIZE = 0x02;
    public static final int JEN_IMBS_IE_CURRENT_SIZE = 0x03;

    public static final int JEN_IMBS_STATUS_OPEN = 0x00;
    public static final int JEN_IMBS_STATUS_CLOSE = 0x01;
    public static final int JEN_IMBS_STATUS_UNKNOWN = 0x02;

    //Return code for IMBS Query API
    public static final int JEN_IMBS_STATCODE_SUCCESS = 0x00;
    public static final int JEN_IMBS_STATCODE_BAD_GW = 0x01;
    public static final int JEN_IMBS_STATCODE_UNSUBSCRIBE = 0x02;
    public static final int JEN_IMBS_STATCODE_AUTH_FAILED = 0x03;
    public static final int JEN_IMBS_STATCODE_SERVER_ERROR = 0x04;
    public static final int JEN_IMBS_STATCODE_BAD_REQ = 0x05;
    public static final int JEN_IMBS_STATCODE_TIME_OUT = 0x06;
    /**
     * 0xff (255) sits apart from the consecutive codes 0x00–0x06.
     */
    public static final int JEN_IMBS_STATCODE_OTHER = 0xff;

    public static int setCallback(UspSysCb callback) {
        // The result of registerCallBack is passed straight back to the caller.
        return UspSys.registerCallBack(UspPid.JPID_IMBS, callback);
    }
}
