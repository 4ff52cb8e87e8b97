package com.daltalin.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import androidx.compose.ui.node.LayoutNode;

import app.terminal.ui.RunningState;
import app.terminal.ui.SessionState;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import com.daltalin.core.FileOpener;
import com.daltalin.subscription.SubscriptionActivity;
import com.daltalin.util.terminal.TerminalView;

import compose.ComposeSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The console window's overflow menu (the first screen shows the console): Hide keys takes the key
 * bar away and Show keys brings it back, Theme switches the dark mode; an item closes the menu. The
 * terminal's new-window action opens a second terminal; with two open, an unpaid user gets the
 * paywall instead of a third; Close shows only while there is a second one. The terminal runs the commands typed into it and shows their output;
 * Restart gives it a new session. A long press puts Paste in the top bar, which types the clipboard
 * into the shell. Dragging the terminal down scrolls back through the lines that left its top.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminalMenuTest {
    private static boolean keyBarShown(AppActivity activity) {
        return ComposeSetup.print(activity).contains("Text \"CTRL\"");
    }

    /** Opens the shown window's overflow menu and clicks its item of that label. */
    private static void menu(AppActivity activity, String item) {
        ComposeSetup.click(activity, activity.getString(2131886178));
        ComposeSetup.click(activity, item);
        assertFalse(ComposeSetup.print(activity).contains("DropdownMenu"));
    }

    private static LayoutNode iconButton(LayoutNode node, String icon) {
        if (node.kind.equals("IconButton") && icon.equals(String.valueOf(node.props.get("icon")))) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = iconButton(child, icon);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void keysAndTheme() throws Exception {
        AppActivity activity = RunningApp.start();
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("view=TerminalView"));
        assertTrue(keyBarShown(activity));
        menu(activity, "Hide keys");
        assertFalse(keyBarShown(activity));
        menu(activity, "Show keys");
        assertTrue(keyBarShown(activity));

        menu(activity, "Theme");
        assertEquals("on", archive.ArchiveSearch.getPreferences(activity).getString("com.daltalin.core.pref.dark_mode", null));
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Theme dark=true"));
        assertTrue(ComposeSetup.print(activity).contains("Theme dark=true"));
        menu(activity, "Theme");
        assertEquals("off", archive.ArchiveSearch.getPreferences(activity).getString("com.daltalin.core.pref.dark_mode", null));
    }

    @Test
    public void newWindowsAreLimitedForTheUnpaid() throws Exception {
        P3.a_2.clearTestPurchases();
        AppActivity activity = RunningApp.start();
        FileOpener opener = RunningApp.opener(activity);
        ComposeSetup.click(activity, "Terminal");
        RunningApp.await(activity, () -> !opener.windowManager.getWindows(TerminalWindow.class).isEmpty());
        assertEquals(1, opener.windowManager.getWindows(TerminalWindow.class).size());
        iconButton(ComposeSetup.composition(activity).tree(), "Filled.Settings").invoke("onClick");
        assertEquals(2, opener.windowManager.getWindows(TerminalWindow.class).size());
        assertNull(Shadows.shadowOf(activity.getApplication()).getNextStartedActivity());
        iconButton(ComposeSetup.composition(activity).tree(), "Filled.Settings").invoke("onClick");
        assertEquals(2, opener.windowManager.getWindows(TerminalWindow.class).size());
        assertEquals(SubscriptionActivity.class.getName(),
                Shadows.shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The terminal's top bar offers Close only while its group holds a second terminal; Close closes the shown one. */
    @Test
    public void closeShowsWithASecondTerminal() throws Exception {
        AppActivity activity = RunningApp.start();
        FileOpener opener = RunningApp.opener(activity);
        openTerminal(activity);
        assertEquals("Menu Terminal New terminal Full screen Info", RunningApp.first(ComposeSetup.composition(activity).tree(), "TopAppBar").label());
        ComposeSetup.click(activity, "New terminal");
        ComposeSetup.click(activity, "Close");
        assertEquals(1, opener.windowManager.getWindows(TerminalWindow.class).size());
        assertFalse(ComposeSetup.print(activity).contains("contentDescription=Close"));
    }

    /** Types the line into the terminal's view as the keyboard does, then Enter. */
    private static void type(TerminalWindow terminal, String line) {
        TerminalView view = ((RunningState) terminal.getState()).terminalView;
        view.onCreateInputConnection(new EditorInfo()).commitText(line, 1);
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** Opens the Terminal from the rail and returns its window once its shell runs. */
    private static TerminalWindow openTerminal(AppActivity activity) throws InterruptedException {
        FileOpener opener = RunningApp.opener(activity);
        ComposeSetup.click(activity, "Terminal");
        RunningApp.await(activity, () -> !opener.windowManager.getWindows(TerminalWindow.class).isEmpty()
                && ((TerminalWindow) opener.windowManager.getWindows(TerminalWindow.class).get(0)).getState() instanceof RunningState);
        return (TerminalWindow) opener.windowManager.getWindows(TerminalWindow.class).get(0);
    }

    @Test
    public void typedCommandsRunAndRestartGivesANewSession() throws Exception {
        AppActivity activity = RunningApp.start();
        TerminalWindow terminal = openTerminal(activity);
        SessionState first = terminal.getState();
        assertTrue(ComposeSetup.print(activity).contains("icon=AutoMirrored.Filled.KeyboardArrowRight contentDescription=Arrow right "));
        type(terminal, "echo sum=$((17*3))");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("sum=51\\n"));
        assertTrue(ComposeSetup.print(activity), ComposeSetup.print(activity).contains("sum=51\\n"));
        // The second line is typed once the first one's answer shows: typed ahead, its echo and that answer share a row.
        type(terminal, "printf '%s-%s\\n' two commands");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("two-commands\\n"));
        assertTrue(ComposeSetup.print(activity).contains("two-commands\\n"));

        menu(activity, activity.getString(2131886206));
        RunningApp.await(activity, () -> terminal.getState() instanceof RunningState && terminal.getState() != first);
        assertTrue(terminal.getState() instanceof RunningState);
        assertTrue(terminal.getState() != first);
        assertFalse(ComposeSetup.print(activity).contains("sum=51"));
    }

    /** Dragging down the terminal shows the lines that scrolled off its top. */
    @Test
    public void dragShowsEarlierLines() throws Exception {
        AppActivity activity = RunningApp.start();
        TerminalWindow terminal = openTerminal(activity);
        type(terminal, "seq 1 60");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("\\n60\\n"));
        assertFalse(ComposeSetup.print(activity).contains("\\n1\\n2\\n"));
        TerminalView view = ((RunningState) terminal.getState()).terminalView;
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 0, 0));
        for (int i = 1; i <= 20; i++) {
            view.onTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, 100, i * 100, 0));
        }
        assertTrue(ComposeSetup.print(activity), ComposeSetup.print(activity).contains("\\n1\\n2\\n"));
    }

    @Test
    public void longPressOffersPaste() throws Exception {
        AppActivity activity = RunningApp.start();
        TerminalView view = ((RunningState) openTerminal(activity).getState()).terminalView;
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "echo pasted-$((6*7))\n"));
        ComposeSetup.click(activity, "Paste");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("pasted-42\\n"));
        assertTrue(ComposeSetup.print(activity), ComposeSetup.print(activity).contains("pasted-42\\n"));
    }
}
