/*
 * Exercises UspSys on a platform started before each test, with one temporary folder used for both
 * folder arguments of initial. The tests cover start and stop, a message round trip through send
 * and a pid callback, refusal of unknown flags, an adapter's library ignore text, instance ids,
 * config storage and export, and log levels, filters and file rolling. All UspSys calls are
 * static, so a test that calls initial again with another folder or an adapter changes what the
 * rest of that test sees.
 */
package com.huawei.usp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspSysTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String dir;

    @Before
    public void setUp() {
        dir = tmp.getRoot().getPath();
        // JUSP_OK here is a precondition for every test, and each test gets its own folder from
        // the TemporaryFolder rule.
        assertEquals(UspSys.JUSP_OK, UspSys.initial(dir, dir, null));
    }

    @Test
    public void initialThenDeactivate() {
        assertEquals(UspSys.JUSP_OK, UspSys.keepAlive());
        assertEquals(UspSys.JUSP_OK, UspSys.deactivate());
        // keepAlive turns to JUSP_ERR once the platform is deactivated.
        assertEquals(UspSys.JUSP_ERR, UspSys.keepAlive());
        // initial fails when the second folder does not exist, though the first one does.
        assertEquals(UspSys.JUSP_ERR, UspSys.initial(dir, dir + "/missing", null));
    }

    @Test
    public void sentMessageComesBackToItsPidWithEveryValue() {
        final List<UspMessage> got = new ArrayList<UspMessage>();
        UspSys.registerCallBack(UspPid.JPID_HTTP, m -> {
            got.add(m);
            return UspSys.JUSP_OK;
        });
        UspBundle deep = new UspBundle();
        deep.addString(1, 0, "deep");
        UspBundle nested = new UspBundle();
        nested.addUint(1, 2, 7);
        nested.addBundle(5, deep);
        // The five-argument form gives no destination pid; the message that comes back reports
        // JPID_SA as dstPid, 22 as srcResId and 11 as dstResId, as the array check below spells
        // out.
        UspMessage msg = new UspMessage(3, UspPid.JPID_HTTP, 11, 22, 9);
        // -1 sets all 32 bits and must still read back as -1.
        msg.addUint(1, -1);
        msg.addString(2, "text");
        // A zero byte and a negative byte must come back unchanged.
        msg.addByteArray(3, new byte[] {1, 0, -2});
        // 0x123456789A needs 37 bits, so this checks that handles keep more than the low 32.
        msg.addHandle(4, 0x123456789AL);
        msg.addBundle(5, nested);

        // got.get(0) is read straight after send with no wait, so with no adapter the callback
        // must already have run when send returns.
        assertEquals(UspSys.JUSP_OK, msg.send());

        UspMessage r = got.get(0);
        assertArrayEquals(new int[] {3, UspPid.JPID_HTTP, UspPid.JPID_SA, 22, 11, 9}, new int[] {r.getInstId(),
                r.getSrcPid(), r.getDstPid(), r.getSrcResId(), r.getDstResId(), r.getMsg()});
        assertEquals(-1, r.getUint(1, 0));
        assertEquals("text", r.getString(2));
        assertArrayEquals(new byte[] {1, 0, -2}, r.getByteArray(3));
        assertEquals(0x123456789AL, r.getHandle(4));
        // Two levels of bundles survive; the deep string was added at index 0, and getString(1)
        // without an index finds it.
        assertEquals(7, r.getBundle(5).getUint(1, 2, 0));
        assertEquals("deep", r.getBundle(5).getBundle(5).getString(1));
    }

    @Test
    public void unknownFlagsAreRefused() {
        // Flag 7 is refused by both entry points, and driveMsg returns JUSP_ERR rather than
        // failing on the null message.
        assertEquals(UspSys.JUSP_ERR, UspSys.onRecvMsg(7, 0L));
        assertEquals(UspSys.JUSP_ERR, UspSys.driveMsg(7, null));
    }

    @Test
    public void libraryInTheIgnoreListIsNotLoaded() {
        // sendMessage feeds messages straight back into driveMsg, the ignore text names uspstun,
        // and getLibPath returns null.
        UspSysInterface os = new UspSysInterface() {
            public int sendMessage(int flag, Object msg) {
                return UspSys.driveMsg(flag, msg);
            }
            public void loadThirdLibrary() {
            }
            public String getLibIgnore() {
                return "L_uspstun.";
            }
            public String getLibPath() {
                return null;
            }
        };
        // initial is called a second time, now with the adapter installed.
        assertEquals(UspSys.JUSP_OK, UspSys.initial(dir, dir, os));
        UspSys.loadLibrary("uspstun");
        UspSys.loadLibrary("uspprotocol");
        // loadLibrary skips the library named in the ignore text, so only uspprotocol joins
        // getUsdkLibs.
        assertFalse(UspSys.getUsdkLibs().contains("uspstun"));
        assertTrue(UspSys.getUsdkLibs().contains("uspprotocol"));
    }

    @Test
    public void platformStateAndInstances() {
        // With no adapter installed, the test expects getOsPlatform to give J_UGP_LINUX and
        // initial to have loaded uspbase.
        assertEquals(UspSys.J_UGP_LINUX, UspSys.getOsPlatform());
        assertTrue(UspSys.getUsdkLibs().contains("uspbase"));
        int first = UspSys.getInitialInstanceId();
        int inst = UspSys.instanceAlloc();
        assertNotEquals(0, first);
        assertNotEquals(0, inst);
        assertNotEquals(first, inst);
        // A freed id is handed out again by the next instanceAlloc.
        UspSys.instanceFree(inst);
        assertEquals(inst, UspSys.instanceAlloc());
        assertEquals(UspSys.JUSP_OK, UspSys.setKeepAliveTimeLen(30));
        assertEquals(UspSys.JUSP_OK, UspSys.stateChange(1));
        assertEquals(UspSys.JUSP_OK, UspSys.setLocalIp("127.0.0.1"));
        assertEquals(UspSys.JUSP_OK, UspSys.setLocalIp("::1"));
        // 300 exceeds the 255 an IPv4 octet can hold, so this address is refused while both
        // loopback forms are accepted.
        assertEquals(UspSys.JUSP_ERR, UspSys.setLocalIp("300.1.1.1"));
        assertNotNull(UspVer.getVersion());
        assertNotNull(UspVer.getBuildTime());
    }

    @Test
    public void cfgKeepsItemsByInstanceAndExportsThem() throws Exception {
        // Binds instance 1 and the JUCFG_REG group; the static getString with the same pair reads
        // the same item.
        UspCfg reg = new UspCfg(1, UspCfg.JUCFG_REG);
        reg.setUint(UspCfg.JEN_UREG_CFG_REG_PORT, 5060);
        reg.setString(UspCfg.JEN_UREG_CFG_USRNAME, "alice");
        reg.arraySetString(UspCfg.JEN_UREG_CFG_REG_IP, 2, "host2");
        // Index 1 of the port array is separate from the plain port: getUint still returns 5060
        // while arrayGetUint at index 1 returns 5061.
        reg.arraySetUint(UspCfg.JEN_UREG_CFG_REG_PORT, 1, 5061);

        assertEquals(5060, reg.getUint(UspCfg.JEN_UREG_CFG_REG_PORT));
        assertEquals(5061, reg.arrayGetUint(UspCfg.JEN_UREG_CFG_REG_PORT, 1));
        assertEquals("alice", UspCfg.getString(1, UspCfg.JUCFG_REG, UspCfg.JEN_UREG_CFG_USRNAME));
        assertEquals("host2", reg.arrayGetString(UspCfg.JEN_UREG_CFG_REG_IP, 2));
        // Items are kept per instance: instance 2 has no port, so getUint gives 0, and an unset
        // string gives null.
        assertEquals(0, new UspCfg(2, UspCfg.JUCFG_REG).getUint(UspCfg.JEN_UREG_CFG_REG_PORT));
        assertNull(reg.getString(UspCfg.JEN_UREG_CFG_PASSWORD));

        File out = new File(dir, "cfg.txt");
        assertEquals(0, UspCfg.exportFile(out.getPath()));
        assertTrue(Files.readString(out.toPath()).contains("alice"));
        // Exporting to a folder path cannot write a file and returns non-zero.
        assertNotEquals(0, UspCfg.exportFile(dir));
    }

    @Test
    public void logWritesLinesUpToTheLevelAndRolls() throws Exception {
        // The log calls return 0 when a line is written and 1 when it is dropped.
        assertEquals(0, UspLog.i("TAG", "hello"));
        // At level 2 an info line is dropped but a warning is written.
        UspLog.setLogLevel(2);
        assertEquals(1, UspLog.i("TAG", "dropped"));
        assertEquals(0, UspLog.w("TAG", "warned"));
        UspLog.setLogLevel(8);
        // The filter on tag QUIET drops its warning although level 8 is in force.
        UspLog.addFilter("QUIET", 1, UspLog.JEN_LOG_FILTER_MARK, 0, 0);
        assertEquals(1, UspLog.w("QUIET", "filtered"));
        // flush comes before usp.log is read, since cached lines may not be in the file yet.
        UspLog.flush();
        String log = Files.readString(new File(dir, "usp.log").toPath());
        // Each line carries the level letter and the tag before the text, as in "I TAG hello".
        assertTrue(log.contains("I TAG hello"));
        assertTrue(log.contains("W TAG warned"));
        assertFalse(log.contains("dropped") || log.contains("filtered"));

        // Two files of at most 200 bytes and no cache are set before initial moves the log into a
        // new folder.
        UspSys.setLogConfig(new UspLogCfg(2, 200, 0));
        String rolled = tmp.newFolder().getPath();
        UspSys.initial(rolled, rolled, null);
        for (int i = 0; i < 20; i++) {
            UspLog.i("TAG", "line " + i);
        }
        UspLog.flush();
        // The two-file, 200-byte setting is replaced once the lines are flushed; the size checks
        // below read files already written.
        UspSys.setLogConfig(new UspLogCfg(0, 0, 1024));
        assertTrue(new File(rolled, "usp.log").length() <= 200);
        assertTrue(new File(rolled, "usp.log.1").length() <= 200);
        // With a file count of 2, rolling keeps only usp.log and usp.log.1.
        assertFalse(new File(rolled, "usp.log.2").exists());
    }
}
