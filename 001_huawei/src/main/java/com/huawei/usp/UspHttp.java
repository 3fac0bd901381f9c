/*
 * Holds the integer codes used with a native HTTP service, plus the Java entry points that load
 * and drive it. initial() asks UspSys to load the "usphttp" library and then runs the native init.
 * deactivate() runs the native destroy. setCallback() registers a UspSysCb with UspSys under
 * UspPid.JPID_HTTP. objAlloc and objFree pass an instance id and object type, or an int handle,
 * straight to native code. All native methods here depend on that library, so initial() has to
 * come first. The constant groups reuse the same small numbers, so a value only has meaning next
 * to the field it is written into.
 */
package com.huawei.usp;

public class UspHttp {
    /* IE */
    public static final int JEN_UHTTP_IE_METHOD = 0;
    /**
     * Information element ids. As plain ints they fit the int tag parameter of UspMessage's add
     * and get calls. The ids run without gaps from 0 (method) to 21, then the cookie element jumps
     * to 26, so 22 to 25 are not assigned in this list.
     */
    public static final int JEN_UHTTP_IE_AUTHNAME = 1;
    public static final int JEN_UHTTP_IE_AUTHPASSWORD = 2;
    public static final int JEN_UHTTP_IE_REQUESTURI = 3;
    public static final int JEN_UHTTP_IE_SERVERHOST = 4;
    public static final int JEN_UHTTP_IE_SERVERADDR = 5;
    public static final int JEN_UHTTP_IE_HTTPTYPE = 6;
    public static final int JEN_UHTTP_IE_AUTHWITHBODY = 7;
    public static final int JEN_UHTTP_IE_CONTENTTYPE = 8;
    public static final int JEN_UHTTP_IE_SUBCONTENTTYPE = 9;
    public static final int JEN_UHTTP_IE_CONTENTPARA = 10;
    public static final int JEN_UHTTP_IE_CONTENTBODY = 11;
    public static final int JEN_UHTTP_IE_STATCODE = 12;
    public static final int JEN_UHTTP_IE_USERAGENT = 13;
    public static final int JEN_UHTTP_IE_ACCESSTOKEN = 14;
    public static final int JEN_UHTTP_IE_ACCESSMSISDN = 15;
    public static final int JEN_UHTTP_IE_NONCE = 16;
    public static final int JEN_UHTTP_IE_PORT = 17;
    public static final int JEN_UHTTP_IE_EXTHDR = 18;
    public static final int JEN_UHTTP_IE_ERRCODE = 19;
    public static final int JEN_UHTTP_IE_HTTPMSG = 20;
    public static final int JEN_UHTTP_IE_CONTENT_DISP = 21;
    /**
     * This 26 is unrelated to JEN_UHTTP_HDR_COOKIE (53) in the header-field list below, because
     * the two lists are numbered separately. In the header list, 26 is JEN_UHTTP_HDR_IF_RANGE, so
     * using one list's value where the other is expected names a different field.
     */
    public static final int JEN_UHTTP_IE_HDR_COOKIE = 26;

    /* Message Type */
    public static final int JEN_UHTTP_METHOD_OPTIONS = 0; //options
    /**
     * Request method codes 0 to 7, in the order OPTIONS, GET, HEAD, POST, PUT, DELETE, TRACE,
     * CONNECT. They overlap other lists: GET is 1, the same number as JEN_UHTTP_HTTPS and
     * JEN_UHTTP_IE_AUTHNAME.
     */
    public static final int JEN_UHTTP_METHOD_GET = 1; //get
    public static final int JEN_UHTTP_METHOD_HEAD = 2; //head
    public static final int JEN_UHTTP_METHOD_POST = 3; //post
    public static final int JEN_UHTTP_METHOD_PUT = 4; //put
    public static final int JEN_UHTTP_METHOD_DELETE = 5; //delete
    public static final int JEN_UHTTP_METHOD_TRACE = 6; //trace
    public static final int JEN_UHTTP_METHOD_CONNECT = 7; //connect

    /* HTTP Type  */
    public static final int JEN_UHTTP_HTTP = 0; //http
    /**
     * Scheme selector with two values, 0 for plain HTTP and 1 for HTTPS.
     */
    public static final int JEN_UHTTP_HTTPS = 1; //https

    /* Authenticate Type  */
    public static final int JEN_UHTTP_AUTHEN_WWW = 0; //authenticate www
    /**
     * Authentication kinds: 0 is the www case, 1 the proxy case, and 2 means none. A zero or unset
     * int therefore selects www authentication, not "none".
     */
    public static final int JEN_UHTTP_AUTHEN_PROXY = 1; //authenticate proxy
    public static final int JEN_UHTTP_AUTHEN_NONE = 2; //no authenticate

    /* HEADER_FIELD_ID */
    public static final int JEN_UHTTP_HDR_ACCEPT = 0;
    /**
     * Header field ids 0 to 59. Entries 0 (ACCEPT) to 46 (WWW_AUTHENTICATE) follow the standard
     * HTTP/1.1 header names in alphabetical order; the ids after them cover extension and
     * application-specific headers.
     */
    public static final int JEN_UHTTP_HDR_ACCEPT_CHARSET = 1;
    public static final int JEN_UHTTP_HDR_ACCEPT_ENCODING = 2;
    public static final int JEN_UHTTP_HDR_ACCEPT_LANGUAGE = 3;
    public static final int JEN_UHTTP_HDR_ACCEPT_RANGES = 4;
    public static final int JEN_UHTTP_HDR_AGE = 5;
    public static final int JEN_UHTTP_HDR_ALLOW = 6;
    public static final int JEN_UHTTP_HDR_AUTHORIZATION = 7;
    public static final int JEN_UHTTP_HDR_CACHE_CONTROL = 8;
    public static final int JEN_UHTTP_HDR_CONNECTION = 9;
    public static final int JEN_UHTTP_HDR_CONTENT_ENCODING = 10;
    public static final int JEN_UHTTP_HDR_CONTENT_LANGUAGE = 11;
    public static final int JEN_UHTTP_HDR_CONTENT_LENGTH = 12;
    public static final int JEN_UHTTP_HDR_CONTENT_LOCATION = 13;
    public static final int JEN_UHTTP_HDR_CONTENT_MD5 = 14;
    public static final int JEN_UHTTP_HDR_CONTENT_RANGE = 15;
    public static final int JEN_UHTTP_HDR_CONTENT_TYPE = 16;
    public static final int JEN_UHTTP_HDR_DATE = 17;
    public static final int JEN_UHTTP_HDR_ETAG = 18;
    public static final int JEN_UHTTP_HDR_EXPECT = 19;
    public static final int JEN_UHTTP_HDR_EXPIRES = 20;
    public static final int JEN_UHTTP_HDR_FROM = 21;
    public static final int JEN_UHTTP_HDR_HOST = 22;
    public static final int JEN_UHTTP_HDR_IF_MATCH = 23;
    public static final int JEN_UHTTP_HDR_IF_MODIFIED_SINCE = 24;
    public static final int JEN_UHTTP_HDR_IF_NONE_MATCH = 25;
    public static final int JEN_UHTTP_HDR_IF_RANGE = 26;
    public static final int JEN_UHTTP_HDR_IF_UNMODIFIED_SINCE = 27;
    public static final int JEN_UHTTP_HDR_LAST_MODIFIED = 28;
    public static final int JEN_UHTTP_HDR_LOCATION = 29;
    public static final int JEN_UHTTP_HDR_MAX_FORWARDS = 30;
    public static final int JEN_UHTTP_HDR_PRAGMA = 31;
    public static final int JEN_UHTTP_HDR_PROXY_AUTHENTICATE = 32;
    public static final int JEN_UHTTP_HDR_PROXY_AUTHORIZATION = 33;
    public static final int JEN_UHTTP_HDR_RANGE = 34;
    public static final int JEN_UHTTP_HDR_REFERER = 35;
    public static final int JEN_UHTTP_HDR_RETRY_AFTER = 36;
    public static final int JEN_UHTTP_HDR_SERVER = 37;
    public static final int JEN_UHTTP_HDR_TE = 38;
    public static final int JEN_UHTTP_HDR_TRAILER = 39;
    public static final int JEN_UHTTP_HDR_TRANSFER_ENCODING = 40;
    public static final int JEN_UHTTP_HDR_UPGRADE = 41;
    public static final int JEN_UHTTP_HDR_USER_AGENT = 42;
    public static final int JEN_UHTTP_HDR_VARY = 43;
    public static final int JEN_UHTTP_HDR_VIA = 44;
    public static final int JEN_UHTTP_HDR_WARNING = 45;
    public static final int JEN_UHTTP_HDR_WWW_AUTHENTICATE = 46;
    public static final int JEN_UHTTP_HDR_X_XCAP_AID = 47;
    public static final int JEN_UHTTP_HDR_X_3GPP_IID = 48;
    public static final int JEN_UHTTP_HDR_X_3GPP_AID = 49;
    public static final int JEN_UHTTP_HDR_X_3GPP_AFLAG = 50;
    public static final int JEN_UHTTP_HDR_SOAP_ACT = 51;
    public static final int JEN_UHTTP_HDR_SET_COOKIE = 52;
    public static final int JEN_UHTTP_HDR_COOKIE = 53;
    public static final int JEN_UHTTP_HDR_X_UP_CALLING_LINE_ID = 54;
    public static final int JEN_UHTTP_HDR_DISPOSITION = 55;
    public static final int JEN_UHTTP_HDR_ACCESSMSISDN = 56;
    public static final int JEN_UHTTP_HDR_APPLICATION_ID = 57;
    /**
     * EXT (58) and EXT_ALL (59) are the two highest ids in this list and come after every named
     * header.
     */
    public static final int JEN_UHTTP_HDR_EXT = 58;
    public static final int JEN_UHTTP_HDR_EXT_ALL = 59;

    /* MEDIA TYPE */
    public static final int JEN_UHTTP_MTYPE_DISC_TEXT = 0;
    /**
     * Top-level media type ids 0 to 6. The subtype list below is numbered on its own from 0, which
     * matches the separate CONTENTTYPE and SUBCONTENTTYPE elements, so a full content type takes
     * one value from each list.
     */
    public static final int JEN_UHTTP_MTYPE_DISC_IMAGE = 1;
    public static final int JEN_UHTTP_MTYPE_DISC_AUDIO = 2;
    public static final int JEN_UHTTP_MTYPE_DISC_VIDEO = 3;
    public static final int JEN_UHTTP_MTYPE_DISC_APP = 4;
    public static final int JEN_UHTTP_MTYPE_COMP_MSG = 5;
    public static final int JEN_UHTTP_MTYPE_COMP_MULTI = 6;

    /* MEDIA SUB TYPE */
    public static final int JEN_UHTTP_MSUBTYPE_PLAIN = 0;
    /**
     * Subtype ids run from 0 to 55 with no gaps, with JSON the highest at 55. An entry appended
     * after it would take 56 without clashing.
     */
    public static final int JEN_UHTTP_MSUBTYPE_HTTP = 1;
    public static final int JEN_UHTTP_MSUBTYPE_OCTET_STRM = 2;
    public static final int JEN_UHTTP_MSUBTYPE_XML = 3;
    public static final int JEN_UHTTP_MSUBTYPE_AUTH_POLICY_XML = 4;
    public static final int JEN_UHTTP_MSUBTYPE_XCAP_EL_XML =5;
    public static final int JEN_UHTTP_MSUBTYPE_XCAP_ATT_XML = 6;
    public static final int JEN_UHTTP_MSUBTYPE_XCAP_NS_XML = 7;
    public static final int JEN_UHTTP_MSUBTYPE_XCAP_ERR_XML = 8;
    public static final int JEN_UHTTP_MSUBTYPE_XCAP_CAPS_XML = 9;
    public static final int JEN_UHTTP_MSUBTYPE_XCAP_DIFF_XML = 10;
    public static final int JEN_UHTTP_MSUBTYPE_RES_LSTS_XML = 11;
    public static final int JEN_UHTTP_MSUBTYPE_RLS_SRV_XML = 12;
    public static final int JEN_UHTTP_MSUBTYPE_OMA_XCAP_DIR_XML = 13;
    public static final int JEN_UHTTP_MSUBTYPE_OMA_DIR_XML = 14;
    public static final int JEN_UHTTP_MSUBTYPE_OMA_VND_XCAP_DIR_XML = 15;
    public static final int JEN_UHTTP_MSUBTYPE_OMA_VND_GRP_USG_LST_XML = 16;
    public static final int JEN_UHTTP_MSUBTYPE_OMA_VND_POC_GRPS_XML = 17;
    public static final int JEN_UHTTP_MSUBTYPE_OMA_VND_PRES_CTT_XML = 18;
    public static final int JEN_UHTTP_MSUBTYPE_OMA_VND_SEARCH_XML = 19;
    public static final int JEN_UHTTP_MSUBTYPE_PIDF_XML = 20;
    public static final int JEN_UHTTP_MSUBTYPE_SOAP_XML = 21;
    public static final int JEN_UHTTP_MSUBTYPE_SYNCML_XML = 22;
    public static final int JEN_UHTTP_MSUBTYPE_DM_XML = 23;
    public static final int JEN_UHTTP_MSUBTYPE_GZIP = 24;
    public static final int JEN_UHTTP_MSUBTYPE_HTTP_FT_XML = 25;
    public static final int JEN_UHTTP_MSUBTYPE_XCAP_UT_XML = 26;
    public static final int JEN_UHTTP_MSUBTYPE_X_WWW_FORM_URLENCODED_XML = 27;
    public static final int JEN_UHTTP_MSUBTYPE_FORM_DATA = 28;
    public static final int JEN_UHTTP_MSUBTYPE_XCAP_PUBGRP_XML = 29;
    public static final int JEN_UHTTP_MSUBTYPE_XCAP_GRP_SEARCH_XML = 30;
    public static final int JEN_UHTTP_MSUBTYPE_XCAP_PRV_EAB_XML = 31;
    public static final int JEN_UHTTP_MSUBTYPE_IMAGE_JPEG = 32;
    public static final int JEN_UHTTP_MSUBTYPE_IMAGE_GIF = 33;
    public static final int JEN_UHTTP_MSUBTYPE_IMAGE_BMP = 34;
    public static final int JEN_UHTTP_MSUBTYPE_IMAGE_PNG = 35;
    public static final int JEN_UHTTP_MSUBTYPE_AUDIO_AMR = 36;
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_MPEG = 37;
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_3GP = 38;
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_3G2 = 39;
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_3GPP = 40;
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_TS = 41;
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_MP4 = 42;
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_WEBM = 43;
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_WVM = 44;
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_RM = 45;
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_RMVB = 46;
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_RV = 47;
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_WMV = 48;
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_ASF = 49;
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_MPG = 50;
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_M4V = 51;
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_MKV = 52;
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_AVI = 53;
    public static final int JEN_UHTTP_MSUBTYPE_VIDEO_FLV = 54;
    public static final int JEN_UHTTP_MSUBTYPE_JSON = 55;

    /* Message */
    public static final int JEN_UHTTP_MSG_REQ = 0;
    /**
     * Message kinds 0 to 2 (request, next request, response). The connect notification just below
     * is 102, far from these, so the code alone tells a message from that notification.
     */
    public static final int JEN_UHTTP_MSG_NEXT_REQ = 1;
    public static final int JEN_UHTTP_MSG_RSP = 2;

    /* Notification */
    public static final int JEN_UHTTP_NTY_CONNECT = 102;

    /**
     * Private native start-up and shutdown, reached only through initial() and deactivate(). The
     * JVM links a native method only once a library providing it is loaded, which is why initial()
     * loads "usphttp" first.
     */
    private static native int init();
    private static native int destroy();

    /**
     * Hands the instance id and object type to native code and returns its int result unchanged.
     * Nothing here checks that result, so failure values have to be handled by the caller.
     */
    public static native int objAlloc(int instId, int objType);
    /**
     * Takes the int handle obtained from objAlloc. Like objAlloc, it only works after initial()
     * has loaded the library.
     */
    public static native void objFree(int obj);

    public static int initial() {
        // Has to stay before init(). Calling a native method whose library is not loaded throws
        // UnsatisfiedLinkError, so swapping these two lines breaks start-up.
        UspSys.loadLibrary("usphttp");
        // Returns the native init result as is. There is no already-initialised check, so calling
        // initial() twice repeats both the load request and init().
        return init();
    }

    /**
     * Runs only the native destroy. It neither unloads the library nor removes a callback
     * registered through setCallback.
     */
    public static int deactivate() {
        return destroy();
    }

    public static int setCallback(UspSysCb c) {
        // Registers under JPID_HTTP (6) and returns UspSys's result without checking it.
        return UspSys.registerCallBack(UspPid.JPID_HTTP, c);
    }

}
