/*
 * Tests a set of modules on a platform started in a temporary folder before each test. Module
 * tests check that initial returns 0 and loads the module's library, that objAlloc gives a handle,
 * where shown that calls on it return 0 while it lives and 1 after objFree, and that assertEchoed
 * sees a message come back to the module's pid. The rest cover instance-bound config, the output
 * of UspMatrix.jbyteEncrypt, lookup by id in UspMqta, encryption round trips in UspTls and the
 * input check of UspIotCfg.setCfg.
 */
package com.huawei.usp;

import static com.huawei.usp.UspTestSupport.assertEchoed;
import static com.huawei.usp.UspTestSupport.assertLoaded;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspModulesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        UspTestSupport.start(tmp);
    }

    @Test
    public void cfgInstanceForm() {
        UspCfg cfg = new UspCfg(1, UspCfg.JUCFG_MQTT);
        cfg.setString(UspCfg.JEN_UMQTT_CFG_ADDR, "broker");
        // Only index 1 of the port array is set; the plain port stays unset and reads 0.
        cfg.arraySetUint(UspCfg.JEN_UMQTT_CFG_PORT, 1, 8883);
        assertEquals("broker", cfg.getString(UspCfg.JEN_UMQTT_CFG_ADDR));
        assertEquals(8883, cfg.arrayGetUint(UspCfg.JEN_UMQTT_CFG_PORT, 1));
        assertEquals(0, cfg.getUint(UspCfg.JEN_UMQTT_CFG_PORT));
    }

    @Test
    public void camCall() {
        assertEquals(0, UspCamCall.initial());
        assertLoaded("uspcamcall");
        int obj = UspCamCall.objAlloc(1, 0);
        assertNotEquals(0, obj);
        UspCamCall.objFree(obj);
        assertEchoed(UspCamCall::setCallback, 0, UspPid.JPID_CAMCALL);
        assertEquals(0, UspCamCall.deactivate());
    }

    @Test
    public void login() {
        assertEquals(0, UspLogin.initial());
        assertLoaded("usplogin");
        int obj = UspLogin.objAlloc(1, 60);
        assertNotEquals(0, obj);
        UspLogin.objFree(obj);
        assertEquals(0, UspLogin.stateChange(1));
        // netChange accepts an address with null for the remaining four arguments.
        assertEquals(0, UspLogin.netChange(1, 1, "127.0.0.1", null, null, null, null));
        assertEchoed(UspLogin::setCallback, 0, UspPid.JPID_ULOGIN);
    }

    @Test
    public void matrix() {
        assertEquals(0, UspMatrix.initial());
        assertLoaded("uspmatrix");
        int obj = UspMatrix.objAlloc(1, 60);
        assertEquals(0, UspMatrix.loginAddPlugin(obj));
        UspMatrix.objFree(obj);
        // The freed handle is refused with 1.
        assertEquals(1, UspMatrix.loginAddPlugin(obj));
        byte[] a = UspMatrix.jbyteEncrypt();
        assertEquals(16, a.length);
        // Two calls give different 16-byte results, so the output is not fixed.
        assertFalse(Arrays.equals(a, UspMatrix.jbyteEncrypt()));
        assertEchoed(UspMatrix::setCallback, 0, UspPid.JPID_UMATRIX);
    }

    @Test
    public void media() {
        assertEquals(0, UspMedia.initial());
        assertLoaded("uspmedia");
        int obj = UspMedia.objAlloc(1, 0);
        assertEquals(0, UspMedia.audioSetMic(obj, 1));
        assertEquals(0, UspMedia.audioSetPlay(obj, 1));
        assertEquals(0, UspMedia.videoPause(obj));
        assertEquals(0, UspMedia.videoResume(obj));
        UspMedia.objFree(obj);
        // After objFree, both audio and video calls on the handle return 1.
        assertEquals(1, UspMedia.audioSetMic(obj, 0));
        assertEquals(1, UspMedia.videoPause(obj));
        assertEchoed(UspMedia::setCallback, 0, UspPid.JPID_MME);
    }

    @Test
    public void mqtaFindsAnObjectByItsId() {
        assertEquals(0, UspMqta.initial());
        assertLoaded("uspmqta");
        // An object with id 41 is allocated first, so getObjId(42) must pick the right one rather
        // than the only one.
        UspMqta.objAlloc(1, 41);
        int obj = UspMqta.objAlloc(1, 42);
        assertEquals(obj, UspMqta.getObjId(42));
        assertEquals(0, UspMqta.loginAddPlugin(obj));
        UspMqta.objFree(obj);
        // After objFree, looking up 42 gives 0.
        assertEquals(0, UspMqta.getObjId(42));
        assertEquals(1, UspMqta.loginAddPlugin(obj));
        assertEchoed(UspMqta::setCallback, 0, UspPid.JPID_MQTA);
    }

    @Test
    public void tlsEncryptsAndDecryptsBack() {
        assertEquals(0, UspTls.initial());
        assertTrue(UspTls.isInit());
        assertLoaded("usptls");
        byte[] iv = new byte[16];
        byte[] text = "seventeen bytes!!".getBytes(StandardCharsets.US_ASCII);
        // 16, 24 and 32 are the three AES key sizes in bytes; key[0] is set to the length so each
        // key differs.
        for (int len : new int[] {16, 24, 32}) {
            byte[] key = new byte[len];
            key[0] = (byte) len;
            byte[] sealed = UspTls.aesEncrypt(key, iv, text);
            // The 17-byte text seals to 32 bytes, two 16-byte blocks, so the output is longer than
            // the input.
            assertEquals(32, sealed.length);
            assertArrayEquals(text, UspTls.aesDecrypt(key, iv, sealed));
        }
        // A 15-byte key, an 8-byte iv, and a 17-byte input to decrypt, which is not a whole number
        // of 16-byte blocks, each give null.
        assertNull(UspTls.aesEncrypt(new byte[15], iv, text));
        assertNull(UspTls.aesEncrypt(new byte[16], new byte[8], text));
        assertNull(UspTls.aesDecrypt(new byte[16], iv, text));
        assertEquals(0, UspTls.deactivate());
    }

    @Test
    public void iotCfgTakesOnlyNonEmptyText() {
        UspIotCfg.initial();
        assertLoaded("uspiotcfg");
        assertEquals(0, UspIotCfg.setCfg("a=1"));
        // Empty and null text are both refused with 1.
        assertEquals(1, UspIotCfg.setCfg(""));
        assertEquals(1, UspIotCfg.setCfg(null));
    }
}
