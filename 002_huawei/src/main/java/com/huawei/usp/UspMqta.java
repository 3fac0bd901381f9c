/*
 * Defines the MQTT module's codes and wraps its native calls. The codes cover subscribe and
 * publish requests, result notifications, content notifications and the IEs that carry payload,
 * topic, QoS and cookie. initial loads "uspmqta" and then calls native init. setCallback registers
 * the callback under JPID_MQTA, and deactivate calls native destroy.
 */
package com.huawei.usp;

public class UspMqta {
	// 消息ID 
	public static final int JEN_UMQTA_MSG_USER_SUB        = 0; 	//订阅请求
	/**
	 * Requests take 0 and 1, results take 20 and 21, and received content takes 100 to 102, so
	 * notification codes can't be mistaken for requests.
	 */
	public static final int JEN_UMQTA_MSG_USER_PUB        = 1; 	//发布请求
	// 通知结果
	public static final int JEN_UMQTA_NTY_RESULT_OK        = 20; 	//通知操作成功
	public static final int JEN_UMQTA_NTY_RESULT_FAIL      = 21; 	//通知操作失败
	// 通知内容
	public static final int JEN_UMQTA_NTY_BODY             = 100; 	//收到消息内容
	public static final int JEN_UMQTA_NTY_STATUS           = 101; 	//MQTT状态通知
	public static final int JEN_UMQTA_NTY_PUBACK           = 102; 	//发布确认通知
	// IE ID 
	public static final int JEN_UMQTA_IE_PAYLOAD           = 0; //消息内容
	public static final int JEN_UMQTA_IE_TOPIC             = 1; //topic字符串
	public static final int JEN_UMQTA_IE_QOS               = 2; //QoS
	public static final int JEN_UMQTA_IE_COOKIE            = 3; //cookie
	
	// JNI声明
	private static native int init();
	private static native int destroy();
	public static native int objAlloc(int iUspSpid, int iOnlyId);
	public static native int getObjId(int iGid);
	public static native void objFree(int iObjHandle);
	public static native int loginAddPlugin(int iObjHandle);
	
	// 接口函数
	public static int initial() {
		UspSys.loadLibrary("uspmqta");
		return init();
	}
	
	public static int deactivate() {
		return destroy();
	}
	
	public static int setCallback(UspSysCb callbackImpl) {
		return UspSys.registerCallBack(UspPid.JPID_MQTA, callbackImpl);
	}
}
