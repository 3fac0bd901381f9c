/*
 * Checks that UspUportal.initial loads uspuportal, that objAlloc returns a nonzero handle which is
 * then freed, and passes setCallback with the Uportal pid to assertEchoed.
 */
package com.huawei.usp;

import static com.huawei.usp.UspTestSupport.assertEchoed;
import static com.huawei.usp.UspTestSupport.assertLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspUportalTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void initialLoadsTheLibraryAndMessagesReachTheCallback() {
        UspTestSupport.start(tmp);
        assertEquals(0, UspUportal.initial());
        assertLoaded("uspuportal");
        int obj = UspUportal.objAlloc(1, 2);
        assertNotEquals(0, obj);
        UspUportal.objFree(obj);
        assertEchoed(UspUportal::setCallback, 0, UspPid.JPID_UPORTAL);
    }
}
