/*
 * Starts the test platform in a temporary folder, then checks that UspOmp.initial loads uspomp,
 * that plugin handle 0 is accepted, and that destroy returns 0.
 */
package com.huawei.usp;

import static com.huawei.usp.UspTestSupport.assertLoaded;
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspOmpTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void initialLoadsTheLibraryAndTakesPlugins() {
        UspTestSupport.start(tmp);
        assertEquals(0, UspOmp.initial());
        assertLoaded("uspomp");
        assertEquals(0, UspOmp.loginAddPlugin(0));
        assertEquals(0, UspOmp.destroy());
    }
}
