/*
 * Declares the integer codes used to talk to the native "uspmatrix" library, along with the JNI
 * entry points that reach it. The codes form five independent numbering groups: request messages,
 * request information-element tags, response events, response information-element tags and object
 * operation kinds. Most groups restart at 0, so a number is only meaningful inside its own group.
 * A caller runs initial() first, then registers a UspSysCb through setCallback so results come
 * back via UspSys under the JPID_UMATRIX id. Objects are addressed by int handles from objAlloc
 * and released with objFree, and destroy() tears the module down.
 */
package com.huawei.usp;

/**
 * Every member is static and the class keeps no fields, so any state lives in the native library
 * or in UspSys, not here.
 */
public class UspMatrix{
  /*********************************************************************
  *1   define 
  *********************************************************************/
  public static final int    JEN_UMATRIX_MSG_USER_LOGIN                =0;
  /**
   * Message codes rise by one from 0, but no message constant takes 28 or 54. A new message should
   * take a free value in this group, because all these codes are plain ints and nothing stops a
   * value from another group being passed instead.
   */
  public static final int    JEN_UMATRIX_MSG_USER_MOD_PWD              =1;
  public static final int    JEN_UMATRIX_MSG_GW_GET_VRF_CODE           =2;
  public static final int    JEN_UMATRIX_MSG_GW_RENEW_VRF_CODE         =3;
  public static final int    JEN_UMATRIX_MSG_IPC_BIND                  =4;
  public static final int    JEN_UMATRIX_MSG_HOME_CREATE               =5;  
  public static final int    JEN_UMATRIX_MSG_HOME_QUERY                =6;  
  public static final int    JEN_UMATRIX_MSG_HOME_UPDATE               =7;  
  public static final int    JEN_UMATRIX_MSG_HOME_DEL                  =8;  
  public static final int    JEN_UMATRIX_MSG_HOME_GET_SENSORS          =9;
  public static final int    JEN_UMATRIX_MSG_ROOM_CREATE               =10;
  public static final int    JEN_UMATRIX_MSG_ROOM_QUERY                =11;
  public static final int    JEN_UMATRIX_MSG_ROOM_UPDATE               =12;
  public static final int    JEN_UMATRIX_MSG_ROOM_DEL                  =13;
  public static final int    JEN_UMATRIX_MSG_ROOM_GET_SENSORS          =14;
  public static final int    JEN_UMATRIX_MSG_SENSOR_BIND               =15;
  public static final int    JEN_UMATRIX_MSG_SENSOR_QUERY              =16;
  public static final int    JEN_UMATRIX_MSG_SENSOR_CMD                =17;
  public static final int    JEN_UMATRIX_MSG_SCENE_CREATE              =18;
  public static final int    JEN_UMATRIX_MSG_SCENE_QUERY               =19;
  public static final int    JEN_UMATRIX_MSG_SCENE_UPDATE              =20;
  public static final int    JEN_UMATRIX_MSG_SCENE_DEL                 =21;
  public static final int    JEN_UMATRIX_MSG_SCENE_ACTIVE              =22;
  public static final int    JEN_UMATRIX_MSG_SCENE_SET_MANUAL          =23;
  public static final int    JEN_UMATRIX_MSG_SCENE_SET_CONDITION       =24;
  public static final int    JEN_UMATRIX_MSG_SCENE_SET_TIMER           =25;
  public static final int    JEN_UMATRIX_MSG_MQTT_NTY                  =26;
  public static final int    JEN_UMATRIX_MSG_MQTT_SUB                  =27;
  /**
   * This value sits in the message list even though its prefix is NTY. It and the logout code at
   * 30 are the first values after the skipped 28.
   */
  public static final int    JEN_UMATRIX_NTY_HTTP_RSP                  =29;
  public static final int    JEN_UMATRIX_MSG_USER_LOGOUT               =30;
  public static final int    JEN_UMATRIX_MSG_GET_SENSOR_HISTORY        =31;
  public static final int    JEN_UMATRIX_MSG_LAYOUT_QUERY              =32;
  public static final int    JEN_UMATRIX_MSG_LAYOUT_SAVE               =33;
  public static final int    JEN_UMATRIX_MSG_IPC_GETINFO               =34;
  public static final int    JEN_UMATRIX_MSG_SCENE_STATE_SET           =35;
  public static final int    JEN_UMATRIX_MSG_SENSOR_NAME_MODIFY        =36;
  /**
   * These entries use the JEN_EN_ prefix but still continue the same message numbering, 37 to 41,
   * without a break.
   */
  public static final int    JEN_EN_UMATRIX_MSG_ADD_USER               =37;
  public static final int    JEN_EN_UMATRIX_MSG_SUBUSER_CREATE         =38;
  public static final int    JEN_EN_UMATRIX_MSG_SUBUSER_DELETE         =39;
  public static final int    JEN_EN_UMATRIX_MSG_SUBUSER_UPDATE         =40;
  public static final int    JEN_EN_UMATRIX_MSG_SUBUSER_QUERY          =41;
  public static final int    JEN_UMATRIX_MSG_GET_OPERATION_LOG         =42;
  public static final int    JEN_UMATRIX_MSG_IPC_DISCOVERYMODE         =43;
  public static final int    JEN_UMATRIX_MSG_GW_GET_DEV_INFO           =44;
  public static final int    JEN_UMATRIX_MSG_IPC_GET_TOKEN             =45;
  public static final int    JEN_UMATRIX_MSG_GET_VERIFYCODE            =46;
  public static final int    JEN_UMATRIX_MSG_RESET_PASSWORD            =47;
  public static final int    JEN_UMATRIX_MSG_GET_APP_NEWVER            =48;
  public static final int    JEN_UMATRIX_MSG_NEARFIELD_MOD_LINKINFO    =49;
  public static final int    JEN_UMATRIX_MSG_CHECK_VERIFYCODE          =50;
  public static final int    JEN_UMATRIX_MSG_IOS_DEV_TOKEN             =51;
  public static final int    JEN_UMATRIX_MSG_SENDOR_DELETE             =52;
  public static final int    JEN_EN_UMATRIX_MSG_ENERGYMANAGE           =53;
  
  /**
   * No message constant is assigned 54, so numbering resumes here at 55 right after 53. The common
   * message stands apart at 100.
   */
  public static final int    JEN_UMATRIX_MSG_ANDROID_REGID             =55;
  public static final int    JEN_UMATRIX_MSG_MESSAGE_ACK               =56;
  public static final int    JEN_UMATRIX_MSG_GET_INVITECODE               =57;
  
  //for common rquest message
  public static final int    JEN_UMATRIX_MSG_COMMON                    =100;

  
  /**
   * Request information-element tags restart at 0, so this 0 shares its value with the first
   * message code and the first event code. Passing a constant from the wrong group compiles
   * without complaint and yields a different meaning.
   */
  public static final int    JEN_UMATRIX_IE_SERVERADDR_STR            =0;
  public static final int    JEN_UMATRIX_IE_USERNAME_STR              =1;
  public static final int    JEN_UMATRIX_IE_USR_PASSWORD_STR          =2;
  public static final int    JEN_UMATRIX_IE_USR_NEW_PASSWORD_STR      =3;
  
  //input: gateway id output: gateway/ipc/sensor info ....
  public static final int    JEN_UMATRIX_IE_DEVICE_ID                 =4;
  /**
   * Tags 4 to 14 run without gaps. Their trailing comments describe the same tag being used for
   * several object kinds, such as room, sensor or scene.
   */
  public static final int    JEN_UMATRIX_IE_DISPLAY_NAME              =5;
  public static final int    JEN_UMATRIX_IE_PHY_ADDR                  =6;
  //home info
  public static final int    JEN_UMATRIX_IE_HOME                      =7;
  public static final int    JEN_UMATRIX_IE_ROOM                      =8; //room id
  public static final int    JEN_UMATRIX_IE_NAME                      =9; //room/scene display name
  public static final int    JEN_UMATRIX_IE_STATUS                    =10; //network status or scene status
  public static final int    JEN_UMATRIX_IE_MANUFACTURER              =11;
  public static final int    JEN_UMATRIX_IE_TYPE                      =12; //room/sensor/scene/ipc/alarm terminal type
  public static final int    JEN_UMATRIX_IE_DESCRIPTION               =13; //for display
  public static final int    JEN_UMATRIX_IE_IMAGE_INDEX               =14; //for display
  
  //sensor info
  public static final int    JEN_UMATRIX_IE_SENSOR                    =15;
  public static final int    JEN_UMATRIX_IE_SENSOR_LST                =16;  ////output: sensor info list  
  public static final int    JEN_UMATRIX_IE_SENSOR_TYPE               =17;  ////input: sensor type
  public static final int    JEN_UMATRIX_IE_SENSOR_COMMAND            =18; 

  // scence info
  public static final int    JEN_UMATRIX_IE_SCENE                     =19;
  public static final int    JEN_UMATRIX_IE_SCENE_TYPE                =20;
  public static final int    JEN_UMATRIX_IE_SCENE_ACTION              =21;    //action list
  public static final int    JEN_UMATRIX_IE_SCENE_CONDITION           =22;     //condition list
  public static final int    JEN_UMATRIX_IE_SCENE_TIMER               =23;  

  /**
   * The MQTT tags take the consecutive values 24 to 29. They are followed by the sensor command
   * parameter list at 30.
   */
  public static final int    JEN_UMATRIX_IE_MQTT_IP                   =24;
  public static final int    JEN_UMATRIX_IE_MQTT_PORT                 =25;
  public static final int    JEN_UMATRIX_IE_MQTT_TOPIC                =26;
  public static final int    JEN_UMATRIX_IE_MQTT_USR_NAME             =27;
  public static final int    JEN_UMATRIX_IE_MQTT_USR_PWD              =28;
  public static final int    JEN_UMATRIX_IE_MQTT_CLIENT_ID            =29;
  public static final int    JEN_UMATRIX_IE_SENSOR_COMMAND_PARALIST   =30;

  /**
   * Tags 31 to 46 continue the same sequence with no gaps. A new tag can take 47 up to 99 without
   * meeting the common block.
   */
  public static final int    JEN_UMATRIX_IE_PAGE_NO                   =31;//page no
  public static final int    JEN_UMATRIX_IE_PAGE_SIZE                 =32;  //page size
  public static final int    JEN_UMATRIX_IE_SENSOR_HISTORY_START_TIME =33;  //start time
  public static final int    JEN_UMATRIX_IE_SENSOR_HISTORY_END_TIME   =34;  //end time
  public static final int    JEN_UMATRIX_IE_LAYOUT_BODY                =35;  //layout savebody
  public static final int    JEN_UMATRIX_IE_HOME_ID                =36;  //home id  
  public static final int    JEN_UMATRIX_IE_ROOM_ID                 =37;  //room id    
  public static final int    JEN_UMATRIX_IE_SCENE_ID                 =38;  //scene id    
  public static final int    JEN_UMATRIX_IE_BODY                    =39;  //request body
  public static final int    JEN_UMATRIX_IE_OPERATION_TYPE          =40;  //operation type 
  public static final int    JEN_UMATRIX_IE_OPERATION_RESULT        =41;  //operation restult 
  public static final int    JEN_UMATRIX_IE_OPERATION_OBJECT        =42;  //operation object 
  public static final int    JEN_UMATRIX_IE_GATEWAY_ID              =43;  //  gateway id  
  public static final int    JEN_UMATRIX_IE_APPOS                   =44;  //app info
  public static final int    JEN_UMATRIX_IE_TOKEN                   =45;  //token
  public static final int    JEN_UMATRIX_IE_HTTP_TIMEOUT                   =46;  //http timeout 

  /**
   * The common tags start a separate block at 100, matching the common message code. The gap after
   * 46 keeps them clear of the consecutive tags.
   */
  public static final int    JEN_UMATRIX_IE_COMMON_URL                  =100;  //common url
  public static final int    JEN_UMATRIX_IE_COMMON_AUTHBEAR                       =101;
  public static final int    JEN_UMATRIX_IE_COMMON_HTTPMOTHOD                       =102;
 
  /**
   * Event codes restart at 0. No event takes 11: numbering jumps from 10 to the two JEN_EN_ events
   * at 12 and 13.
   */
  public static final int    JEN_UMATRIX_EVENT_LOGIN_RSP            =0;
  public static final int    JEN_UMATRIX_EVENT_MOD_PWD_RSP          =1;
  public static final int    JEN_UMATRIX_EVENT_GET_VRF_RSP          =2;
  public static final int    JEN_UMATRIX_EVENT_IPC_BIND_RSP         =3;
  public static final int    JEN_UMATRIX_EVENT_HOME_OPERATE_RSP     =4;
  public static final int    JEN_UMATRIX_EVENT_ROOM_OPERATE_RSP     =5;
  public static final int    JEN_UMATRIX_EVENT_SENSOR_OPERATE_RSP   =6;
  public static final int    JEN_UMATRIX_EVENT_SCENE_OPERATE_RSP    =7;
  
  public static final int    JEN_UMATRIX_EVENT_GET_SENSOR_HISTORY_RSP = 8;
  public static final int    JEN_UMATRIX_EVENT_SENSOR_INFO_NOTIFY     = 9;
  public static final int    JEN_UMATRIX_EVENT_LAYOUT_OPERATE_RSP     = 10;
  public static final int    JEN_EN_UMATRIX_EVENT_ADD_USER_RSP        = 12;
  public static final int    JEN_EN_UMATRIX_EVENT_USER_OPERATE_RSP    = 13;
 
  /**
   * Response information-element tags restart at 0 and are distinct from the request tags, even
   * where names look alike. For example, JEN_UMATRIX_IE_SENSOR_TYPE is 17, while
   * JEN_UMATRIX_RSP_IE_SENSOR_TYPE is 11.
   */
  public static final int    JEN_UMATRIX_RSP_IE_RSP_CODE               =0;
  public static final int    JEN_UMATRIX_RSP_IE_DEVICE_ID              =1;
                                                                           
  //for vrf code                                                         
  public static final int    JEN_UMATRIX_RSP_IE_VRF_CODE               =2;
                                  
                                  
  //for home update                                   
  public static final int    JEN_UMATRIX_RSP_IE_HOME_NAME              =3;
  public static final int    JEN_UMATRIX_RSP_IE_HOME_DESC              =4;
  public static final int    JEN_UMATRIX_RSP_IE_GW_ADDR                =5;
                                   
  //for room update                                  
  public static final int    JEN_UMATRIX_RSP_IE_ROOM_NAME              =6;
  public static final int    JEN_UMATRIX_RSP_IE_ROOM_DESC              =7; 
  
  /**
   * The room sensor count sits at 8, between the room and sensor groups. It is part of the same
   * unbroken 0 to 39 sequence.
   */
  public static final int    JEN_UMATRIX_RSP_IE_ROOM_SENSORS_NUM       =8;
  
  //for sensor update
  public static final int    JEN_UMATRIX_RSP_IE_SENSOR_ID              =9;  
  public static final int    JEN_UMATRIX_RSP_IE_SENSOR_NAME            =10;
  public static final int    JEN_UMATRIX_RSP_IE_SENSOR_TYPE            =11;
  public static final int    JEN_UMATRIX_RSP_IE_SENSOR_MANUFACTURER    =12;
  public static final int    JEN_UMATRIX_RSP_IE_SENSOR_ADDR            =13;
  public static final int    JEN_UMATRIX_RSP_IE_SENSOR_MODEL           =14;
  public static final int    JEN_UMATRIX_RSP_IE_SENSOR_LOCATION        =15;
  public static final int    JEN_UMATRIX_RSP_IE_SENSOR_STATUS          =16;
  public static final int    JEN_UMATRIX_RSP_IE_SENSOR_CREATE_DATE     =17;
  public static final int    JEN_UMATRIX_RSP_IE_SENSOR_SUBSID          =18;
  public static final int    JEN_UMATRIX_RSP_IE_SENSOR_DATA            =19;
  
  //for query home update
  public static final int    JEN_UMATRIX_RSP_IE_ROOM_NUM               =20;
                                    
  /**
   * Response tags from 20 onward continue without gaps up to the HTTP body at 39.
   */
  public static final int    JEN_UMATRIX_RSP_IE_SEP_SENSOR_NUM         =21;
                                 
  //for scene update                                  
  public static final int    JEN_UMATRIX_RSP_IE_SCENE_NUM              =22;
  /**
   * The scene response tags run from 22 to 36. They pair a count tag for actions, conditions and
   * timers with per-item tags for each of those lists.
   */
  public static final int    JEN_UMATRIX_RSP_IE_SCENE_NAME             =23;
  public static final int    JEN_UMATRIX_RSP_IE_SCENE_STATUS           =24;
  public static final int    JEN_UMATRIX_RSP_IE_SCENE_TYPE             =25;
  public static final int    JEN_UMATRIX_RSP_IE_SCENE_DESC             =26;
  public static final int    JEN_UMATRIX_RSP_IE_SCENE_ACTION_NUM       =27;    
  public static final int    JEN_UMATRIX_RSP_IE_SCENE_CONDITION_NUM    =28;    
  public static final int    JEN_UMATRIX_RSP_IE_SCENE_TIMER_NUM        =29;    
  public static final int    JEN_UMATRIX_RSP_IE_SCENE_ACTION_SENSOR_ID =30;    
  public static final int    JEN_UMATRIX_RSP_IE_SCENE_ACTION_DETAIL    =31;    
  public static final int    JEN_UMATRIX_RSP_IE_SCENE_CONDITION_SENSOR_ID =32;    
  public static final int    JEN_UMATRIX_RSP_IE_SCENE_CONDITION_OPERATOR  =33;    
  public static final int    JEN_UMATRIX_RSP_IE_SCENE_CONDITION_RVAL      =34;    
  public static final int    JEN_UMATRIX_RSP_IE_SCENE_TIMER_TYPE          =35;
  public static final int    JEN_UMATRIX_RSP_IE_SCENE_TIMER_TIME          =36;
  
  /**
   * Tags 37 and 38 are the last before the HTTP body tag closes the response group at 39.
   */
  public static final int    JEN_UMATRIX_RSP_IE_UI_COOKIE                 =37;
  public static final int    JEN_UMATRIX_RSP_IE_MQTT_BODY                 =38;    
  public static final int    JEN_UMATRIX_RSP_IE_HTTP_BODY                 =39;  //for response body              
  /**
   * Object operation kinds form a fifth group, again starting at 0 and running to 6. DELTE is the
   * name as declared here.
   */
  public static final int     JEN_UMATRIX_APP_OBJ_CREATE = 0;
  public static final int     JEN_UMATRIX_APP_OBJ_UPDATE = 1;
  public static final int     JEN_UMATRIX_APP_OBJ_DELTE = 2;
  public static final int     JEN_UMATRIX_APP_OBJ_QUERY = 3;
  public static final int     JEN_UMATRIX_APP_OBJ_COMMAND = 4;
  public static final int     JEN_UMATRIX_APP_OBJ_BIND = 5;
  public static final int     JEN_UMATRIX_APP_OBJ_ACTIVE = 6;

  
  /**
   * init is private, so outside code can reach it only through initial(), which requests the
   * library first. Calling any native method before its library is loaded makes the JVM throw
   * UnsatisfiedLinkError.
   */
  private static native int init();
  /**
   * destroy is public and native. The Java side does not check whether initial() has run, so the
   * native implementation alone decides the outcome of an early or repeated call.
   */
  public static native int destroy();
  /**
   * Returns an int handle built from the given cmd and expires values. Each handle from here is
   * meant to be passed back to objFree, which returns nothing and so reports no failure.
   */
  public static native int objAlloc(int cmd, int expires);
  public static native void objFree(int handle);
  /**
   * Takes a plugin as an int handle rather than a Java object and returns an int result from the
   * native side.
   */
  public static native int loginAddPlugin(int hPlugin);
  /**
   * Takes no arguments and returns a byte array produced entirely by the native library.
   */
  public static native byte [] jbyteEncrypt();
  /**
   * The order matters: the uspmatrix library is requested before the native init runs, so init is
   * bound by the time it is called.
   */
  public static int initial()
  {
    UspSys.loadLibrary("uspmatrix");
    // Returns init's int status unchanged. This class does not interpret the value or remember
    // whether initialisation succeeded.
    return init();
  }
  
   /**
    * the setCallback() method is set the callback function
    * to return events and states. 
    */
    public static int setCallback(UspSysCb callback)
    {
        // Registration is delegated to UspSys and keyed by this module's JPID_UMATRIX id. Its int
        // result is passed straight back to the caller.
        return UspSys.registerCallBack(UspPid.JPID_UMATRIX,callback);
    }
}
