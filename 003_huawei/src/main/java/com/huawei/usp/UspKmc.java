package com.huawei.usp;

public class UspKmc {
    private static boolean isInit = false;

    /**
     * Key management init
     * return int 0 means init key management over. Others means failed
     */
    private static native int init();


    private static native int destroy();

    private static native int setSdkAlgType(int uiType);

    public static boolean isInit() {
        return isInit;
    }


    public static int initial() {
        int result = init();
        // Only a 0 result marks key management as initialized.
        isInit = result == 0;
        return result;
    }

    public static int deactivate() {
        int result = destroy();
        // A failed destroy (nonzero result) leaves isInit as it was.
        isInit = isInit && result != 0;
        return result;
    }

    public static int setAlgType(int uiType) {
        return setSdkAlgType(uiType);
    }
}
