/*
 * Combines two UspOsAndroid checks. getLibPath is null for a folder without libuspbase. With the
 * adapter installed, a sent message reaches its callback only after the main looper runs.
 */
package com.huawei.uspos.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.huawei.usp.UspMessage;
import com.huawei.usp.UspPid;
import com.huawei.usp.UspSys;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UspOsAndroidTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void libPathNeedsLibuspbaseAndMessagesWaitForTheMainLooper() {
        final List<UspMessage> got = new ArrayList<UspMessage>();
        Context context = RuntimeEnvironment.getApplication();
        String dir = tmp.getRoot().getPath();
        context.getApplicationInfo().nativeLibraryDir = dir;
        assertNull(new UspOsAndroid(context).getLibPath());
        // nativeLibraryDir is switched to java.library.path before the adapter is built for
        // initial.
        context.getApplicationInfo().nativeLibraryDir = System.getProperty("java.library.path");
        assertEquals(UspSys.JUSP_OK, UspSys.initial(dir, dir, new UspOsAndroid(context)));
        // Registers for JPID_BIND with instance 1 only, matching the instance id of the message
        // below.
        UspSys.registerCallBack(UspPid.JPID_BIND, 1, m -> {
            got.add(m);
            return UspSys.JUSP_OK;
        });

        assertEquals(UspSys.JUSP_OK, new UspMessage(1, UspPid.JPID_BIND, 0, 0, 1).send());
        // send has only queued the delivery on the main looper; idle runs it.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UspPid.JPID_BIND, got.get(0).getSrcPid());
    }
}
