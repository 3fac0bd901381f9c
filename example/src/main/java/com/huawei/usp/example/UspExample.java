/*
 * Starts the USP platform as a Linux application in the given work directory, registers a callback
 * for the HTTP pid that prints the text, number and nested text of each message, then sends one
 * message built from the arguments. Afterwards it writes the text argument as the country code,
 * reads it back, exports the configuration to cfg.txt, logs and flushes a line, and prints the
 * version, library list and result of deactivate.
 */
package com.huawei.usp.example;

import com.huawei.usp.UspBundle;
import com.huawei.usp.UspCfg;
import com.huawei.usp.UspHttp;
import com.huawei.usp.UspLog;
import com.huawei.usp.UspLogCfg;
import com.huawei.usp.UspMessage;
import com.huawei.usp.UspPid;
import com.huawei.usp.UspSys;
import com.huawei.usp.UspSysCb;
import com.huawei.usp.UspVer;
import com.huawei.uspos.linux.UspOsLinux;

import java.io.File;

/**
 * 以Linux应用的方式使用USP库：启动平台，向HTTP模块发送消息并打印回调收到的内容，
 * 读写配置，写日志，最后去初始化。
 * 用法：UspExample <工作目录> <字符串> <整数> <嵌套字符串>
 */
public class UspExample {
    /**
     * Tags shared by the sender and the callback; the nested bundle reuses TAG_TEXT inside its own
     * tag space.
     */
    private static final int TAG_TEXT = 1;
    private static final int TAG_NUMBER = 2;
    private static final int TAG_NESTED = 3;

    public static void main(String[] args) {
        if (args.length < 4) {
            System.err.println("usage: UspExample <workDir> <text> <number> <nested text>");
            // Exit code 2 marks wrong usage, 1 a failed platform start.
            System.exit(2);
        }
        String workDir = args[0];
        new File(workDir).mkdirs();

        // The log configuration is set before initial.
        UspSys.setLogConfig(new UspLogCfg(3, 64 * 1024, 1024));
        if (UspSys.JUSP_OK != UspSys.initial(workDir, workDir, new UspOsLinux())) {
            System.err.println("UspSys.initial failed");
            System.exit(1);
        }
        // Registered after a successful initial and before UspHttp.initial, so the callback is
        // already in place when the message is sent.
        UspSys.registerCallBack(UspPid.JPID_HTTP, new UspSysCb() {
            public int onRecvMsg(UspMessage msg) {
                System.out.println("received from pid " + msg.getSrcPid() + ": text=" + msg.getString(TAG_TEXT)
                        + " number=" + msg.getUint(TAG_NUMBER, 0)
                        + " nested=" + msg.getBundle(TAG_NESTED).getString(TAG_TEXT));
                return UspSys.JUSP_OK;
            }
        });
        UspHttp.initial();

        UspBundle nested = new UspBundle();
        nested.addString(TAG_TEXT, args[3]);
        UspMessage msg = new UspMessage(UspSys.getInitialInstanceId(), UspPid.JPID_HTTP, 0, 0, 1);
        msg.addString(TAG_TEXT, args[1]);
        // Integer.parseInt throws NumberFormatException when the number argument is not a decimal
        // integer, ending the program before anything is sent.
        msg.addUint(TAG_NUMBER, Integer.parseInt(args[2]));
        msg.addBundle(TAG_NESTED, nested);
        System.out.println("send: " + msg.send());

        UspCfg cfg = new UspCfg(UspSys.getInitialInstanceId(), UspCfg.JUCFG_BASE);
        cfg.setString(UspCfg.JEN_UBASE_CFG_COUNTRY_CODE, args[1]);
        System.out.println("cfg country code: " + cfg.getString(UspCfg.JEN_UBASE_CFG_COUNTRY_CODE));
        System.out.println("cfg export: " + UspCfg.exportFile(workDir + "/cfg.txt"));

        UspLog.i("EXAMPLE", "example done");
        // Flushed before deactivate so the final log line is written out.
        UspLog.flush();
        System.out.println("version: " + UspVer.getVersion());
        System.out.println("libraries: " + UspSys.getUsdkLibs());
        System.out.println("deactivate: " + UspSys.deactivate());
    }
}
