/*
 * A bookmark is added for a folder in the app's external cache and then used from a different
 * folder to open it. Each open step clicks a row and waits until the printed tree shows a given
 * text.
 */
package app.filemanager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;

import compose.ComposeSetup;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bookmarks, from the file manager's overflow menu: Add picks a folder, whose entry then opens it. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {
    private static void open(AppActivity activity, String row, String shown) throws InterruptedException {
        ComposeSetup.click(activity, row);
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains(shown));
    }

    @Test
    public void addedFolderIsListedAndOpens() throws Exception {
        AppActivity activity = RunningApp.start();
        File dir = activity.getExternalCacheDir();
        new File(dir, "docs").mkdirs();
        Files.writeString(new File(dir, "docs/note.txt").toPath(), "hello");
        open(activity, "File manager", dir.getName());
        open(activity, dir.getName(), "docs");
        open(activity, "docs", "note.txt");
        // Info opens the file manager's overflow menu.
        ComposeSetup.click(activity, "Info");
        ComposeSetup.click(activity, "Bookmarks");
        // The folder picker opens at the shown folder.
        ComposeSetup.click(activity, "Add");
        // Select takes the folder the picker started at, here docs.
        ComposeSetup.click(activity, "Select");
        String tree = ComposeSetup.print(activity);
        // The picker has closed, and a Show path button is now shown.
        assertTrue(tree, !tree.contains("Select directory") && tree.contains("Show path"));
        ComposeSetup.click(activity, "Cancel");

        // The two Backs go up from docs; the wait confirms docs is no longer shown.
        ComposeSetup.click(activity, "Back");
        ComposeSetup.click(activity, "Back");
        RunningApp.await(activity, () -> !ComposeSetup.print(activity).contains("note.txt"));
        ComposeSetup.click(activity, "Info");
        ComposeSetup.click(activity, "Bookmarks");
        // The bookmark's row: its name, icon and path button.
        open(activity, "docs Folder Show path", "note.txt");
        tree = ComposeSetup.print(activity);
        // Opening a bookmark also closes the Bookmarks list.
        assertFalse(tree, tree.contains("Bookmarks"));
    }
}
