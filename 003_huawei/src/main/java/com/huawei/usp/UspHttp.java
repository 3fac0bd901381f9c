package com.huawei.usp;

/**
 * JNI wrapper for the HTTP stack. Every constant below reaches native code as a plain int, so its
 * value is fixed by the native side. Renumbering or reordering still compiles but changes what
 * native code receives.
 */
public class UspHttp
{
    private static native int init();

    private static native int destroy();

    /* 信息元素 */
    public static final int JEN_UHTTP_IE_METHOD              = 0;    /**< int，HTTP 请求方法 */
    public static final int JEN_UHTTP_IE_AUTHNAME            = 1;    /**< string，鉴权用户名 */
    public static final int JEN_UHTTP_IE_AUTHPASSWORD        = 2;    /**< string，鉴权用户密码 */
    public static final int JEN_UHTTP_IE_REQUESTURI          = 3;    /**< string，请求URI */
    public static final int JEN_UHTTP_IE_SERVERHOST          = 4;    /**< string，服务器主机 */
    public static final int JEN_UHTTP_IE_SERVERADDR          = 5;    /**< string，服务器地址 */
    public static final int JEN_UHTTP_IE_HTTPTYPE            = 6;    /**< int，http 类型
                                                                             @ref EN_UHTTP_HTTPTYPE"*/
    public static final int JEN_UHTTP_IE_AUTHWITHBODY        = 7;    /**< Bool，st=0, 返回 */
    /**
     * Takes a JEN_UHTTP_MTYPE_* value, and the subtype element on the next line takes a
     * JEN_UHTTP_MSUBTYPE_* value. Both are plain ints, so the compiler does not catch a value from
     * the wrong group.
     */
    public static final int JEN_UHTTP_IE_CONTENTTYPE         = 8;    /**< int，http 内容头，参见@ref EN_UHTTP_MSGTYPE"*/
    public static final int JEN_UHTTP_IE_SUBCONTENTTYPE      = 9;    /**< int，子内容应用类型，参见
                                                                             @ref "EN_UHTTP_SUBMSGTYPE"*/
    public static final int JEN_UHTTP_IE_CONTENTPARA         = 10;   /**< String，内容参数 */
    public static final int JEN_UHTTP_IE_CONTENTBODY         = 11;   /**< string，具体内容Body */
    public static final int JEN_UHTTP_IE_STATCODE            = 12;   /**< int，http回复码 */
    public static final int JEN_UHTTP_IE_USERAGENT           = 13;   /**< string，一般填写应用名 */
    public static final int JEN_UHTTP_IE_ACCESSTOKEN         = 14;   /**< string，access token */
    public static final int JEN_UHTTP_IE_ACCESSMSISDN        = 15;   /**< string，access token associated msisdn */
    public static final int JEN_UHTTP_IE_NONCE               = 16;   /**< string，nonce paramter for authentication */
    public static final int JEN_UHTTP_IE_PORT                = 17;   /**< int，服务器端口 */
    public static final int JEN_UHTTP_IE_EXTHDR              = 18;   /**< 暂不支持 */
    public static final int JEN_UHTTP_IE_ERRCODE             = 19;   /**< int，错误码，供内部使用 */
    public static final int JEN_UHTTP_IE_HTTPMSG             = 20;   /**< void *，http消息句柄 */
    public static final int JEN_UHTTP_IE_CONTENT_DISP        = 21;   /**< string，http 消息体描述头 */
    /**
     * Element ids run 0 to 21 without gaps, then jump to 26 here. Ids 22 to 25 have no name in
     * this class, so any new constant must use the value the native side defines.
     */
    public static final int JEN_UHTTP_IE_HDR_COOKIE          = 26;   /**< String，该字段的值填写在http的cookie字段中 */

    /**< HTTP 请求方法 */
    public static final int JEN_UHTTP_METHOD_OPTIONS         = 0;    /**< options 请求 */
    /**
     * Values for JEN_UHTTP_IE_METHOD. They follow the order OPTIONS, GET, HEAD, POST, PUT, DELETE,
     * TRACE, CONNECT, so GET is 1, not 0.
     */
    public static final int JEN_UHTTP_METHOD_GET             = 1;    /**< get 请求 */
    public static final int JEN_UHTTP_METHOD_HEAD            = 2;    /**< head 请求 */
    public static final int JEN_UHTTP_METHOD_POST            = 3;    /**< post 请求 */
    public static final int JEN_UHTTP_METHOD_PUT             = 4;    /**< put 请求 */
    public static final int JEN_UHTTP_METHOD_DELETE          = 5;    /**< delete 请求 */
    public static final int JEN_UHTTP_METHOD_TRACE           = 6;    /**< trace 请求 */
    public static final int JEN_UHTTP_METHOD_CONNECT         = 7;    /**< connect 请求 */

    /** HTTPS/HTTP */
    public static final int JEN_UHTTP_HTTP                   = 0;    /**< HTTP 类型 */
    /**
     * Values for JEN_UHTTP_IE_HTTPTYPE, where 0 selects plain HTTP.
     */
    public static final int JEN_UHTTP_HTTPS                  = 1;    /**< HTTPS 类型 */

    /** AUTHEN_TYPE */
    public static final int JEN_UHTTP_AUTHEN_WWW             = 0;    /**< WWW 鉴权方式 */
    /**
     * NONE is 2, not 0, so a zero or default value selects WWW authentication rather than no
     * authentication.
     */
    public static final int JEN_UHTTP_AUTHEN_PROXY           = 1;    /**< proxy 鉴权方式 */
    public static final int JEN_UHTTP_AUTHEN_NONE            = 2;    /**< 不经过鉴权 */
    /**
    * 枚    举：EN_UHTTP_HDRENUM
    * 功能描述: 标准HTTP头
    */
    public static final int JEN_UHTTP_HDR_ACCEPT = 0;                           /**< Accept header */
    /**
     * Header ids run 0 to 59 without gaps. Standard headers come first in alphabetical order up to
     * 46, followed by extension headers. This numbering is separate from the JEN_UHTTP_IE_*
     * element ids.
     */
    public static final int JEN_UHTTP_HDR_ACCEPT_CHARSET = 1;                    /**< Accept-Charset header */
    public static final int JEN_UHTTP_HDR_ACCEPT_ENCODING = 2;                   /**< Accept-Encoding header */
    public static final int JEN_UHTTP_HDR_ACCEPT_LANGUAGE = 3;                   /**< Accept-Language header */
    public static final int JEN_UHTTP_HDR_ACCEPT_RANGES = 4;                     /**< Accept-Ranges header */
    public static final int JEN_UHTTP_HDR_AGE = 5;                               /**< Age header */
    public static final int JEN_UHTTP_HDR_ALLOW = 6;                             /**< Allow header */
    public static final int JEN_UHTTP_HDR_AUTHORIZATION = 7;                     /**< Authorization header */
    public static final int JEN_UHTTP_HDR_CACHE_CONTROL = 8;                     /**< Cache-Control header */
    public static final int JEN_UHTTP_HDR_CONNECTION = 9;                        /**< Connection header */
    public static final int JEN_UHTTP_HDR_CONTENT_ENCODING = 10;                 /**< Content-Encoding header */
    public static final int JEN_UHTTP_HDR_CONTENT_LANGUAGE = 11;                 /**< Content-Language header */
    public static final int JEN_UHTTP_HDR_CONTENT_LENGTH = 12;                   /**< Content-Length header */
    public static final int JEN_UHTTP_HDR_CONTENT_LOCATION = 13;                 /**< Content-Location header */
    public static final int JEN_UHTTP_HDR_CONTENT_MD5 = 14;                      /**< Content-MD5 header */
    public static final int JEN_UHTTP_HDR_CONTENT_RANGE = 15;                    /**< Content-Range header */
    public static final int JEN_UHTTP_HDR_CONTENT_TYPE = 16;                     /**< Content-Type header */
    public static final int JEN_UHTTP_HDR_DATE = 17;                             /**< Date header */
    public static final int JEN_UHTTP_HDR_ETAG = 18;                             /**< ETag header */
    public static final int JEN_UHTTP_HDR_EXPECT = 19;                           /**< Expect header */
    public static final int JEN_UHTTP_HDR_EXPIRES = 20;                          /**< Expires header */
    public static final int JEN_UHTTP_HDR_FROM = 21;                             /**< From header */
    public static final int JEN_UHTTP_HDR_HOST = 22;                             /**< Host header */
    public static final int JEN_UHTTP_HDR_IF_MATCH = 23;                         /**< If-Match header */
    public static final int JEN_UHTTP_HDR_IF_MODIFIED_SINCE = 24;                /**< If-Modified-Since header */
    public static final int JEN_UHTTP_HDR_IF_NONE_MATCH = 25;                    /**< If-None-Match header */
    public static final int JEN_UHTTP_HDR_IF_RANGE = 26;                         /**< If-Range header */
    public static final int JEN_UHTTP_HDR_IF_UNMODIFIED_SINCE = 27;              /**< If-Unmodified-Since header */
    public static final int JEN_UHTTP_HDR_LAST_MODIFIED = 28;                    /**< Last-Modified header */
    public static final int JEN_UHTTP_HDR_LOCATION = 29;                         /**< Location header */
    public static final int JEN_UHTTP_HDR_MAX_FORWARDS = 30;                     /**< Max-Forwards header */
    public static final int JEN_UHTTP_HDR_PRAGMA = 31;                           /**< Pragma header */
    public static final int JEN_UHTTP_HDR_PROXY_AUTHENTICATE = 32;               /**< Proxy-Authenticate header */
    public static final int JEN_UHTTP_HDR_PROXY_AUTHORIZATION = 33;              /**< Proxy-Authorization header */
    public static final int JEN_UHTTP_HDR_RANGE = 34;                            /**< Range header */
    public static final int JEN_UHTTP_HDR_REFERER = 35;                          /**< Referer header */
    public static final int JEN_UHTTP_HDR_RETRY_AFTER = 36;                      /**< Retry-After header */
    public static final int JEN_UHTTP_HDR_SERVER = 37;                           /**< Server header */
    public static final int JEN_UHTTP_HDR_TE = 38;                               /**< TE header */
    public static final int JEN_UHTTP_HDR_TRAILER = 39;                          /**< Trailer header */
    public static final int JEN_UHTTP_HDR_TRANSFER_ENCODING = 40;                /**< Transfer-Encoding header */
    public static final int JEN_UHTTP_HDR_UPGRADE = 41;                          /**< Upgrade header */
    public static final int JEN_UHTTP_HDR_USER_AGENT = 42;                       /**< User-Agent header */
    public static final int JEN_UHTTP_HDR_VARY = 43;                             /**< Vary header */
    public static final int JEN_UHTTP_HDR_VIA = 44;                              /**< VIA header */
    public static final int JEN_UHTTP_HDR_WARNING = 45;                          /**< Warning header */
    public static final int JEN_UHTTP_HDR_WWW_AUTHENTICATE = 46;                 /**< WWW-Authenticate header */
    public static final int JEN_UHTTP_HDR_X_XCAP_AID = 47;                       /**< X-XCAP-Asserted_Identity header */
    public static final int JEN_UHTTP_HDR_X_3GPP_IID = 48;                       /**< X-3GPP-Intended-Identity header */
    public static final int JEN_UHTTP_HDR_X_3GPP_AID = 49;                       /**< X-3GPP-Asserted-Identity header */
    public static final int JEN_UHTTP_HDR_X_3GPP_AFLAG = 50;                     /**< X-Access-Flag header */
    public static final int JEN_UHTTP_HDR_SOAP_ACT = 51;                         /**< Soap Action header */
    public static final int JEN_UHTTP_HDR_SET_COOKIE = 52;                       /**< Set-Cookie header */
    /**
     * This header id (53) is not the element JEN_UHTTP_IE_HDR_COOKIE (26). The two ranges overlap,
     * so passing one where the other is expected selects a different item; for example, 26 as a
     * header id is If-Range.
     */
    public static final int JEN_UHTTP_HDR_COOKIE = 53;                           /**< cookie header */
    public static final int JEN_UHTTP_HDR_X_UP_CALLING_LINE_ID = 54;             /**< X-UP-CALLING-LINE-ID header */
    public static final int JEN_UHTTP_HDR_DISPOSITION = 55;                      /**< Content-Disposition header */
    public static final int JEN_UHTTP_HDR_ACCESSMSISDN = 56;                     /**< Access-MSISDN header */
    public static final int JEN_UHTTP_HDR_APPLICATION_ID= 57;                    /**< Application-ID header */
    public static final int JEN_UHTTP_HDR_EXT = 58;                              /**< 其他自定义头 */
    public static final int JEN_UHTTP_HDR_EXT_ALL = 59;                          /**< 存储所有其他自定义头 */

    /**
    * 枚    举：EN_UHTTP_MSGTYPE
    * 功能描述: HTTP Content Type
    */
    public static final int JEN_UHTTP_MTYPE_DISC_TEXT                         = 0;      /**< Discrete text */
    /**
     * A Content-Type is described by one of these top-level types together with a
     * JEN_UHTTP_MSUBTYPE_* value. For example, image/png is DISC_IMAGE (1) with MSUBTYPE_IMAGE_PNG
     * (35).
     */
    public static final int JEN_UHTTP_MTYPE_DISC_IMAGE                        = 1;      /**< Discrete image */
    public static final int JEN_UHTTP_MTYPE_DISC_AUDIO                        = 2;      /**< Discrete audio */
    public static final int JEN_UHTTP_MTYPE_DISC_VIDEO                        = 3;      /**< Discrete video */
    public static final int JEN_UHTTP_MTYPE_DISC_APP                          = 4;      /**< Discrete application */
    public static final int JEN_UHTTP_MTYPE_COMP_MSG                          = 5;      /**< Composite message */
    public static final int JEN_UHTTP_MTYPE_COMP_MULTI                        = 6;      /**< Composite multipart */
    /**
    * 枚    举：EN_UHTTP_MSUBTYPE
    * 功能描述: HTTP Content-Type Subtype
    */
    public static final int JEN_UHTTP_MSUBTYPE_PLAIN                          = 0;      /**< Plain text */
    /**
     * Subtypes are numbered 0 to 55 without gaps, with JSON last. The blank lines only group them
     * and do not affect the numbering.
     */
    public static final int JEN_UHTTP_MSUBTYPE_HTTP                           = 1;      /**< HTTP message content */
    public static final int JEN_UHTTP_MSUBTYPE_OCTET_STRM                     = 2;      /**< Octet stream content body */
    public static final int JEN_UHTTP_MSUBTYPE_XML                            = 3;      /**< XML */
    public static final int JEN_UHTTP_MSUBTYPE_AUTH_POLICY_XML                = 4;      /**< Authorization policy XML */
    public static final int JEN_UHTTP_MSUBTYPE_XCAP_EL_XML                    = 5;      /**< XCAP element XML */
    public static final int JEN_UHTTP_MSUBTYPE_XCAP_ATT_XML                   = 6;      /**< XCAP attribute XML */
    public static final int JEN_UHTTP_MSUBTYPE_XCAP_NS_XML                    = 7;      /**< XCAP namespace 的XML映射 */
    public static final int JEN_UHTTP_MSUBTYPE_XCAP_ERR_XML                   = 8;      /**< XCAP error XML */
    public static final int JEN_UHTTP_MSUBTYPE_XCAP_CAPS_XML                  = 9;      /**< XCAP capability XML */
    public static final int JEN_UHTTP_MSUBTYPE_XCAP_DIFF_XML               = 10;     /**< XCAP diff的XCAP资源 */
    public static final int JEN_UHTTP_MSUBTYPE_RES_LSTS_XML                = 11;     /**<Resource lists的XCAP资源*/
    public static final int JEN_UHTTP_MSUBTYPE_RLS_SRV_XML                    = 12;     /**< RLS services的XCAP资源 */
    public static final int JEN_UHTTP_MSUBTYPE_OMA_XCAP_DIR_XML               = 13;     /**< OMA content directory的XCAP资源 */
    public static final int JEN_UHTTP_MSUBTYPE_OMA_DIR_XML                    = 14;     /**< directory of directories的XCAP资源 */
    public static final int JEN_UHTTP_MSUBTYPE_OMA_VND_XCAP_DIR_XML           = 15;     /**< OMA VND directory Instantiation */
    public static final int JEN_UHTTP_MSUBTYPE_OMA_VND_GRP_USG_LST_XML        = 16;     /**< OMA VND group usage list XML */
    public static final int JEN_UHTTP_MSUBTYPE_OMA_VND_POC_GRPS_XML          = 17;     /**< OMA VND POC Group Usage List XML */
    public static final int JEN_UHTTP_MSUBTYPE_OMA_VND_PRES_CTT_XML          = 18;     /**< presence content XML */
    public static final int JEN_UHTTP_MSUBTYPE_OMA_VND_SEARCH_XML            = 19;     /**< search result XML */

    public static final int JEN_UHTTP_MSUBTYPE_PIDF_XML                      = 20;     /**< PIDF XML */
    public static final int JEN_UHTTP_MSUBTYPE_SOAP_XML                      = 21;     /**< SOAP XML */
    public static final int JEN_UHTTP_MSUBTYPE_SYNCML_XML                    = 22;     /**< SyncML XML */
    public static final int JEN_UHTTP_MSUBTYPE_DM_XML                        = 23;     /**< DM XML */

    public static final int JEN_UHTTP_MSUBTYPE_GZIP                          = 24;     /**< GZIP格式http content Body */
    public static final int JEN_UHTTP_MSUBTYPE_HTTP_FT_XML                   = 25;     /**< FT消息XML */

    public static final int JEN_UHTTP_MSUBTYPE_XCAP_UT_XML                  = 26;      /**< 符合XCAP规范上传报文格式*/
    public static final int JEN_UHTTP_MSUBTYPE_X_WWW_FORM_URLENCODED_XML     = 27;     /**< x-www-form-urlencoded body格式*/
    public static final int JEN_UHTTP_MSUBTYPE_FORM_DATA                     = 28;     /**< form-data body格式*/

    public static final int JEN_UHTTP_MSUBTYPE_XCAP_PUBGRP_XML                     = 29;   /**< XCAP资源acap-pubgroup-list */
    public static final int JEN_UHTTP_MSUBTYPE_XCAP_GRP_SEARCH_XML                  = 30;   /**< XCAP资源group_search */
    public static final int JEN_UHTTP_MSUBTYPE_XCAP_PRV_EAB_XML                     = 31;   /**< XCAP资源prv_eab */

    public static final int JEN_UHTTP_MSUBTYPE_IMAGE_JPEG                     = 32;     /**< image/jpeg */
    public static final int JEN_UHTTP_MSUBTYPE_IMAGE_GIF                      = 33;     /**< image/gif */
    public static final int JEN_UHTTP_MSUBTYPE_IMAGE_BMP                      = 34;     /**< image/bmp */
    public static final int JEN_UHTTP_MSUBTYPE_IMAGE_PNG                      = 35;     /**< image/png */
    public static final int JEN_UHTTP_MSUBTYPE_AUDIO_AMR                      = 36;     /**< audio/amr */
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_MPEG                     = 37;     /**< video/mpeg */

    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_3GP                      = 38;     /**< video/3gp */
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_3G2                      = 39;     /**< video/3g2 */
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_3GPP                     = 40;     /**< video/3gpp */

    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_TS                       = 41;     /**< video/mp2t */
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_MP4                      = 42;     /**< video/mp4 */
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_WEBM                     = 43;     /**< video/webm */
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_WVM                      = 44;     /**< video/wvm */
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_RM                       = 45;     /**< video/rm */
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_RMVB                     = 46;     /**< video/rmvb */
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_RV                       = 47;     /**< video/rv */
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_WMV                      = 48;     /**< video/wmv */
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_ASF                      = 49;     /**< video/asf */
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_MPG                      = 50;     /**< video/mpg */
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_M4V                      = 51;     /**< video/m4v */
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_MKV                      = 52;     /**< video/mkv */
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_AVI                      = 53;     /**< video/avi */
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_FLV                      = 54;     /**< video/flv */

    public static final int JEN_UHTTP_MSUBTYPE_JSON                      = 55;     /**< json */

    /**
    * 枚    举：EN_UHTTP_MSG
    * 功能描述: HTTP消息枚举类型
    *
    */
    public static final int JEN_UHTTP_MSG_REQ                = 0;    /**< HTTP 请求 */
    /**
     * Unlike REQ, this sends without starting the socket response timer. A missing reply to this
     * request alone is therefore not caught by that timer.
     */
    public static final int JEN_UHTTP_MSG_NEXT_REQ           = 1;    /**< HTTP 请求, 上次req未返回情况下，只发送本req，不启动socket应答定时器 */
    public static final int JEN_UHTTP_MSG_RSP                = 2;    /**< HTTP 应答, 拆包, sock->req获取应答 */

    /**
    * 枚    举：EN_UHTTP_NTY
    * 功能描述: 消息通知类型枚举类型
    */
    public static final int JEN_UHTTP_NTY_ERR                = 100;  /**< HTTP错误通知消息，注意不是http status的错误通知
                                                                              */
    public static final int JEN_UHTTP_NTY_CONNECT            = 102;  /**< HTTP 连接成功通知消息 */


    /**
     * Returns an int object id that is released with objFree. The meanings of objType and objParam
     * are decided by native code.
     */
    public static native int objAlloc(int objType,int objParam);

    public static native void objFree(int objId);

    /**
     * 初始化stack
     *
     * @return int
     */
    public static int initial()
    {
        // The native library has to be loaded before init() is called. Calling a native method
        // whose library is not loaded throws UnsatisfiedLinkError.
        UspSys.loadLibrary("usphttp");
        return init();
    }

    /**
     * 去初始化stack
     *
     * @return int
     */
    public static int deactivate()
    {
        // Only the native destroy runs here and the library stays loaded. A later initial() calls
        // loadLibrary again before init().
        return destroy();
    }

    /**
     * 设置回调
     *
     * @param uiSolutionInst
     * @param c
     * @return int
     */
    public static int setCallback(int uiSolutionInst, UspSysCb c)
    {
        return UspSys.registerCallBack(UspPid.JPID_HTTP, uiSolutionInst, c);
    }
}
