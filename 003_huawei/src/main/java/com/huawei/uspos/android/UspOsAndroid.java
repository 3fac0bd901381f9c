/*
 * Connects UspSys to Android. sendMessage posts each message to a static handler tied to the main
 * looper, which passes the message's what and obj to UspSys.driveMsg, so calls from any thread are
 * processed on the main thread. getLibPath finds the app's native library directory, loads
 * libuspbase.so from it and returns that directory. It returns null when there is no context, when
 * the file is absent or when loading fails.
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

public class UspOsAndroid  implements UspSysInterface {
    private Context mContext = null;
    private static final String LOG_TAG = "UspOsAndroid";

    public UspOsAndroid(Context context) {
        mContext = context;
    }

    /**
     * Queues the message for the main thread. Returns JUSP_OK when it is queued, or JUSP_ERR when
     * the handler refuses it, such as when its looper is quitting.
     */
    public int sendMessage(int msgID, Object params) {
        Message msg = mJniMsgHandler.obtainMessage(msgID, params);
        return mJniMsgHandler.sendMessage(msg) ? UspSys.JUSP_OK : UspSys.JUSP_ERR;
    }

    public void loadThirdLibrary() {
        return;
    }

    public String getLibIgnore() {
        return null ;
    }

    public String getLibPath(){
        String libPath = null;
        if (null == mContext) {
            return null;
        }
        // Newer releases report the directory through ApplicationInfo; older ones fall back to the
        // lib folder under /data/data for the package name.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            libPath = mContext.getApplicationInfo().nativeLibraryDir;
        } else {
            libPath = "/data/data/" + mContext.getPackageName() + "/lib";
        }
        try {
            String targetLibName = libPath + "/libuspbase.so";
            File file = new File(targetLibName);
            if (false == file.exists()) {
                Log.i(LOG_TAG, "usp cannot find libPath: "+ libPath);
                return null;
            }
	    System.load(targetLibName);
            return libPath;
        } catch (UnsatisfiedLinkError e) {
            Log.e(LOG_TAG, "usp cannot load libPath: " + libPath);
            return null;
        }
    }

    /**
     * Being static, this handler is shared by every instance and is bound to the main looper,
     * whichever thread first loads the class.
     */
    private static final Handler mJniMsgHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (null == msg) {
                 Log.e(LOG_TAG, "mJniMsgHandler handleMessage" + " msg is null");
                 return;
            }
            UspSys.driveMsg(msg.what, msg.obj);
        }
    };
}
