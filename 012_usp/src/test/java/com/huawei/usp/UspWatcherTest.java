/*
 * Checks that the watcher copies only log lines written between start and stop into its record and
 * that export writes them to a file. The platform is started directly with the temporary folder as
 * both directories and no OS object.
 */
package com.huawei.usp;

import static com.huawei.usp.UspTestSupport.assertLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UspWatcherTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void recordsTheLogLinesWrittenWhileItRunsAndExportsThem() throws Exception {
        String dir = tmp.getRoot().getPath();
        File out = new File(dir, "export.txt");
        assertEquals(UspSys.JUSP_OK, UspSys.initial(dir, dir, null));
        assertEquals(0, UspWatcher.initial());
        assertLoaded("uspwatcher");
        // Exporting before any start returns 1.
        assertEquals(1, UspWatcher.export(0, out.getPath()));

        UspLog.i("W", "before");
        // Records into watch.txt with a size argument of 4096.
        assertEquals(0, UspWatcher.start(new File(dir, "watch.txt").getPath(), 4096));
        UspLog.i("W", "during");
        assertEquals(0, UspWatcher.stop());
        UspLog.i("W", "after");

        assertEquals(0, UspWatcher.export(0, out.getPath()));
        String text = Files.readString(out.toPath());
        // Log lines show up as level letter, tag and text, so "I W during" matches UspLog.i("W",
        // "during").
        assertTrue(text.contains("I W during"));
        // Lines logged before start or after stop must be absent from the export.
        assertFalse(text.contains("before") || text.contains("after"));
        // Passing the directory itself instead of a file path makes start return 1.
        assertEquals(1, UspWatcher.start(dir, 4096));
    }
}
