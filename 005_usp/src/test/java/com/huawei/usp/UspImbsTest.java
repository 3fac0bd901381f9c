package com.huawei.usp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspImbsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void initialLoadsTheLibraryAndMessagesReachTheCallback() {
        String dir = tmp.getRoot().getPath();
        assertEquals(UspSys.JUSP_OK, UspSys.initial(dir, dir, null));
        assertEquals(0, UspImbs.initial());
        assertTrue(UspSys.getUsdkLibs().contains("uspimbs"));
        int obj = UspImbs.objAlloc(1, 2);
        assertNotEquals(0, obj);
        UspImbs.objFree(obj);
        final UspMessage[] got = new UspMessage[1];
        UspImbs.setCallback(m -> {
            got[0] = m;
            return UspSys.JUSP_OK;
        });
        assertEquals(UspSys.JUSP_OK, new UspMessage(0, UspPid.JPID_IMBS, 0, 0, 1).send());
        assertEquals(UspPid.JPID_IMBS, got[0].getSrcPid());
    }
}
