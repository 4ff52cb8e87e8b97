package com.daltalin.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.node.LayoutNode;

import app.ui.ContentDispatcher;
import app.ui2.NodeTree;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;

import compose.ComposeSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings: the main menu's settings entry opens the settings window; a setting switched there
 * is stored in the preferences, and the settings opened again show it; each page's row shows its icon.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsWindowTest {
    /** Composes the window's content on a screen of its own, as the frame does for a shown window. */
    private static Context show(AppActivity activity, SettingsWindow window) {
        Context screen = new ContextWrapper(activity);
        ComposeSetup.setContent(screen, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            window.content((R.q_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        return screen;
    }

    /** Whether the switch of the setting with that label shows on. */
    private static Object checked(Context screen, String label) {
        for (LayoutNode row : ComposeSetup.composition(screen).tree().children.get(0).children) {
            if (label.equals(row.label())) {
                return RunningApp.first(row, "Switch").props.get("checked");
            }
        }
        throw new AssertionError("no setting " + label);
    }

    @Test
    public void aSwitchedSettingIsKept() throws Exception {
        AppActivity activity = RunningApp.start();
        FileOpener opener = RunningApp.opener(activity);
        Context menu = new ContextWrapper(activity);
        NodeTree tree = new NodeTree(s7.g_2.B, new c0.q_2());
        ContentDispatcher mainMenu = new ContentDispatcher(1, opener.windowManager);
        ComposeSetup.setContent(menu, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> mainMenu.f(tree, composer, 0));
        ComposeSetup.click(menu, activity.getString(2131886215));
        SettingsWindow window = (SettingsWindow) opener.windowManager.getWindows(SettingsWindow.class).get(0);

        String confirmExit = activity.getString(2131886619);
        Context screen = show(activity, window);
        ComposeSetup.click(screen, activity.getString(2131886606));
        assertEquals(true, checked(screen, confirmExit));
        ComposeSetup.click(screen, confirmExit);
        assertFalse(archive.ArchiveSearch.getPreferences(activity).getBoolean(helpers.FileFilters.CONFIRM_EXIT, true));
        // The window keeps its page (General); shown again, it reads the stored value.
        assertEquals(false, checked(show(activity, window), confirmExit));
    }

    /** The settings' first level: the File manager page's row shows its folder icon, as the other pages' rows show theirs. */
    @Test
    public void fileManagerRowHasItsIcon() throws Exception {
        AppActivity activity = RunningApp.start();
        FileOpener opener = RunningApp.opener(activity);
        new app.ui.WindowActionHandler(opener.windowManager, 2).invoke();
        Context screen = show(activity, (SettingsWindow) opener.windowManager.getWindows(SettingsWindow.class).get(0));
        for (LayoutNode row : ComposeSetup.composition(screen).tree().children.get(0).children) {
            if ("File manager".equals(row.label())) {
                LayoutNode icon = RunningApp.first(row, "Icon");
                assertEquals(ComposeSetup.print(screen), "Filled.Folder", icon == null ? null : icon.props.get("icon"));
                return;
            }
        }
        throw new AssertionError("no File manager row in\n" + ComposeSetup.print(screen));
    }
}
