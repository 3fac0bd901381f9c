/*
 * Checks that UspEpipe.initial loads uspepipe on a started platform, that objAlloc gives a
 * non-zero handle, and that destroy returns 0 once the object is freed.
 */
package com.huawei.usp;

import static com.huawei.usp.UspTestSupport.assertLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspEpipeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void initialLoadsTheLibraryAndAllocatesObjects() {
        UspTestSupport.start(tmp);
        assertEquals(0, UspEpipe.initial());
        assertLoaded("uspepipe");
        int obj = UspEpipe.objAlloc(1, 2);
        assertNotEquals(0, obj);
        UspEpipe.objFree(obj);
        assertEquals(0, UspEpipe.destroy());
    }
}
