/*
 * Holds integer codes shared with a native device module (message types, information-element
 * numbers and result codes), plus the calls that load and start it. initial loads the uspiodev
 * library before native init, deactivate runs native destroy, and setCallback registers a UspSysCb
 * with UspSys under UspPid.JPID_IODEV for one solution instance. Message codes and IE numbers are
 * separate ranges that both start at 0, so a value only has meaning once you know which range it
 * is used in.
 */
package com.huawei.usp;

public class UspIodev
{
    /* start of protocol number for iocm */

    /** 一拖多基站模块上报传感 */
    public static final int JEN_UIODEV_MSG_DATA_REPORT_REQ      = 0;

    /**
     * Pairs 0/1, 2/3, 4/5, 8/9 and 10/11 put a request on an even code and its acknowledgement on
     * the next value. The MQTT subscribe pair (12, 14) and the command-result pair (15, 16) do not
     * follow this, so an ack code can't be derived by adding one.
     */
    public static final int JEN_UIODEV_MSG_DATA_REPORT_ACK      = 1;

    /** 基站添加子设备 */
    public static final int JEN_UIODEV_MSG_ADD_DEVICE_REQ       = 2;

    public static final int JEN_UIODEV_MSG_ADD_DEVICE_ACK       = 3;

    /** 基站删除子设备 */
    public static final int JEN_UIODEV_MSG_DEL_DEVICE_REQ       = 4;

    public static final int JEN_UIODEV_MSG_DEL_DEVICE_ACK       = 5;

    /** 下发命令，通知传感器做某事，如拍照等*/
    public static final int JEN_UIODEV_MSG_SEND_CMD_REQ         = 6;

    public static final int JEN_UIODEV_MSG_RCV_CMD_RMV_GATEWAY  = 7;

    public static final int JEN_UIODEV_MSG_UPDATE_DEVICE_STATUS_REQ     = 8;

    public static final int JEN_UIODEV_MSG_UPDATE_DEVICE_STATUS_ACK     = 9;

    public static final int JEN_UIODEV_MSG_MQTT_PUB_REQ         = 10;

    public static final int JEN_UIODEV_MSG_MQTT_PUB_ACK         = 11;

    public static final int JEN_UIODEV_MSG_MQTT_SUB_REQ         = 12;

    public static final int JEN_UIODEV_MSG_MQTT_RCV_MSG         = 13;/**< 相当于mqtt的回调函数*/

    /**
     * The subscribe acknowledgement sits at 14, after the received-message code 13, not directly
     * after its request at 12.
     */
    public static final int JEN_UIODEV_MSG_MQTT_SUB_ACK         = 14;

    public static final int JEN_UIODEV_MSG_CMD_RSP_REQ          = 15;/**< 命令执行结果*/

    public static final int JEN_UIODEV_MSG_CMD_RSP_ACK          = 16;

    /* start of IE number for iocm */
    /**< string 服务器下发的用于认证的信息，该字段可完全缺省 */
    public static final int JEEN_UIODEV_IE_COOKIE               = 0;

    /**
     * IE numbers run from 0 to 33 without gaps and reuse values already taken by message codes.
     */
    public static final int JEEN_UIODEV_IE_REQUSTID             = 1;/**< 请求ID */

    public static final int JEEN_UIODEV_IE_DEVICEID             = 2;/**< 设备ID */

    public static final int JEEN_UIODEV_IE_SERVICEID            = 3;/**< 服务ID */

    public static final int JEEN_UIODEV_IE_PROPERTIES           = 4;/**< 定义可能的属性集合 */

    public static final int JEEN_UIODEV_IE_DATA_REPORT_RET      = 5;

    public static final int JEEN_UIODEV_IE_NODE_ID              = 6;

    public static final int JEEN_UIODEV_IE_DEVICE_TYPE          = 7;/**< 可能的子设备类型 */

    public static final int JEEN_UIODEV_IE_DEVICE_MANU_ID       = 8;

    public static final int JEEN_UIODEV_IE_DEVICE_MODEL         = 9;

    public static final int JEEN_UIODEV_IE_DEVICE_PROTO_TYPE    = 10;

    public static final int JEEN_UIODEV_IE_DEVICE_NAME          = 11;

    public static final int JEEN_UIODEV_IE_DEVICE_DESC          = 12;

    public static final int JEEN_UIODEV_IE_DEVICE_MANU_NAME     = 13;

    public static final int JEEN_UIODEV_IE_DEVICE_MAC           = 14;

    public static final int JEEN_UIODEV_IE_DEVICE_LOCATION      = 15;

    public static final int JEEN_UIODEV_IE_DEVICE_SW_VER         = 16;

    public static final int JEEN_UIODEV_IE_DEVICE_FW_VER         = 17;

    public static final int JEEN_UIODEV_IE_DEVICE_HW_VER        = 18;

    public static final int JEEN_UIODEV_IE_DEVICE_BRIDGE_ID     = 19;

    public static final int JEEN_UIODEV_IE_DEVICE_STATUS        = 20;

    public static final int JEEN_UIODEV_IE_DEVICE_STATUS_DETAIL = 21;

    public static final int JEEN_UIODEV_IE_DEVICE_MUTE          = 22;

    public static final int JEEN_UIODEV_IE_ADD_DEVICE_RET       = 23;

    public static final int JEEN_UIODEV_IE_DEL_DEVICE_RET       = 24;

    public static final int JEEN_UIODEV_IE_METHOD               = 25;

    public static final int JEEN_UIODEV_IE_CMD_CONTENT          = 26;

    public static final int JEEN_UIODEV_IE_DEVUPDATE            = 27;

    public static final int JEEN_UIODEV_IE_TOPIC                = 28;

    public static final int JEEN_UIODEV_IE_QOS                  = 29;

    public static final int JEEN_UIODEV_IE_SERVICEDATA          = 30;

    public static final int JEEN_UIODEV_IE_MQTT_PUB_RET         = 31;

    public static final int JEEN_UIODEV_IE_MSG_CONTENT          = 32;

    public static final int IJEEN_UIODEV_IE_MQTT_SUB_RET        = 33;

    /* end of IE number for iocm */
    public static final int JEN_UIODEV_RESULT_SUCCESS = 0;

    /**
     * Only these two result values are defined here, with 0 meaning success.
     */
    public static final int JEN_UIODEV_RESULT_FAILED  = 1;

    private static native int init();

    private static native int destroy();

    /**
     * 初始化
     *
     * @return int
     */
    public static int initial()
    {
        // Loading comes first so that the native init can be linked; a native method called before
        // any library supplies it throws UnsatisfiedLinkError.
        UspSys.loadLibrary("uspiodev");
        return init();
    }

    /**
     * 销毁接口
     *
     * @return int
     */
    public static int deactivate()
    {
        return destroy();
    }

    /**
     * Hands the callback to UspSys keyed by JPID_IODEV and the solution instance, and returns
     * UspSys's code unchanged.
     */
    public static int setCallback(int uiSolutionInst, UspSysCb c)
    {
        return UspSys.registerCallBack(UspPid.JPID_IODEV, uiSolutionInst, c);
    }

    /**
     * objAlloc and objFree go straight to native code, with no checks on the Java side.
     */
    public static native int objAlloc(int objType,int objParam);

    public static native void objFree(int objId);
}
