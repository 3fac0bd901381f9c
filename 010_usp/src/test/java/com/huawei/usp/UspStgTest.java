/*
 * Checks that UspStg.initial loads uspstg, that an allocated object is a valid login plugin until
 * objFree makes it return 1, and passes setCallback with the storage pid to assertEchoed. Each of
 * the nat, svn and tsc parts then has its own initial call and library check.
 */
package com.huawei.usp;

import static com.huawei.usp.UspTestSupport.assertEchoed;
import static com.huawei.usp.UspTestSupport.assertLoaded;
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspStgTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void initialLoadsTheLibrariesAndMessagesReachTheCallback() {
        UspTestSupport.start(tmp);
        assertEquals(0, UspStg.initial());
        assertLoaded("uspstg");
        int obj = UspStg.objAlloc(1, 2);
        assertEquals(0, UspStg.loginAddPlugin(obj));
        UspStg.objFree(obj);
        assertEquals(1, UspStg.loginAddPlugin(obj));
        assertEchoed(UspStg::setCallback, 0, UspPid.JPID_STG);
        // Each sub-module is initialised after the base module and must load its own library, not
        // just return 0.
        assertEquals(0, UspStgNat.initial());
        assertLoaded("uspstgnat");
        assertEquals(0, UspStgSvn.initial());
        assertLoaded("uspstgsvn");
        assertEquals(0, UspStgTsc.initial());
        assertLoaded("uspstgtsc");
    }
}
