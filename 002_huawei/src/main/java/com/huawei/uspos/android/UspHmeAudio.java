/*
 * Loads the audio engine library and its binding, gives the Context to Audio.onCreate, then runs
 * native init.
 */
package com.huawei.uspos.android;

import android.content.Context;

import com.huawei.hme.Audio;
import com.huawei.usp.UspSys;

public class UspHmeAudio {
	// JNI声明
	private static native int init();
	public static native int destroy();
	
	// 接口函数
	public static int initial(Context context) {
		UspSys.loadLibrary("HME-Audio");
		UspSys.loadLibrary("usphmeaudio");
		Audio.onCreate(context);
		return init();
	}
}
