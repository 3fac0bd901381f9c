/*
 * Runs UspOsAndroid under Robolectric. getLibPath reports the application's nativeLibraryDir only
 * when that folder holds libuspbase. With the adapter passed to initial, a sent message reaches
 * its pid callback only after the main looper runs its queue.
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

    /**
     * The application object is shared, so each test sets nativeLibraryDir itself before it builds
     * an adapter.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * java.library.path serves as a folder that holds libuspbase, since getLibPath must return it.
     */
    private final String nativeDir = System.getProperty("java.library.path");

    @Test
    public void libPathIsTheNativeLibraryDirOnlyWhenItHoldsLibuspbase() {
        // An empty temporary folder lacks libuspbase, so getLibPath is null.
        context.getApplicationInfo().nativeLibraryDir = tmp.getRoot().getPath();
        assertNull(new UspOsAndroid(context).getLibPath());
        context.getApplicationInfo().nativeLibraryDir = nativeDir;
        assertEquals(nativeDir, new UspOsAndroid(context).getLibPath());
    }

    @Test
    public void messageReachesItsCallbackOnlyOnceTheMainLooperRuns() {
        final List<UspMessage> got = new ArrayList<UspMessage>();
        String dir = tmp.getRoot().getPath();
        context.getApplicationInfo().nativeLibraryDir = nativeDir;
        assertEquals(UspSys.JUSP_OK, UspSys.initial(dir, dir, new UspOsAndroid(context)));
        UspSys.registerCallBack(UspPid.JPID_HTTP, m -> {
            got.add(m);
            return UspSys.JUSP_OK;
        });
        UspMessage msg = new UspMessage(0, UspPid.JPID_HTTP, 0, 0, 1);
        msg.addString(1, "queued");

        assertEquals(UspSys.JUSP_OK, msg.send());
        // send returns JUSP_OK before delivery: the callback has not run yet.
        assertTrue(got.isEmpty());
        // Running the queued main-looper tasks delivers the message with its string intact.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("queued", got.get(0).getString(1));
    }
}
