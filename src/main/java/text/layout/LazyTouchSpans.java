/*
 * Each instance looks up, on the first call to f, the SpanCacher for one span class attached to a
 * text, attaching a new one to a mutable text that has none. The cacher is stored in state.f, so
 * later calls return its typed spans without searching again. Both branches run the same steps and
 * differ only in the class they match.
 */
package text.layout;

import app.cursor.CursorFactory;
import app.text.MutableSpannedText;
import app.text.SpannedSequence;
import text.span.BaseSpan;
import text.span.TextMarker;
import text.span.SpanCacher;

import java.util.Iterator;

/**
 * Lazily resolves a span cache for a text; kind 0 selects TextMarker, any other value
 * CursorFactory.
 */
public final class LazyTouchSpans implements j7.a_2 {
    public final int kind;
    /**
     * The cacher is stored in state.f, with null meaning unresolved. Since f never rechecks a
     * stored cacher's class, each instance needs its own state.
     */
    public final g7.w_2 state;
    public final SpannedSequence text;

    public LazyTouchSpans(g7.w_2 state, SpannedSequence text, int kind) {
        this.kind = kind;
        this.state = state;
        this.text = text;
    }

    // Each kind reuses the cacher for its span class already attached to the text, or attaches a new one.
    @Override
    public final Object f(Object thisRef, kotlin.reflect.KProperty property) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "<unused var>");
                // The search runs only while state.f is null. After that, every call reuses the
                // stored cacher.
                if (state.f == null) {
                    SpannedSequence text = this.text;
                    if (text instanceof MutableSpannedText) {
                        // Stops at the first attached cacher whose spanClass is TextMarker. For
                        // example, a CursorFactory cacher listed before it is skipped. No match
                        // leaves found null.
                        Iterator iterator = text.getAllSpans(SpanCacher.class).iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((SpanCacher) found).spanClass, TextMarker.class));
                        // A new cacher is made only when none matched. It is attached across the
                        // whole text, so later lookups on this text reuse it instead of adding
                        // another.
                        if ((state.f = (SpanCacher) found) == null) {
                            SpanCacher created = (SpanCacher) (state.f = new SpanCacher(text, TextMarker.class));
                            ((MutableSpannedText) text).setSpanWholeText((BaseSpan) created, 0);
                        }
                    } else {
                        // A text that cannot take spans keeps the cacher only in this state, so it
                        // is not shared.
                        state.f = new SpanCacher(text, TextMarker.class);
                    }
                }
                Object cacher = state.f;
                kotlin.jvm.internal.Intrinsics.checkNotNull(cacher);
                return ((SpanCacher) cacher).getTypedSpans();
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "<unused var>");
                if (state.f == null) {
                    SpannedSequence text = this.text;
                    if (text instanceof MutableSpannedText) {
                        Iterator iterator = text.getAllSpans(SpanCacher.class).iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((SpanCacher) found).spanClass, CursorFactory.class));
                        if ((state.f = (SpanCacher) found) == null) {
                            SpanCacher created = (SpanCacher) (state.f = new SpanCacher(text, CursorFactory.class));
                            ((MutableSpannedText) text).setSpanWholeText((BaseSpan) created, 0);
                        }
                    } else {
                        state.f = new SpanCacher(text, CursorFactory.class);
                    }
                }
                Object cacher = state.f;
                // This check cannot fail, since both branches above assign state.f.
                kotlin.jvm.internal.Intrinsics.checkNotNull(cacher);
                return ((SpanCacher) cacher).getTypedSpans();
            }
        }
    }

}
