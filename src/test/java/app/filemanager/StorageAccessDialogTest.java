package app.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.os.Process;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;

import compose.ComposeSetup;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The storage access dialog: a folder picker (here the bookmarks' Add) opened while the program may
 * not use shared storage shows it; its button opens the system's all-files access settings and
 * closes it. The editor, on a file it can't read without that access, shows its own message.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageAccessDialogTest {
    @Test
    public void pickerWithoutStorageAccessAsksForIt() throws Exception {
        AppActivity activity = RunningApp.start();
        String shown = activity.getExternalCacheDir().getName();
        ComposeSetup.click(activity, "File manager");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains(shown));
        // The program is refused all-files access (the folder picker reads it as it opens).
        Shadows.shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_IGNORED);
        ComposeSetup.click(activity, "Info");
        ComposeSetup.click(activity, "Bookmarks");
        ComposeSetup.click(activity, "Add");
        String tree = ComposeSetup.print(activity);
        assertTrue(tree, tree.contains("Text \"The app needs storage access\"") && !tree.contains("Select directory"));

        ComposeSetup.click(activity, "Allow storage access");
        assertEquals("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION",
                Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        tree = ComposeSetup.print(activity);
        assertFalse(tree, tree.contains("The app needs storage access"));
    }

    @Test
    public void editorOnAnUnreadableFileSaysItCantOpenIt() throws Exception {
        AppActivity activity = RunningApp.start();
        File gone = new File(activity.getExternalCacheDir().getParentFile(), "gone.txt");
        Files.writeString(gone.toPath(), "x");
        ComposeSetup.click(activity, "File manager");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("\"gone.txt\""));
        Shadows.shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_IGNORED);
        // Gone before the tap: the editor can't read it.
        gone.delete();
        ComposeSetup.click(activity, "gone.txt");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Permission denied"));
        String tree = ComposeSetup.print(activity);
        assertTrue(tree, tree.contains("Can't open file") && tree.contains("Permission denied"));
    }
}
