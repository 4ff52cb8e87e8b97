package com.daltalin.editor;

import static com.daltalin.app.RunningApp.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.ui.node.LayoutNode;

import app.autocomplete.CompletionState;
import app.code.indent.IndentStartSpan;
import app.editor.input.EditorView;
import app.editor.input.EditorViewSpan;
import app.text.EditableText;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import com.daltalin.console.ConsoleWindow;
import com.daltalin.core.FileOpener;
import com.daltalin.util.Loadable;

import compose.ComposeSetup;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The editor window's own jobs, from the program's start: a file clicked in the file manager, or one another
 * app opens with the program, opens in an editor (one without a .txt or .sh extension by what the environment's file tool says of it); typed text is saved to the file (by auto-save, or by the Save item, enabled only with the unsaved mark,
 * when auto-save is off); Undo and Redo of the overflow menu; Close asks before dropping unsaved text (with auto-save on,
 * it saves it);
 * the toolbar's Run (and Ctrl+R) and the menu's Go to line (Full screen and Hide keys: EditorTopBarTest); the shown
 * editor's body starts the Java file's language support.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorWindowTest {
    private static final String AUTO_SAVE = "com.daltalin.editor.pref.auto_save";

    private static File notes() throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        Files.writeString(file.toPath(), "first line\nsecond line\n");
        return file;
    }

    private static String read(File file) {
        try {
            return Files.readString(file.toPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String screen(AppActivity activity) {
        return ComposeSetup.print(activity);
    }

    /** Opens the file as the program does (FileOpener.openFile) and waits until its editor shows its text. */
    private static EditorWindow open(AppActivity activity, File file) throws InterruptedException {
        RunningApp.opener(activity).openFile(file);
        RunningApp.await(activity, () -> screen(activity).contains("AndroidView \"" + read(file).replace("\n", "\\n")));
        return editorOf(RunningApp.opener(activity), file);
    }

    private static EditorWindow editorOf(FileOpener opener, File file) {
        for (Object window : opener.windowManager.getWindows(EditorWindow.class)) {
            if (((EditorWindow) window).uri.equals(Uri.fromFile(file))) {
                return (EditorWindow) window;
            }
        }
        return null;
    }

    private static EditableText text(EditorWindow window) {
        return (EditableText) ((Loadable.Result.Loaded<?>) window.getContentState()).value;
    }

    /** Types through the editor view's input connection, as the keyboard does. */
    private static InputConnection keyboard(EditorWindow window) {
        EditorViewSpan view = (EditorViewSpan) text(window).getLastSpan(EditorViewSpan.class);
        return view.editorView.onCreateInputConnection(new EditorInfo());
    }

    /** Clicks an item of the window's overflow menu (the Info button's menu). */
    private static void menu(AppActivity activity, String item) {
        ComposeSetup.click(activity, "Info");
        LayoutNode menu = first(ComposeSetup.composition(activity).tree(), "DropdownMenu");
        menu.find(item).invoke("onClick");
        menu.invoke("onDismissRequest");
        screen(activity);
    }

    @Test
    public void aFileClickedInTheFileManagerOpensInAnEditor() throws Exception {
        AppActivity activity = RunningApp.start();
        File file = notes();
        ComposeSetup.click(activity, "File manager");
        RunningApp.await(activity, () -> screen(activity).contains("Text \"notes.txt\""));
        ComposeSetup.click(activity, "notes.txt");
        RunningApp.await(activity, () -> screen(activity).contains("AndroidView \"first line\\nsecond line\\n\""));
        String shown = screen(activity);
        assertTrue(shown, shown.contains("AndroidView \"first line\\nsecond line\\n\" view=EditorView"));
        assertTrue(shown, shown.contains("TopAppBar\n") && shown.contains("Text \"notes.txt\" onClick()\n                  actions"));
        assertTrue(editorOf(RunningApp.opener(activity), file) != null);
    }

    /** Another app's Open with: Android offers the program a file's content URI, and the editor shows the file. */
    @Test
    public void aFileAnotherAppOpensShowsInAnEditor() throws Exception {
        AppActivity activity = RunningApp.start();
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(RunningApp.opener(activity).toContentUri(notes()), "text/plain");
        ResolveInfo offered = activity.getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(AppActivity.class.getName(), offered == null ? null : offered.activityInfo.name);
        activity.onNewIntent(view);
        RunningApp.await(activity, () -> screen(activity).contains("AndroidView \"first line"));
        assertTrue(screen(activity), screen(activity).contains("AndroidView \"first line\\nsecond line\\n\" view=EditorView"));
    }

    /**
     * Files without a .txt or .sh extension go by what the environment's file tool says of them, as on a device: a JSON
     * file opens as text, an extensionless shell script gets the shell's language support (Enter before fi outdents it).
     */
    @Test
    public void theFileToolTellsTextAndScriptsWithoutTheirExtension() throws Exception {
        AppActivity activity = RunningApp.start();
        File dir = Environment.getExternalStorageDirectory();
        Files.writeString(new File(dir, "config.json").toPath(), "{\"port\": 8080}\n");
        File launch = new File(dir, "launch");
        Files.writeString(launch.toPath(), "#!/bin/sh\nif true; then fi\n");
        launch.setExecutable(true);
        ComposeSetup.click(activity, "File manager");
        RunningApp.await(activity, () -> screen(activity).contains("Text \"config.json\""));
        ComposeSetup.click(activity, "config.json");
        RunningApp.await(activity, () -> screen(activity).contains("AndroidView \"{\"port\": 8080}\\n\""));
        assertTrue(screen(activity), screen(activity).contains("AndroidView \"{\"port\": 8080}\\n\" view=EditorView"));

        EditableText script = text(open(activity, launch));
        RunningApp.await(activity, () -> script.getLastSpan(IndentStartSpan.class) != null);
        InputConnection keyboard = keyboard(editorOf(RunningApp.opener(activity), launch));
        keyboard.setSelection(23, 23);
        keyboard.commitText("\n", 1);
        assertEquals("#!/bin/sh\nif true; then\nfi\n", script.toString());
    }

    /** The Save item's enabled value in the overflow menu (null: enabled). */
    private static Object saveEnabled(AppActivity activity) {
        ComposeSetup.click(activity, "Info");
        LayoutNode menu = first(ComposeSetup.composition(activity).tree(), "DropdownMenu");
        Object enabled = menu.find("Save").props.get("enabled");
        menu.invoke("onDismissRequest");
        screen(activity);
        return enabled;
    }

    @Test
    public void typedTextIsSavedToTheFile() throws Exception {
        AppActivity activity = RunningApp.start();
        File file = notes();
        EditorWindow window = open(activity, file);
        InputConnection keyboard = keyboard(window);
        keyboard.setSelection(0, 0);
        keyboard.commitText("abc ", 1);
        assertTrue(window.isModified());
        // Auto-save (on unless set off) writes the text once typing pauses; the title shows no mark.
        assertTrue(screen(activity).contains("Text \"notes.txt\""));
        RunningApp.await(activity, () -> read(file).startsWith("abc") && !window.isModified());
        assertEquals("abc first line\nsecond line\n", read(file));
        assertFalse(window.isModified());

        // With auto-save off, an edit marks the title and stays in the editor until Save.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(AUTO_SAVE, false).commit();
        screen(activity);
        // Save is enabled only while there is unsaved text.
        assertEquals(false, saveEnabled(activity));
        keyboard.commitText("def ", 1);
        RunningApp.await(activity, () -> screen(activity).contains("Text \"*notes.txt\""));
        assertTrue(screen(activity).contains("Text \"*notes.txt\""));
        assertEquals("abc first line\nsecond line\n", read(file));
        assertEquals(null, saveEnabled(activity));
        menu(activity, "Save");
        assertEquals("abc def first line\nsecond line\n", read(file));
        assertFalse(window.isModified());
        assertTrue(screen(activity).contains("Text \"notes.txt\""));

        // With auto-save on again, a letter typed while auto-save writes the text before it stays unsaved until the next save.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(AUTO_SAVE, true).commit();
        screen(activity);
        keyboard.commitText("g", 1);
        for (int i = 0; i < 3000 && !read(file).startsWith("abc def g"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        keyboard.commitText("h", 1);
        RunningApp.await(activity, () -> read(file).startsWith("abc def gh"));
        assertEquals("abc def ghfirst line\nsecond line\n", read(file));
    }

    @Test
    public void undoAndRedoOfTheMenu() throws Exception {
        AppActivity activity = RunningApp.start();
        EditorWindow window = open(activity, notes());
        InputConnection keyboard = keyboard(window);
        keyboard.setSelection(0, 0);
        keyboard.commitText("abc ", 1);
        // Undo and Redo are in the menu while the symbol bar is hidden.
        menu(activity, "Hide keys");
        menu(activity, "Undo");
        assertEquals("first line\nsecond line\n", text(window).toString());
        menu(activity, "Redo");
        assertEquals("abc first line\nsecond line\n", text(window).toString());
    }

    @Test
    public void closeAsksBeforeDroppingUnsavedText() throws Exception {
        AppActivity activity = RunningApp.start();
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(AUTO_SAVE, false).commit();
        File file = notes();
        EditorWindow window = open(activity, file);
        keyboard(window).commitText("abc ", 1);
        ComposeSetup.click(activity, "Close");
        assertTrue(screen(activity), screen(activity).contains("Text \"Close without saving?\""));
        ComposeSetup.click(activity, "Cancel");
        assertFalse(screen(activity).contains("Close without saving?"));
        assertTrue(editorOf(RunningApp.opener(activity), file) != null);

        ComposeSetup.click(activity, "Close");
        LayoutNode confirm = first(ComposeSetup.composition(activity).tree(), "confirmButton");
        first(confirm, "Button").invoke("onClick");
        assertNull(editorOf(RunningApp.opener(activity), file));
        assertEquals("first line\nsecond line\n", read(file));
    }

    @Test
    public void closeWithAutoSaveOnSavesWithoutAsking() throws Exception {
        AppActivity activity = RunningApp.start();
        File file = notes();
        EditorWindow window = open(activity, file);
        keyboard(window).setSelection(0, 0);
        keyboard(window).commitText("abc ", 1);
        // Auto-save is on: Close, before typing has paused, asks nothing; removing the window saves the text.
        ComposeSetup.click(activity, "Close");
        assertFalse(screen(activity).contains("Close without saving?"));
        assertNull(editorOf(RunningApp.opener(activity), file));
        assertEquals("abc first line\nsecond line\n", read(file));
    }

    @Test
    public void toolbarAndMenuItems() throws Exception {
        AppActivity activity = RunningApp.start();
        FileOpener opener = RunningApp.opener(activity);
        // Run of the sample Main.java (its window is in the rail's "Main" group) runs it in the console.
        ComposeSetup.click(activity, "Main");
        RunningApp.await(activity, () -> screen(activity).contains("contentDescription=Run"));
        // The shown editor's body starts its tabs' language support (the Java editor tab's completion).
        EditorWindow main = (EditorWindow) opener.windowManager.getWindows(EditorWindow.class).get(0);
        RunningApp.await(activity, () -> text(main).getLastSpan(CompletionState.class) != null);
        assertTrue(text(main).getLastSpan(CompletionState.class) != null);
        ConsoleWindow console = (ConsoleWindow) opener.windowManager.getWindows(ConsoleWindow.class).get(0);
        Object before = console.getState();
        ComposeSetup.click(activity, "Run");
        RunningApp.await(activity, () -> screen(activity).contains("Text \"Console\"\n                  actions"));
        assertTrue(screen(activity).contains("Text \"Console\"\n                  actions"));
        assertNotSame(before, console.getState());
        // Ctrl+R in the shown Main.java does the same.
        ComposeSetup.click(activity, "Main");
        RunningApp.await(activity, () -> screen(activity).contains("contentDescription=Run"));
        Object ran = console.getState();
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_R, 0, KeyEvent.META_CTRL_ON));
        assertNotSame(ran, console.getState());

        EditorWindow window = open(activity, notes());
        // Go to line moves the cursor to the start of the line typed in.
        menu(activity, "Go to line");
        LayoutNode card = first(ComposeSetup.composition(activity).tree(), "ElevatedCard");
        first(card, "OutlinedTextField").invoke("onValueChange", "2");
        screen(activity);
        card = first(ComposeSetup.composition(activity).tree(), "ElevatedCard");
        card.find("Go to line").invoke("onClick");
        keyboard(window).commitText("X", 1);
        assertEquals("first line\nXsecond line\n", text(window).toString());
    }

    @Test
    public void theScrollBarsShowTheVisiblePartOfALongFile() throws Exception {
        AppActivity activity = RunningApp.start();
        File file = new File(Environment.getExternalStorageDirectory(), "long.txt");
        Files.writeString(file.toPath(), "line\n".repeat(300));
        EditorWindow window = open(activity, file);
        EditorView view = ((EditorViewSpan) text(window).getLastSpan(EditorViewSpan.class)).editorView;
        // The thumb is the visible part: shorter than the track while the text is longer than the view.
        assertTrue(view.computeVerticalScrollExtent() < view.computeVerticalScrollRange());
    }
}
