/*
 * Java front end to a native MQTT library: initial loads the "uspmqtt" library and then runs
 * native init, deactivate runs native destroy, and setCallback registers a callback with UspSys
 * under the MQTT id. Native methods cannot run before their library is loaded, so initial comes
 * before objAlloc, objFree or loginAddPlugin.
 */
package com.huawei.usp;

public class UspMqtt {

	private static native int init();

	private static native int destroy();

	/**
	 * Returns an int object id, which objFree takes back.
	 */
	public static native int objAlloc(int msgType, int cbType);
	public static native void objFree(int objId);

	public static native int loginAddPlugin(int objId);

	public static final int JEN_UMQTT_MSG_USER_SUB = 0;

	public static final int JEN_UMQTT_MSG_USER_PUB = 1;

	public static final int JEN_UMQTT_MSG_USER_UNSUB = 2;

	public static final int JEN_UMQTT_MSG_USER_DISCON = 3;

	/**
	 * Notification codes start at 100, apart from the message types 0 to 3.
	 */
	public static final int JEN_UMQTT_NTY_BODY = 100;
	public static final int JEN_UMQTT_NTY_STATUS = 101;

	public static final int JEN_UMQTT_IE_SERVERADDR = 0;
	public static final int JEN_UMQTT_IE_PORT = 1;
	public static final int JEN_UMQTT_IE_TOPIC = 2;
	public static final int JEN_UMQTT_IE_USERNAME = 3;
	public static final int JEN_UMQTT_IE_PWD = 4;
	public static final int JEN_UMQTT_IE_PAYLOAD = 5;
	public static final int JEN_UMQTT_IE_QOS = 6;
	public static final int JEN_UMQTT_IE_KPALIVETMR = 7;
	public static final int JEN_UMQTT_IE_CLIENTID = 8;
	/**
	 * Ids 9 and 10 are not defined here.
	 */
	public static final int JEN_UMQTT_IE_MQTTTYPE = 11;
	public static final int JEN_UMQTT_IE_AUTHORIZE = 12;
	public static final int JEN_UMQTT_IE_MQTTSTATUS = 13;

	/******************************************
	 * on client
	 ******************************************/
	public static int initial() {
		// Must come before init, which is native.
		UspSys.loadLibrary("uspmqtt");

		return init();
	}

	public static int deactivate() {
		return destroy();
	}

	public static int setCallback(UspSysCb cb) {
		return UspSys.registerCallBack(UspPid.JPID_MQTT, cb);
	}

}
