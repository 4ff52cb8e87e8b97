/*
 * Runs each file operation the way the program queues it, waits for the worker's closing toast,
 * then checks the disk. setUp builds a bare Activity and a temp root holding folder/a.txt and
 * folder/sub/b.txt. run enqueues one operation, pumps the main looper until a toast appears, and
 * checks that the operations folder is empty afterwards. The copy, move and delete in the first
 * test build on each other's results, so their order matters.
 */
package app.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.files.FileOperationType;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Copy, move and delete run through FileOperation.enqueue, the work manager and FileOperationWorker. */
@RunWith(RobolectricTestRunner.class)
public class FileOperationTest {
    private Activity activity;
    private File root;
    private File dir;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = Files.createTempDirectory("fileop").toFile();
        dir = new File(root, "folder");
        new File(dir, "sub").mkdirs();
        Files.writeString(new File(dir, "a.txt").toPath(), "hello");
        Files.writeString(new File(dir, "sub/b.txt").toPath(), "world");
    }

    /** Enqueues the operation as the program does and returns the worker's closing toast. */
    private String run(FileOperation operation) throws Exception {
        int before = ShadowToast.shownToastCount();
        operation.enqueue(activity);
        // Polls up to 400 times at 25 ms, about ten seconds of sleep. Idling the main looper each
        // round lets a toast posted for the main thread run. If none comes, the next assert fails.
        for (int i = 0; i < 400 && ShadowToast.shownToastCount() == before; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(before + 1, ShadowToast.shownToastCount());
        // Once the toast shows, no queued operation files remain in the app's operations folder.
        assertEquals(0, new File(activity.getFilesDir(), "operations").list().length);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void copyMoveAndDeleteReachTheirResult() throws Exception {
        String done = activity.getString(2131886525);
        File target = new File(root, "target");
        target.mkdirs();

        assertEquals(done, run(new FileOperation(FileOperationType.COPY, new File[]{dir}, target)));
        assertEquals("world", Files.readString(new File(target, "folder/sub/b.txt").toPath()));
        assertTrue(new File(dir, "a.txt").exists());
        // After the first copy, a.txt already exists in target/folder, so this copy is renamed "a
        // (1).txt" instead of overwriting it.
        run(new FileOperation(FileOperationType.COPY, new File[]{new File(dir, "a.txt")}, new File(target, "folder")));
        assertEquals("hello", Files.readString(new File(target, "folder/a (1).txt").toPath()));

        File moved = new File(root, "moved");
        moved.mkdirs();
        assertEquals(done, run(new FileOperation(FileOperationType.MOVE, new File[]{new File(target, "folder/sub")}, moved)));
        assertFalse(new File(target, "folder/sub").exists());
        assertEquals("world", Files.readString(new File(moved, "sub/b.txt").toPath()));

        // Delete takes no destination, hence null; both entries go, while their common parent
        // target stays.
        assertEquals(done, run(new FileOperation(FileOperationType.DELETE, new File[]{new File(target, "folder"), moved}, null)));
        assertFalse(new File(target, "folder").exists());
        assertFalse(moved.exists());
        assertTrue(target.exists());
    }

    @Test
    public void anUnsupportedKindReportsFailure() throws Exception {
        // RESTORE is expected to end with a different message from the done message of the other
        // operations.
        assertEquals(activity.getString(2131886329),
                run(new FileOperation(FileOperationType.RESTORE, new File[]{dir}, new File(root, "target"))));
    }
}
