package com.huawei.usp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspMediaRmtTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void initialLoadsTheLibraryAndMessagesReachTheCallback() {
        String dir = tmp.getRoot().getPath();
        assertEquals(UspSys.JUSP_OK, UspSys.initial(dir, dir, null));
        assertEquals(0, UspMediaRmt.initial());
        assertTrue(UspSys.getUsdkLibs().contains("uspmediarmt"));
        int obj = UspMediaRmt.objAlloc(1, 2);
        assertNotEquals(0, obj);
        UspMediaRmt.objFree(obj);
        final UspMessage[] got = new UspMessage[1];
        UspMediaRmt.setCallback(m -> {
            got[0] = m;
            return UspSys.JUSP_OK;
        });
        assertEquals(UspSys.JUSP_OK, new UspMessage(0, UspPid.JPID_MEDIA_RMT, 0, 0, 1).send());
        assertEquals(UspPid.JPID_MEDIA_RMT, got[0].getSrcPid());
        assertEquals(0, UspMediaRmt.destroy());
    }
}
