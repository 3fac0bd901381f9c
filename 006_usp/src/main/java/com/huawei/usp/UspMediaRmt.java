/*
 * Java wrapper for the native uspmediarmt library: initial loads it and runs native setup,
 * setCallback registers a handler under the media-remote pid, and objAlloc/objFree take the
 * message codes below.
 */
package com.huawei.usp;

/**
 * The wrap of USP uspmediarmt manage class.
 */
public class UspMediaRmt {
    private static native int init();
    public static native int destroy();
    public static native int objAlloc(int service, int msg);
    public static native void objFree(int obj);
    public static final int JEN_UMEDIA_RMT_MSG_SHARE_ASSISTANT_REQ = 0;
    public static final int JEN_UMEDIA_RMT_MSG_SHARE_ASSISTANT_RSP = 1;
    public static final int JEN_UMEDIA_RMT_MSG_RELEASE_ASSISTANT_REQ = 2;
    public static final int JEN_UMEDIA_RMT_MSG_RELEASE_ASSISTANT_RSP = 3;
    /**
     * Element codes reuse the values 0 to 3 of the message codes, so they form a separate
     * numbering.
     */
    public static final int JEN_UMEDIA_RMT_IE_ERR_REASON = 0;
    public static final int JEN_UMEDIA_RMT_IE_IP = 1;
    public static final int JEN_UMEDIA_RMT_IE_PORT = 2;
    public static final int JEN_UMEDIA_RMT_IE_ASSISTANT_VIEW = 3;
    /**
     * initial libuspmediarmt.so
     */
    public static int initial() {
        // The library must be loaded before calling native init, or the JVM throws
        // UnsatisfiedLinkError.
        UspSys.loadLibrary("uspmediarmt");
        return init();
    }
    /**
     * set uspmediarmt callback.
     */
    public static int setCallback(final UspSysCb callback) {
        return UspSys.registerCallBack(UspPid.JPID_MEDIA_RMT, callback);
    }
}
