/*
 * Holds the integer codes for the media module's messages and parameter IEs, and wraps its native
 * entry points. The messages follow an open, run, stop and quality-report cycle, each with its own
 * IE range. Call initial first: it loads the "uspmedia" library through UspSys and then runs
 * native init. setCallback registers a UspSysCb with UspSys under the media pid, and deactivate
 * runs native destroy. objAlloc returns an int handle that objFree and the audio and video calls
 * take.
 */
package com.huawei.usp;

public class UspMedia {
	public static final int JEN_UMME_MSG_OPEN_REQ = 0; // 打开音视频媒体请求消息
	public static final int JEN_UMME_MSG_OPEN_RSP = 1; // 打开音视频媒体响应消息
	public static final int JEN_UMME_MSG_RUN_PARA = 2; // 开始音视频媒体工作请求消息
	public static final int JEN_UMME_MSG_RUN_RSP = 3; // 开始音视频媒体工作响应消息
	public static final int JEN_UMME_MSG_STOP_REQ = 4; // 停止音视频媒体消息
	public static final int JEN_UMME_MSG_STOP_RSP = 5; // 停止音视频媒体响应消息
	public static final int JEN_UMME_MSG_REPORT_QOS = 6; // 报告音视频媒体质量消息

	// Open参数
	public static final int JEN_UMME_IE_AUDIO_OPENPARA = 0;
	/**
	 * IE codes restart at 0, so 0 and 1 are both a message code and an IE code; the field a value
	 * sits in tells them apart.
	 */
	public static final int JEN_UMME_IE_VIDEO_OPENPARA = 1;

	// Run参数
	public static final int JEN_UMME_IE_AUDIO_RUNPARA = 10;
	public static final int JEN_UMME_IE_VIDEO_RUNPARA = 11;

	// 停止参数
	public static final int JEN_UMME_IE_AUDIO_STOPPARA = 20;
	public static final int JEN_UMME_IE_VIDEO_STOPPARA = 21;

	// 音频质量
	public static final int JEN_UMME_IE_AQOS_DELAY = 30;
	/**
	 * Audio quality IEs use 30 to 34 and video quality IEs continue from 35, so the two ranges
	 * never overlap.
	 */
	public static final int JEN_UMME_IE_AQOS_JITTER = 31;
	public static final int JEN_UMME_IE_AQOS_LOSTRATIO = 32;
	public static final int JEN_UMME_IE_AQOS_SENDBITRATE = 33;
	public static final int JEN_UMME_IE_AQOS_RECVBITRATE = 34;

	// 视频质量
	public static final int JEN_UMME_IE_VQOS_DELAY = 35;
	public static final int JEN_UMME_IE_VQOS_JITTER = 36;
	public static final int JEN_UMME_IE_VQOS_LOSTRATIO = 37;
	public static final int JEN_UMME_IE_VQOS_SENDFRAMRATE = 38;
	public static final int JEN_UMME_IE_VQOS_RECVFRAMRATE = 39;
	public static final int JEN_UMME_IE_VQOS_SENDBITRATE = 40;
	public static final int JEN_UMME_IE_VQOS_RECVBITRATE = 41;
	public static final int JEN_UMME_IE_VQOS_WIDTH = 42;
	public static final int JEN_UMME_IE_VQOS_HEIGHT = 43;
	// JNI声明
	private static native int init();
	private static native int destroy();
	/**
	 * The returned handle is the value that audioSetMic, audioSetPlay, videoPause, videoResume and
	 * objFree take as iObjHandle.
	 */
	public static native int objAlloc(int iUspSpid, int iParamCount);
	public static native void objFree(int iObjHandle);
	public static native int audioSetMic(int iObjHandle, int iMicMode);
	public static native int audioSetPlay(int iObjHandle, int iPlayMode);
	public static native int videoPause(int iObjHandle);
	public static native int videoResume(int iObjHandle);
	
	// 接口函数
	public static int initial() {
		// The library goes in before init because a native method can only run once the library
		// that implements it is loaded.
		UspSys.loadLibrary("uspmedia");
		return init();
	}
	
	public static int deactivate() {
		return destroy();
	}
	
	public static int setCallback(UspSysCb pCallBackImpl) {
		// The media pid keys this registration, so it stays apart from the MQTT module's callback
		// under JPID_MQTA.
		return UspSys.registerCallBack(UspPid.JPID_MME, pCallBackImpl);
	}
}
