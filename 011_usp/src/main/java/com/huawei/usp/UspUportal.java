/*
 * Groups the integer codes of a uportal native layer: transport types, request messages,
 * notifications, status codes, information-element ids, connection states and click-to-dial
 * results. It also exposes static entry points into a native library. Callers start with initial,
 * which loads the "uspuportal" library through UspSys and then runs the native init. The native
 * allocation calls are expected to run after that load. setCallback registers a UspSysCb with
 * UspSys under the uportal pid.
 */
package com.huawei.usp;

public class UspUportal {
    public static final int JEN_UPORTAL_TRANSTYPE_HTTP = 0;
    public static final int JEN_UPORTAL_TRANSTYPE_HTTPS = 1;

    public static final int JEN_UPORTAL_MSG_REG = 0;
    public static final int JEN_UPORTAL_MSG_UNREG = 1;
    public static final int JEN_UPORTAL_MSG_NET_CONNECT = 2;
    public static final int JEN_UPORTAL_MSG_MODIFYPWD = 3;
    public static final int JEN_UPORTAL_MSG_GETNONCE = 4;
    public static final int JEN_UPORTAL_MSG_CANCEL_REG = 5;
    public static final int JEN_UPORTAL_MSG_CTDCALL = 6;

    /**
     * Notification codes start at 100, so they cannot collide with the request message codes 0 to
     * 6 above.
     */
    public static final int JEN_UPORTAL_NTY_REGED = 100;
    public static final int JEN_UPORTAL_NTY_UNREGED = 101;
    public static final int JEN_UPORTAL_NTY_MODIFYPWD = 102;
    public static final int JEN_UPORTAL_NTY_GETNONCE = 103;
    public static final int JEN_UPORTAL_NTY_GRAB_REG = 104;
    public static final int JEN_UPORTAL_NTY_CTD_CALL = 105;

    public static final int JEN_UPORTAL_STATCODE_SUCCESS = 0;
    public static final int JEN_UPORTAL_STATCODE_FORBIDDEN = 1;
    public static final int JEN_UPORTAL_STATCODE_TIMEOUT = 2;
    public static final int JEN_UPORTAL_STATCODE_CONN_ERROR = 3;
    public static final int JEN_UPORTAL_STATCODE_LOCKED = 4;
    /**
     * 255 acts as a catch-all value, kept well apart from the specific codes 0 to 4.
     */
    public static final int JEN_UPORTAL_STATCODE_OTHER = 255;

    public static final int JEN_UPORTAL_IE_FORCENTY = 0;
    public static final int JEN_UPORTAL_IE_RESULT = 1;
    public static final int JEN_UPORTAL_IE_USERNAME = 2;
    public static final int JEN_UPORTAL_IE_OLDPASSWORD = 3;
    public static final int JEN_UPORTAL_IE_NEWPASSWORD = 4;
    public static final int JEN_UPORTAL_IE_CALLERNUM = 5;
    public static final int JEN_UPORTAL_IE_CALLEENUM = 6;
    public static final int JEN_UPORTAL_IE_CTDRESULT = 7;
    public static final int JEN_UPORTAL_IE_ALIAS = 8;

    public static final int JEN_UPORTAL_STATUS_IDLE = 0;
    public static final int JEN_UPORTAL_STATUS_CONNECTED = 1;
    public static final int JEN_UPORTAL_STATUS_DISCONNECTED = 2;
    public static final int JEN_UPORTAL_STATUS_CONNECTING = 3;
    public static final int JEN_UPORTAL_STATUS_DISCONNECTING = 4;

    public static final int JEN_UPORTAL_PROV_MODIFY_PWD = 0;

    public static final int JEN_UPORTAL_CTDRESULT_SUCCESS = 0;
    public static final int JEN_UPORTAL_CTDRESULT_CALLER_INVALID = 1;
    public static final int JEN_UPORTAL_CTDRESULT_NORIGHT = 2;
    public static final int JEN_UPORTAL_CTDRESULT_SYSERROR = 3;
    public static final int JEN_UPORTAL_CTDRESULT_OTHER = 255;

    private native static int init();

    private native static int destroy();

    /**
     * Returns an int object id for the given type and sub-type, and that id is the handle later
     * passed to objFree.
     */
    public native static int objAlloc(int type, int subType);

    public native static void objFree(int objId);

    /**
     * The library must be loaded before init runs, because a native method with no linked
     * implementation throws UnsatisfiedLinkError when called. init's result is returned unchanged.
     */
    public static int initial(){
        UspSys.loadLibrary("uspuportal");
        return init();
    }

    /**
     * Hands sysCb to UspSys under JPID_UPORTAL and returns UspSys's result as is.
     */
    public static int setCallback(UspSysCb sysCb) {
        return UspSys.registerCallBack(UspPid.JPID_UPORTAL, sysCb);
    }
}
