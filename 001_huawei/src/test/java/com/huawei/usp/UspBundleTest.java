/*
 * Checks how UspBundle stores values by tag, type and index. Values of different types under one
 * tag do not overwrite each other, and a repeated add of the same type and index replaces the old
 * value. Absent entries read back as the given fallback, null or 0. loopGetter visits each stored
 * entry once, through the GetRunner method for its type, and passes the caller's context object to
 * every call.
 */
package com.huawei.usp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class UspBundleTest {

    @Test
    public void valuesOfEachTypeUnderOneTagStayApartAndAddingAgainReplaces() {
        UspBundle inner = new UspBundle();
        UspBundle bund = new UspBundle();
        // Tag 5 gets one value of every type, so the getters below can show that each type keeps
        // its own slot under that tag.
        bund.addUint(5, 7);
        bund.addString(5, "a");
        bund.addByteArray(5, new byte[] {1, 2});
        bund.addHandle(5, 9L);
        bund.addBundle(5, inner);
        // Index 1 is its own slot: getUint(5, -1) still returns the 7 added without an index,
        // while getUint(5, 1, -1) returns 8.
        bund.addUint(5, 1, 8);
        // A second string under tag 5 replaces "a", so getString(5) returns "b".
        bund.addString(5, "b");

        assertEquals(7, bund.getUint(5, -1));
        assertEquals(8, bund.getUint(5, 1, -1));
        assertEquals("b", bund.getString(5));
        assertArrayEquals(new byte[] {1, 2}, bund.getByteArray(5));
        assertEquals(9L, bund.getHandle(5));
        // assertSame shows getBundle returns the very object that was added, not an equal one.
        assertSame(inner, bund.getBundle(5));
    }

    @Test
    public void missingEntriesGiveTheDefaults() {
        UspBundle bund = new UspBundle();
        // The only entry is a string at index 1, which the getters without an index do not reach,
        // so getString(3) is null even though containsTag(3) is true.
        bund.addString(3, 1, "x");

        // getUint's last argument is the fallback: tag 3 holds no uint, so -1 comes back, and
        // getHandle falls back to 0L.
        assertEquals(-1, bund.getUint(3, -1));
        assertNull(bund.getString(3));
        assertNull(bund.getByteArray(3));
        assertEquals(0L, bund.getHandle(3));
        assertNull(bund.getBundle(3));
        assertTrue(bund.containsTag(3));
        assertFalse(bund.containsTag(4));
    }

    @Test
    public void loopGetterHandsEveryEntryOnceToTheMethodOfItsType() {
        final List<String> seen = new ArrayList<String>();
        UspBundle inner = new UspBundle();
        UspBundle bund = new UspBundle();
        bund.addUint(1, 2, 3);
        bund.addString(2, "s");
        bund.addByteArray(3, new byte[] {4});
        bund.addHandle(4, 5L);
        bund.addBundle(5, inner);

        // The first argument, "c", arrives as the c parameter of each callback, and the strings
        // below start with it to prove that.
        bund.loopGetter("c", new UspBundle.GetRunner() {
            public int doUint(Object c, int tag, int idx, int val) {
                return add(c + " uint " + tag + "/" + idx + "=" + val);
            }
            public int doString(Object c, int tag, int idx, String val) {
                return add(c + " string " + tag + "=" + val);
            }
            public int doByteArray(Object c, int tag, int idx, byte[] val) {
                return add(c + " bytes " + tag + "=" + val[0]);
            }
            public int doHandle(Object c, int tag, int idx, long val) {
                return add(c + " handle " + tag + "=" + val);
            }
            public int doBundle(Object c, int tag, int idx, UspBundle val) {
                // The == test checks that the very bundle added under tag 5 is passed, not an
                // equal one.
                return add(c + " bundle " + tag + "=" + (val == inner));
            }
            private int add(String s) {
                seen.add(s);
                return 0;
            }
        });

        // Five entries must give exactly five calls; containsAll keeps the check free of visit
        // order.
        assertEquals(5, seen.size());
        assertTrue(seen.containsAll(List.of("c uint 1/2=3", "c string 2=s", "c bytes 3=4",
                "c handle 4=5", "c bundle 5=true")));
    }
}
