package app.filemanager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The storage access dialog's confirm button (the file dialogs show it when the program may not
 * write to storage) opens the system's all-files access settings and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageAccessDialogTest {
    @Test
    public void confirmAsksForStorageAccessAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] dismissed = {0};
        f7.a_2 onDismissRequest = () -> dismissed[0]++;
        // The button's action as app.ui2.ScreenContent kind 7 remembers it.
        new app.dispatch.ActionLambda(activity, 19, onDismissRequest).d();
        assertEquals("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION",
                Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(1, dismissed[0]);
    }
}
