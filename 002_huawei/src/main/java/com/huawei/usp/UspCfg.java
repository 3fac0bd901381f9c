/*
 * Names the configuration modules of the native layer and, per module, the ids of its settings,
 * then reads and writes those settings through native calls addressed by object id, module id and
 * setting id, with an extra position for list-valued settings. Setting ids are numbered per
 * module, so one number means different settings in different modules and every call carries the
 * module id. An instance fixes the object id and module id once in its constructor, and each
 * instance method forwards to the static native overload with those two values put in front. Log
 * export goes straight to native code and needs no instance.
 */
package com.huawei.usp;

public class UspCfg
{
    /** 模块ID */
    public static final int JUCFG_BASE                      = 1;//基础业务模块
    public static final int JUCFG_LGN                       = 2;//登陆模块
    public static final int JUCFG_REG                       = 3;//注册模块
    public static final int JUCFG_CALL                      = 4;//呼叫管理模块
    public static final int JUCFG_IM                        = 5;//即时消息模块
    public static final int JUCFG_SOCK                      = 8;//socket模块
    /**
     * Module ids are not contiguous: 6, 7, 9 and 10 are unused, and the values jump from 12 to 29
     * and on up to 61, so they cannot serve as dense array indices.
     */
    public static final int JUCFG_ICE                       = 11;
    public static final int JUCFG_BIND                      = 12;
    public static final int JUCFG_OMP                       = 29;
    public static final int JUCFG_SIP                       = 30;
    public static final int JUCFG_DMA                       = 31;
    public static final int JUCFG_UPORTAL                   = 33;
    public static final int JUCFG_STG                       = 34;
    public static final int JUCFG_LWDM                      = 38;
    public static final int JUCFG_MME                       = 40;
    /**
     * Module 43 pairs with the JEN_UCAMCALL_CFG_* setting ids 0 to 6 further down.
     */
    public static final int JUCFG_CAMCALL                   = 43;
    public static final int JUCFG_MQTA                      = 45;//MQTT Analyze
    public static final int JUCFG_IODEV                      = 49;//描述一个IO设备模块
    public static final int JUCFG_MATRIX                    = 51;//matrix组件
    public static final int JUCFG_MQTT                      = 52;//mqtt组件
    public static final int JUCFG_ONVIF                     = 53;
    public static final int JUCFG_OVFRECORD                 = 54;
    public static final int JUCFG_OVFIMAGE                  = 55;
    public static final int JUCFG_IOCMREG                   = 57;
    public static final int JUCFG_PRESENCE                  =61;


    /** UBASE 配置 */
    public static final int JEN_UBASE_CFG_COUNTRY_CODE                    = 0;//国家码
    public static final int JEN_UBASE_CFG_AREA_CODE                    = 1;//地区码

    /** USOCK 配置 */
    public static final int JEN_USOCK_CFG_TRUST_CA_FILE             = 5;
    public static final int JEN_USOCK_CFG_TLS_VERIFY_MODE           = 18;   //服务器证书验证级别：0=不验证；1=要求验证
    public static final int JEN_USOCK_CFG_TLS_VERIFY_DOMAIN_AND_IP = 19; //服务器证书域名检查标志：0=不检查；1=检查

    /**
     * Values for JEN_USOCK_CFG_TLS_VERIFY_MODE: 0 skips the server certificate check and 1
     * requires it. For example, setUint(objId, JUCFG_SOCK, JEN_USOCK_CFG_TLS_VERIFY_MODE,
     * JEN_UTLS_VERY_REQUIRE) passes module 8, item 18, value 1.
     */
    public static final int JEN_UTLS_VERY_NONE                          = 0;
    public static final int JEN_UTLS_VERY_REQUIRE                       = 1;

    /** ULGN 配置 */
    public static final int JEN_ULGN_CFG_NETDELAYRPT_TIME             = 1;

    /** UREG 配置 */
    public static final int JEN_UREG_CFG_USRNAME                       = 0;//用户名称
    public static final int JEN_UREG_CFG_PASSWORD                      = 1;//密码
    public static final int JEN_UREG_CFG_AUTHNAME                      = 2;//鉴权名称
    public static final int JEN_UREG_CFG_DOMAIN                        = 3;//注册域
    public static final int JEN_UREG_CFG_NICKNAME                      = 4;
    public static final int JEN_UREG_CFG_TRANS_TYPE                    = 5;//传输方式：0:UDP，1:TCP
    public static final int JEN_UREG_CFG_PRIVATE_IP                    = 6;
    public static final int JEN_UREG_CFG_VIRTUAL_IP                    = 7;
    /**
     * Ports 8 and 10 are numeric items and go through the Uint calls, while the addresses at 6, 7
     * and 9 are text items.
     */
    public static final int JEN_UREG_CFG_LOCAL_PORT                   = 8;
    public static final int JEN_UREG_CFG_REG_IP                       = 9;
    public static final int JEN_UREG_CFG_REG_PORT                     = 10;

    /** UICE 配置 */
    public static final int JEN_UICE_CFG_SERVER_ADDR                  = 0;//ICE服务器地址
    public static final int JEN_UICE_CFG_SERVER_PORT                  = 1;//ICE服务器端口
    public static final int JEN_UICE_CFG_TURN_USERNAME               = 3;//用于TURN获取Allocate的username
    public static final int JEN_UICE_CFG_TURN_PASSWORD               = 4;//用于TURN获取Allocate的Password

    /** UMQTT 配置 */
    public static final int JEN_UMQTT_CFG_ADDR = 1;//MQTT服务器地址
    public static final int JEN_UMQTT_CFG_PORT = 2;//MQTT服务器端口
    public static final int JEN_UMQTT_CFG_CID = 3;//Client ID
    public static final int JEN_UMQTT_CFG_TOPIC = 4;  //设置感兴趣的主题
    public static final int JEN_UMQTT_CFG_TCP_TLS = 5; //TCP利用TLS加密
    public static final int JEN_UMQTT_CFG_USERNAME = 6;
    public static final int JEN_UMQTT_CFG_PWD = 7;
    public static final int JEN_UMQTT_CFG_MSGTOPIC = 8;

    /** UMATRIX 配置 */
    public static final int JEN_UMATRIX_CFG_NA_ADDR = 1;      //aep  nodeip
    public static final int JEN_UMATRIX_CFG_NA_PORT = 2;      //aep  nodeport
    public static final int JEN_UMATRIX_CFG_NA_RMQ_IP = 3;      //rmq_ipaddress
    public static final int JEN_UMATRIX_CFG_NA_RMQ_PORT = 4;      //rmq_port
    public static final int JEN_UMATRIX_CFG_NA_USERNAME = 5;      //rmq_username
    public static final int JEN_UMATRIX_CFG_NA_PWD = 6;      //rmq_password
    public static final int JEN_UMATRIX_CFG_NA_RMQ_ID = 7;      //rmq_id
    public static final int JEN_UMATRIX_CFG_NA_RMQ_TOPIC = 8;      //rmq_topic
    public static final int JEN_UMATRIX_CFG_NA_ATOKEN = 9;      //accesstoken
    public static final int JEN_UMATRIX_CFG_NA_RTOKEN = 10;     //refreshtoken
    public static final int JEN_UMATRIX_CFG_NA_EXPIRE_TIME = 11;     //refreshtoken 过期时间,相对时间
    public static final int JEN_UMATRIX_CFG_NA_TOKEN_TYPE = 12;     //token类型
    public static final int JEN_UMATRIX_CFG_OBJ_ID = 13;     //返回消息的mnet对象id
    public static final int JEN_UMATRIX_CFG_HTTP_STATE_CODE = 14;     //http/https的状态码
    public static final int JEN_UMATRIX_CFG_HTTP_BODY = 15;     //返回消息的body
    public static final int JEN_UMATRIX_CFG_TCP_TLS = 16;
    public static final int JEN_UMATRIX_CFG_COOKIE = 17;//VCODE 生成的参数
    public static final int JEN_UMATRIX_CFG_VERYFYCODE = 18; //VCODE登录时的nodeid
    public static final int JEN_UMATRIX_CFG_OS = 19; //操作系统
    public static final int JEN_UMATRIX_CFG_NA_VERSION = 20; //版本号
    public static final int JEN_UMATRIX_CFG_DEVICEMODODEL = 21; //设备型号
    public static final int JEN_UMATRIX_CFG_OSVESION = 22; //OS版本
    public static final int JEN_UMATRIX_CFG_APPVERSION = 23; //app版本
    public static final int JEN_UMATRIX_CFG_DEVICEID = 24; //设备ID
    public static final int JEN_UMATRIX_CFG_LANG = 25; //语言
    public static final int JEN_UMATRIX_CFG_DEV_RANDOMCODE = 26; //vcode登录时的randomcode
    public static final int JEN_UMATRIX_CFG_DEV_VERIFYCODE = 27; //vcode 生成的参数
    /** UREG 配置 */
    public static final int JEN_UREG_CFG_DNS_TYPE       = 49;
    /**
     * These two extend the earlier UREG items 0 to 10 with ids 49 and 50. Because ids are scoped
     * by module, they need not avoid the numbers used by the matrix items above.
     */
    public static final int JEN_UREG_CFG_REG_IP_COUNT = 50;


    /** UDMA 配置 */
    public static final int JEN_UDMA_CFG_USRNAME                       = 0;//用户名称
    /**
     * Ids 0 to 4 repeat here. Id 0 is the user name under UDMA just as under UREG and UPORTAL, so
     * the module id passed with it decides which one is meant.
     */
    public static final int JEN_UDMA_CFG_PASSWORD                      = 1;//密码
    public static final int JEN_UDMA_CFG_DM_MODE                       = 2;//预配置模式
    public static final int JEN_UDMA_CFG_DM_IP                         = 3;//DMA服务器地址
    public static final int JEN_UDMA_CFG_DM_PORT                       = 4;//DMA服务器端口

    /** UPORTAL 配置 */
    public static final int JEN_UPORTAL_CFG_USERNAME       = 0;    //用户名称
    public static final int JEN_UPORTAL_CFG_PASSWORD      = 1;       //密码
    public static final int JEN_UPORTAL_CFG_AUTHNAME      = 2;       //鉴权名称
    public static final int JEN_UPORTAL_CFG_DOMIN         = 3;       //UPORTAL服务器域名

    public static final int JEN_UPORTAL_CFG_ADDR          = 4;       //UPORTAL服务器地址
    public static final int JEN_UPORTAL_CFG_PORT          = 5;       //UPORTAL服务器端口
    public static final int JEN_UPORTAL_CFG_TRANSTYPE     = 6;       //传输方式：0:UDP，1:TCP
    public static final int JEN_UPORTAL_CFG_STATUS        = 7;       //服务状态：0:激活；1:更改密码

    public static final int JEN_UPORTAL_CFG_USERAGENT     = 8;       //软电话类型
    public static final int JEN_UPORTAL_CFG_TOKEN         = 9;       //token
    public static final int JEN_UPORTAL_CFG_FORGETPWD     = 10;      //忘记密码

    public static final int JEN_UPORTAL_CFG_HOMEPAGE      = 11;
    public static final int JEN_UPORTAL_CFG_PROXY         = 12;
    public static final int JEN_UPORTAL_CFG_GROUPSERVER   = 13;
    public static final int JEN_UPORTAL_CFG_NAB           = 14;
    public static final int JEN_UPORTAL_CFG_CAB           = 15;
    public static final int JEN_UPORTAL_CFG_CABCONFIG     = 16;
    public static final int JEN_UPORTAL_CFG_PUSHSERVER    = 17;
    public static final int JEN_UPORTAL_CFG_MEDIAX        = 18;
    public static final int JEN_UPORTAL_CFG_DMS           = 19;
    public static final int JEN_UPORTAL_CFG_EAB           = 20;
    public static final int JEN_UPORTAL_CFG_MMTEL         = 21;
    public static final int JEN_UPORTAL_CFG_CONFERENCEFACTORY = 22;
    public static final int JEN_UPORTAL_CFG_CONFRESOURCELIST = 23;
    public static final int JEN_UPORTAL_CFG_PROFILE = 24;
    public static final int JEN_UPORTAL_CFG_TOKENTYPE = 25;
    public static final int JEN_UPORTAL_CFG_CURRADDR      = 26;      //当前使用地址序号
    /**
     * Ids 27 and 29 are not defined in this group, so the items after 26 are 28 and 30.
     */
    public static final int JEN_UPORTAL_CFG_UI_TOKEN   = 28;
    public static final int JEN_UPORTAL_CFG_USERCMD   = 30;

    /** UCALL 配置 */
    public static final int JEN_UCALL_CFG_AUDIO_SRTP               = 10;
    /**
     * UCALL ids are sparse: 10, then 51 to 54.
     */
    public static final int JEN_UCALL_CFG_VIDEO_MODE               = 51;
    public static final int JEN_UCALL_CFG_SPTAVPF                  = 52;
    public static final int JEN_UCALL_CFG_MAXBR_MODE             = 53;
    public static final int JEN_UCALL_CFG_PLAY_SOUND_WITHOUT_100REL
            = 54;


    /**
     * Declared apart from the other USOCK items. Its id 16 lies between
     * JEN_USOCK_CFG_TRUST_CA_FILE at 5 and JEN_USOCK_CFG_TLS_VERIFY_MODE at 18.
     */
    public  static final int   JEN_USOCK_CFG_TLS_CIPHERS                    = 16;

    /** UDNS 配置 */
    public static final int JEN_UDNS_NAPTR_REQ                        = 0;
    /**
     * The UDNS values 0 to 4 name four request kinds and one response. No JUCFG_ module constant
     * for them is defined in this class.
     */
    public static final int JEN_UDNS_SRV_REQ                          = 1;
    public static final int JEN_UDNS_A_REQ                            = 2;
    public static final int JEN_UDNS_SRVA_REQ                         = 3;
    public static final int JEN_UDNS_RSP                              = 4;

    /** UMME 配置 */
    public static final int JEN_UMME_CFG_PAUSE_MODE                      = 0;//暂停时的媒体流模式
    public static final int JEN_UMME_CFG_HME_LOGPATH                   = 1;//给算法设置log保存路径
    public static final int JEN_UMME_CFG_REMOTE_VIDEO_DISPLAY_MODE   = 5;   //视频展示模式
    public static final int JEN_UMME_CFG_ALOGLEVEL                       = 10;//UMME生成log的等级
    public static final int JEN_UMME_CFG_VLOGLEVEL                       = 11;
    public static final int JEN_UMME_CFG_CONF_MAX_ENCLEVEL               = 12;


    /** UCAMCALL 配置 */
    public static final int JEN_UCAMCALL_CFG_SUPSRTP                      = 0;
    /**
     * Camera-call setting ids run 0 to 6 without gaps and are addressed with module JUCFG_CAMCALL,
     * 43.
     */
    public static final int JEN_UCAMCALL_CFG_SECLEVEL                    = 1;
    public static final int JEN_UCAMCALL_CFG_DEF_QULITYLEVEL              = 2;
    public static final int JEN_UCAMCALL_CFG_RESOLUTION                    = 3;
    public static final int JEN_UCAMCALL_CFG_FRAMERATIO                    = 4;
    public static final int JEN_UCAMCALL_CFG_BITRATE                       = 5;
    public static final int JEN_UCAMCALL_CFG_SETAUDIO                       = 6;

    /** UBIND 配置 */
    public static final int JEN_UBIND_CFG_BIND_ADDR                   = 1;
    /**
     * Bind address and port are items 1 and 2 of module JUCFG_BIND, 12. Item 0 is not defined for
     * this group.
     */
    public static final int JEN_UBIND_CFG_BIND_PORT                   = 2;

    /** UIOCMREG 配置 */
    public static final int JEN_UIOCMREG_CFG_APPID                = 1;
    /**
     * IOCMREG items 1 to 5 go with module JUCFG_IOCMREG, 57. The address and port at 4 and 5 come
     * after the credentials.
     */
    public static final int JEN_UIOCMREG_CFG_DEVICEID             = 2;
    public static final int JEN_UIOCMREG_CFG_PWD                  = 3;
    public static final int JEN_UIOCMREG_CFG_IOCM_ADDR                  = 4;
    public static final int JEN_UIOCMREG_CFG_IOCM_PORT                  = 5;

    /** JEN_UIODEV_CFG 配置 */
    public static final int JEN_UIODEV_CFG_ADDR                       = 1;//IODEV服务器地址
    /**
     * The IODEV and MQTA groups both start at 1 and both define a device id item, at 4 and at 2
     * respectively, so the module id keeps them apart.
     */
    public static final int JEN_UIODEV_CFG_PORT                       = 2;//IODEV服务器端口
    public static final int JEN_UIODEV_CFG_ACCTOKEN                   = 3;
    public static final int JEN_UIODEV_CFG_DEVICEID                   = 4;

    /** JEN_UMQTA_CFG 配置 */
    public static final int JEN_UMQTA_CFG_ACCTOKEN                   = 1;
    public static final int JEN_UMQTA_CFG_DEVICEID                   = 2;

    /** UPRESENCE 配置 */
    public static final int JEN_UPRESENCE_CFG_FORBIDDEN                       = 0;


    //策略配置
    public static native int setPolicy(int objId, int moduleId, int cfgId, char ucPolicy);

    //unsigned int配置
    public static native int setUint(int objId, int moduleId, int cfgId, int uiVal);

    //string 配置
    public static native int setString(int objId, int moduleId, int cfgId, String strVal);

    //unsigned int获取
    public static native int getUint(int objId, int moduleId, int cfgId);

    //string获取
    public static native String getString(int objId, int moduleId, int cfgId);

    //数组unsigned int配置
    public static native int arraySetUint(int objId, int moduleId, int cfgId, int uiPos, int uiVal);

    //数组string 配置
    public static native int arraySetString(int objId, int moduleId, int cfgId, int uiPos, String strVal);

    //数组unsigned int获取
    public static native int arrayGetUint(int objId, int moduleId, int cfgId, int uiPos);

    //数组string获取
    public static native String arrayGetString(int objId, int moduleId, int cfgId, int uiPos);

    //导出log文件，参数为日志文件存放路径
    public static native int exportFile(String strVal);

    /**
     * Put in the objId slot of every static call the instance methods make.
     */
    private int mInstId;
    /**
     * Put in the moduleId slot of every static call, so it holds a module id such as JUCFG_MQTT
     * (52) and not a setting id.
     */
    private int mCfgId;

    /**
     * Binds the pair once. For example, new UspCfg(id, JUCFG_MQTT).setUint(JEN_UMQTT_CFG_PORT,
     * port) reaches the native setUint(id, 52, 2, port).
     */
    public UspCfg(int uiInstId, int uiCfgId)
    {
        mInstId = uiInstId;
        mCfgId = uiCfgId;
    }

    /**
     * Instance form of setPolicy for the bound object and module; the char is forwarded unchanged.
     */
    public int setPolicy(int uiCfgId, char ucPolicy)
    {
        // Four arguments select the static native overload, not this two-argument method, so the
        // call does not recurse. The same choice by argument count holds for every wrapper below.
        return setPolicy(mInstId, mCfgId, uiCfgId, ucPolicy);
    }

    public int setUint(int uiCfgId, int uiVal)
    {
        // The int status from native code is returned as is; this class does not check it.
        return setUint(mInstId, mCfgId, uiCfgId, uiVal);
    }

    public int setString(int uiCfgId, String strVal)
    {
        // The String goes to native code unchanged; this method adds no null or empty check.
        return setString(mInstId, mCfgId, uiCfgId, strVal);
    }

    public int getUint(int uiCfgId)
    {
        // The setting id is the only varying input; object and module come from the fields set in
        // the constructor.
        return getUint(mInstId, mCfgId, uiCfgId);
    }

    public String getString(int uiCfgId)
    {
        // Returns whatever String the native call produces, with no null or empty handling added
        // here.
        return getString(mInstId, mCfgId, uiCfgId);
    }

    public int arraySetUint(int uiCfgId, int uiPos, int uiVal)
    {
        // uiPos picks an element within a list-valued setting. Which positions are valid is
        // decided by native code, not here.
        return arraySetUint(mInstId, mCfgId, uiCfgId, uiPos, uiVal);
    }

    public int arraySetString(int uiCfgId, int uiPos, String strVal)
    {
        // Same position addressing as arraySetUint, with a text value in place of the number.
        return arraySetString(mInstId, mCfgId, uiCfgId, uiPos, strVal);
    }

    public int arrayGetUint(int uiCfgId, int uiPos)
    {
        // Reads the element at uiPos of the bound module's setting. The result comes straight from
        // native code.
        return arrayGetUint(mInstId, mCfgId, uiCfgId, uiPos);
    }

    public String arrayGetString(int uiCfgId, int uiPos)
    {
        // Text counterpart of arrayGetUint, returning the native result unchanged.
        return arrayGetString(mInstId, mCfgId, uiCfgId, uiPos);
    }
}
