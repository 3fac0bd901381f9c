package com.huawei.usp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspEpipeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void initialLoadsTheLibraryAndAllocatesObjects() {
        String dir = tmp.getRoot().getPath();
        assertEquals(UspSys.JUSP_OK, UspSys.initial(dir, dir, null));
        assertEquals(0, UspEpipe.initial());
        assertTrue(UspSys.getUsdkLibs().contains("uspepipe"));
        int obj = UspEpipe.objAlloc(1, 2);
        assertNotEquals(0, obj);
        UspEpipe.objFree(obj);
        assertEquals(0, UspEpipe.destroy());
    }
}
