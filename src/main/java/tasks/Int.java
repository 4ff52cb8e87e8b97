package tasks;

import app.text.EditableText;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Edits that a text's watchers schedule for after the change under way: they run together once it has
 * ended, the highest priority first (the indenter's new line at 1000 before the comment continuation at
 * 100, which replaces the blanks the indenter put there), in the order they came among equals.
 */
public final class Int {
    /** Each text's edits waiting for its change to end, by the text itself (equal texts are other texts). */
    private static final IdentityHashMap<EditableText, List<Scheduled>> pending = new IdentityHashMap<>();

    private record Scheduled(int priority, functions.Function2 action, int start, int end) {
    }

    private Int() {
    }

    public static void schedule(EditableText text, int start, int end, int priority, functions.Function2 action) {
        List<Scheduled> edits = pending.get(text);
        boolean first = edits == null;
        if (first) {
            edits = new ArrayList<>();
            pending.put(text, edits);
        }
        edits.add(new Scheduled(priority, action, start, end));
        if (first) {
            List<Scheduled> batch = edits;
            text.batchEdit(new kotlin.jvm.functions.Function0() {
                @Override
                public Object invoke() {
                    pending.remove(text);
                    batch.sort(Comparator.comparingInt(Scheduled::priority).reversed());
                    for (Scheduled edit : batch) {
                        edit.action.invoke(edit.start, edit.end);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
