package spanning;

import app.text.EditableText;
import text.span.BaseSpan;

/**
 * Span edits over a range of an editable text.
 */
public final class SpanEdits {
    private SpanEdits() {
    }

    /** Removes the spans of the factory's span type that overlap start..end, then sets a new one there. */
    public static void replaceSpans(EditableText text, int start, int end, int flags, kotlin.jvm.functions.Function0<Object> factory) {
        BaseSpan span = (BaseSpan) factory.invoke();
        java.util.List<Object> old = new java.util.ArrayList<>();
        for (java.util.Iterator<?> it = text.getSpans(start, end, span.getClass()).iterator(); it.hasNext();) {
            old.add(it.next());
        }
        for (Object previous : old) {
            text.removeSpan((BaseSpan) previous);
        }
        text.setSpan(span, start, end, flags);
    }
}
