/*
 * Holds a typed parameter set: values of five kinds (int, String, byte array, long handle and
 * nested bundle) sit in one HashMap under a key made of a kind code, a tag and an index. Each add
 * method builds the key with its own kind code, so the matching get method always finds a value of
 * the type it casts to. The same tag and index can hold one value of every kind at once. The
 * two-argument forms use index 0. containsTag and loopGetter scan every entry, and loopGetter
 * hands each one to the GetRunner callback for its kind.
 */
package com.huawei.usp;

import java.util.HashMap;
import java.util.Map;

/**
 * 参数载体
 * 
 *
 */
public class UspBundle
{
    /**
     * Kind codes stored in every key; loopGetter switches on them to pick the callback, so each
     * add method and its case must use the same code.
     */
    private static final int JVAL_TYPE_UINT = 1;
    private static final int JVAL_TYPE_STR = 2;
    private static final int JVAL_TYPE_BSTR = 3;
    private static final int JVAL_TYPE_HANDLE = 4;
    private static final int JVAL_TYPE_BUNDLE = 5;
    
    private static final int HASH_MAP_DFT_SIZE = 16;//capacity
    
    /**
     * 
     * UspBundle的内部数据Key类实现，提供@hashCode@和@equal@实现，用于对属性的默认项提供存储
     */
    private final class UspParaKey
    {
        private int uiType;//1 unsigned int,  2 String,   3 byte[]   4  long,  5  UspBundle
        private int uiTag;
        private int uiIdx;
        
        private UspParaKey(int type, int tag, int index)
        {
            uiType = type;
            uiTag = tag;
            uiIdx = index;
        }
        
        public int getType()
        {
            return uiType;
        }
        
        public int getTag()
        {
            return uiTag;
        }
        
        public int getIdx()
        {
            return uiIdx;
        }
        
        /**
         * Keys match only when kind, tag and index all agree, so addUint(4, 1) and addString(4,
         * "x") live side by side under tag 4.
         */
        @Override
        public boolean equals(Object o)
        {
            if (null == o)
            {
                return false;
            }
            
            if (o instanceof UspParaKey)
            {
                UspParaKey cmpPara = (UspParaKey) o;
                return ((cmpPara.uiType == uiType) && (cmpPara.uiTag == uiTag) && (cmpPara.uiIdx == uiIdx));
            }
            
            return false;
        }
        
        @Override
        public int hashCode()
        {
            return (uiType << 24 + uiTag << 16 + uiIdx);
        }
        
        @Override
        public String toString()
        {
            return  "UspKey@"+uiType + '-' + uiTag + '-' + uiIdx;
        }
    }
    
    /**
     * 循环参数枚举器
     */
    public interface GetRunner
    {
        /**
         * loopGetter calls one of these once per stored entry and passes the caller's cookie
         * through untouched; loopGetter does not read the int a callback returns.
         */
        int doUint(Object cookie, int uiTag, int uiIdx, int uiVal);
        
        int doString(Object cookie, int uiTag, int uiIdx, String strVal);
        
        int doByteArray(Object cookie, int uiTag, int uiIdx, byte[] bstrVal);
        
        int doHandle(Object cookie, int uiTag, int uiIdx, long hVal);
        
        int doBundle(Object cookie, int uiTag, int uiIdx, UspBundle bund);
    }
    
    /**
     * One entry per distinct kind, tag and index; a put on an existing key replaces the old value.
     */
    private HashMap<UspParaKey, Object> mParaHash =
        new HashMap<UspParaKey, Object>(HASH_MAP_DFT_SIZE);
    
    /**
     * Index-0 shortcut: addUint(5, 9) stores under the same key as addUint(5, 0, 9), so getUint(5,
     * -1) then returns 9.
     */
    public int addUint(int uiTag, int uiVal)
    {
        return addUint(uiTag, 0, uiVal);
    }
    
    public int addString(int uiTag, String strVal)
    {
        return addString(uiTag, 0, strVal);
    }
    
    public int addByteArray(int uiTag, byte[] bstrVal)
    {
        return addByteArray(uiTag, 0, bstrVal);
    }
    
    public int addHandle(int uiTag, long hVal)
    {
        return addHandle(uiTag, 0, hVal);
    }
    
    public int addBundle(int uiTag, UspBundle bund)
    {
        return addBundle(uiTag, 0, bund);
    }
    
    public int getUint(int uiTag, int uiDft)
    {
        return getUint(uiTag, 0, uiDft);
    }
    
    public String getString(int uiTag)
    {
        return getString(uiTag, 0);
    }
    
    public byte[] getByteArray(int uiTag)
    {
        return getByteArray(uiTag, 0);
    }
    
    public long getHandle(int uiTag)
    {
        return getHandle(uiTag, 0);
    }
    
    public UspBundle getBundle(int uiTag)
    {
        return getBundle(uiTag, 0);
    }
    
    /**
     * Always returns 0; a second add with the same tag and index overwrites the first rather than
     * failing.
     */
    public int addUint(int uiTag, int uiIdx, int uiVal)
    {
        mParaHash.put(new UspParaKey(JVAL_TYPE_UINT, uiTag, uiIdx), uiVal);
        return 0;
    }
    
    public int addString(int uiTag, int uiIdx, String strVal)
    {
        mParaHash.put(new UspParaKey(JVAL_TYPE_STR, uiTag, uiIdx), strVal);
        return 0;
    }
    
    public int addByteArray(int uiTag, int uiIdx, byte[] bstrVal)
    {
        // The array reference itself is stored, so later changes to the caller's array show up in
        // getByteArray and loopGetter.
        mParaHash.put(new UspParaKey(JVAL_TYPE_BSTR, uiTag, uiIdx), bstrVal);
        return 0;
    }
    
    public int addHandle(int uiTag, int uiIdx, long hVal)
    {
        mParaHash.put(new UspParaKey(JVAL_TYPE_HANDLE, uiTag, uiIdx), hVal);
        return 0;
    }
    
    public int addBundle(int uiTag, int uiIdx, UspBundle bund)
    {
        mParaHash.put(new UspParaKey(JVAL_TYPE_BUNDLE, uiTag, uiIdx), bund);
        return 0;
    }
    
    public int getUint(int uiTag, int uiIdx, int uiDft)
    {
        // The cast holds because only addUint writes keys of this kind, and it stores a boxed int;
        // a missing key gives uiDft, e.g. getUint(3, 0, 7) on an empty bundle returns 7.
        Integer uiVal = (Integer) mParaHash.get(new UspParaKey(JVAL_TYPE_UINT, uiTag, uiIdx));
        return (null == uiVal) ? uiDft : uiVal;
    }
    
    public String getString(int uiTag, int uiIdx)
    {
        // Returns null both when the key is absent and when null was stored.
        return (String) mParaHash.get(new UspParaKey(JVAL_TYPE_STR, uiTag, uiIdx));
    }
    
    public byte[] getByteArray(int uiTag, int uiIdx)
    {
        return (byte[]) mParaHash.get(new UspParaKey(JVAL_TYPE_BSTR, uiTag, uiIdx));
    }
    
    public long getHandle(int uiTag, int uiIdx)
    {
        Long hVal = (Long)mParaHash.get(new UspParaKey(JVAL_TYPE_HANDLE, uiTag, uiIdx));
        // An absent handle gives 0, which cannot be told apart from a stored 0.
        return (null ==  hVal) ? 0 : hVal;
    }
    
    public UspBundle getBundle(int uiTag, int uiIdx)
    {
        return (UspBundle)mParaHash.get(new UspParaKey(JVAL_TYPE_BUNDLE, uiTag, uiIdx));
    }
    
    public boolean containsTag(int uiTag)
    {
        UspParaKey para = null;
        // Linear scan that ignores kind and index: after only addString(7, 1, "a"), containsTag(7)
        // is true even though getString(7) returns null.
        for (Map.Entry<UspParaKey, Object> intEntry : mParaHash.entrySet())
        {
            para = intEntry.getKey();
            if (uiTag == para.getTag())
            {
                return true;
            }
        }
        
        return false;
    }
    
    public int loopGetter(Object cookie, GetRunner runner)
    {
        UspParaKey para = null;
        // Visits entries in HashMap iteration order, not insertion order, and returns 0 whatever
        // the callbacks return.
        for (Map.Entry<UspParaKey, Object> intEntry : mParaHash.entrySet())
        {
            para = intEntry.getKey();
            
            switch (para.getType())
            {
                case JVAL_TYPE_UINT:
                    // Each cast matches what the add method of that kind stored, so the unboxing
                    // here and for handles cannot meet a wrong type.
                    runner.doUint(cookie, para.getTag(), para.getIdx(), (Integer)intEntry.getValue());
                    break;
                    
                case JVAL_TYPE_STR:
                    runner.doString(cookie, para.getTag(), para.getIdx(), (String)intEntry.getValue());
                    break;
                    
                case JVAL_TYPE_BSTR:
                    runner.doByteArray(cookie, para.getTag(), para.getIdx(), (byte[])intEntry.getValue());
                    break;
                    
                case JVAL_TYPE_HANDLE:
                    runner.doHandle(cookie, para.getTag(), para.getIdx(), (Long)intEntry.getValue());
                    break;
                    
                case JVAL_TYPE_BUNDLE:
                    runner.doBundle(cookie, para.getTag(), para.getIdx(), (UspBundle)intEntry.getValue());
                    break;
                    
                default:
                    break;
            }
            
        }
        
        return 0;
    }
    
}
