package com.huawei.usp;

import java.util.HashMap;
import java.util.Map;

/**
 * Class for Bundle of USP.
 * Bundle class is a single depth tag-value paramter array. Each
 * value of parameter have only one point (One-One). Which support
 * to delivery to C/C++ API by JNI convertor.
 *
 */
public class UspBundle {

    /**
     * There is one method per stored value type. idx is the index given when the value was added,
     * 0 for the short add methods.
     */
    public interface GetRunner {
        int doUint(Object cookie, int tag, int idx, int val);
        int doUllong(Object cookie, int tag, int idx, long val);
        int doString(Object cookie, int tag, int idx, String val);
        int doByteArray(Object cookie, int tag, int idx, byte[] val);
        int doHandle(Object cookie, int tag, int idx, long val);
        int doBundle(Object cookie, int tag, int idx, UspBundle val);
    }

    /**
     * The key holds the type as well as tag and index. The same tag and index can therefore hold
     * one value of each type, and a getter sees only its own type.
     */
    private HashMap<UspParaKey, Object> mParaHash;
    private static final int JVAL_TYPE_UINT = 1;
    private static final int JVAL_TYPE_STR = 2;
    private static final int JVAL_TYPE_BSTR = 3;
    private static final int JVAL_TYPE_HANDLE = 4;
    private static final int JVAL_TYPE_BUNDLE = 5;
    private static final int JVAL_TYPE_ULLONG = 6;
    /**
     * This is the initial capacity only; the map grows as values are added.
     */
    private static final int HASH_MAP_DFT_SIZE = 16;

    private final class UspParaKey {

        private int uiType;
        private int uiTag;
        private int uiIdx;

        private UspParaKey(int type, int tag, int idx) {
            uiType = type;
            uiTag = tag;
            uiIdx = idx;
        }

        public int getType() {
            return uiType;
        }

        public int getTag() {
            return uiTag;
        }

        public int getIdx() {
            return uiIdx;
        }

        /**
         * Two keys are equal only when type, tag and index all match.
         */
        @Override
        public boolean equals(Object o) {

            if (null == o) {
                return false;
            }

            if (o instanceof UspParaKey) {
                UspParaKey cmpPara = (UspParaKey)o;
                if ((cmpPara.uiType == uiType) && (cmpPara.uiTag == uiTag)
                            && (cmpPara.uiIdx == uiIdx)) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public int hashCode() {
            return uiType << 24 + uiTag << 16 + uiIdx;
        }

        @Override
        public String toString() {
            return "UspKey@" + uiType + '-' + uiTag + '-' + uiIdx;
        }
    }

    /**
     * Construct an empty UspBundle Object.
     */
    public UspBundle() {
        mParaHash = new HashMap<UspParaKey, Object>(HASH_MAP_DFT_SIZE);
    }

    /**
     * Add an integer value for the UspBundle. for uiIdx is 0 default.
     * @param uiTag the Unique Tag in UspBundle.
     * @param uiVal the uint32 value
     * @return always 0.
     */
    public int addUint(int uiTag, int uiVal) {
        return addUint(uiTag, 0, uiVal);
    }

    /**
     * Add an unsigned 64 bits Integer value for the UspBundle. for uiIdx is 0 default.
     * @param uiTag the Unique Tag in UspBundle.
     * @param ullVal the uint64 value.
     * @return always 0.
     */
    public int addUllong(int uiTag, long ullVal) {
        return addUllong(uiTag, 0, ullVal);
    }

    /**
     * Add an string value for the UspBundle. for uiIdx is 0 default.
     * @param uiTag the Unique Tag in UspBundle.
     * @param strVal the string value.
     * @return always 0.
     */
    public int addString(int uiTag, String strVal) {
        return addString(uiTag, 0, strVal);
    }

    /**
     * Add an byte array value for the UspBundle. for uiIdx is 0 default.
     * @param uiTag the Unique Tag in UspBundle.
     * @param bstrVal the binary string value.
     * @return always 0.
     */
    public int addByteArray(int uiTag, byte[] bstrVal) {
        return addByteArray(uiTag, 0, bstrVal);
    }

    /**
     * Add an Handle for the UspBundle. for uiIdx is 0 default.
     * @param uiTag the Unique Tag in UspBundle.
     * @param hVal the handle value.
     * @return always 0.
     */
    public int addHandle(int uiTag, long hVal) {
        return addHandle(uiTag, 0, hVal);
    }

    /**
     * Add an object of UspBundle. for uiIdx is 0 default.
     * @param uiTag the Unique Tag in UspBundle.
     * @param bund the UspBundle's reference.
     * @return always 0.
     */
    public int addBundle(int uiTag, UspBundle bund) {
        return addBundle(uiTag, 0, bund);
    }

    /**
     * return an integer value by tag, for uiIdx is 0 default.
     * @param uiTag the Unique Tag in UspBundle.
     * @param uiDft the default value if not found specified tag.
     * @return the value.
     */
    public int getUint(int uiTag, int uiDft) {
        return getUint(uiTag, 0, uiDft);
    }

    /**
     * return an string value by tag, for uiIdx is 0 default.
     * @param uiTag the Unique Tag in UspBundle.
     * @return the value.
     */
    public String getString(int uiTag) {
        return getString(uiTag, 0);
    }

    /**
     * return an binary string value by tag, for uiIdx is 0 default.
     * @param uiTag the Unique Tag in UspBundle.
     * @return the value.
     */
    public byte[] getByteArray(int uiTag) {
        return getByteArray(uiTag, 0);
    }

    /**
     * return an handle value by tag, for uiIdx is 0 default.
     * @param uiTag the Unique Tag in UspBundle.
     * @return the value.
     */
    public long getHandle(int uiTag) {
        return getHandle(uiTag, 0);
    }

    /**
     * return an reference of UspBundle by Tag, for uiIdx is 0 default.
     * @param uiTag the Unique Tag in UspBundle.
     * @return the reference of UspBundle, null if not found specified tag.
     */
    public UspBundle getBundle(int uiTag) {
        return getBundle(uiTag, 0);
    }


    /**
     * Add an integer value for the UspBundle.
     * @param uiTag the Unique Tag in UspBundle.
     * @param uiIdx the Dynamic Index of the value.
     * @param uiVal the uint32 value
     * @return always 0.
     */
    public int addUint(int uiTag, int uiIdx, int uiVal) {
        // Adding again with the same tag and index replaces the earlier uint value.
        UspParaKey paraKey = new UspParaKey(JVAL_TYPE_UINT, uiTag, uiIdx);

        // The value is boxed as Integer. getUint and loopGetter cast back to Integer, so this type
        // must stay in step with them.
        mParaHash.put(paraKey, uiVal);
        return 0;
    }

    /**
     * Add an unsigned 64 bits Integer value for the UspBundle.
     * @param uiTag the Unique Tag in UspBundle.
     * @param uiIdx the Dynamic Index of the value.
     * @param ullVal the uint64 value.
     * @return always 0.
     */
    public int addUllong(int uiTag, int uiIdx, long ullVal) {
        UspParaKey paraKey = new UspParaKey(JVAL_TYPE_ULLONG, uiTag, uiIdx);

        // The value is boxed as Long, as handles are. Only the type in the key tells the two
        // apart.
        mParaHash.put(paraKey, ullVal);
        return 0;
    }

    /**
     * Add an string value for the UspBundle
     * @param uiTag the Unique Tag in UspBundle.
     * @param uiIdx the Dynamic Index of the value.
     * @param strVal the string value.
     * @return always 0.
     */
    public int addString(int uiTag, int uiIdx, String strVal) {
        UspParaKey paraKey = new UspParaKey(JVAL_TYPE_STR, uiTag, uiIdx);

        // A null string is stored as a mapping. getString then returns null as if absent, while
        // containsTag still reports the tag.
        mParaHash.put(paraKey, strVal);

        return 0;
    }

    /**
     * Add an byte array value for the UspBundle
     * @param uiTag the Unique Tag in UspBundle.
     * @param uiIdx the Dynamic Index of the value.
     * @param bstrVal the binary string value.
     * @return always 0.
     */
    public int addByteArray(int uiTag, int uiIdx, byte[] bstrVal) {
        UspParaKey paraKey = new UspParaKey(JVAL_TYPE_BSTR, uiTag, uiIdx);

        mParaHash.put(paraKey, bstrVal);

        return 0;
    }

    /**
     * Add an Handle for the UspBundle
     * @param uiTag the Unique Tag in UspBundle.
     * @param uiIdx the Dynamic Index of the value.
     * @param hVal the handle value.
     * @return always 0.
     */
    public int addHandle(int uiTag, int uiIdx, long hVal) {
        UspParaKey paraKey = new UspParaKey(JVAL_TYPE_HANDLE, uiTag, uiIdx);

        mParaHash.put(paraKey, hVal);

        return 0;
    }

    /**
     * Add an object of UspBundle
     * @param uiTag the Unique Tag in UspBundle.
     * @param uiIdx the Dynamic Index of the value.
     * @param bund the UspBundle's reference.
     * @return always 0.
     */
    public int addBundle(int uiTag, int uiIdx, UspBundle bund) {
        UspParaKey paraKey = new UspParaKey(JVAL_TYPE_BUNDLE, uiTag, uiIdx);

        mParaHash.put(paraKey, bund);

        return 0;
    }

    /**
     * return an integer value by tag
     * @param uiTag the Unique Tag in UspBundle.
     * @param uiIdx the Dynamic Index of the value.
     * @param uiDft the default value if not found specified tag.
     * @return the value.
     */
    public int getUint(int uiTag, int uiIdx, int uiDft) {
        UspParaKey paraKey = new UspParaKey(JVAL_TYPE_UINT, uiTag, uiIdx);
        // The cast cannot fail, because only addUint stores under the uint type.
        Integer uiVal = (Integer)mParaHash.get(paraKey);

        // A missing entry gives uiDft, so a stored value equal to uiDft looks the same as no
        // value.
        if (null == uiVal) {
            return uiDft;
        }

        return uiVal;
    }

    /**
     * return an string value by tag
     * @param uiTag the Unique Tag in UspBundle.
     * @param uiIdx the Dynamic Index of the value.
     * @return the value.
     */
    public String getString(int uiTag, int uiIdx) {
        UspParaKey paraKey = new UspParaKey(JVAL_TYPE_STR, uiTag, uiIdx);
        // This returns null both when the tag is absent and when null was stored.
        return (String)mParaHash.get(paraKey);
    }

    /**
     * return an binary string value by tag
     * @param uiTag the Unique Tag in UspBundle.
     * @param uiIdx the Dynamic Index of the value.
     * @return the value.
     */
    public byte[] getByteArray(int uiTag, int uiIdx) {
        UspParaKey paraKey = new UspParaKey(JVAL_TYPE_BSTR, uiTag, uiIdx);
        return (byte[])mParaHash.get(paraKey);
    }

    /**
     * return an handle value by tag
     * @param uiTag the Unique Tag in UspBundle.
     * @param uiIdx the Dynamic Index of the value.
     * @return the value, 0 if not found specified tag.
     */
    public long getHandle(int uiTag, int uiIdx) {
        UspParaKey paraKey = new UspParaKey(JVAL_TYPE_HANDLE, uiTag, uiIdx);
        Long hVal = (Long)mParaHash.get(paraKey);

        // A missing entry gives 0, which cannot be told from a stored handle of 0.
        if (null == hVal) {
            return 0;
        }

        return hVal;
    }

    /**
     * return an reference of UspBundle by Tag
     * @param uiTag the Unique Tag in UspBundle.
     * @param uiIdx the Dynamic Index of the value.
     * @return the reference of UspBundle, null if not found specified tag.
     */
    public UspBundle getBundle(int uiTag, int uiIdx) {
        UspParaKey paraKey = new UspParaKey(JVAL_TYPE_BUNDLE, uiTag, uiIdx);
        // This returns the stored reference, so changes to it show through in this bundle.
        return (UspBundle)mParaHash.get(paraKey);
    }

    /**
     * Simple way to check if value contain the tag
     * @param uiTag the Unique Tag in UspBundle.
     * @return true if contain the tag, otherwise false.
     */
    public boolean containsTag(int uiTag) {
        UspParaKey para = null;

        // This matches the tag under any type and index. It is a linear scan over all entries,
        // e.g. 3 entries with tag 5 at different indexes all count.
        for (Map.Entry<UspParaKey, Object> intEntry : mParaHash.entrySet()) {
            para = intEntry.getKey();

            if (uiTag == para.getTag()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Hand every value of this bundle to the matching method of the runner.
     * @param cookie passed through to the runner.
     * @param runner the receiver of the values.
     * @return always 0.
     */
    public int loopGetter(Object cookie, UspBundle.GetRunner runner) {

        // A null runner visits nothing and still returns 0.
        if (null == runner) {
            return 0;
        }

        UspParaKey para = null;

        // Entries come in HashMap order, not insertion order. A runner that adds to or removes
        // from this bundle during the loop may cause ConcurrentModificationException.
        for (Map.Entry<UspParaKey, Object> intEntry : mParaHash.entrySet()) {
            para = intEntry.getKey();

            switch (para.getType()) {
            case JVAL_TYPE_UINT:
                // The runner's return values are ignored. The unboxing cannot meet null, because
                // addUint takes a primitive int.
                runner.doUint(cookie, para.getTag(), para.getIdx(),
                                        (Integer)intEntry.getValue());
                break;
            case JVAL_TYPE_STR:
                runner.doString(cookie, para.getTag(), para.getIdx(),
                                            (String)intEntry.getValue());
                break;
            case JVAL_TYPE_BSTR:
                runner.doByteArray(cookie, para.getTag(), para.getIdx(),
                                            (byte[])intEntry.getValue());
                break;
            // Handles and 64-bit values are both stored as Long, so only the key type routes them
            // to doHandle or doUllong.
            case JVAL_TYPE_HANDLE:
                runner.doHandle(cookie, para.getTag(), para.getIdx(),
                                            (Long)intEntry.getValue());
                break;
            case JVAL_TYPE_BUNDLE:
                runner.doBundle(cookie, para.getTag(), para.getIdx(),
                                    (UspBundle)intEntry.getValue());
                break;
            case JVAL_TYPE_ULLONG:
                runner.doUllong(cookie, para.getTag(), para.getIdx(),
                                            (Long)intEntry.getValue());
                break;
            // Keys are only built with the six types above, so this branch is not reached.
            default:
                break;
            }
        }

        return 0;
    }

}
