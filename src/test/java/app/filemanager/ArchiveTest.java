/*
 * Zip files are written into the app's external cache folder and opened through the file manager.
 * Each step clicks a row, then waits until the printed tree contains a given text. Two archives
 * holding a folder of the same name must each list only their own entries, and a text entry must
 * open in an editor showing its content.
 */
package app.filemanager;

import static org.junit.Assert.assertTrue;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;

import compose.ComposeSetup;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A zip clicked in the file manager lists its entries like a folder; a file in it opens in an editor. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveTest {
    /**
     * Clicks the row labelled row and waits until shown appears; shown has to be text that appears
     * only after the click.
     */
    private static void open(AppActivity activity, String row, String shown) throws InterruptedException {
        ComposeSetup.click(activity, row);
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains(shown));
    }

    /**
     * Writes one archive holding a single empty entry; only the entry's path matters, and a slash
     * in it gives a folder inside the archive.
     */
    private static void zip(File dir, String name, String entry) throws Exception {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, name)))) {
            zip.putNextEntry(new ZipEntry(entry));
        }
    }

    /** Two archives that both hold a folder "src": each lists its own files (an entry's path starts with its archive's). */
    @Test
    public void sameFolderInTwoArchivesListsItsOwnFiles() throws Exception {
        AppActivity activity = RunningApp.start();
        File dir = activity.getExternalCacheDir();
        // Both archives hold src, with a different file in each, so any mixing would show the
        // wrong name.
        zip(dir, "one.zip", "src/A.java");
        zip(dir, "two.zip", "src/B.java");
        open(activity, "File manager", dir.getName());
        open(activity, dir.getName(), "one.zip");
        open(activity, "one.zip", "Text \"src\"");
        open(activity, "src", "A.java");
        // The first Back leaves src inside one.zip; the second leaves the archive.
        open(activity, "Back", "Text \"one.zip\"");
        open(activity, "Back", "two.zip");
        open(activity, "two.zip", "Text \"src\"");
        open(activity, "src", "B.java");
        assertTrue(ComposeSetup.print(activity), ComposeSetup.print(activity).contains("Text \"B.java\""));
    }

    @Test
    public void zipListsItsEntriesAndOpensOne() throws Exception {
        AppActivity activity = RunningApp.start();
        File dir = activity.getExternalCacheDir();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "pack.zip")))) {
            zip.putNextEntry(new ZipEntry("readme.txt"));
            zip.write("zipped text\n".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("src/Main.java"));
            zip.write("class Main {}\n".getBytes(StandardCharsets.UTF_8));
        }
        open(activity, "File manager", dir.getName());
        open(activity, dir.getName(), "pack.zip");
        open(activity, "pack.zip", "Text \"readme.txt\"");
        String tree = ComposeSetup.print(activity);
        // No AndroidView yet means the click on the archive listed it without opening any editor.
        assertTrue(tree, tree.contains("Text \"src\"") && !tree.contains("AndroidView"));
        // The printed tree escapes the newline, so the match uses a backslash and n.
        open(activity, "readme.txt", "AndroidView \"zipped text\\n\"");
        tree = ComposeSetup.print(activity);
        assertTrue(tree, tree.contains("AndroidView \"zipped text\\n\" view=EditorView"));
    }
}
