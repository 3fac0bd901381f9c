/*
 * Checks that UspImbs.initial loads uspimbs on a started platform, that objAlloc gives a non-zero
 * handle, and that a message sent to JPID_IMBS at instance 0 comes back to the callback set
 * through UspImbs.setCallback.
 */
package com.huawei.usp;

import static com.huawei.usp.UspTestSupport.assertEchoed;
import static com.huawei.usp.UspTestSupport.assertLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspImbsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void initialLoadsTheLibraryAndMessagesReachTheCallback() {
        UspTestSupport.start(tmp);
        assertEquals(0, UspImbs.initial());
        assertLoaded("uspimbs");
        int obj = UspImbs.objAlloc(1, 2);
        assertNotEquals(0, obj);
        UspImbs.objFree(obj);
        assertEchoed(UspImbs::setCallback, 0, UspPid.JPID_IMBS);
    }
}
