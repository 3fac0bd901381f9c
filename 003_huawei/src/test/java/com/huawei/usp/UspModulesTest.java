/*
 * Runs module tests on a platform started with the UspOsLinux adapter in a temporary folder. A
 * message sent through that adapter must bring every field type back to its pid callback, and
 * UspKmc must report isInit only while active. The bind, http and iodev tests pass an instance id
 * to setCallback and check that the echoed message keeps it.
 */
package com.huawei.usp;

import static com.huawei.usp.UspTestSupport.assertEchoed;
import static com.huawei.usp.UspTestSupport.assertLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.uspos.linux.UspOsLinux;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspModulesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        String dir = tmp.getRoot().getPath();
        assertEquals(UspSys.JUSP_OK, UspSys.initial(dir, dir, new UspOsLinux()));
    }

    @Test
    public void messageWithEveryFieldComesBackThroughUspOsLinux() {
        final UspMessage[] got = new UspMessage[1];
        UspSys.registerCallBack(UspPid.JPID_HTTP, m -> {
            got[0] = m;
            return UspSys.JUSP_OK;
        });
        UspBundle deep = new UspBundle();
        deep.addUllong(1, -2L);
        deep.addString(2, "deep");
        UspBundle nested = new UspBundle();
        nested.addBundle(5, deep);
        nested.addUllong(6, 1L << 40);
        // Every field type, including a bundle two levels deep, goes through the adapter; send
        // returns JUSP_OK, and the callback already holds the message when got[0] is read.
        UspMessage msg = new UspMessage(0, UspPid.JPID_HTTP, 0, 0, 1);
        msg.addUint(1, 9);
        msg.addString(2, "s");
        msg.addByteArray(3, new byte[] {3});
        msg.addHandle(4, 44L);
        msg.addBundle(5, nested);

        assertEquals(UspSys.JUSP_OK, msg.send());

        UspMessage r = got[0];
        assertEquals(9, r.getUint(1, 0));
        assertEquals("s", r.getString(2));
        assertEquals(3, r.getByteArray(3)[0]);
        assertEquals(44L, r.getHandle(4));
        assertEquals("deep", r.getBundle(5).getBundle(5).getString(2));
    }

    @Test
    public void kmcIsInitOnlyBetweenInitialAndDeactivate() {
        assertEquals(0, UspKmc.initial());
        assertTrue(UspKmc.isInit());
        assertEquals(0, UspKmc.setAlgType(1));
        assertEquals(0, UspKmc.deactivate());
        // isInit turns false after deactivate.
        assertFalse(UspKmc.isInit());
    }

    @Test
    public void bind() {
        assertEquals(0, UspBind.initial());
        assertLoaded("uspbind");
        int obj = UspBind.objAlloc(1, 0);
        assertNotEquals(0, obj);
        assertEquals(0, UspBind.loginAddPlugin(obj, 1));
        UspBind.objFree(obj);
        // The freed handle is refused with 1.
        assertEquals(1, UspBind.loginAddPlugin(obj, 1));
        // setCallback here takes an instance id, so the echo message is sent with instance 2 to
        // match.
        assertEchoed(c -> UspBind.setCallback(2, c), 2, UspPid.JPID_BIND);
        assertEquals(0, UspBind.deactivate());
    }

    @Test
    public void http() {
        assertEquals(0, UspHttp.initial());
        assertLoaded("usphttp");
        int obj = UspHttp.objAlloc(1, 0);
        assertNotEquals(0, obj);
        UspHttp.objFree(obj);
        assertEchoed(c -> UspHttp.setCallback(3, c), 3, UspPid.JPID_HTTP);
    }

    @Test
    public void iocmreg() {
        assertEquals(0, UspIocmreg.initial());
        assertLoaded("uspiocmreg");
        int obj = UspIocmreg.objAlloc(1, 0);
        assertNotEquals(0, obj);
        UspIocmreg.objFree(obj);
        // loginAddPlugin here takes two ints rather than a handle from objAlloc; it returns 0
        // while the module is active and 1 after deactivate.
        assertEquals(0, UspIocmreg.loginAddPlugin(1, 0));
        assertEquals(0, UspIocmreg.deactivate());
        assertEquals(1, UspIocmreg.loginAddPlugin(1, 0));
    }

    @Test
    public void iodev() {
        assertEquals(0, UspIodev.initial());
        assertLoaded("uspiodev");
        int obj = UspIodev.objAlloc(1, 0);
        assertNotEquals(0, obj);
        UspIodev.objFree(obj);
        // Instance 1 is passed both to setCallback and as the message's instance.
        assertEchoed(c -> UspIodev.setCallback(1, c), 1, UspPid.JPID_IODEV);
    }
}
