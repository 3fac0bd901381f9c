/*
 * Starts the platform without an adapter, then the audio and video parts with the Robolectric
 * application context. It checks that both libraries load, that video gives a non-zero handle, and
 * that it makes a local view and a GLSurfaceView for the remote side. Views are deleted before
 * destroy, and video is destroyed before audio.
 */
package com.huawei.uspos.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.SurfaceView;

import com.huawei.usp.UspSys;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UspHmeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void audioAndVideoStartAndMakeViews() {
        Context context = RuntimeEnvironment.getApplication();
        String dir = tmp.getRoot().getPath();
        assertEquals(UspSys.JUSP_OK, UspSys.initial(dir, dir, null));

        assertEquals(0, UspHmeAudio.initial(context));
        assertEquals(0, UspHmeVideo.initial(context));
        assertTrue(UspSys.getUsdkLibs().contains("usphmeaudio"));
        assertTrue(UspSys.getUsdkLibs().contains("usphmevideo"));
        assertNotEquals(0L, UspHmeVideo.getHandle(context));

        SurfaceView local = UspHmeVideo.createLocalView(context);
        SurfaceView remote = UspHmeVideo.createRemoteView(context);
        // Only the remote view is checked for GLSurfaceView; the local one is used just as a
        // SurfaceView.
        assertTrue(remote instanceof GLSurfaceView);
        UspHmeVideo.deleteLocalView(local);
        UspHmeVideo.deleteRemoteView(remote);
        assertEquals(0, UspHmeVideo.destroy());
        assertEquals(0, UspHmeAudio.destroy());
    }
}
