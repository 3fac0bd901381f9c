/*
 * Runs UspSys messages synchronously on the caller's thread and reports no library path, so no
 * native library is loaded here.
 */
package com.huawei.uspos.linux;

import com.huawei.usp.UspSys;
import com.huawei.usp.UspSysInterface;

public class UspOsLinux implements UspSysInterface {

    public int sendMessage(int msgID, Object params) {
        // The driver's return code is passed straight back.
        return UspSys.driveMsg(msgID, params);
    }

    public void loadThirdLibrary() {
        return;
    }

    public String getLibIgnore() {
        return null ;
    }

    public String getLibPath() {
        return null;
    }
}
