/*
 * Loads the video engine and binding libraries, passes the Context to native init, and creates and
 * releases local and remote SurfaceViews through ViERenderer.
 */
package com.huawei.uspos.android;

import android.content.Context;
import android.view.SurfaceView;

import com.huawei.usp.UspSys;
import com.huawei.videoengine.ViERenderer;

public class UspHmeVideo {
	/**
	 * Nothing in this class changes this value, so createRemoteView always passes true.
	 */
	private static boolean m_bOpenGles = true;
	// JNI声明
	private static native int init(Object context);
	public static native int destroy();
	public static native long getHandle(Object context);

	// 接口函数
	public static int initial(Context context) {
		UspSys.loadLibrary("HME-Video");
		UspSys.loadLibrary("usphmevideo");
		return init(context);
	}

	public static SurfaceView createLocalView(Context context) {
		return ViERenderer.CreateLocalRenderer(context);
	}
	
	public static void deleteLocalView(SurfaceView localView) {
		ViERenderer.FreeLocalRenderResource();
	}
	
	public static SurfaceView createRemoteView(Context context) {
		return ViERenderer.CreateRenderer(context, m_bOpenGles);
	}
	
	public static void deleteRemoteView(SurfaceView remoteView) {
		// The remote view is released by clearing its surface.
		ViERenderer.setSurfaceNull(remoteView);
	}
}
