package com.daltalin.app;

import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import com.daltalin.editor.EditorWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first start's editor window (the sample, shown as the frame shows a window; the first screen itself
 * shows the console that runs the sample) shows the open file's text and its symbol bar types into it.
 * (A window's overflow menu: BrowserPreviewTest, EditorTopBarTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class WindowMenuTest {
    @Test
    public void editorShowsItsTextAndItsSymbolBarTypes() throws InterruptedException {
        AppActivity activity = RunningApp.start();
        EditorWindow editor = (EditorWindow) RunningApp.opener(activity).windowManager.getWindows(EditorWindow.class).get(0);
        ContextWrapper page = new ContextWrapper(activity);
        compose.ComposeSetup.setContent(page, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            editor.content((runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        RunningApp.await(activity, () -> compose.ComposeSetup.print(page).contains("view=EditorView"));
        String screen = compose.ComposeSetup.print(page);
        assertTrue(screen, screen.contains("view=EditorView") && screen.contains("Hello, World!"));
        // The symbol bar types into the open file (the cursor is at its start).
        compose.ComposeSetup.click(page, "(");
        screen = compose.ComposeSetup.print(page);
        assertTrue(screen, screen.contains("AndroidView \"(\\npublic class Main"));
    }
}
