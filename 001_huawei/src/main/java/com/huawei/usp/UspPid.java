/*
 * Process ids that name the modules messages travel between. UspMessage takes them as source and
 * destination pids and defaults the source to JPID_SA. The HTTP and STUN setCallback methods
 * register under JPID_HTTP and JPID_STUN. The numbers are not contiguous, so they are used by name
 * rather than as a range.
 */
package com.huawei.usp;

public class UspPid {
    /* process id */
    public final static int JPID_SIP = 5;
    public final static int JPID_HTTP = 6;
    public final static int JPID_STUN = 7;
    public final static int JPID_STG = 8;
    public final static int JPID_SOCKS5 = 13;
    public final static int JPID_ULOGIN = 50;
    public final static int JPID_UCALL = 60;
    public final static int JPID_MME = 63;
    public final static int JPID_ONVIF = 67;
    public final static int JPID_OVFCALL = 68;
    public final static int JPID_OMP = 69;
    public final static int JPID_DMA = 70;
    public final static int JPID_UPORTAL = 71;
    public final static int JPID_MWI = 72;
    public final static int JPID_IMBS = 73;
    public final static int JPID_LWDM = 75;
    public final static int JPID_IMB = 76;
    public final static int JPID_EPIPE = 78;
    public final static int JPID_MEDIA_RMT = 79;
    public final static int JPID_MQTT = 82;
    public final static int JPID_BIND = 83;
    public final static int JPID_UMATRIX = 84;
    public final static int JPID_CAMCALL = 85;
    public final static int JPID_OVFRECORD = 86;
    public final static int JPID_S3UP = 88;
    public final static int JPID_OVFIMAGE = 89;
    public final static int JPID_MQTA = 90;
    public final static int JPID_IODEV = 93;

    /**
     * At 200, JPID_SA sits far above the module ids; it is the source pid that UspMessage's
     * five-argument constructor fills in.
     */
    public final static int JPID_SA = 200;
}
