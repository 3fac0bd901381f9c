package com.huawei.usp;

/**
 * Java side of the usplogin native library. The ints below are passed to or received from native
 * code, so changing a value changes what the native side sees.
 */
public class UspLogin
{

    /*********************************************************************
     *1   define 
     *********************************************************************/
    public static final int JEN_ULGN_MSG_USER_LOGIN            = 0;
    public static final int JEN_ULGN_MSG_USER_LOGOUT           = 1;
    public static final int JEN_ULGN_MSG_USER_REFRESH          = 2;
    public static final int JEN_ULGN_MSG_USER_NOTIFY           = 3;
    public static final int JEN_ULGN_MSG_NET_CONNECT           = 4;
    public static final int JEN_ULGN_MSG_NET_DISCONNECT        = 5;

    /**
     * Notification ids start at 100 and do not overlap the message ids 0 to 5.
     */
    public static final int JEN_ULGN_NTY_SERVER_CONNECTED      = 100;
    public static final int JEN_ULGN_NTY_SERVER_DISCONNECTED   = 101;
    public static final int JEN_ULGN_NTY_SERVER_CONNECTING     = 102;
    public static final int JEN_ULGN_NTY_SERVER_DISCONNECTING  = 103;
    public static final int JEN_ULGN_NTY_INSTANCE_AMOUNT_CHANGED = 104;
    public static final int JEN_ULGN_BROADCAST                 = 200;


/*ie list*/
    public static final int JEN_ULGN_IE_EXPIRES          = 0;
    public static final int JEN_ULGN_IE_B_AUTO_LOGIN     = 1; 
    public static final int JEN_ULGN_IE_B_VERIFIED       = 2;  // 1:TRUE (verified), 0:FALSE (not verified)
    public static final int JEN_ULGN_IE_USER_EVENT       = 3;  
 
//Common used values: From 10-20, 
    public static final int JEN_ULGN_IE_ERR_TYPE            = 10;  
    public static final int JEN_ULGN_IE_ERR_CODE            = 11; 
    public static final int JEN_ULGN_IE_ERR_PARA            = 12; 
    public static final int JEN_ULGN_IE_ERR_DESC            = 13; 
    public static final int JEN_ULGN_IE_OLD_STATE           = 14;
    public static final int JEN_ULGN_IE_NEW_STATE           = 15;
    public static final int JEN_ULGN_IE_ERR_REASON          = 16;   //Originate server reason.  
    public static final int JEN_ULGN_IE_PLUGIN_TYPE        = 17;  
    public static final int JEN_ULGN_IE_SUBERRCODE          = 18;  

    public static final int JEN_ULGN_IE_NET_IP           = 20;   //Ip  
    public static final int JEN_ULGN_IE_NET_ACC          = 21;  //Acc   
    public static final int JEN_ULGN_IE_NET_SSID         = 22;   //SSID 
    public static final int JEN_ULGN_IE_NET_APN          = 23;  //APN  
    public static final int JEN_ULGN_IE_NET_BSID         = 24;  //BSS ID  
    public static final int JEN_ULGN_IE_NET_MSID         = 25;  //operator ID

    public static final int JEN_ULGN_IE_INSTANCE_AMOUNT  = 26;     //instance amount


    /**
     * This has the same value, 200, as JEN_ULGN_BROADCAST.
     */
    public static final int JEN_ULGN_IE_BROADCAST_EVENT = 200; 
/*end of ie list*/
    public static final int JEN_ULGN_IE_DETACH = 254;   //detach parameters from input parmas.
 
    /**
     * App states count from 1, and 0 is not a named state.
     */
    public static final int JEN_UGP_APPSTATE_ON_FOREGROUND = 1; 	//on foreground
    public static final int JEN_UGP_APPSTATE_ON_BACKGROUND = 2;		//on background
    public static final int JEN_UGP_APPSTATE_SCREEN_LOCK   = 3;		//on lock screen
    public static final int JEN_UGP_APPSTATE_SCREEN_UNLOCK = 4;		//on unlock screen

    //For instance use the default proirity configuation.
    public static final int JEN_ULGN_DFT_PRIORITY_UPORTAL       = 100; //For UPU user login
    public static final int JEN_ULGN_DFT_PRIORITY_DM            = 200; //For DM user login
    public static final int JEN_ULGN_DFT_PRIORITY_SIPDNS        = 210; //for dns
    public static final int JEN_ULGN_DFT_PRIORITY_STUN        = 300; //for stun
    public static final int JEN_ULGN_DFT_PRIORITY_STG        = 310;
    public static final int JEN_ULGN_DFT_PRIORITY_SIPREG        = 500; //for sip register
    public static final int JEN_ULGN_DFT_PRIORITY_SIPSUB        = 510; //for invite subscre
    public static final int JEN_ULGN_DFT_PRIORITY_OPTION        = 512; 
    public static final int JEN_ULGN_DFT_PRIORITY_NETDETECT     = 600; //Fo net detect.

    // for status change reasons
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_NULL                 = 0;
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_CONNCET_ERR          = 1;
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_SERVER_BUSY          = 2;
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_AUTH_FAILED          = 3;
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_WRONG_LOCAL_TIME     = 4; // User login status changed due to wrong local time
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_NET_UNAVAILABLE      = 5; // User login status changed due to network change
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_DEACTED              = 6; 
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_SRV_FORCE_LOGOUT     = 7; //Logout by server
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_USER_CANCEL          = 8;   //logout by user
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_ACCESSTOKEN_INVALID  =  9;
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_ACCESSTOKEN_EXPIRED =  10;
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_APPKEY_INVALID     =  11;
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_UNREG_USER          =  12;
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_RMVED_USER          =  13;
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_CONF_INVALID_REQ          =  14;
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_CONF_SERVER_IN_ERR          =  15;
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_CONF_RETRY_LATER          =  16;
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_USER_SWITCHED          =  17;
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_CONF_DISABLED          =  18;
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_CONF_DORMANT                = 19;  // Account dorment
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_CONF_ACTION_NEEDED          =  20;  // Account need further action
	

    // reconfiguration reasons
    public static final int JEN_ULGN_PARM_RECONFIG_REASON_CONF_RECONFIG_REQUEST          =  21;
    public static final int JEN_ULGN_PARM_RECONFIG_REASON_CONF_RECONFIG_CONFIRM_REQUEST          =  22;
    public static final int JEN_ULGN_PARM_RECONFIG_REASON_CONF_RECONFIG_CONFIRM_ACK          =  23; // confirm request with ack
    public static final int JEN_ULGN_PARM_RECONFIG_REASON_CONF_RECONFIG_REQUEST_NOTIFY          =  24;
	
    // temporarily unavailable reasons
    public static final int JEN_ULGN_SERVER_TEMP_UNAVILABLE_REASON_CONF_NETPWRK_AUTH_FAILED = 25; //user status is temp unavilable due to network auth faild
    public static final int JEN_ULGN_SERVER_TEMP_UNAVILABLE_REASON_CONF_PWD_MISSED =26; //user account is temp unavilable due to password is missed
    public static final int JEN_ULGN_SERVER_TEMP_UNAVILABLE_REASON_CONF_MSISDN_INVALID = 27; //user account is temp unavilable due to invalid msisdn
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_CONF_TMP_DISABLED               = 28; //user account is temporily unavilable 
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_OTP_INVALID                    = 29; 
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_FORCE_LOGOUT             = 31;
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_EXCEED_MAX_INSTANCE_NUM             = 32;

    /**
     * Reason codes jump from 32 to 100 and 101, and 30 has no name.
     */
    public static final int JEN_ULGN_STATUS_CHANGE_REASON_ACCOUNT_EXCEPTION          =  100; 

    public static final int JEN_ULGN_SERVER_TEMP_UNAVILABLE_REASON_WAIT_USER_ACCEPT = 101; //wait for user accept the license

    /**
     * Three reason groups all use 255 for unknown, so a 255 alone does not say which group it came
     * from.
     */
    public static final int JEN_ULGN_USER_STATUS_CHANGE_REASON_UNKNOWN                  = 255;

    public static final int JEN_ULGN_SERVER_TEMP_UNAVILABLE_REASON_UNKNOWN = 255; 

    public static final int JEN_ULGN_PARM_RECONFIG_REASON_UNKNOWN = 255; 

    /*********************************************************************
     *2   static function
     *********************************************************************/
    private static native int init();
    private static native int destroy();
    public static native int objAlloc(int cmd, int expires);
    public static native void objFree(int handle);
    /**
     * The library has to be loaded before init() runs, because calling a native method whose
     * library is not loaded throws UnsatisfiedLinkError. The result of init() is returned
     * unchanged.
     */
    public static int initial()
    {
        UspSys.loadLibrary("usplogin");
        return init();
    }
    public static native int stateChange(int event);
    /**
     * The argument order is ip, Acc, apn, ssid, bssid, which differs from the IE numbering (IP 20,
     * ACC 21, SSID 22, APN 23, BSID 24). Pass the strings by position, not by IE order.
     */
    public static native int netChange(int eventid, int netstate, String ip, String Acc, String apn, String ssid, String bssid);
    /**
    * the deactivate() method is deinitialize the module.
    */
    public static int deactivate()
    {
        // This is the only public route to the private native destroy().
        return destroy();
    }
      /**
    * the setCallback() method is set the callback function
    * to return events and states. 
    */
    public static int setCallback(UspSysCb callback)
    {
        return UspSys.registerCallBack(UspPid.JPID_ULOGIN,callback);
    }
}
