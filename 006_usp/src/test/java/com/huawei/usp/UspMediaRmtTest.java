/*
 * Checks that UspMediaRmt.initial loads uspmediarmt on a platform started in a temporary folder,
 * that objAlloc gives a non-zero handle, that a message to JPID_MEDIA_RMT comes back to the
 * callback set through setCallback, and that destroy then returns 0.
 */
package com.huawei.usp;

import static com.huawei.usp.UspTestSupport.assertEchoed;
import static com.huawei.usp.UspTestSupport.assertLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspMediaRmtTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void initialLoadsTheLibraryAndMessagesReachTheCallback() {
        UspTestSupport.start(tmp);
        assertEquals(0, UspMediaRmt.initial());
        assertLoaded("uspmediarmt");
        int obj = UspMediaRmt.objAlloc(1, 2);
        assertNotEquals(0, obj);
        UspMediaRmt.objFree(obj);
        assertEchoed(UspMediaRmt::setCallback, 0, UspPid.JPID_MEDIA_RMT);
        assertEquals(0, UspMediaRmt.destroy());
    }
}
