/*
 * Runs module setup on a platform started in a fresh temporary folder before each test. For each
 * module, initial must return 0 and load the module's library, and objAlloc must give a non-zero
 * handle. assertEchoed then checks that a message sent to the module's pid at instance 0 comes
 * back to the callback set through that module.
 */
package com.huawei.usp;

import static com.huawei.usp.UspTestSupport.assertEchoed;
import static com.huawei.usp.UspTestSupport.assertLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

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
    public void protocol() {
        assertEquals(0, UspProtocol.initial());
        assertLoaded("uspprotocol");
        assertEquals(0, UspProtocol.deactivate());
    }

    @Test
    public void http() {
        assertEquals(0, UspHttp.initial());
        assertLoaded("usphttp");
        int obj = UspHttp.objAlloc(1, 0);
        assertNotEquals(0, obj);
        UspHttp.objFree(obj);
        assertEchoed(UspHttp::setCallback, 0, UspPid.JPID_HTTP);
    }

    @Test
    public void stun() {
        assertEquals(0, UspStun.initial());
        assertLoaded("uspstun");
        int obj = UspStun.objAlloc(1, 0);
        assertNotEquals(0, obj);
        assertEquals(0, UspStun.loginAddPlugin(obj));
        UspStun.objFree(obj);
        // After objFree the same handle number is refused with 1, where the live object gave 0.
        assertEquals(1, UspStun.loginAddPlugin(obj));
        assertEchoed(UspStun::setCallback, 0, UspPid.JPID_STUN);
    }
}
