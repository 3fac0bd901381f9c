/*
 * Gives Java access to a native configuration store addressed by instance id, config id and item
 * number, and names those ids and item numbers as int constants. Ten static native methods do the
 * work. Nine of them take the instance id, config id and item number first, and the array forms
 * add an index. An object built from an instance id and a config id keeps that pair, and each
 * instance method forwards to the static native of the same name with the pair put in front, so
 * callers pass only item, index and value. exportFile is static only and takes just a path. Item
 * numbers restart in each group, so JEN_UREG_CFG_USRNAME, JEN_UDMA_CFG_USRNAME and
 * JEN_UPORTAL_CFG_USERNAME are all 0.
 */
package com.huawei.usp;

/**
 * 用户配置类
 * 
 *
 */
public class UspCfg
{
    /**基础配置*/
    public static final int JUCFG_BASE              = 1;
    /**登录配置*/
    public static final int JUCFG_LGN               = 2;
    /**注册配置*/
    public static final int JUCFG_REG               = 3;
    /**呼叫配置*/
    public static final int JUCFG_CALL              = 4;
    /**IM配置*/
    public static final int JUCFG_IM                = 5;
    /**SOCK配置*/
    public static final int JUCFG_SOCK              = 8;
    /**ICE配置*/
    public static final int JUCFG_ICE               = 11;
    /**绑定配置*/
    public static final int JUCFG_BIND               = 12;
    /**OMP配置*/
    public static final int JUCFG_OMP               = 29;
    /**SIP配置*/
    public static final int JUCFG_SIP               = 30;
    /**DMA配置*/
    public static final int JUCFG_DMA               = 31;
    /**UPORTAL配置*/
    public static final int JUCFG_UPORTAL           = 33;
    /**存储配置*/
    public static final int JUCFG_STG               = 34;
    /**滚动日志配置*/
    public static final int JUCFG_LWDM              = 38;
    /**可视通话配置*/
    public static final int JUCFG_MME               = 40;
    /**可视摄像头呼叫配置*/
    public static final int JUCFG_CAMCALL           = 43;
    /**MQTA配置*/
    public static final int JUCFG_MQTA              = 45;
    /**Io设备*/
    public static final int JUCFG_IODEV             = 49;
    /**matrix*/
    public static final int JUCFG_MATRIX            = 51;
    /**mqtt*/
    public static final int JUCFG_MQTT              = 52;
    /**onvif*/
    public static final int JUCFG_ONVIF             = 53;
    /**ONVIF 录像*/
    public static final int JUCFG_OVFRECORD         = 54;
    /**ONVIF 图片*/
    public static final int JUCFG_OVFIMAGE          = 55;
    /**IOCM REG*/
    public static final int JUCFG_IOCMREG = 57;
    /**presence*/
    public static final int JUCFG_PRESENCE = 61;
    
    /** 国家编码 */
    public static final int JEN_UBASE_CFG_COUNTRY_CODE = 0;
    /** 地域编码 */
    public static final int JEN_UBASE_CFG_AREA_CODE = 1;
    /** etl日志路径设置*/
    public static final int JEN_UBASE_CFG_COLLECTLOG_PATH = 14;
    
    /** 信任证书存放路径*/
    public static final int JEN_USOCK_CFG_TRUST_CA_FILE = 5;
    /**TLS校验模式，对端、域名、IP校验模式全集*/
    public static final int JEN_USOCK_CFG_TLS_VERIFY_MODE = 18;
    /**只在TLS校验模式为JEN_UTLS_VERY_REQUIRE时生效，对端域名或IP地址校验：DOMAIN-域名校验,IP-IP校验 */
    public static final int JEN_USOCK_CFG_TLS_VERIFY_DOMAIN_AND_IP = 19;
    
    /**对端无需校验*/
    public static final int JEN_UTLS_VERY_NONE = 0;
    /**对端需要校验*/
    public static final int JEN_UTLS_VERY_REQUIRE = 1;
    
    /** 网络延迟上报时间*/
    public static final int JEN_ULGN_CFG_NETDELAYRPT_TIME = 1;
    
    
    /** 用户名；*/
    public static final int JEN_UREG_CFG_USRNAME = 0;
    /** 密码; */
    public static final int JEN_UREG_CFG_PASSWORD = 1;
    /** 鉴权名；*/
    public static final int JEN_UREG_CFG_AUTHNAME = 2;
    /** 用户管理SIP域名；*/
    public static final int JEN_UREG_CFG_DOMAIN = 3;
    /** 昵称； */
    public static final int JEN_UREG_CFG_NICKNAME = 4;
    /** 传输类型; */
    public static final int JEN_UREG_CFG_TRANS_TYPE = 5;
    /** 设定注册IP地址; */
    public static final int JEN_UREG_CFG_PRIVATE_IP = 6;
    /** 设定的虚拟IP地址；*/
    public static final int JEN_UREG_CFG_VIRTUAL_IP = 7;
    /** 设定每个通道注册的本地coder端口；*/
    public static final int JEN_UREG_CFG_LOCAL_PORT = 8;
    /** 设置的注册服务器IP；*/
    public static final int JEN_UREG_CFG_REG_IP = 9;
    /** 设置的注册服务器端口；*/
    public static final int JEN_UREG_CFG_REG_PORT = 10;
   
  
    
    /** ice stun server address;*/
    public static final int JEN_UICE_CFG_SERVER_ADDR = 0;
    /** ice stun server port;*/
    public static final int JEN_UICE_CFG_SERVER_PORT = 1;
    /** ice turn username;*/
    public static final int JEN_UICE_CFG_TURN_USERNAME = 3;
    /** ice turn password;*/
    public static final int JEN_UICE_CFG_TURN_PASSWORD = 4;
    

    /**
     * MQTT item numbers run from 1 to 8 with no gaps; like the other groups they reuse numbers
     * found elsewhere, e.g. JEN_UMQTT_CFG_ADDR and JEN_UMATRIX_CFG_NA_ADDR are both 1, so a number
     * alone does not pick an item and calls always pass it with an instance id and config id.
     */
    public static final int JEN_UMQTT_CFG_ADDR = 1;
    public static final int JEN_UMQTT_CFG_PORT = 2;
    public static final int JEN_UMQTT_CFG_CID = 3;
    public static final int JEN_UMQTT_CFG_TOPIC = 4;
    public static final int JEN_UMQTT_CFG_TCP_TLS = 5;
    public static final int JEN_UMQTT_CFG_USERNAME = 6;
    public static final int JEN_UMQTT_CFG_PWD = 7;
    public static final int JEN_UMQTT_CFG_MSGTOPIC = 8;
    
    // matrix

    /** JEN_ UMATRIX_CFG_NA_ADDR; */
    public static final int JEN_UMATRIX_CFG_NA_ADDR = 1;
    /** JEN_ UMATRIX_CFG_NA_PORT; */
    public static final int JEN_UMATRIX_CFG_NA_PORT = 2;
    /** JEN_ UMATRIX_CFG_NA_RMQ_IP; */
    public static final int JEN_UMATRIX_CFG_NA_RMQ_IP = 3;
    /** JEN_ UMATRIX_CFG_NA_RMQ_PORT; */
    public static final int JEN_UMATRIX_CFG_NA_RMQ_PORT = 4;
    /** JEN_ UMATRIX_CFG_NA_USERNAME; */
    public static final int JEN_UMATRIX_CFG_NA_USERNAME = 5;
    /** JEN_ UMATRIX_CFG_NA_PWD; */
    public static final int JEN_UMATRIX_CFG_NA_PWD = 6;
    /** JEN_ UMATRIX_CFG_NA_RMQ_ID; */
    public static final int JEN_UMATRIX_CFG_NA_RMQ_ID = 7;
    /** JEN_ UMATRIX_CFG_NA_RMQ_TOPIC; */
    public static final int JEN_UMATRIX_CFG_NA_RMQ_TOPIC = 8;
    /** JEN_ UMATRIX_CFG_NA_ATOKEN; */
    public static final int JEN_UMATRIX_CFG_NA_ATOKEN = 9;
    /** JEN_ UMATRIX_CFG_NA_RTOKEN; */
    public static final int JEN_UMATRIX_CFG_NA_RTOKEN = 10;
    /** JEN_UMATRIX_CFG_NA_EXPIRE_TIME; */
    public static final int JEN_UMATRIX_CFG_NA_EXPIRE_TIME = 11;
    /** JEN_UMATRIX_CFG_NA_TOKEN_TYPE; */
    public static final int JEN_UMATRIX_CFG_NA_TOKEN_TYPE = 12;
    /** JEN_UMATRIX_CFG_OBJ_ID; */
    public static final int JEN_UMATRIX_CFG_OBJ_ID = 13;
    /** JEN_UMATRIX_CFG_HTTP_STATE_CODE; */
    public static final int JEN_UMATRIX_CFG_HTTP_STATE_CODE = 14;
    /** JEN_UMATRIX_CFG_HTTP_BODY; */
    public static final int JEN_UMATRIX_CFG_HTTP_BODY = 15;
    /**JEN_UMATRIX_CFG_TCP_TLS*/
    public static final int JEN_UMATRIX_CFG_TCP_TLS = 16;
    /**JEN_UMATRIX_CFG_COOKIE*/
    public static final int JEN_UMATRIX_CFG_COOKIE = 17;
    /**JEN_UMATRIX_CFG_VERYFYCODE*/
    public static final int JEN_UMATRIX_CFG_VERYFYCODE = 18;
    /** JEN_UMATRIX_CFG_OS*/
    public static final int JEN_UMATRIX_CFG_OS = 19;
    /** JEN_UMATRIX_CFG_NA_VERSION*/
    public static final int JEN_UMATRIX_CFG_NA_VERSION = 20;
    /** JEN_UMATRIX_CFG_DEVICEMODODEL*/
    public static final int JEN_UMATRIX_CFG_DEVICEMODODEL = 21;
    /** JEN_UMATRIX_CFG_OSVESION*/
    public static final int JEN_UMATRIX_CFG_OSVESION = 22;
    /** JEN_UMATRIX_CFG_APPVERSION*/
    public static final int JEN_UMATRIX_CFG_APPVERSION = 23;
    /** JEN_UMATRIX_CFG_DEVICEID*/
    public static final int JEN_UMATRIX_CFG_DEVICEID = 24;
    /** JEN_UMATRIX_CFG_LANG*/
    public static final int JEN_UMATRIX_CFG_LANG = 25;
    /** JEN_UMATRIX_CFG_DEV_RANDOMCODE*/
    public static final int JEN_UMATRIX_CFG_DEV_RANDOMCODE = 26;
    /** JEN_UMATRIX_CFG_DEV_VERIFYCODE*/
    public static final int JEN_UMATRIX_CFG_DEV_VERIFYCODE = 27;
    /** JEN_UMATRIX_CFG_USER_TYPE*/
    public static final int JEN_UMATRIX_CFG_USER_TYPE = 28;
   
    
    
    /** Dns 类型*/
    public static final int JEN_UREG_CFG_DNS_TYPE = 49;
    /** IP个数	*/
    public static final int JEN_UREG_CFG_REG_IP_COUNT = 50;
    
    
    /** 用户名;*/
    public static final int JEN_UDMA_CFG_USRNAME = 0;
    /** 密码;*/
    public static final int JEN_UDMA_CFG_PASSWORD = 1;
    /** DM模式*/
    public static final int JEN_UDMA_CFG_DM_MODE = 2;    
    /** DM地址;*/
    public static final int JEN_UDMA_CFG_DM_IP = 3;
    /** DM端口*/
    public static final int JEN_UDMA_CFG_DM_PORT = 4;    
       
  
    /** uportal用户名*/
    public static final int JEN_UPORTAL_CFG_USERNAME = 0;
    /** uportal密码*/
    public static final int JEN_UPORTAL_CFG_PASSWORD = 1;
    /** uportal鉴权名*/
    public static final int JEN_UPORTAL_CFG_AUTHNAME = 2;
    /** uportal域名*/
    public static final int JEN_UPORTAL_CFG_DOMIN = 3;
    /** portal地址*/
    public static final int JEN_UPORTAL_CFG_ADDR = 4;
    /** portal端口*/
    public static final int JEN_UPORTAL_CFG_PORT = 5;   
    /** TransType(EPortalHttpType)*/
    public static final int JEN_UPORTAL_CFG_TRANSTYPE = 6;
    /** status(EPortalLoginStatus)*/
    public static final int JEN_UPORTAL_CFG_STATUS = 7;
    /** useragent*/
    public static final int JEN_UPORTAL_CFG_USERAGENT = 8;
    /** token*/
    public static final int JEN_UPORTAL_CFG_TOKEN = 9;

    /** forgetpwd*/
    public static final int JEN_UPORTAL_CFG_FORGETPWD = 10;
    /** homepage*/
    public static final int JEN_UPORTAL_CFG_HOMEPAGE = 11;
    /** proxy*/
    public static final int JEN_UPORTAL_CFG_PROXY = 12;
    /** groupserver*/
    public static final int JEN_UPORTAL_CFG_GROUPSERVER = 13;
    /** nab*/
    public static final int JEN_UPORTAL_CFG_NAB = 14;
    /** cab*/
    public static final int JEN_UPORTAL_CFG_CAB = 15;
    /** cabconfig*/
    public static final int JEN_UPORTAL_CFG_CABCONFIG = 16;
    /** pushserver*/
    public static final int JEN_UPORTAL_CFG_PUSHSERVER = 17;
    /** mediax*/
    public static final int JEN_UPORTAL_CFG_MEDIAX = 18;
    /** dms*/
    public static final int JEN_UPORTAL_CFG_DMS = 19;
    /** eab*/
    public static final int JEN_UPORTAL_CFG_EAB = 20;
    /** mmtel*/
    public static final int JEN_UPORTAL_CFG_MMTEL = 21;
    /** conferencefactory*/
    public static final int JEN_UPORTAL_CFG_CONFERENCEFACTORY = 22;
    /** confresourcelist*/
    public static final int JEN_UPORTAL_CFG_CONFRESOURCELIST = 23;
    /** profile*/
    public static final int JEN_UPORTAL_CFG_PROFILE = 24;
    /** token type*/
    public static final int JEN_UPORTAL_CFG_TOKENTYPE = 25;
    /** current addr*/
    public static final int JEN_UPORTAL_CFG_CURRADDR = 26;
    
    /** UI login token*/
    public static final int JEN_UPORTAL_CFG_UI_TOKEN = 28;
    /**用户调试命令*/
    public static final int JEN_UPORTAL_CFG_USERCMD = 30;
    
    
  

    /** AUDIO SRTP开关*/
    public static final int JEN_UCALL_CFG_AUDIO_SRTP = 10;

    /** VIDEO传输模式*/
    public static final int JEN_UCALL_CFG_VIDEO_MODE = 51;
    /** 校验类型点配置*/
    public static final int JEN_UCALL_CFG_SPTAVPF = 52;
    /** maxbr模式*/
    public static final int JEN_UCALL_CFG_MAXBR_MODE = 53;
    /** 不携带100rel时是否播本地铃声配置*/
    public static final int JEN_UCALL_CFG_PLAY_SOUND_WITHOUT_100REL = 54;

    /** tls cipher suite list security level*/
    public static final int JEN_USOCK_CFG_TLS_CIPHERS = 16;
    
    /** 发起NAPTR请求*/
    public static final int JEN_UDNS_NAPTR_REQ = 0;
    /** 发起SRV请求(label前缀: _sip._udp or _sip._tcp)*/
    public static final int JEN_UDNS_SRV_REQ = 1;
    /** 发起A请求*/
    public static final int JEN_UDNS_A_REQ = 2;
    /** 发起SRV请求(label前缀: _sips._tcp)*/
    public static final int JEN_UDNS_SRVA_REQ = 3;
    /** 回复DNS语句*/
    public static final int JEN_UDNS_RSP = 4;
    
    /** 暂停视频通话*/
    public static final int JEN_UMME_CFG_PAUSE_MODE = 0;
    /** HME日志路径*/
    public static final int JEN_UMME_CFG_HME_LOGPATH = 1;
    /** 视频显示模式*/
    public static final int JEN_UMME_CFG_REMOTE_VIDEO_DISPLAY_MODE = 5;
    /** 音频日志等级*/
    public static final int JEN_UMME_CFG_ALOGLEVEL = 10;
    /** 视频日志等级*/
    public static final int JEN_UMME_CFG_VLOGLEVEL = 11;
    /** 会议最大编码等级*/
    public static final int JEN_UMME_CFG_CONF_MAX_ENCLEVEL = 12;
    
    /** 摄像头呼叫，是否支持SRTP*/
    public static final int JEN_UCAMCALL_CFG_SUPSRTP = 0;
    /** 安全等级*/
    public static final int JEN_UCAMCALL_CFG_SECLEVEL = 1;
    /** 默认质量*/
    public static final int JEN_UCAMCALL_CFG_DEF_QULITYLEVEL = 2;
    /** 分辨率*/
    public static final int JEN_UCAMCALL_CFG_RESOLUTION = 3;
    /** 帧率*/
    public static final int JEN_UCAMCALL_CFG_FRAMERATIO = 4;
    /** 码率*/
    public static final int JEN_UCAMCALL_CFG_BITRATE = 5;
    /** 音频编码*/
    public static final int JEN_UCAMCALL_CFG_SETAUDIO = 6;
    
    /* 本地绑定地址*/
    public static final int JEN_UBIND_CFG_BIND_ADDR = 1;
    /* 本地绑定端口*/
    public static final int JEN_UBIND_CFG_BIND_PORT = 2;

    /** APP ID */
    public static final int JEN_UIOCMREG_CFG_APPID = 1;
    /** DEVICE ID */
    public static final int JEN_UIOCMREG_CFG_DEVICEID = 2;
    /** APP PWD */
    public static final int JEN_UIOCMREG_CFG_PWD = 3;
    /** IOCM地址*/
    public static final int JEN_UIOCMREG_CFG_IOCM_ADDR = 4;
    /** IOCM端口 */
    public static final int JEN_UIOCMREG_CFG_IOCM_PORT = 5;

    /** IO Device address */
    public static final int JEN_UIODEV_CFG_ADDR = 1;
    /** IO Device port */
    public static final int JEN_UIODEV_CFG_PORT = 2;
    /** access token */
    public static final int JEN_UIODEV_CFG_ACCTOKEN = 3;
    /** device id */
    public static final int JEN_UIODEV_CFG_DEVICEID = 4;

    /** access token */
    public static final int JEN_UMQTA_CFG_ACCTOKEN = 1;
    /** device id */
    public static final int JEN_UMQTA_CFG_DEVICEID = 2;

    /** presence禁止配置项 */
    public static final int JEN_UPRESENCE_CFG_FORBIDDEN = 0;

    /**
     * Instance id passed as the first argument of every wrapper call; only the constructor assigns
     * it, so an object always addresses the same instance.
     */
    private int mInstId;
    /**
     * Config id passed second; with mInstId it fixes which configuration every wrapper reads or
     * writes.
     */
    private int mCfgId;

    /**
     * Static entry points implemented in native code; each takes instance id, config id and item
     * number in that order. They can be called without an object, e.g. UspCfg.getUint(0,
     * UspCfg.JUCFG_SIP, n). setPolicy takes a Java char, a 16-bit unsigned value.
     */
    public native static int setPolicy(int uiInstId, int uiCfgId, int uiCfgName, char ucPolicy);
    /**
     * setUint and setString take the value last, after the three addressing ints.
     */
    public native static int setUint(int uiInstId, int uiCfgId, int uiCfgName, int uiVal);
    public native static int setString(int uiInstId, int uiCfgId, int uiCfgName, String strVal);
    /**
     * The getters hand back the native result as is; no Java-side default or null check is
     * applied, unlike UspBundle.getUint.
     */
    public native static int getUint(int uiInstId, int uiCfgId, int uiCfgName);
    public native static String getString(int uiInstId, int uiCfgId, int uiCfgName);
    /**
     * Array forms address one slot of an item by uiIdx, placed before the value; the index goes
     * straight through with no range check in Java.
     */
    public native static int arraySetUint(int uiInstId, int uiCfgId, int uiCfgName, int uiIdx, int uiVal);
    public native static int arraySetString(int uiInstId, int uiCfgId, int uiCfgName, int uiIdx, String strVal);
    public native static int arrayGetUint(int uiInstId, int uiCfgId, int uiCfgName, int uiIdx);
    public native static String arrayGetString(int uiInstId, int uiCfgId, int uiCfgName, int uiIdx);
    /**
     * 根据路径保存配置文件
     * 
     * @param strPath 配置文件保存路径
     * @return  成功或失败错误码
     */
    public native static int exportFile(String strPath);
    /**
     * 构造函数，设置用户实例对象的实例Id和配置Id
     * 
     * @param uiInstId  用户实例对象的实例Id
     * @param uiCfgId   用户实例对象的配置Id
     */
    public UspCfg(int uiInstId, int uiCfgId)
    {
        // Any int is accepted for both ids; nothing is checked here, so a wrong id shows only in
        // what the native calls return.
        mInstId = uiInstId;
        mCfgId  = uiCfgId;
    }
    
    /**
     * 设置配置策略
     * 
     * @param uiCfgName     配置项
     * @param ucPolicy         策略
     * @return    成功或失败错误码
     */
    public int setPolicy(int uiCfgName, char ucPolicy)
    {
        // Forwards with the stored ids; for example new UspCfg(0, JUCFG_SIP).setPolicy(n, p)
        // becomes setPolicy(0, 30, n, p).
        return setPolicy(mInstId, mCfgId, uiCfgName, ucPolicy);
    }
    
    /**
     * 根据配置项设置整型配置值
     * 
     * @param uiCfgName     配置项
     * @param uiVal         整型属性配置值
     * @return    成功或失败错误码
     */
    public int setUint(int uiCfgName, int uiVal)
    {
        // Keep all four arguments: a call with only two int arguments would resolve to this
        // instance method again instead of the static native, because the two share a name and
        // differ only in parameter count.
        return setUint(mInstId, mCfgId, uiCfgName, uiVal);
    }
    
    /**
     * 根据配置项设置字符串配置值
     * 
     * @param uiCfgName     配置项
     * @param strVal        字符串类型配置值
     * @return    成功或失败错误码
     */
    public int setString(int uiCfgName, String strVal)
    {
        // The string reaches native code unchanged, with no trimming or check for empty or null in
        // Java.
        return setString(mInstId, mCfgId, uiCfgName, strVal);
    }
    
    /**
     * 根据配置项返回对应整型配置值
     * 
     * @param uiCfgName     配置项
     * @return    属性对应整型配置值
     */
    public int getUint(int uiCfgName)
    {
        // Uses the three-argument static form; e.g. on new UspCfg(1, JUCFG_MME),
        // getUint(JEN_UMME_CFG_ALOGLEVEL) calls getUint(1, 40, 10).
        return getUint(mInstId, mCfgId, uiCfgName);
    }
    
    /**
     * 根据配置项返回对应字符串配置值
     * 
     * @param uiCfgName     配置项
     * @return    属性对应字符串配置值
     */
    public String getString(int uiCfgName)
    {
        // E.g. new UspCfg(0, JUCFG_UPORTAL).getString(JEN_UPORTAL_CFG_TOKEN) calls getString(0,
        // 33, 9).
        return getString(mInstId, mCfgId, uiCfgName);
    }
    
    /**
     * 设置数组类型整型属性配置值
     * 
     * @param uiCfgName     配置项
     * @param uiIdx         数组索引
     * @param uiVal      属性对应整型配置值
     * @return    成功或失败错误码
     */
    public int arraySetUint(int uiCfgName, int uiIdx, int uiVal)
    {
        // E.g. on new UspCfg(2, JUCFG_REG), arraySetUint(JEN_UREG_CFG_LOCAL_PORT, 1, 5060) calls
        // arraySetUint(2, 3, 8, 1, 5060).
        return arraySetUint(mInstId, mCfgId, uiCfgName, uiIdx, uiVal);
    }
    
    /**
     * 设置数组类型字符串属性配置值
     * 
     * @param uiCfgName     配置项
     * @param uiIdx         数组索引
     * @param strVal        属性对应字符串配置值
     * @return    成功或失败错误码
     */
    public int arraySetString(int uiCfgName, int uiIdx, String strVal)
    {
        // Same forwarding as arraySetUint with a String value; index and value keep their order
        // after the two stored ids.
        return arraySetString(mInstId, mCfgId, uiCfgName, uiIdx, strVal);
    }
    
    /**
     * 返回数组类型整型属性配置值
     * 
     * @param uiCfgName     配置项
     * @param uiIdx         数组索引
     * @return    属性对应整型配置值
     */
    public int arrayGetUint(int uiCfgName, int uiIdx)
    {
        // Reads back the slot written by arraySetUint: with the object above,
        // arrayGetUint(JEN_UREG_CFG_LOCAL_PORT, 1) calls arrayGetUint(2, 3, 8, 1).
        return arrayGetUint(mInstId, mCfgId, uiCfgName, uiIdx);
    }
    
    /**
     * 返回数组类型字符串属性配置值
     * 
     * @param uiCfgName     配置项
     * @param uiIdx         数组索引
     * @return    属性对应字符串配置值
     */
    public String arrayGetString(int uiCfgName, int uiIdx)
    {
        // Last of the nine wrappers; exportFile has no instance form, since it takes neither an
        // instance id nor a config id.
        return arrayGetString(mInstId, mCfgId, uiCfgName, uiIdx);
    }

}
