/*
 * Checks that EditableText moves and resizes a span's bounds as text changes before and inside it,
 * and drops the span on removal. It also checks that a SpannableText copy keeps the span positions
 * and equals its source.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import text.span.BaseSpan;

/** The editor's text keeps its spans in place through edits, copies and removals. */
public class EditableTextTest {
    private static final class Mark extends BaseSpan {
    }

    @Test
    public void spansMoveWithInsertionsAndDeletions() {
        EditableText text = new EditableText("hello world");
        Mark mark = new Mark();
        text.setSpan(mark, 0, 5, 3);
        text.replace(0, 0, "XX");
        assertEquals("XXhello world", text.toString());
        // Inserting two characters at 0 pushes the span from 0..5 to 2..7.
        assertEquals(2, text.getSpanStart(mark));
        assertEquals(7, text.getSpanEnd(mark));
        text.replace(3, 5, "");
        assertEquals("XXhlo world", text.toString());
        // Deleting 3..5 falls inside the span, so its start stays at 2 and its end drops by two,
        // from 7 to 5.
        assertEquals(2, text.getSpanStart(mark));
        assertEquals(5, text.getSpanEnd(mark));
        text.removeSpan(mark);
        assertFalse(text.containsSpan(mark));
    }

    @Test
    public void aCopyKeepsTheSpansAndEqualsItsSource() {
        EditableText text = new EditableText("one\ntwo");
        Mark mark = new Mark();
        text.setSpan(mark, 4, 7, 3);
        SpannableText copy = new SpannableText(text);
        assertEquals(4, copy.getSpanStart(mark));
        assertTrue(copy.equals(text));
    }
}
