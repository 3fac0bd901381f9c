package com.huawei.usp;

/**
 * UniBind APIs. which meat UniSoulution Starting.
 *
 */
public class UspBind {

    /**
     * Activate this Binding Lib.which need load the native Library first.
     * @return the result code of the native initialisation.
     */
    public static int initial() {
        // The native methods below can only be linked after this load, so init() must come second.
        // Calling it first throws UnsatisfiedLinkError.
        UspSys.loadLibrary("uspbind");
        return init();
    }

    /**
     * Deactivate this Lib.
     * @return the result code of the native destruction.
     */
    public static int deactivate() {
        // This works only after initial() has loaded the library. Otherwise the native call cannot
        // be linked.
        return destroy();
    }

    /**
     * Set One Callback to receive the message of this binding.
     * @param oInstance The Instance of this Callback.
     * @param callback The callback class.
     * @return the result of the registration.
     */
    public static int setCallback(int oInstance, UspSysCb callback) {
        // Registration is keyed by JPID_BIND together with oInstance, and setUnCallback passes the
        // same id.
        return UspSys.registerCallBack(UspPid.JPID_BIND, oInstance, callback);
    }

    /**
     * Unregister One Callback.
     * @param oInstance the instace of callback.
     * @param callback the callback class.
     * @return the result of the unregistration.
     */
    public static int setUnCallback(int oInstance, UspSysCb callback) {
        return UspSys.unregisterCallBack(UspPid.JPID_BIND, oInstance);
    }


    /* message */
    public static final int JEN_UBIND_MSG_BIND_IOCM_REQ = 0;
    public static final int JEN_UBIND_MSG_BIND_IODM_REQ = 1;
    /**
     * Notification codes start at 100, apart from the request codes 0 and 1.
     */
    public static final int JEN_UBIND_NTY_RESULT = 100;

    /* IE tag of message */
    public static final int JEN_UBIND_IE_VERIFYCODE = 0;
    public static final int JEN_UBIND_IE_DEVICE_NAME = 1;
    public static final int JEN_UBIND_IE_DEVICE_DESC = 2;
    public static final int JEN_UBIND_IE_DEVICE_MANU_ID = 3;
    public static final int JEN_UBIND_IE_DEVICE_MANU_NAME = 4;
    public static final int JEN_UBIND_IE_DEVICE_MAC = 5;
    public static final int JEN_UBIND_IE_DEVICE_LOCATION = 6;
    public static final int JEN_UBIND_IE_DEVICE_TYPE = 7;
    public static final int JEN_UBIND_IE_DEVICE_MODEL = 8;
    public static final int JEN_UBIND_IE_DEVICE_SW_VER = 9;
    public static final int JEN_UBIND_IE_DEVICE_FW_VER = 10;
    public static final int JEN_UBIND_IE_DEVICE_HW_VER = 11;
    public static final int JEN_UBIND_IE_DEVICE_PROTO_TYPE = 12;
    public static final int JEN_UBIND_IE_DEVICE_BRIDGE_ID = 13;
    public static final int JEN_UBIND_IE_DEVICE_STATUS = 14;
    public static final int JEN_UBIND_IE_DEVICE_STATUS_DETAIL = 15;
    public static final int JEN_UBIND_IE_DEVICE_MUTE = 16;
    public static final int JEN_UBIND_IE_NODE_ID = 17;

    /**
     * Tags 18 and 19 are not defined, so 20 stands apart from the run above.
     */
    public static final int JEN_UBIND_IE_DETACH = 20;

    /* Binding APIS */
    private static native int init();
    private static native int destroy();

    /* Object APIS */
    public static native int objAlloc(int pObj, int pRelObj);
    public static native void objFree(int objHandle);

    /* Add UCP Modular */
    public static native int loginAddPlugin(int objHandle, int modType);


    /* IE tag of RSP */
    public static final int JEN_UBIND_RSP_IE_RESULT = 0;
    /**
     * Response tags are numbered separately from the request tags above and reuse the values 0 to
     * 9.
     */
    public static final int JEN_UBIND_RSP_IE_DEV_ID = 1;
    public static final int JEN_UBIND_RSP_IE_DEV_SECRET = 2;
    public static final int JEN_UBIND_RSP_IE_APP_ID = 3;
    public static final int JEN_UBIND_RSP_IE_IOCM_ADDR = 4;
    public static final int JEN_UBIND_RSP_IE_IOCM_PORT = 5;
    public static final int JEN_UBIND_RSP_IE_MQTT_ADDR = 6;
    public static final int JEN_UBIND_RSP_IE_MQTT_PORT = 7;
    public static final int JEN_UBIND_RSP_IE_IODM_ADDR = 8;
    public static final int JEN_UBIND_RSP_IE_IODM_PORT = 9;
    /* Result values of APIS */
    public static final int JEN_UBIND_SUCCESS = 0;
    /**
     * These are the result codes of the binding APIs, not of the Java setters of UspBundle.
     */
    public static final int JEN_UBIND_FAILED = 1;
}
