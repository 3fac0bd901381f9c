/*
 * Loads the crypto and SSL libraries for the detected OS, then "usptls", then runs native load. An
 * isInit flag records that this has happened. Native AES encrypt and decrypt take a key, an iv and
 * the data.
 */
package com.huawei.usp;

public class UspTls {
	/**
	 * initial sets this true even when load returns a failure code, so it records that loading was
	 * attempted.
	 */
	private static boolean isInit = false;
	
	// JNI声明
	private static native int load();
	private static native int unLoad();
	
	public static native byte[] aesEncrypt(byte[] key, byte[] iv, byte[] byData);
	public static native byte[] aesDecrypt(byte[] key, byte[] iv, byte[] byData);
	
	// 接口函数
	public static boolean isInit() {
		return isInit;
	}
	
	public static int initial() {
		// 按平台加载对应的加密库
		switch (UspSys.getOsPlatform()) {
		// Each branch loads its crypto library before its SSL library, and all of them do so
		// before usptls.
		case UspSys.J_UGP_WINDOWS:
			UspSys.loadLibrary("libeay32");
			UspSys.loadLibrary("ssleay32");
			break;
		case UspSys.J_UGP_ANDROID:
			UspSys.loadLibrary("cryptotsc");
			UspSys.loadLibrary("ssltsc");
			break;
		default:
			UspSys.loadLibrary("crypto");
			UspSys.loadLibrary("ssl");
			break;
		}
		UspSys.loadLibrary("usptls");
		int iRet = load();
		isInit = true;
		return iRet;
	}
	
	public static int deactivate() {
		int iRet = unLoad();
		// The flag is cleared whatever unLoad returns.
		isInit = false;
		return iRet;
	}
}
