/*
 * Drives the file manager screen through its composed tree. Each test calls start, which lays out
 * a fixed set of folders on disk and opens the work folder. The test then clicks, long-clicks or
 * invokes handlers by label, and reads the printed tree, the toasts and the disk. Edits that end
 * in a toast go through clickAndWait. Screen changes that arrive later are polled with
 * RunningApp.await before asserting, and each assert passes the printed tree as its message so a
 * failure shows the screen.
 */
package app.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.node.LayoutNode;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;

import compose.ComposeSetup;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The file manager's edits from its top bar: create a file or folder from the "+" menu, copy or
 * cut picked rows and paste them into another folder (the top bar counts the picked rows, then names
 * the paste), and the top bar's Cancel drops a pending copy; delete picked rows; a file made outside shows;
 * sorted by time, folders keep their name order; the device's Back unpicks rows, then goes up a folder.
 */
@RunWith(RobolectricTestRunner.class)
public class FileEditTest {
    /**
     * Set by start, which every test calls first; null until then.
     */
    private AppActivity activity;
    /** The folder the file manager shows at first: the external cache's parent. */
    private File dir;

    /**
     * Lays out dir/work holding a.txt (one byte, "a") and sub/b.txt ("b"), plus empty copied and
     * moved folders beside work. It then opens the file manager and enters work, so each test
     * begins with the rows a.txt and sub on screen. The files are written before the file manager
     * opens, so its first listing already has them.
     */
    private void start() throws Exception {
        activity = RunningApp.start();
        dir = activity.getExternalCacheDir().getParentFile();
        new File(dir, "work/sub").mkdirs();
        new File(dir, "copied").mkdirs();
        new File(dir, "moved").mkdirs();
        Files.writeString(new File(dir, "work/a.txt").toPath(), "a");
        Files.writeString(new File(dir, "work/sub/b.txt").toPath(), "b");
        ComposeSetup.click(activity, "File manager");
        open("work", "a.txt");
    }

    /**
     * Matches only a whole Text node: the pattern ends in a closing quote, so "a.txt" does not
     * match a longer label such as "a.txt (1)".
     */
    private boolean shows(String text) {
        return ComposeSetup.print(activity).contains("Text \"" + text + "\"");
    }

    /** Clicks the row of that folder and waits until its rows show the text. */
    private void open(String folder, String row) throws Exception {
        // The listing fills in asynchronously, so the folder's row is awaited before the click.
        // The step counts as done only once a row of the new folder shows.
        RunningApp.await(activity, () -> shows(folder));
        ComposeSetup.click(activity, folder);
        RunningApp.await(activity, () -> shows(row));
    }

    /** Clicks the label and returns the toast it ends with. */
    private String clickAndWait(String label) throws Exception {
        // The count is taken before the click, so a toast shown by an earlier step does not end
        // the wait at once.
        int toasts = ShadowToast.shownToastCount();
        ComposeSetup.click(activity, label);
        RunningApp.await(activity, () -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first node with a handler that shows that icon. */
    private static LayoutNode icon(LayoutNode node, String icon) {
        // Searches depth-first, parent before children. A node needs both the icon and at least
        // one handler, so an icon drawn without a handler of its own is skipped. String.valueOf
        // turns a missing icon prop into "null", which never equals an icon name.
        if (icon.equals(String.valueOf(node.props.get("icon"))) && !node.handlers.isEmpty()) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = icon(child, icon);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private String create(String entry, String name) throws Exception {
        // The "+" button has no text label to click by, so it is found by its icon and its onClick
        // is run directly.
        icon(ComposeSetup.composition(activity).tree(), "Filled.Add").invoke("onClick");
        ComposeSetup.click(activity, entry);
        ComposeSetup.invoke(activity, "Name", "onValueChange", name);
        String toast = clickAndWait("OK");
        // If the name dialog is still up after OK, as with a refused name, Cancel closes it so the
        // next create starts from the folder view.
        if (ComposeSetup.print(activity).contains("AlertDialog")) {
            ComposeSetup.click(activity, "Cancel");
        }
        return toast;
    }

    @Test
    public void createsFileAndFolder() throws Exception {
        start();
        assertEquals("File created", create("New file", "notes.txt"));
        assertEquals("Folder created", create("New folder", "src"));
        RunningApp.await(activity, () -> shows("notes.txt") && shows("src"));
        assertTrue(ComposeSetup.print(activity), shows("notes.txt") && shows("src"));
        assertTrue(new File(dir, "work/notes.txt").isFile());
        assertTrue(new File(dir, "work/src").isDirectory());
        // An empty name is refused with the exists message. A name with a slash fails because its
        // parent folder "no" does not exist, and the next assert shows that folder is not made
        // along the way.
        assertEquals("File already exists", create("New file", ""));
        assertEquals("Could not create file", create("New file", "no/such.txt"));
        assertFalse(new File(dir, "work/no").exists());
    }

    @Test
    public void copiesAndMovesIntoAnotherFolder() throws Exception {
        start();
        // Both modes take the same steps: a long click on a.txt starts picking and a second long
        // click adds sub. After Copy the test returns to work to pick the same rows again. After
        // Cut it stays in moved, so by the loop's end work is empty.
        for (String mode : new String[] {"Copy", "Cut"}) {
            ComposeSetup.invoke(activity, "a.txt", "onLongClick");
            ComposeSetup.invoke(activity, "sub", "onLongClick");
            ComposeSetup.click(activity, mode);
            ComposeSetup.click(activity, "Back");
            // Back returns to dir, where the target folder is opened; "Nothing here" marks it
            // empty before the paste.
            open(mode.equals("Copy") ? "copied" : "moved", "Nothing here");
            assertEquals("Done", clickAndWait("Paste"));
            RunningApp.await(activity, () -> shows("a.txt") && shows("sub"));
            assertTrue(ComposeSetup.print(activity), shows("a.txt") && shows("sub"));
            if (mode.equals("Copy")) {
                ComposeSetup.click(activity, "Back");
                open("work", "a.txt");
            }
        }
        // Goes up to dir and back into work, which the cut has emptied.
        ComposeSetup.click(activity, "Back");
        open("work", "Nothing here");
        assertTrue(ComposeSetup.print(activity), shows("Nothing here"));
        // The disk agrees with the screen: both copies and both moved entries keep their contents,
        // including sub's nested b.txt, and work has no entries left.
        assertEquals("a", Files.readString(new File(dir, "copied/a.txt").toPath()));
        assertEquals("b", Files.readString(new File(dir, "copied/sub/b.txt").toPath()));
        assertEquals("a", Files.readString(new File(dir, "moved/a.txt").toPath()));
        assertEquals("b", Files.readString(new File(dir, "moved/sub/b.txt").toPath()));
        assertEquals(0, new File(dir, "work").list().length);
    }

    @Test
    public void theTopBarCountsPickedRowsThenNamesThePaste() throws Exception {
        start();
        ComposeSetup.invoke(activity, "a.txt", "onLongClick");
        ComposeSetup.click(activity, "sub");
        // A long click picks a.txt, then a plain tap adds sub instead of opening it, so the top
        // bar's count reads 2; after Copy it reads Copying.
        assertTrue(ComposeSetup.print(activity), shows("2"));
        ComposeSetup.click(activity, "Copy");
        assertTrue(ComposeSetup.print(activity), shows("Copying"));
    }

    @Test
    public void theTopBarsCancelDropsAPendingCopy() throws Exception {
        start();
        ComposeSetup.invoke(activity, "a.txt", "onLongClick");
        ComposeSetup.click(activity, "Copy");
        assertTrue(ComposeSetup.print(activity), shows("Copying") && ComposeSetup.print(activity).contains("Paste"));
        // While a copy waits, the top bar shows Copying and a Paste action; Cancel must remove
        // both.
        ComposeSetup.click(activity, "Cancel");
        RunningApp.await(activity, () -> !shows("Copying"));
        String tree = ComposeSetup.print(activity);
        assertFalse(tree, shows("Copying") || tree.contains("Paste"));
        // Nothing was pasted or removed: work still holds just a.txt and sub.
        assertEquals(2, new File(dir, "work").list().length);
    }

    @Test
    public void aFileMadeOutsideShowsWithoutRefresh() throws Exception {
        start();
        // Written straight to disk with no refresh step, so the row can appear only if the screen
        // picks up the change by itself.
        Files.writeString(new File(dir, "work/note.txt").toPath(), "hi");
        RunningApp.await(activity, () -> shows("note.txt"));
        assertTrue(ComposeSetup.print(activity), shows("note.txt"));
    }

    @Test
    public void deletedRowsLeaveTheList() throws Exception {
        start();
        // A row shows its details; a long click starts selecting, then a tap adds a row.
        String rows = ComposeSetup.print(activity);
        // a.txt is one byte ("a") made today, so its detail line starts "1 B, Today, ".
        assertTrue(rows, rows.contains("Text \"1 B, Today, "));
        ComposeSetup.invoke(activity, "a.txt", "onLongClick");
        ComposeSetup.click(activity, "sub");
        ComposeSetup.click(activity, "Info");
        // Delete from the Info menu opens a confirmation that counts the picked rows. The second
        // Delete, inside that dialog, runs the deletion and ends with the toast.
        ComposeSetup.click(activity, "Delete");
        assertTrue(shows("2 items"));
        assertEquals("Done", clickAndWait("Delete"));
        assertFalse(new File(dir, "work/a.txt").exists() || new File(dir, "work/sub").exists());
        // The files are gone by the time the toast shows, but the rows leave the list later, hence
        // the wait.
        RunningApp.await(activity, () -> !shows("a.txt") && !shows("sub"));
        String tree = ComposeSetup.print(activity);
        // a.txt must not appear anywhere in the tree, while sub is checked only as a whole label.
        assertFalse(tree, tree.contains("a.txt") || tree.contains("Text \"sub\""));
        assertTrue(tree, shows("Nothing here"));
    }

    @Test
    public void deviceBackUnpicksThenGoesUpAFolder() throws Exception {
        start();
        ComposeSetup.invoke(activity, "a.txt", "onLongClick");
        // The first Back clears the picks but stays in work; the second leaves work for dir, whose
        // row copied then shows.
        activity.onBackPressed();
        RunningApp.await(activity, () -> !ComposeSetup.print(activity).contains("checked=true"));
        assertTrue(ComposeSetup.print(activity), shows("a.txt") && !ComposeSetup.print(activity).contains("checked=true"));
        activity.onBackPressed();
        RunningApp.await(activity, () -> shows("copied"));
        assertTrue(ComposeSetup.print(activity), shows("copied") && !shows("a.txt"));
    }

    @Test
    public void aTapOnAPickedRowUnpicksIt() throws Exception {
        start();
        ComposeSetup.invoke(activity, "a.txt", "onLongClick");
        // A tap on a picked row unpicks it instead of opening the file, so no editor appears and
        // the view stays in work.
        ComposeSetup.click(activity, "a.txt");
        RunningApp.await(activity, () -> !ComposeSetup.print(activity).contains("checked=true"));
        String tree = ComposeSetup.print(activity);
        assertFalse(tree, tree.contains("checked=true") || tree.contains("EditorView"));
        assertTrue(tree, shows("work") && shows("a.txt"));
    }

    @Test
    public void sortedByTimeFoldersKeepTheirNameOrder() throws Exception {
        start();
        new File(dir, "work/zz").mkdirs();
        // zz is stamped with a fixed old time, unlike sub, which start made just now. After
        // switching to Time, sub must still come before zz, as in name order.
        new File(dir, "work/zz").setLastModified(1000000000000L);
        RunningApp.await(activity, () -> shows("zz"));
        ComposeSetup.click(activity, "Info");
        ComposeSetup.click(activity, "Sort by");
        ComposeSetup.click(activity, "Time");
        ComposeSetup.click(activity, "OK");
        RunningApp.await(activity, () -> !ComposeSetup.print(activity).contains("AlertDialog"));
        String rows = ComposeSetup.print(activity);
        assertTrue(rows, rows.indexOf("Text \"sub\"") < rows.indexOf("Text \"zz\""));
    }

    /** Tree view: a folder and a file inside it are picked; the paste copies the folder alone. */
    @Test
    public void aFileInsideAPickedFolderIsCopiedOnce() throws Exception {
        // Tree display shows a file inside sub beside sub itself, so both can be picked; Expand
        // appears once the view has switched.
        start();
        ComposeSetup.click(activity, "Info");
        ComposeSetup.click(activity, "Display mode");
        ComposeSetup.click(activity, "Tree");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Expand"));
        ComposeSetup.click(activity, "Expand");
        RunningApp.await(activity, () -> shows("b.txt"));
        // sub and its own b.txt are both picked, and the paste lands in work itself, next to the
        // originals.
        ComposeSetup.invoke(activity, "sub", "onLongClick");
        ComposeSetup.click(activity, "b.txt");
        ComposeSetup.click(activity, "Copy");
        assertEquals("Done", clickAndWait("Paste"));
        // The existing name sub makes the copy land as "sub (1)" with b.txt inside, and b.txt is
        // not copied a second time on its own into work.
        assertEquals("b", Files.readString(new File(dir, "work/sub (1)/b.txt").toPath()));
        assertFalse(new File(dir, "work/b.txt").exists());
    }
}
