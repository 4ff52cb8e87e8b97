package com.daltalin.editor;

import static com.daltalin.app.RunningApp.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import androidx.compose.ui.node.LayoutNode;
import app.editor.input.EditorViewSpan;

import app.text.EditableText;

import com.android.billingclient.api.Purchase;
import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import com.daltalin.subscription.SubscriptionActivity;
import com.daltalin.util.Loadable;

import compose.ComposeSetup;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import text.span.FirstThemeSpan;

/**
 * The editor window's top bar, from the program's start (the sample Main.java, the rail's "Main"): Full screen
 * shows the window alone with an Exit full screen icon that brings the frame back, and with a second window of its
 * group a tab per window that shows it; a click on the title opens the
 * file dialog in the file's folder; an item of the overflow menu runs and closes the menu; a theme
 * chosen through the menu's Theme colours the shown editor (its keywords too) at once, and unpaid, a theme other
 * than the one in use opens the paywall; a declaration clicked in the menu's Hierarchy
 * gets the caret; a line number that is no number, applied in the menu's Go to line, is answered "Invalid number".
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTopBarTest {
    private static String screen(AppActivity activity) {
        return ComposeSetup.print(activity);
    }

    private static AppActivity showMain() throws InterruptedException {
        AppActivity activity = RunningApp.start();
        ComposeSetup.click(activity, "Main");
        RunningApp.await(activity, () -> screen(activity).contains("contentDescription=Run"));
        return activity;
    }

    /** The text of the shown Main.java. */
    private static EditableText mainText(AppActivity activity) {
        EditorWindow main = (EditorWindow) RunningApp.opener(activity).windowManager.getWindows(EditorWindow.class).get(0);
        return (EditableText) ((Loadable.Result.Loaded<?>) main.getContentState()).value;
    }

    /** The billing stand-in keeps test purchases for the whole run: a test's purchase ends with it. */
    @After
    public void clearPurchases() {
        P3.a_2.clearTestPurchases();
    }

    @Test
    public void fullScreenIsLeftByItsExitIcon() throws Exception {
        AppActivity activity = showMain();
        ComposeSetup.click(activity, "Full screen");
        String full = screen(activity);
        // The window alone: no rail, its top bar with the exit icon.
        assertFalse(full, full.contains("Text \"File manager\""));
        assertTrue(full, full.contains("contentDescription=Exit full screen"));
        ComposeSetup.click(activity, "Exit full screen");
        String back = screen(activity);
        assertTrue(back, back.contains("Text \"File manager\"") && back.contains("contentDescription=Full screen"));
    }

    @Test
    public void fullScreenTabsSwitchTheGroupsWindows() throws Exception {
        AppActivity activity = showMain();
        File notes = new File(android.os.Environment.getExternalStorageDirectory(), "notes.txt");
        java.nio.file.Files.writeString(notes.toPath(), "notes");
        RunningApp.opener(activity).openFile(notes);
        RunningApp.await(activity, () -> screen(activity).contains("AndroidView \"notes\""));
        File todo = new File(notes.getParentFile(), "todo.txt");
        java.nio.file.Files.writeString(todo.toPath(), "todo");
        RunningApp.opener(activity).openFile(todo);
        RunningApp.await(activity, () -> screen(activity).contains("AndroidView \"todo\""));
        ComposeSetup.click(activity, "Full screen");
        // The tabs under the bar: Main.java, notes.txt and todo.txt; a click shows Main.java (its Run icon).
        String tabs = first(ComposeSetup.composition(activity).tree(), "ScrollableTabRow").print();
        assertTrue(tabs, tabs.contains("Text \"Main.java\"") && tabs.contains("Text \"notes.txt\"") && tabs.contains("Text \"todo.txt\""));
        ComposeSetup.click(activity, "Main.java");
        assertTrue(screen(activity), screen(activity).contains("contentDescription=Run"));
    }

    @Test
    public void theTitleOpensTheFileDialogInTheFilesFolder() throws Exception {
        AppActivity activity = showMain();
        EditorWindow main = (EditorWindow) RunningApp.opener(activity).windowManager.getWindows(EditorWindow.class).get(0);
        File folder = new File(main.uri.getPath()).getParentFile();
        assertFalse(screen(activity).contains("AlertDialog"));
        ComposeSetup.click(activity, "Main.java");
        RunningApp.await(activity, () -> dialog(activity).contains("Text \"Main.java\""));
        String dialog = dialog(activity);
        assertTrue(dialog, dialog.contains("Text \"" + folder.getName() + "\"") && dialog.contains("Text \"Main.java\""));
    }

    /** The shown dialog's tree, empty without one. */
    private static String dialog(AppActivity activity) {
        screen(activity);
        LayoutNode dialog = first(ComposeSetup.composition(activity).tree(), "AlertDialog");
        return dialog == null ? "" : dialog.print();
    }

    @Test
    public void aMenuItemRunsAndClosesTheMenu() throws Exception {
        AppActivity activity = showMain();
        assertTrue(screen(activity).contains("Text \"(\""));
        ComposeSetup.click(activity, "Info");
        assertTrue(screen(activity).contains("DropdownMenu"));
        ComposeSetup.click(activity, "Hide keys");
        String shown = screen(activity);
        assertFalse(shown, shown.contains("Text \"(\"") || shown.contains("DropdownMenu"));
    }

    @Test
    public void aThemeChosenInTheMenuColoursTheEditor() throws Exception {
        // A returning subscriber: the billing stand-in holds their purchase for this test, and the flag that the purchase stored
        // is set, as the session reads it at start: any theme is theirs to pick.
        P3.a_2.addTestPurchase(new Purchase("{\"productId\":\"app.license\",\"productType\":\"inapp\"}"));
        archive.ArchiveSearch.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("com.daltalin.vault.key.has_subscription", true).commit();
        AppActivity activity = showMain();
        EditableText text = mainText(activity);
        int keyword = text.toString().indexOf("public");
        RunningApp.await(activity, () -> !keywordColours(text, keyword).isEmpty());
        ComposeSetup.click(activity, "Info");
        ComposeSetup.click(activity, "Theme");
        // The dialog lists the light themes (dark mode is off), the one in use selected; a pick closes it.
        assertTrue(dialog(activity), dialog(activity).contains("RadioButton selected=true onClick()\n      Text \"Default light\""));
        ComposeSetup.click(activity, "One Light");
        assertEquals("", dialog(activity));
        assertEquals("One Light", ((FirstThemeSpan) text.getLastSpan(FirstThemeSpan.class)).theme.name);
        // Its keywords take the theme's colour, and only that one: the last theme's spans go.
        RunningApp.await(activity, () -> keywordColours(text, keyword).contains(0xFFA626A4));
        assertEquals(java.util.List.of(0xFFA626A4), keywordColours(text, keyword));
    }

    /** Unpaid, a theme other than the one in use is locked: its pick opens the paywall and stores nothing. */
    @Test
    public void anUnpaidPickOfAnotherThemeOpensThePaywall() throws Exception {
        AppActivity activity = showMain();
        ComposeSetup.click(activity, "Info");
        ComposeSetup.click(activity, "Theme");
        ComposeSetup.click(activity, "One Light");
        assertEquals(SubscriptionActivity.class.getName(),
                Shadows.shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(archive.ArchiveSearch.getPreferences(activity).getString("com.daltalin.ui.key.light_theme", null));
    }

    /** The colours of the grammar's spans over that offset. */
    private static java.util.List<Integer> keywordColours(EditableText text, int at) {
        java.util.List<Integer> colours = new java.util.ArrayList<>();
        for (java.util.Iterator<?> it = text.getAllSpans(app.code.indent.StyledSpanBase.class).iterator(); it.hasNext(); ) {
            Object span = it.next();
            if (text.getSpanStart(span) <= at && at < text.getSpanEnd(span)) {
                colours.add(((app.code.indent.StyledSpanBase) span).style.foregroundColor.argb);
            }
        }
        return colours;
    }

    @Test
    public void aDeclarationClickedInTheHierarchyGetsTheCaret() throws Exception {
        AppActivity activity = showMain();
        EditableText text = mainText(activity);
        ComposeSetup.click(activity, "Info");
        ComposeSetup.click(activity, "Hierarchy");
        RunningApp.await(activity, () -> screen(activity).contains("Text \"main(String[] args): void\""));
        ComposeSetup.click(activity, "main(String[] args): void");
        ((EditorViewSpan) text.getLastSpan(EditorViewSpan.class)).editorView.onCreateInputConnection(new EditorInfo()).commitText("@", 1);
        assertTrue(text.toString(), text.toString().contains("@public static void main"));
    }

    @Test
    public void goToLineAnswersALineNumberThatIsNoNumber() throws Exception {
        AppActivity activity = showMain();
        ComposeSetup.click(activity, "Info");
        ComposeSetup.click(activity, "Go to line");
        first(ComposeSetup.composition(activity).tree(), "ElevatedCard").find("Line number").invoke("onValueChange", "abc");
        screen(activity);
        first(ComposeSetup.composition(activity).tree(), "ElevatedCard").find("Go to line").invoke("onClick");
        assertEquals("Invalid number", ShadowToast.getTextOfLatestToast());
    }
}
