/*
 * Loads the uspiotcfg library in initial(), which must precede setCfg; setCfg forwards the
 * property text to native setUcfgProc and returns its status.
 */
package com.huawei.usp;

public class UspIotCfg
{
    private static native int setUcfgProc(String InonePropText);

    public static void initial()
    {
        UspSys.loadLibrary("uspiotcfg");
    }

    /**
     * 在线设置参数
     * @param InonePropText 参数文本
     * @return 0-success; other-failed
     */
    public static int setCfg(String InonePropText)
    {
        return setUcfgProc(InonePropText);
    }
}
