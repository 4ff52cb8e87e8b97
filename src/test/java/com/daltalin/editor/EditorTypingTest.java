package com.daltalin.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.PopupWindow;

import app.code.indent.CodeIndenter;
import app.code.indent.CommentRule;
import app.code.indent.IndentStartSpan;
import app.cursor.Cursor2;
import app.cursor.CursorDrawer;
import app.editor.input.EditorViewSpan;
import app.editor.input.TextCanvasRenderer;
import app.text.EditableText;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import com.daltalin.util.Loadable;

import compose.ComposeSetup;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import text.layout.Renderer;
import text.layout.RenderingEngine;
import text.span.BaseSpan;
import text.span.FocusSpan;

/**
 * Typing in an editor opened from the file manager: the caret reaches the end of an edited file;
 * brackets, quotes and XML tags close, a typed closing mark steps over its pair and deleting an opening mark takes its pair; Tab (also with a selection, which it keeps) and Home; quick typing and a deleted select-all are undone and redone;
 * Enter indents, and a closing brace, XML tag or fi outdents; Enter after a Kotlin doc comment's opening continues and closes it; End, Home, Down, Up and a tap move the caret, and Shift+Up on the first line selects to its start;
 * a long-pressed word is copied from the selection toolbar, and after its Select all the toolbar offers no Select all; the key bar's Undo, Redo, Cut, End, Paste, Home and Tab;
 * the caret is as tall at a line's end as at its start, and a focus span is told of the selected renderer.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTypingTest {
    private AppActivity activity;
    private EditableText text;
    private InputConnection keyboard;

    /** Starts the program, clicks the file in the file manager and takes the editor's input connection. */
    private void open(String name, String content) throws Exception {
        activity = RunningApp.start();
        File file = new File(Environment.getExternalStorageDirectory(), name);
        Files.writeString(file.toPath(), content);
        ComposeSetup.click(activity, "File manager");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Text \"" + name + "\""));
        ComposeSetup.click(activity, name);
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("view=EditorView"));
        for (Object window : RunningApp.opener(activity).windowManager.getWindows(EditorWindow.class)) {
            if (((EditorWindow) window).uri.equals(Uri.fromFile(file))) {
                text = (EditableText) ((Loadable.Result.Loaded<?>) ((EditorWindow) window).getContentState()).value;
            }
        }
        EditorViewSpan view = (EditorViewSpan) text.getLastSpan(EditorViewSpan.class);
        keyboard = view.editorView.onCreateInputConnection(new EditorInfo());
    }

    private void type(int at, String typed) {
        keyboard.setSelection(at, at);
        keyboard.commitText(typed, 1);
        ComposeSetup.print(activity);
    }

    @Test
    public void theCaretReachesTheEndOfAnEditedFile() throws Exception {
        open("notes.txt", "alpha\nbeta\n");
        type(0, "Q");
        type(12, "Z");
        keyboard.deleteSurroundingText(1, 0);
        assertEquals("Qalpha\nbeta\n", text.toString());
    }

    @Test
    public void bracketsQuotesAndTagsClose() throws Exception {
        open("Shop.java", "class Shop {\n}\n");
        type(12, "(");
        assertEquals("class Shop {()\n}\n", text.toString());
        type(13, ")");
        assertEquals("class Shop {()\n}\n", text.toString());
        type(14, "\"");
        assertEquals("class Shop {()\"\"\n}\n", text.toString());
        keyboard.deleteSurroundingText(1, 0);
        assertEquals("class Shop {()\n}\n", text.toString());

        open("items.xml", "<list>\n</list>\n");
        type(6, "<item id=\"a\"");
        type(18, ">");
        assertEquals("<list><item id=\"a\"></item>\n</list>\n", text.toString());
    }

    @Test
    public void theKeyBarsBracketCloses() throws Exception {
        open("Shop.java", "class Shop {\n}\n");
        keyboard.setSelection(12, 12);
        RunningApp.first(ComposeSetup.composition(activity).tree(), "LazyRow").find("(").invoke("onClick");
        ComposeSetup.print(activity);
        assertEquals("class Shop {()\n}\n", text.toString());
    }

    /** The key bar's Undo and Redo (the menu offers them only while the keys are hidden) undo and redo typing; its Cut, End, Paste, Home and Tab. */
    @Test
    public void theKeyBarEdits() throws Exception {
        open("Shop.java", "alpha\n");
        type(5, "!");
        ComposeSetup.click(activity, "Undo");
        assertEquals("alpha\n", text.toString());
        ComposeSetup.click(activity, "Redo");
        assertEquals("alpha!\n", text.toString());
        keyboard.setSelection(0, 5);
        ComposeSetup.click(activity, "Cut");
        ComposeSetup.click(activity, "End");
        ComposeSetup.click(activity, "Paste");
        ComposeSetup.click(activity, "Home");
        ComposeSetup.click(activity, "Tab");
        assertEquals("    !alpha\n", text.toString());
    }

    private void key(int code, int meta) {
        keyboard.sendKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, 0, meta));
        keyboard.sendKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, code, 0, meta));
        ComposeSetup.print(activity);
    }

    @Test
    public void tabPadsToTheNextStopBeforeTheCaretOrSelectionAndHomeStopsAtTheIndent() throws Exception {
        open("Shop.java", "ab\n  cd\n");
        keyboard.setSelection(1, 1);
        key(KeyEvent.KEYCODE_TAB, 0);
        assertEquals("a   b\n  cd\n", text.toString());
        keyboard.setSelection(10, 10);
        key(KeyEvent.KEYCODE_MOVE_HOME, 0);
        keyboard.commitText("X", 1);
        assertEquals("a   b\n  Xcd\n", text.toString());
        // With a selection, Tab pads before it and keeps it.
        keyboard.setSelection(8, 10);
        key(KeyEvent.KEYCODE_TAB, 0);
        assertEquals("a   b\n    Xcd\n", text.toString());
        assertEquals("Xc", keyboard.getSelectedText(0).toString());
    }

    @Test
    public void quickTypingIsUndoneAndRedone() throws Exception {
        open("Shop.java", "class Shop {\n}\n");
        type(15, "a");
        type(16, "b");
        key(KeyEvent.KEYCODE_Z, KeyEvent.META_CTRL_ON);
        assertEquals("class Shop {\n}\n", text.toString());
        key(KeyEvent.KEYCODE_Z, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON);
        assertEquals("class Shop {\n}\nab", text.toString());
        Thread.sleep(600);
        key(KeyEvent.KEYCODE_A, KeyEvent.META_CTRL_ON);
        key(KeyEvent.KEYCODE_DEL, 0);
        assertEquals("", text.toString());
        key(KeyEvent.KEYCODE_Z, KeyEvent.META_CTRL_ON);
        assertEquals("class Shop {\n}\nab", text.toString());
        key(KeyEvent.KEYCODE_Z, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON);
        assertEquals("", text.toString());
    }

    private int caret() {
        return keyboard.getTextBeforeCursor(100, 0).length();
    }

    /** A tap on the editor view at a point of its pixels: a down and an up, then the double-tap wait. */
    private void tap(float x, float y) {
        EditorViewSpan view = (EditorViewSpan) text.getLastSpan(EditorViewSpan.class);
        view.editorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.editorView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /**
     * In a plain text file: End, Home, Down and Up keeping the column, Shift+Up on the first line
     * selecting to its start, a tap right of the third line and one at the second line's start.
     */
    @Test
    public void endHomeDownUpAndATapMoveTheCaret() throws Exception {
        open("keys.txt", "alpha\nbeta gamma\ndelta\n");
        keyboard.setSelection(8, 8);
        key(KeyEvent.KEYCODE_MOVE_END, 0);
        assertEquals(16, caret());
        key(KeyEvent.KEYCODE_MOVE_HOME, 0);
        assertEquals(6, caret());
        keyboard.setSelection(8, 8);
        key(KeyEvent.KEYCODE_DPAD_DOWN, 0);
        assertEquals(19, caret());
        key(KeyEvent.KEYCODE_DPAD_UP, 0);
        assertEquals(8, caret());
        key(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.META_SHIFT_ON);
        key(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.META_SHIFT_ON);
        assertEquals("alpha\nbe", keyboard.getSelectedText(0).toString());
        tap(300, 70);
        assertEquals(22, caret());
        tap(1, 56);
        assertEquals(6, caret());
    }

    /** The length of the caret line that the cursor's drawer draws with the caret at that offset. */
    private float caretLength(int at) {
        keyboard.setSelection(at, at);
        ComposeSetup.print(activity);
        Cursor2 cursor = (Cursor2) text.getLastSpan(Cursor2.class);
        cursor.lastMoveTime = System.nanoTime() / 1000000;
        float[] length = new float[1];
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                length[0] = stopY - startY;
            }
        };
        EditorViewSpan view = (EditorViewSpan) text.getLastSpan(EditorViewSpan.class);
        new CursorDrawer(view.editorView.getEngine().context, cursor).drawCursor(new TextCanvasRenderer(canvas), null);
        return length[0];
    }

    /** The caret is drawn as tall at a line's end as at its start. */
    @Test
    public void theCaretIsAsTallAtALinesEndAsAtItsStart() throws Exception {
        open("notes.txt", "alpha\nbeta\n");
        ((EditorViewSpan) text.getLastSpan(EditorViewSpan.class)).editorView.requestFocus();
        float atStart = caretLength(0);
        assertTrue(atStart > 0);
        assertEquals(atStart, caretLength(5), 0.01f);
    }

    /** A long press on the word at that point of the view's pixels; the selection toolbar it shows. */
    private PopupWindow longPress(float x, float y) {
        EditorViewSpan view = (EditorViewSpan) text.getLastSpan(EditorViewSpan.class);
        long now = SystemClock.uptimeMillis();
        view.editorView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.editorView.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    /** The toolbar's buttons with that label. */
    private static ArrayList<View> buttons(PopupWindow toolbar, String label) {
        ArrayList<View> found = new ArrayList<>();
        toolbar.getContentView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** A long press on a word selects it and shows the selection toolbar, whose Copy puts the word on the clipboard. */
    @Test
    public void aLongPressedWordIsCopiedFromTheToolbar() throws Exception {
        open("keys.txt", "alpha\nbeta gamma\n");
        buttons(longPress(60, 56), "Copy").get(0).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("beta", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Select all of the toolbar selects every line; the toolbar shown then offers Copy but no Select all. */
    @Test
    public void theToolbarAfterSelectAllOffersNoSelectAll() throws Exception {
        open("keys.txt", "alpha\nbeta gamma\n");
        buttons(longPress(60, 56), "Select all").get(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("alpha\nbeta gamma\n", keyboard.getSelectedText(0).toString());
        PopupWindow toolbar = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertEquals(true, toolbar.isShowing());
        assertEquals(1, buttons(toolbar, "Copy").size());
        assertEquals(0, buttons(toolbar, "Select all").size());
    }

    /** Waits until the indent rules have marked that many places where an indent opens. */
    private void awaitIndentMarks(int count) throws InterruptedException {
        RunningApp.await(activity, () -> kotlin.sequences.SequencesKt.count(text.getAllSpans(IndentStartSpan.class)) == count);
    }

    @Test
    public void enterIndentsAndAClosingBraceOrTagOutdents() throws Exception {
        open("Shop.java", "class Shop {}\n");
        awaitIndentMarks(1);
        type(12, "\n");
        assertEquals("class Shop {\n}\n", text.toString());
        type(12, "\n");
        assertEquals("class Shop {\n    \n}\n", text.toString());
        keyboard.commitText("if (ok)", 1);
        awaitIndentMarks(2);
        keyboard.commitText("\n", 1);
        assertEquals("class Shop {\n    if (ok)\n        \n}\n", text.toString());

        open("items.xml", "<list></list>\n");
        awaitIndentMarks(1);
        type(6, "\n");
        assertEquals("<list>\n</list>\n", text.toString());

        open("run.sh", "if true; then fi\n");
        awaitIndentMarks(1);
        type(13, "\n");
        assertEquals("if true; then\nfi\n", text.toString());
    }

    @Test
    public void enterAfterADocCommentsOpeningContinuesIt() throws Exception {
        open("Shop.kt", "class Shop {\n    /**\n}\n");
        RunningApp.await(activity, () -> text.getLastSpan(CommentRule.class) != null && text.getLastSpan(CodeIndenter.class) != null);
        type(20, "\n");
        assertEquals("class Shop {\n    /**\n     * \n     */\n}\n", text.toString());
    }

    /** A focus span on the text is told when a renderer takes the selection and when it loses it. */
    @Test
    public void aFocusSpanIsToldOfTheSelectedRenderer() throws Exception {
        open("notes.md", "one\n");
        RenderingEngine engine = ((EditorViewSpan) text.getLastSpan(EditorViewSpan.class)).editorView.getEngine();
        List<String> told = new ArrayList<>();
        class Focus extends BaseSpan implements FocusSpan {
            @Override
            public void onDeselected(Renderer renderer) {
                told.add("deselected " + (renderer == engine.rootNode));
            }

            @Override
            public void onSelected(Renderer renderer) {
                told.add("selected " + (renderer == engine.rootNode));
            }
        }
        text.setSpanWholeText(new Focus(), 0);
        engine.setSelectedNode(engine.rootNode);
        engine.setSelectedNode(null);
        assertEquals(List.of("selected true", "deselected true"), told);
    }
}
