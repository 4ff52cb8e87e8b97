package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.node.LayoutNode;

import app.editor.settings.SingleChoiceOption;
import app.text.EditableText;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import com.daltalin.editor.EditorWindow;
import com.daltalin.util.Loadable;

import compose.ComposeSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The editor's find and replace panels, from the editor window's overflow menu: the sample
 * Main.java is searched, the match moves forward and back, and the found match is replaced.
 */
@RunWith(RobolectricTestRunner.class)
public class FindReplaceTest {
    private AppActivity activity;
    private EditableText text;

    /** Starts the program, shows the editor window of the sample Main.java and opens a panel from its menu. */
    private void open(String panel) throws Exception {
        activity = RunningApp.start();
        ComposeSetup.click(activity, "Main");
        EditorWindow window = (EditorWindow) RunningApp.opener(activity).windowManager.getWindows(EditorWindow.class).get(0);
        RunningApp.await(activity, () -> window.getContentState() instanceof Loadable.Result.Loaded);
        text = (EditableText) ((Loadable.Result.Loaded) window.getContentState()).value;
        menu(panel);
    }

    private void menu(String item) throws Exception {
        ComposeSetup.click(activity, "Info");
        ComposeSetup.click(activity, item);
        RunningApp.await(activity, () -> panel() != null);
        assertNotNull(ComposeSetup.print(activity), panel());
    }

    /** The open panel (a card under the editor). */
    private LayoutNode panel() {
        ComposeSetup.print(activity);
        return card(ComposeSetup.composition(activity).tree());
    }

    private static LayoutNode card(LayoutNode node) {
        if ("Card".equals(node.kind)) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = card(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs a handler of the panel's node with that label (its buttons, fields and option rows). */
    private void on(String label, String handler, Object... args) {
        panel().find(label).invoke(handler, args);
        ComposeSetup.print(activity);
    }

    private void click(String label) {
        on(label, "onClick");
    }

    /** The marked match, as start-end. */
    private String match() {
        return text.getSpanStart(SingleChoiceOption.INSTANCE) + "-" + text.getSpanEnd(SingleChoiceOption.INSTANCE);
    }

    @Test
    public void findsMovesAndReplacesInTheOpenFile() throws Exception {
        open("Find");
        on("Pattern", "onValueChange", "o");
        click("Next");
        assertEquals("45-46", match());
        assertEquals(45, app.text.TextIndex.absolute(app.cursor.SelectionKt.getCursor(text).index));
        click("Next");
        assertEquals("86-87", match());
        click("Previous");
        assertEquals("45-46", match());
        click("Close");
        assertEquals(null, panel());

        menu("Replace");
        // The pattern is kept in the settings, shared by both panels.
        assertTrue(ComposeSetup.print(activity), ComposeSetup.print(activity).contains("OutlinedTextField value=\"o\""));
        on("Pattern", "onValueChange", "world");
        on("Replacement", "onValueChange", "Earth");
        click("Find");
        assertEquals("106-111", match());
        click("Replace");
        assertTrue(text.toString(), text.toString().contains("System.out.println(\"Hello, Earth!\");"));
        assertEquals("106-111", match());
    }

    @Test
    public void optionsDecideWhatMatchesAndPreviousWrapsToTheLastMatch() throws Exception {
        open("Find");
        // The toast of a search that finds nothing says so.
        String notFound = "No match found.";
        // Plain text: the dot is a dot.
        on("Pattern", "onValueChange", "o.t");
        click("Next");
        assertEquals("-1--1", match());
        assertEquals(notFound, ShadowToast.getTextOfLatestToast());
        click("Regular expression");
        click("Next");
        assertEquals("86-89", match());
        click("Regular expression");

        ShadowToast.reset();
        click("Case sensitive");
        on("Pattern", "onValueChange", "WORLD");
        click("Next");
        assertEquals(notFound, ShadowToast.getTextOfLatestToast());
        assertEquals("86-89", match());
        click("Case sensitive");
        click("Next");
        assertEquals("106-111", match());

        // The text ends with its second '}'; going back from the first wraps to it.
        on("Pattern", "onValueChange", "}");
        click("Next");
        assertEquals("120-121", match());
        click("Previous");
        assertEquals("127-128", match());
    }
}
