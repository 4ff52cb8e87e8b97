/*
 * Robolectric tests that start the whole program through RunningApp and judge its screen by the
 * text ComposeSetup.print makes of the Compose tree, by substrings or by counting node kinds. Each
 * step that changes the screen is followed by RunningApp.await, which idles the looper and
 * recomposes until a condition holds or 30 s pass. The same condition is then asserted with the
 * printed screen as its message, so a timeout fails showing what was on screen.
 */
package com.daltalin.app;

import static com.daltalin.app.RunningApp.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import compose.ComposeSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Settings > General > Multiple windows on a large landscape screen: on, the frame shows its groups in three
 * panes side by side, the first with the Menu icon, each with its window and its top bar's actions; off again,
 * one pane. After a restart each group shows the window it showed. A group whose last window closed shows its
 * message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class MultiWindowTest {
    /**
     * Occurrences of part in the printed screen: split with limit -1 keeps trailing empty pieces,
     * so "aXbX" split on "X" gives three pieces, one more than the two matches; part is read as a
     * regular expression.
     */
    private static int count(AppActivity activity, String part) {
        return ComposeSetup.print(activity).split(part, -1).length - 1;
    }

    @Test
    public void multipleWindowsShowPanesSideBySide() throws Exception {
        AppActivity activity = RunningApp.start();
        // The labels come from the app's string resources by id, so the clicks follow the text the
        // screen shows.
        ComposeSetup.click(activity, activity.getString(2131886177));
        ComposeSetup.click(activity, activity.getString(2131886215));
        // The settings page composes after the click, so its next entry is clicked only once
        // "General" is printed.
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("\"General\""));
        ComposeSetup.click(activity, activity.getString(2131886606));
        // A switch row is found by its title and subtitle joined with a space, the way its label
        // reads in the printed tree.
        String multiWindow = activity.getString(2131886654) + " " + activity.getString(2131886630);
        ComposeSetup.click(activity, multiWindow);
        // Each pane has its own Scaffold, so three of them mean three panes side by side.
        RunningApp.await(activity, () -> count(activity, "Scaffold") == 3);
        String screen = ComposeSetup.print(activity);
        assertEquals(screen, 3, count(activity, "Scaffold"));
        // Searched depth first, the first Scaffold is the first pane, whose navigation icon is
        // labelled Menu.
        assertEquals("Menu", first(first(ComposeSetup.composition(activity).tree(), "Scaffold"), "navigationIcon").label());
        assertTrue(screen, screen.contains("Text \"File manager\"") && screen.contains("\"Nothing here\"")
                && screen.contains("Text \"General\"") && screen.contains("Text \"Appearance\"")
                && screen.contains("Text \"Console\"") && screen.contains("view=TerminalView"));
        // Each of the three panes has its own Full screen action in its top bar.
        assertEquals(screen, 3, count(activity, "contentDescription=Full screen"));

        // The same row clicked again turns the setting off, leaving one Scaffold.
        ComposeSetup.click(activity, multiWindow);
        RunningApp.await(activity, () -> count(activity, "Scaffold") == 1);
        assertEquals(ComposeSetup.print(activity), 1, count(activity, "Scaffold"));
    }

    @Test
    public void aGroupWithoutAWindowShowsItsMessage() throws Exception {
        AppActivity activity = RunningApp.start();
        ComposeSetup.click(activity, "Main");
        // The Run action appears once the Main window is shown, so Close then acts on it.
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("contentDescription=Run"));
        ComposeSetup.click(activity, "Close");
        assertTrue(ComposeSetup.print(activity), ComposeSetup.print(activity).contains("Text \"Nothing open\""));
    }

    @Test
    public void aRestartShowsTheWindowThatWasInFront() throws Exception {
        AppActivity activity = RunningApp.start();
        // The external storage directory exists because RunningApp.start calls host, which adds
        // it.
        java.io.File notes = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "notes.txt");
        java.nio.file.Files.writeString(notes.toPath(), "notes");
        RunningApp.opener(activity).openFile(notes);
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("AndroidView \"notes\""));
        // restart pauses, stops and destroys the activity and starts a new one, which must show
        // the same window again.
        AppActivity again = RunningApp.restart();
        RunningApp.await(again, () -> ComposeSetup.print(again).contains("AndroidView \"notes\""));
        assertTrue(ComposeSetup.print(again), ComposeSetup.print(again).contains("AndroidView \"notes\""));
    }
}
