package com.huawei.usp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspModulesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final UspMessage[] got = new UspMessage[1];
    private final UspSysCb cb = m -> {
        got[0] = m;
        return UspSys.JUSP_OK;
    };

    @Before
    public void setUp() {
        String dir = tmp.getRoot().getPath();
        assertEquals(UspSys.JUSP_OK, UspSys.initial(dir, dir, null));
    }

    private void assertEchoed(int pid) {
        got[0] = null;
        assertEquals(UspSys.JUSP_OK, new UspMessage(0, pid, 0, 0, 1).send());
        assertEquals(pid, got[0].getSrcPid());
    }

    @Test
    public void protocol() {
        assertEquals(0, UspProtocol.initial());
        assertTrue(UspSys.getUsdkLibs().contains("uspprotocol"));
        assertEquals(0, UspProtocol.deactivate());
    }

    @Test
    public void http() {
        assertEquals(0, UspHttp.initial());
        assertTrue(UspSys.getUsdkLibs().contains("usphttp"));
        int obj = UspHttp.objAlloc(1, 0);
        assertNotEquals(0, obj);
        UspHttp.objFree(obj);
        UspHttp.setCallback(cb);
        assertEchoed(UspPid.JPID_HTTP);
    }

    @Test
    public void stun() {
        assertEquals(0, UspStun.initial());
        assertTrue(UspSys.getUsdkLibs().contains("uspstun"));
        int obj = UspStun.objAlloc(1, 0);
        assertNotEquals(0, obj);
        assertEquals(0, UspStun.loginAddPlugin(obj));
        UspStun.objFree(obj);
        assertEquals(1, UspStun.loginAddPlugin(obj));
        UspStun.setCallback(cb);
        assertEchoed(UspPid.JPID_STUN);
    }
}
