/*
 * Carries one message between process ids. The constructor fixes an instance id, source and
 * destination pids, source and destination resource ids, and a message code. A UspBundle created
 * with the object holds the tagged payload, and every add and get method passes its arguments to
 * that bundle and returns its result unchanged. send() hands the whole object to
 * UspSys.sendMessage, so payload has to be added before send() is called.
 */
package com.huawei.usp;

public class UspMessage {
    private int mInstId;
    private int mSrcPid;
    private int mDstPid;
    private int mSrcResId;
    private int mDstResId;
    private int mMsg;
    /**
     * Created along with each message, so the add methods never meet a null bundle. No method here
     * replaces it; it is only filled and read through the wrappers below.
     */
    private UspBundle mBundle=new UspBundle();

    public UspMessage(int instId, int srcPid, int dstPid,
                      int srcResId, int dstResId, int uiMsg) {
        mInstId = instId;
        mSrcPid = srcPid;
        mDstPid = dstPid;
        mSrcResId = srcResId;
        mDstResId = dstResId;
        mMsg = uiMsg;
    }

    /**
     * Shorter form for messages whose source is fixed to UspPid.JPID_SA (200). The other five
     * values are stored as given.
     */
    public UspMessage(int instId, int dstPid, int srcResId, int dstResId, int uiMsg) {
        mInstId = instId;
        mSrcPid = UspPid.JPID_SA;
        mDstPid = dstPid;
        mSrcResId = srcResId;
        mDstResId = dstResId;
        mMsg = uiMsg;
    }

    public int getInstId() {
        return mInstId;
    }

    public int getSrcPid() {
        return mSrcPid;
    }

    public int getDstPid() {
        return mDstPid;
    }

    public int getSrcResId() {
        return mSrcResId;
    }

    public int getDstResId() {
        return mDstResId;
    }

    public int getMsg() {
        return mMsg;
    }

    //------------------------------------------------------------------------------
    // APIs
    //

    public int addUint(int uiTag, int uiVal) {
        return mBundle.addUint(uiTag, uiVal);
    }

    public int addString(int uiTag, String strVal) {
        return mBundle.addString(uiTag, strVal);
    }

    public int addByteArray(int uiTag, byte[] bstrVal) {
        return mBundle.addByteArray(uiTag, bstrVal);
    }

    public int addHandle(int uiTag, long hVal) {
        return mBundle.addHandle(uiTag, hVal);
    }
 
    public int addBundle(int uiTag, UspBundle bund) {
        return mBundle.addBundle(uiTag, bund);
    }

    /**
     * The only getter that takes a fallback value (uiDft). The other getters take just the tag,
     * plus an index in the overloads below.
     */
    public int getUint(int uiTag, int uiDft) {
        return mBundle.getUint(uiTag, uiDft);
    }

    public String getString(int uiTag) {
        return mBundle.getString(uiTag);
    }

    public byte[] getByteArray(int uiTag) {
        return mBundle.getByteArray(uiTag);
    }

    public long getHandle(int uiTag) {
        return mBundle.getHandle(uiTag);
    }

    public UspBundle getBundle(int uiTag) {
        return mBundle.getBundle(uiTag);
    }

    /**
     * Overloads with uiIdx pass the index straight to the matching UspBundle method, which applies
     * its own index rules.
     */
    public int addUint(int uiTag, int uiIdx, int uiVal) {
        return mBundle.addUint(uiTag, uiIdx, uiVal);
    }

    public int addString(int uiTag, int uiIdx, String strVal) {
        return mBundle.addString(uiTag, uiIdx, strVal);
    }

    public int addByteArray(int uiTag, int uiIdx, byte[] bstrVal) {
        return mBundle.addByteArray(uiTag, uiIdx, bstrVal);
    }

    public int addHandle(int uiTag, int uiIdx, long hVal) {
        return mBundle.addHandle(uiTag, uiIdx, hVal);
    }

    public int addBundle(int uiTag, int uiIdx, UspBundle bund) {
        return mBundle.addBundle(uiTag, uiIdx, bund);
    }

    public int getUint(int uiTag, int uiIdx, int uiDft) {
        return mBundle.getUint(uiTag, uiIdx, uiDft);
    }

    public String getString(int uiTag, int uiIdx) {
        return mBundle.getString(uiTag, uiIdx);
    }

    public byte[] getByteArray(int uiTag, int uiIdx) {
        return mBundle.getByteArray(uiTag, uiIdx);
    }

    public long getHandle(int uiTag, int uiIdx) {
        return mBundle.getHandle(uiTag, uiIdx);
    }

    public UspBundle getBundle(int uiTag, int uiIdx) {
        return mBundle.getBundle(uiTag, uiIdx);
    }

    public boolean containsTag(int uiTag) {
        return mBundle.containsTag(uiTag);
    }

    /**
     * The cookie is passed along untouched, together with the runner, to the bundle's own loop.
     */
    public int loopGetter(Object cookie, 
            UspBundle.GetRunner runner) {
        return mBundle.loopGetter(cookie, runner);
    }

    /**
     * Sends this object as it stands and returns UspSys.sendMessage's result unchanged.
     */
    public int send() {
        return UspSys.sendMessage(this);
    }

}
