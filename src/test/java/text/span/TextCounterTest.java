package text.span;

import static org.junit.Assert.assertEquals;

import app.text.EditableText;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.junit.Test;

/** The counter on a text keeps its character, word and line totals through edits and tells its listeners. */
public class TextCounterTest {
    @Test
    public void anInsertionTellsTheListenersTheNewTotals() {
        EditableText text = new EditableText("one two\n");
        TextCounter counter = new TextCounter(text);
        text.setSpanWholeText(counter, 0);
        List<String> told = new ArrayList<>();
        counter.listeners.add((Function3<Integer, Integer, Integer, Unit>) (chars, words, lines) -> {
            told.add(chars + " " + words + " " + lines);
            return Unit.INSTANCE;
        });
        text.replace(8, 8, "three");
        assertEquals(List.of("12 3 2"), told);
    }
}
