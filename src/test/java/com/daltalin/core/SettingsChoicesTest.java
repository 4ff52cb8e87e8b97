package com.daltalin.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListAdapter;

import androidx.compose.ui.node.LayoutNode;

import app.code.indent.StyledSpanBase;
import app.editor.input.EditorView;
import app.editor.input.EditorViewSpan;
import app.terminal.ui.RunningState;
import app.text.EditableText;

import com.android.billingclient.api.Purchase;
import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import com.daltalin.editor.EditorWindow;
import com.daltalin.terminal.TerminalWindow;
import com.daltalin.util.terminal.TerminalView;
import com.daltalin.util.Loadable;

import compose.ComposeSetup;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import text.layout.RenderingEngine;
import text.span.LineNumberSpan;

/**
 * The settings window's choices: a row opens the list of its values, the value picked is stored and
 * the row then shows it (the dark mode, the dark and the light theme of the General page, the
 * editor's font size); a window full screen in dark mode shows its group's tabs; the editor's
 * switches write the setting they name (Line numbers off: an editor opened then shows no line
 * numbers; Word wrap on: its long line fits the view's width); Java's Syntax highlighting off takes the
 * colours off an open Java file, also while it is being marked again; the editor's Keys dialog stores the
 * keys an editor's key bar shows; the shell script's Indent size dialog stores the size; Confirm
 * exit: Back asks first while it is on; the file manager's Sort by opens the picker of the four
 * fields; the terminal's light theme, White on black, draws its text so; its text size changed and back keeps its lines.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsChoicesTest {
    private AppActivity activity;
    private Context screen;

    /** Starts the program, opens the settings (the main menu's entry) and shows the page of that label. */
    private void showPage(int label) throws Exception {
        activity = RunningApp.start();
        FileOpener opener = RunningApp.opener(activity);
        new app.ui.WindowActionHandler(opener.windowManager, 2).invoke();
        SettingsWindow window = (SettingsWindow) opener.windowManager.getWindows(SettingsWindow.class).get(0);
        screen = new ContextWrapper(activity);
        ComposeSetup.setContent(screen, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            window.content((R.q_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        ComposeSetup.click(screen, activity.getString(label));
    }

    /** The value a setting's row shows under its title. */
    private String value(String title) {
        for (LayoutNode row : ComposeSetup.composition(screen).tree().children.get(0).children) {
            if (!row.children.isEmpty() && title.equals(row.children.get(0).label())) {
                return row.children.get(1).label();
            }
        }
        throw new AssertionError("no setting " + title + " in\n" + ComposeSetup.print(screen));
    }

    /** Clicks the row, and in the list it opens, the value; returns the values the list offered. */
    private List<String> choose(String title, String choice) {
        ComposeSetup.click(screen, title + " " + value(title));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter items = dialog.getListView().getAdapter();
        List<String> values = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) {
            values.add(String.valueOf(items.getItem(i)));
        }
        assertTrue(choice + " not in " + values, values.contains(choice));
        Shadows.shadowOf(dialog).clickOnItem(values.indexOf(choice));
        // Preference listeners tell the screen on the main looper.
        ShadowLooper.idleMainLooper();
        return values;
    }

    /** Clicks the theme row, and in the dialog of themes (a row each) it opens, the theme; returns the themes listed. */
    private List<String> chooseTheme(String title, String choice) {
        ComposeSetup.click(screen, title + " " + value(title));
        List<String> themes = new ArrayList<>();
        for (LayoutNode row : RunningApp.first(ComposeSetup.composition(screen).tree(), "AlertDialog").children.get(0).children) {
            themes.add(row.children.get(1).label());
        }
        ComposeSetup.click(screen, choice);
        ShadowLooper.idleMainLooper();
        return themes;
    }

    /** Writes the file, opens it as the program does (FileOpener.openFile) and returns its editor's text once shown. */
    private EditableText open(File file, String content) throws Exception {
        Files.writeString(file.toPath(), content);
        RunningApp.opener(activity).openFile(file);
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("AndroidView \"" + content.substring(0, content.indexOf('\n'))));
        EditorWindow editor = (EditorWindow) RunningApp.opener(activity).windowManager.getWindows(EditorWindow.class).stream()
                .filter(window -> Uri.fromFile(file).equals(((EditorWindow) window).uri)).findFirst().get();
        return (EditableText) ((Loadable.Result.Loaded<?>) editor.getContentState()).value;
    }

    private SharedPreferences preferences() {
        return archive.ArchiveSearch.getPreferences(activity);
    }

    /** The billing stand-in keeps test purchases for the whole run: a test's purchase ends with it. */
    @After
    public void clearPurchases() {
        P3.a_2.clearTestPurchases();
    }

    @Test
    public void darkModeAndThemes() throws Exception {
        // A returning subscriber: the billing stand-in holds their purchase for this test, and the flag that the purchase stored
        // is set, as the session reads it at start: any theme is theirs to pick.
        P3.a_2.addTestPurchase(new Purchase("{\"productId\":\"app.license\",\"productType\":\"inapp\"}"));
        archive.ArchiveSearch.getPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit().putBoolean("com.daltalin.vault.key.has_subscription", true).commit();
        showPage(2131886606);
        // The light themes and the dark ones each have their list.
        // The built-in light theme is the light list's first, and the default.
        String defaultLight = activity.getString(com.daltalin.app.R.string.theme_config_name);
        assertEquals(defaultLight, value("Light theme"));
        List<String> light = chooseTheme("Light theme", "Solarized Light");
        assertFalse(light.toString(), light.contains("Dracula"));
        assertEquals("Solarized Light", preferences().getString("com.daltalin.ui.key.light_theme", null));
        assertEquals("Solarized Light", value("Light theme"));

        List<String> dark = chooseTheme("Dark theme", "Dracula");
        assertTrue(dark.toString(), dark.contains(activity.getString(com.daltalin.app.R.string.theme_dark_default)) && !dark.contains("Light+")
                && !dark.contains(defaultLight));
        assertEquals("Dracula", preferences().getString("com.daltalin.ui.key.dark_theme", null));
        assertEquals("Dracula", value("Dark theme"));

        choose("Dark mode", "On");
        assertEquals("on", preferences().getString("com.daltalin.core.pref.dark_mode", null));
        // The program's dark mode follows the stored value through a flow of the preferences.
        RunningApp.await(activity, () -> "On".equals(value("Dark mode")));
        assertEquals("On", value("Dark mode"));
    }

    /** A window of a group of two shown full screen (its bar's button), then Dark mode On: the group's tabs show in the default dark theme. */
    @Test
    public void fullScreenInDarkMode() throws Exception {
        showPage(2131886606);
        FileOpener opener = RunningApp.opener(activity);
        ComposeSetup.click(activity, "Terminal");
        RunningApp.await(activity, () -> !opener.windowManager.getWindows(com.daltalin.terminal.TerminalWindow.class).isEmpty());
        ComposeSetup.click(activity, "New terminal");
        RunningApp.await(activity, () -> opener.windowManager.getWindows(com.daltalin.terminal.TerminalWindow.class).size() == 2);
        ComposeSetup.click(activity, "Full screen");
        assertTrue(ComposeSetup.print(activity).contains("ScrollableTabRow"));
        choose("Dark mode", "On");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Theme dark=true"));
        String shown = ComposeSetup.print(activity);
        assertTrue(shown, shown.contains("Theme dark=true") && shown.contains("ScrollableTabRow"));
    }

    @Test
    public void editorFontSize() throws Exception {
        showPage(2131886633);
        choose("Font size", "14");
        assertEquals(14, preferences().getInt("com.daltalin.editor.pref.font_size", 0));
        assertEquals("14", value("Font size"));
    }

    @Test
    public void editorLineNumbersSwitch() throws Exception {
        showPage(2131886633);
        ComposeSetup.click(screen, "Line numbers");
        ShadowLooper.idleMainLooper();
        assertFalse(preferences().getBoolean("com.daltalin.editor.pref.show_line_numbers", true));
        assertTrue(preferences().getBoolean("com.daltalin.editor.pref.auto_save", true));
        EditableText text = open(new File(RunningApp.opener(activity).getCurrentDirectory(), "notes.txt"), "first line\n");
        assertNull(text.getLastSpan(LineNumberSpan.class));
    }

    /** Word wrap on: an editor opened then lays out its long line within the view's width. */
    @Test
    public void editorWordWrap() throws Exception {
        showPage(2131886633);
        ComposeSetup.click(screen, "Word wrap");
        ShadowLooper.idleMainLooper();
        File file = new File(RunningApp.opener(activity).getCurrentDirectory(), "notes.txt");
        Files.writeString(file.toPath(), "a first line much longer than the editor is wide, so that it wraps onto the lines below\n");
        RunningApp.opener(activity).openFile(file);
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("AndroidView \"a first line"));
        ShadowLooper.idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        RenderingEngine engine = ((EditorView) content.getChildAt(content.getChildCount() - 1)).getEngine();
        assertTrue(engine.getContentWidth() + " wide", engine.getContentWidth() > 0 && engine.getContentWidth() <= engine.viewportWidth);
    }

    /** Java, Syntax highlighting off while an open Java file is marked again after a keystroke: the file shows no colours. */
    @Test
    public void javaSyntaxHighlightingOffLeavesNoColours() throws Exception {
        activity = RunningApp.start();
        File file = new File(RunningApp.opener(activity).getCurrentDirectory(), "Shape.java");
        EditableText text = open(file, "class Shape {\n    int area() {\n        return 0;\n    }\n}\n");
        RunningApp.await(activity, () -> kotlin.sequences.SequencesKt.count(text.getAllSpans(StyledSpanBase.class)) == 2);
        ((EditorViewSpan) text.getLastSpan(EditorViewSpan.class)).editorView.onCreateInputConnection(new EditorInfo()).commitText("\n", 1);
        kotlinx.coroutines.Job marking = ((app.dispatch.TaggedSpan) text.getLastSpan(app.dispatch.TaggedSpan.class)).job.job;
        ComposeSetup.click(activity, activity.getString(2131886177));
        ComposeSetup.click(activity, activity.getString(2131886215));
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("\"General\""));
        ComposeSetup.click(activity, activity.getString(2131886633));
        ComposeSetup.click(activity, "Java");
        ComposeSetup.click(activity, "Syntax highlighting");
        ShadowLooper.idleMainLooper();
        RunningApp.opener(activity).openFile(file);
        RunningApp.await(activity, () -> text.getLastSpan(app.textmate.TextMateGrammarSpan.class) == null);
        RunningApp.await(activity, marking::isCompleted);
        assertEquals(0, kotlin.sequences.SequencesKt.count(text.getAllSpans(StyledSpanBase.class)));
    }

    /** Terminal: its light theme, White on black, draws the terminal's text white on black. */
    @Test
    public void terminalTheme() throws Exception {
        showPage(com.daltalin.app.R.string.pref_terminal);
        assertEquals("White on black", value("Light theme"));
        FileOpener opener = RunningApp.opener(activity);
        ComposeSetup.click(activity, "Terminal");
        RunningApp.await(activity, () -> !opener.windowManager.getWindows(TerminalWindow.class).isEmpty()
                && ((TerminalWindow) opener.windowManager.getWindows(TerminalWindow.class).get(0)).getState() instanceof RunningState);
        TerminalView view = ((RunningState) ((TerminalWindow) opener.windowManager.getWindows(TerminalWindow.class).get(0)).getState()).terminalView;
        RunningApp.await(activity, () -> view.getWidth() > 0 && !view.getText().isBlank());
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        Set<Integer> colours = new HashSet<>();
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                colours.add(drawn.getPixel(x, y));
            }
        }
        assertTrue(colours.contains(Color.BLACK) && colours.contains(Color.WHITE));
    }

    /** Terminal: a larger text size and back keeps the lines shown, the long one whole; those that left the top are dragged back. */
    @Test
    public void terminalTextSizeKeepsLines() throws Exception {
        showPage(com.daltalin.app.R.string.pref_terminal);
        FileOpener opener = RunningApp.opener(activity);
        ComposeSetup.click(activity, "Terminal");
        RunningApp.await(activity, () -> !opener.windowManager.getWindows(TerminalWindow.class).isEmpty()
                && ((TerminalWindow) opener.windowManager.getWindows(TerminalWindow.class).get(0)).getState() instanceof RunningState);
        TerminalView view = ((RunningState) ((TerminalWindow) opener.windowManager.getWindows(TerminalWindow.class).get(0)).getState()).terminalView;
        view.onCreateInputConnection(new EditorInfo()).commitText("seq 1 12; echo 0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ", 1);
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RunningApp.await(activity, () -> view.getText().endsWith("WXYZ\n$"));
        String shown = view.getText();
        // The terminal's window takes each size as the program's screen is drawn.
        choose("Text size", "40");
        ComposeSetup.print(activity);
        assertFalse(view.getText().endsWith(shown));
        choose("Text size", "18");
        ComposeSetup.print(activity);
        assertTrue(view.getText(), shown.endsWith(view.getText()));
        view.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 100, 0, 0));
        for (int i = 1; i <= 20; i++) {
            view.onTouchEvent(android.view.MotionEvent.obtain(0, i * 10, android.view.MotionEvent.ACTION_MOVE, 100, i * 100, 0));
        }
        assertTrue(view.getText(), view.getText().contains("\n1\n2\n"));
    }

    /** File manager: Sort by opens the picker of the four fields and stores the one picked; the switches store theirs. */
    @Test
    public void fileManagerSortBy() throws Exception {
        showPage(com.daltalin.app.R.string.file_manager);
        assertEquals(List.of("Name", "Size", "Time", "Type"), choose("Sort by", "Size"));
        assertEquals("size", preferences().getString("com.daltalin.filemanager.pref.sort_by", null));
        assertEquals("size", value("Sort by"));
        ComposeSetup.click(screen, "Show hidden files");
        assertTrue(preferences().getBoolean("com.daltalin.filemanager.pref.show_hidden_files", false));
    }

    /** Editor, Shell script, Indent size: a size that is no number keeps the dialog with the text; OK stores a typed size, closes, and the row shows it. */
    @Test
    public void shellScriptIndentSize() throws Exception {
        showPage(2131886633);
        ComposeSetup.click(screen, "Shell script");
        ComposeSetup.click(screen, "Indent size 2");
        RunningApp.first(ComposeSetup.composition(screen).tree(), "OutlinedTextField").invoke("onValueChange", "four");
        ComposeSetup.click(screen, "OK");
        ShadowLooper.idleMainLooper();
        assertTrue(ComposeSetup.print(screen), ComposeSetup.print(screen).contains("OutlinedTextField value=\"four\""));
        RunningApp.first(ComposeSetup.composition(screen).tree(), "OutlinedTextField").invoke("onValueChange", "8");
        ComposeSetup.click(screen, "OK");
        ShadowLooper.idleMainLooper();
        assertFalse(ComposeSetup.print(screen).contains("AlertDialog"));
        assertEquals(8, preferences().getInt("com.daltalin.lang.shellscript.pref.indent", 0));
        assertEquals("8", value("Indent size"));
    }

    /** Editor, Keys: OK stores the edited keys without spaces or repeats, closes the dialog, and the row shows them. */
    @Test
    public void editorKeys() throws Exception {
        activity = RunningApp.start();
        ComposeSetup.click(activity, activity.getString(2131886177));
        ComposeSetup.click(activity, activity.getString(2131886215));
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("\"General\""));
        ComposeSetup.click(activity, activity.getString(2131886633));
        ComposeSetup.click(activity, "Keys ( ) { } < > ' \" ;");
        ComposeSetup.invoke(activity, "Rules", "onValueChange", "[ ] = ; ;");
        ComposeSetup.click(activity, "OK");
        ShadowLooper.idleMainLooper();
        assertEquals("[]=;", preferences().getString("com.daltalin.editor.pref.keys", null));
        String shown = ComposeSetup.print(activity);
        assertTrue(shown, shown.contains("\"[ ] = ;\"") && !shown.contains("AlertDialog"));
        // An editor opened then has those keys in its key bar, after its Undo, Redo, Copy, Cut, Paste, Select all, Home, End and Tab.
        File file = new File(RunningApp.opener(activity).getCurrentDirectory(), "notes.txt");
        Files.writeString(file.toPath(), "first line\n");
        RunningApp.opener(activity).openFile(file);
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("AndroidView \"first line\\n\""));
        assertEquals("Undo Redo Copy Cut Paste Select all Home End Tab [ ] = ;", RunningApp.first(ComposeSetup.composition(activity).tree(), "LazyRow").label());
    }

    /** Back, as the device's key sends it. */
    private void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** With Confirm exit on (the default) Back asks first and Cancel stays; switched off, Back leaves at once. */
    @Test
    public void confirmExit() throws Exception {
        activity = RunningApp.start();
        back();
        String asked = ComposeSetup.print(activity);
        assertTrue(asked, asked.contains("Exit the app?"));
        ComposeSetup.click(activity, activity.getString(android.R.string.cancel));
        assertFalse(ComposeSetup.print(activity).contains("Exit the app?"));
        assertFalse(activity.isFinishing());

        ComposeSetup.click(activity, activity.getString(2131886177));
        ComposeSetup.click(activity, activity.getString(2131886215));
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("\"General\""));
        ComposeSetup.click(activity, activity.getString(2131886606));
        ComposeSetup.click(activity, activity.getString(2131886619));
        ShadowLooper.idleMainLooper();
        ComposeSetup.print(activity);
        back();
        assertTrue(activity.isFinishing());
    }
}
