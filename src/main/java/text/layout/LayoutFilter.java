/*
 * Stateless predicate over input events, shared through INSTANCE.
 */
package text.layout;

import app.spans.SpanUtils;
import app.text.InputEvent2;

public final class LayoutFilter implements f7.c_2 {
    public static final LayoutFilter INSTANCE = new LayoutFilter();

    @Override
    public final Object l(Object obj) {
        InputEvent2 inputEvent2 = (InputEvent2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputEvent2, "it");
        // True when neither end is flagged; otherwise true only for an empty event whose start
        // equals its end.
        return Boolean.valueOf(!SpanUtils.isStartFlagged(inputEvent2) && !SpanUtils.isEndFlagged(inputEvent2) ? true : inputEvent2.getStart() == inputEvent2.getEnd());
    }
}
