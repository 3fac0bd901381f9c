/*
 * Stand-in for the media engine's video renderer class, which is the maker's and can't be had.
 * It makes plain views and keeps them until they are freed; nothing is rendered.
 */
package com.huawei.videoengine;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

public class ViERenderer {
	private static SurfaceView mLocalRenderer = null;
	private static final List<SurfaceView> mRenderers = new ArrayList<SurfaceView>();

	public static SurfaceView CreateLocalRenderer(Context context) {
		mLocalRenderer = new SurfaceView(context);
		return mLocalRenderer;
	}

	public static void FreeLocalRenderResource() {
		mLocalRenderer = null;
	}

	public static SurfaceView CreateRenderer(Context context, boolean useOpenGLES) {
		SurfaceView view = useOpenGLES ? new GLSurfaceView(context) : new SurfaceView(context);
		mRenderers.add(view);
		return view;
	}

	public static void setSurfaceNull(SurfaceView view) {
		mRenderers.remove(view);
	}
}
