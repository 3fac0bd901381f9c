package com.huawei.usp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspStgTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void initialLoadsTheLibrariesAndMessagesReachTheCallback() {
        String dir = tmp.getRoot().getPath();
        assertEquals(UspSys.JUSP_OK, UspSys.initial(dir, dir, null));
        assertEquals(0, UspStg.initial());
        assertTrue(UspSys.getUsdkLibs().contains("uspstg"));
        int obj = UspStg.objAlloc(1, 2);
        assertEquals(0, UspStg.loginAddPlugin(obj));
        UspStg.objFree(obj);
        assertEquals(1, UspStg.loginAddPlugin(obj));
        final UspMessage[] got = new UspMessage[1];
        UspStg.setCallback(m -> {
            got[0] = m;
            return UspSys.JUSP_OK;
        });
        assertEquals(UspSys.JUSP_OK, new UspMessage(0, UspPid.JPID_STG, 0, 0, 1).send());
        assertEquals(UspPid.JPID_STG, got[0].getSrcPid());
        assertEquals(0, UspStgNat.initial());
        assertTrue(UspSys.getUsdkLibs().contains("uspstgnat"));
        assertEquals(0, UspStgSvn.initial());
        assertTrue(UspSys.getUsdkLibs().contains("uspstgsvn"));
        assertEquals(0, UspStgTsc.initial());
        assertTrue(UspSys.getUsdkLibs().contains("uspstgtsc"));
    }
}
