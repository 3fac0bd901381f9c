/*
 * Checks that a value added with addUllong reaches loopGetter's doUllong with all 64 bits.
 */
package com.huawei.usp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UspBundleTest {

    @Test
    public void ullongValueReachesDoUllong() {
        final long[] got = new long[1];
        UspBundle bund = new UspBundle();
        // 0x1234567890ABCDEF has bits set above the low 32, so a value narrowed to int would fail
        // the check.
        bund.addUllong(7, 0x1234567890ABCDEFL);

        // A null context is accepted here; every other do-method returns 1, and only doUllong
        // stores the value.
        bund.loopGetter(null, new UspBundle.GetRunner() {
            public int doUint(Object c, int tag, int idx, int val) {
                return 1;
            }
            public int doUllong(Object c, int tag, int idx, long val) {
                got[0] = val;
                return 0;
            }
            public int doString(Object c, int tag, int idx, String val) {
                return 1;
            }
            public int doByteArray(Object c, int tag, int idx, byte[] val) {
                return 1;
            }
            public int doHandle(Object c, int tag, int idx, long val) {
                return 1;
            }
            public int doBundle(Object c, int tag, int idx, UspBundle val) {
                return 1;
            }
        });

        assertEquals(0x1234567890ABCDEFL, got[0]);
    }
}
