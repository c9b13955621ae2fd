/*
 * Checks Utilities against the Preferences user root: a viewer path written straight into
 * Preferences is read back, a hierarchy file is stored under its key and given back only while it
 * exists, and a missing database path is refused. It also checks that the database file defaults
 * to glw.database.dat in user.home, and that shell starts a command with a parameter.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.prefs.Preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// the build points java.util.prefs.userRoot under target/, away from the user's own Preferences
public class UtilitiesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void storedPathsComeBackAndMissingOnesAreRefused() throws Exception {
        Preferences pref = Preferences.userRoot();
        String viewer = tmp.newFile("viewer").getPath();
        pref.put("PDF-Viewer", viewer); // as an earlier run stored it
        assertEquals(viewer, Utilities.getPDFViewerFile());

        File hierarchy = tmp.newFile("hierarchy");
        Utilities.putHierarchyFile(hierarchy.getPath());
        assertEquals(hierarchy.getPath(), Utilities.getHierarchyFile());
        assertEquals(hierarchy.getPath(), pref.get("Hierarchy-File", null));
        hierarchy.delete();
        // getHierarchyFile answers null once the stored file is gone.
        assertNull(Utilities.getHierarchyFile());

        try {
            // The same path now names a deleted file, so fail is reached only if putDatabaseFile
            // accepts it.
            Utilities.putDatabaseFile(hierarchy.getPath());
            fail();
        } catch (FileNotFoundException expected) {
        }
    }

    @Test
    public void databaseFileDefaultsToTheHomeFolder() throws Exception {
        // Removed first so that a value stored earlier cannot hide the default.
        Preferences.userRoot().remove("Database-File");
        String home = System.getProperty("user.home");
        System.setProperty("user.home", tmp.getRoot().getPath());
        try {
            // newFile runs first, so the file exists by the time getDatabaseFile is asked.
            assertEquals(tmp.newFile("glw.database.dat").getPath(), Utilities.getDatabaseFile());
        } finally {
            System.setProperty("user.home", home);
        }
    }

    @Test
    public void shellRunsTheCommandWithItsParameter() throws Exception {
        File trace = new File(tmp.getRoot(), "trace");
        Utilities.shell("touch", trace.getPath());
        // shell may return before touch has run, so this polls up to 100 times 50 ms, about 5
        // seconds.
        for (int i = 0; i < 100 && !trace.exists(); i++) {
            Thread.sleep(50);
        }
        assertTrue(trace.exists());
    }
}
