package com.daltalin.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.Composer;

import android.content.ContextWrapper;

import com.daltalin.browser.BrowserWindow;
import com.daltalin.editor.EditorWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first start's editor window (the sample, shown as the frame shows a window; the first screen itself
 * shows the console that runs the sample) shows the open file's text and its symbol bar types into it, and a
 * window's overflow menu opens on a click of its button and shows its items (the browser window's
 * toolbar actions).
 */
@RunWith(RobolectricTestRunner.class)
public class WindowMenuTest {
    @Test
    public void editorShowsItsTextAndTheBrowserMenuOpens() throws InterruptedException {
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

        BrowserWindow browser = new BrowserWindow(RunningApp.opener(activity));
        Z.a_2 noActions = new Z.a_2(0, (f7.f) (scope, composer, changed) -> R6.j_2.a, true);
        Composer toolbar = Composer.create((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            browser.DisplayContent(B.b0_2.a, noActions, (runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }, activity);
        assertFalse(toolbar.tree().print().contains("DropdownMenu"));
        toolbar.tree().find(activity.getString(2131886178)).invoke("onClick");
        String menu = toolbar.tree().print();
        assertTrue(menu, menu.contains("DropdownMenu") && menu.contains("\"Reload\"") && menu.contains("\"Desktop mode\""));
    }
}
