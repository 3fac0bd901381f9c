/*
 * Holds the integer codes exchanged with the native camera-call module: message ids 0, 1 and 6,
 * notification ids from 100, information-element ids, service and video-config choices, PTZ
 * control values and error codes. initial() loads the native libraries and runs the native init,
 * so it comes first in the process, and deactivate() runs the native destroy once at the end.
 * Between them objAlloc and objFree create and release call objects by id, and setCallback hands a
 * callback to UspSys under the camera-call process id.
 */
package com.huawei.usp;

public class UspCamCall
{
    /** UCamCall 配置 */
    public  static final int   JEN_UCAMCALL_MSG_START                   = 0;
    public  static final int   JEN_UCAMCALL_MSG_STOP                    = 1;
    /** UCamCall PTZ命令参数配置*/
    public static final int    JEN_UCAMCALL_PTZ_CMD                = 6;

    public  static final int   JEN_UCAMCALL_NTY_CONNECT                 = 100;  //uiobj通知该消息，所有配置成功，可以上传流
    public  static final int   JEN_UCAMCALL_NTY_ERR                     = 101;

    /**
     * Notification ids run from 100 to 105, above every message id of this class, so a
     * notification code never equals a message code here.
     */
    public  static final int   JEN_UCAMCALL_NTY_TRYING                  = 102;
    public  static final int   JEN_UCAMCALL_NTY_TERMED                  = 103;
    public  static final int   JEN_UCAMCALL_NTY_VIDEO_BAD               = 104;
    public  static final int   JEN_UCAMCALL_NTY_NO_MEDIA                = 105;

    /**
     * Element ids form their own numbering: 0 here is the user name, while 0 is also
     * JEN_UCAMCALL_MSG_START, so what a code means depends on the group a call expects.
     */
    public  static final int   JEN_UCAMCALL_IE_USERNAME                 = 0;
    public  static final int   JEN_UCAMCALL_IE_HOMEID                   = 2;//家庭标识
    public  static final int   JEN_UCAMCALL_IE_DEVID                    = 3;//摄像头标识
    public  static final int   JEN_UCAMCALL_IE_IPCID                    = 4;//临时IPC接入地址
    public  static final int   JEN_UCAMCALL_IE_HWND_DISPLAY             = 5;
    public  static final int   JEN_UCAMCALL_IE_HWND_PREVIEW             = 6;
    public  static final int   JEN_UCAMCALL_IE_SRV_TYPE                 = 7;
    public  static final int   JEN_UCAMCALL_IE_VCFG_SET                 = 8;
    public  static final int   JEN_UCAMCALL_IE_CTRL_CMD                 = 9;
    public  static final int   JEN_UCAMCALL_IE_CTRL_PARA                = 10;
    public  static final int   JEN_UCAMCALL_IE_MEDIAID                  = 11;
    public  static final int   JEN_UCAMCALL_IE_ERRCODE                  = 20;
    public  static final int   JEN_UCAMCALL_IE_ERRDESC                  = 21;

    /**
     * 254 lies far outside the 0 to 21 range of the other element ids.
     */
    public  static final int   JEN_UCAMCALL_IE_DETACH                   = 254;

    public  static final int   JEN_UCAMCALL_SRV_DEFAULT                 = 0;
    public  static final int   JEN_UCAMCALL_SRV_VAUDIO                  = 1;

    public  static final int   JEN_UCAMCALL_VCFGSET_0                   = 0;  //设置为0表示用默认配置
    public  static final int   JEN_UCAMCALL_VCFGSET_1                   = 1;
    public  static final int   JEN_UCAMCALL_VCFGSET_2                   = 2;

    public  static final int   JEN_UCAMCALL_CTRL_PTZ_UP                 = 10;
    public  static final int   JEN_UCAMCALL_CTRL_PTZ_DOWN               = 11;
    public  static final int   JEN_UCAMCALL_CTRL_PTZ_LEFT               = 12;
    public  static final int   JEN_UCAMCALL_CTRL_PTZ_RIGHT              = 13;
    public  static final int   JEN_UCAMCALL_CTRL_PTZ_ZOOMIN             = 14;
    public  static final int   JEN_UCAMCALL_CTRL_PTZ_ZOOMOUT            = 15;

    /**
     * Each error constant equals the number in its name, so a received code such as 408 matches
     * JEN_UCAMCALL_ERR_408 directly.
     */
    public  static final int   JEN_UCAMCALL_ERR_301                     = 301;
    public  static final int   JEN_UCAMCALL_ERR_400                     = 400;
    public  static final int   JEN_UCAMCALL_ERR_408                     = 408;
    public  static final int   JEN_UCAMCALL_ERR_480                     = 480;
    public  static final int   JEN_UCAMCALL_ERR_500                     = 500;
    public  static final int   JEN_UCAMCALL_ERR_505                     = 505;

    private static native int init();
    private static native int destroy();

    /**
     * 初始化CAMCALL模块
     * @note 进程中只调用一次
     * @return /
     */
    public static int initial()
    {
        // init() is native, so its libraries are loaded before the call below, uspice ahead of
        // uspcamcall.
        UspSys.loadLibrary("uspice");
        UspSys.loadLibrary("uspcamcall");
        return init();
    };

    /**
     * 去初始化CAMCALL模块
     * @note 进程中只调用一次
     * @return /
     */
    public static int deactivate()
    {
        // No library is loaded here, so this relies on initial() having run earlier in the
        // process.
        return destroy();
    };

    /**
     * 创建摄像头通话对象
     * @param uiObjId   指定分配的id号
     * @param uiCbId    对象回调ID
     * @return id号
     */
    public static native int objAlloc(int uiObjId, int uiCbId);

    /**
     * 释放摄像头通话对象
     * @param uiObjId   对象Id
     */
    public static native void objFree(int uiObjId);

    /**
     * 注册广播事件回调
     * @param cb 广播回调函数
     * @return 0，表示成功
     */
    public static int setCallback(UspSysCb cb)
    {
        // The status from UspSys.registerCallBack is returned unchanged; per the javadoc, 0 means
        // success.
        return UspSys.registerCallBack(UspPid.JPID_CAMCALL, cb);
    }
}
