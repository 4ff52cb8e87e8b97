/*
 * Composes SortOrderContent in two modes and drives it through the composed tree. With a third
 * argument of 1 it shows radio rows for the sort field and order. Clicking a row's radio writes
 * the chosen value into the state passed in, and the selected props follow. With 0 it shows a Name
 * field: onValueChange writes the text into the first value and onDone sets the second to true.
 * Each stage is printed to standard output for reading beside the asserts.
 */
package app.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import compose.ComposeSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Composes the file manager's sort dialog content (SortOrderContent) through the Compose stand-in and prints it. */
@RunWith(RobolectricTestRunner.class)
public class SortOrderContentTest {
    /** The radio button in the row whose label is the given text. */
    static LayoutNode radioOf(LayoutNode node, String label) {
        // Only a direct RadioButton child of the labelled row counts. A labelled node without one
        // falls through to its children, and null means no row with that label has a radio.
        if (label.equals(node.label())) {
            for (LayoutNode child : node.children) {
                if (child.kind.equals("RadioButton")) {
                    return child;
                }
            }
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = radioOf(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void sortDialogShowsAndSelects() {
        Context host = RuntimeEnvironment.getApplication();
        R.f0_2 field = R.r_2.N(SortField.NAME, R.T_2.E);
        R.f0_2 order = R.r_2.N(SortOrder.ASCENDING, R.T_2.E);
        ComposeSetup.setContent(host, new Z.a_2(1747548224, new SortOrderContent(field, order, 1), false));
        String before = ComposeSetup.print(host);
        System.out.print(before);
        assertTrue(before.contains("Text \"Sort by\""));

        // Each lookup reads the tree afresh after the previous click.
        radioOf(ComposeSetup.composition(host).tree(), "Size").invoke("onClick");
        radioOf(ComposeSetup.composition(host).tree(), "Descending").invoke("onClick");
        String after = ComposeSetup.print(host);
        System.out.println("-- after choosing Size and Descending --");
        System.out.print(after);
        // The clicks write through to field and order, and afterwards only Size is marked selected
        // among the field rows.
        assertEquals(SortField.SIZE, field.getValue());
        assertEquals(SortOrder.DESCENDING, order.getValue());
        assertEquals("true", String.valueOf(radioOf(ComposeSetup.composition(host).tree(), "Size").props.get("selected")));
        assertEquals("false", String.valueOf(radioOf(ComposeSetup.composition(host).tree(), "Name").props.get("selected")));

        R.f0_2 name = R.r_2.N("notes.txt", R.T_2.E);
        R.f0_2 done = R.r_2.N(Boolean.FALSE, R.T_2.E);
        // The same content, now given a string and a false flag in mode 0, shows the Name field.
        ComposeSetup.setContent(host, new Z.a_2(1747548224, new SortOrderContent(name, done, 0), false));
        System.out.println("-- mode 0 (name field) --");
        System.out.print(ComposeSetup.print(host));
        ComposeSetup.invoke(host, "Name", "onValueChange", "readme.md");
        // onDone takes no argument, so null is passed; it flips done to true, while the typed name
        // stays.
        ComposeSetup.invoke(host, "Name", "onDone", (Object) null);
        System.out.print(ComposeSetup.print(host));
        assertEquals("readme.md", name.getValue());
        assertEquals(Boolean.TRUE, done.getValue());
    }
}
