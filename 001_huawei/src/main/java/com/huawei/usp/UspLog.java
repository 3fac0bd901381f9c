/*
 * Thin Java front for native logging. e, w, i and d each call the native println with a fixed
 * level (1, 2, 4 and 8) and return its result, while flush, addFilter and setLogLevel go straight
 * to native code.
 */
package com.huawei.usp;

public class UspLog {
    /**
     * The level values are powers of two rather than a running count, so no two share a bit.
     */
    private static final int JEN_LOG_LEVEL_ERROR = 1;
    private static final int JEN_LOG_LEVEL_WARN = 2;
    private static final int JEN_LOG_LEVEL_INFO = 4;
    private static final int JEN_LOG_LEVEL_DEBUG = 8;
    public static final int JEN_LOG_FILTER_MARK = 0;

    public static native int println(String strTag, int level, String strMsg);
    public static native int flush();
    public static native int addFilter(String strTag, int level, int mark, int filterType, int instId);
    public static native int setLogLevel(int maxLevel);

    public static int e(String strTag, String strMsg) {
        return println(strTag, JEN_LOG_LEVEL_ERROR, strMsg);
    }

    public static int w(String strTag, String strMsg) {
        return println(strTag, JEN_LOG_LEVEL_WARN, strMsg);
    }

    public static int i(String strTag, String strMsg) {
        return println(strTag, JEN_LOG_LEVEL_INFO, strMsg);
    }

    public static int d(String strTag, String strMsg) {
        return println(strTag, JEN_LOG_LEVEL_DEBUG, strMsg);
    }

}
