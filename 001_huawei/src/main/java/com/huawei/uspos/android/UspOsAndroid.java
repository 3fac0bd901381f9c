/*
 * Bridges UspSys to Android: getLibPath finds the native library folder and loads libuspbase.so
 * from it, while sendMessage queues (dir, obj) pairs on a main-looper handler that later passes
 * them to UspSys.driveMsg on the main thread.
 */
package com.huawei.uspos.android;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.huawei.usp.UspSys;
import com.huawei.usp.UspSysInterface;

import java.io.File;

public class UspOsAndroid implements UspSysInterface{
	
	private Context mContext = null;
	private static final String LOG_TAG = "UspOsAndroid";

	public UspOsAndroid(Context ctx) {
		mContext = ctx;
	}

	public int sendMessage(int dir, Object obj) {
		Message msg = mJniMsgHandler.obtainMessage(dir, obj);
		// JUSP_OK means queued; JUSP_ERR means the handler refused it, as when its looper is quitting.
		return mJniMsgHandler.sendMessage(msg) ? UspSys.JUSP_OK : UspSys.JUSP_ERR;
	}

	public void loadThirdLibrary() {
		
	}

	 
	public String getLibIgnore() {
		return null;
	}

	 
	/**
	 * Returns the folder only after libuspbase.so there was found and loaded; a null Context, a
	 * missing file or a link failure all yield null.
	 */
	public String getLibPath() {
		
		if (null == mContext) {
			return null;
		}
		String strLibPath = null;
		// nativeLibraryDir is only available after Gingerbread
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			strLibPath = mContext.getApplicationInfo().nativeLibraryDir;
		} else {
			// Older releases fall back to the package's fixed data folder.
			strLibPath = "/data/data/" + mContext.getPackageName() + "/lib";
		}

		try {	
			String strBasePath = strLibPath + "/libuspbase.so";
			File file =  new File(strBasePath);
			if(!file.exists()){
				Log.i(LOG_TAG, "usp cannot find libPath: " + strLibPath);
				return null;
			}
			System.load(strBasePath);
		} catch (UnsatisfiedLinkError e) {
			Log.e(LOG_TAG, "usp cannot load libPath: " + strLibPath);
			return null;
		}

		return strLibPath;
	}

	/**
	 * Static, so every instance shares one queue; dir travels as msg.what.
	 */
	private static final Handler mJniMsgHandler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(Message msg) {
			UspSys.driveMsg(msg.what, msg.obj);
		}
	};
}
