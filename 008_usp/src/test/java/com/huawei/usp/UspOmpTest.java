package com.huawei.usp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspOmpTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void initialLoadsTheLibraryAndTakesPlugins() {
        String dir = tmp.getRoot().getPath();
        assertEquals(UspSys.JUSP_OK, UspSys.initial(dir, dir, null));
        assertEquals(0, UspOmp.initial());
        assertTrue(UspSys.getUsdkLibs().contains("uspomp"));
        assertEquals(0, UspOmp.loginAddPlugin(0));
        assertEquals(0, UspOmp.destroy());
    }
}
