/*
 * Each instance resolves, on first use, a SpanCacher for one span class over a text and derives a
 * value from it. Kind 0 gives FocusSpan typed spans, kind 1 the context of a lone RenderingEngine
 * span, kind 2 IndentSpan ranges sorted by start, and any other kind CursorSpan typed spans. f
 * searches the text's attached cachers for one with the chosen class, attaching a new one to a
 * mutable text that has none. The result is stored in state.f, so later calls skip the search. The
 * kind, state and text never change after construction.
 */
package text.layout;

import app.code.indent.IndentSpan;
import app.cursor.CursorSpan;
import app.text.MutableSpannedText;
import app.text.InputEvent2;
import app.text.SpannedSequence;
import text.span.BaseSpan;
import text.span.FocusSpan;
import text.span.SpanCacher;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Any kind outside 0 to 2 falls to the CursorSpan branch, so an unexpected kind still returns a
 * span array rather than failing.
 */
public final class LazyKeySpans implements j7.a_2 {
    public final int kind;
    /**
     * The resolved cacher is stored in state.f, and null there means it is not yet resolved. f
     * never checks the span class of a cacher already stored, so each instance needs a state
     * object of its own.
     */
    public final g7.w_2 state;
    public final SpannedSequence text;

    public LazyKeySpans(g7.w_2 state, SpannedSequence text, int kind) {
        this.kind = kind;
        this.state = state;
        this.text = text;
    }

    // Each kind reuses the cacher for its span class already attached to the text, or attaches a new one.
    @Override
    public final Object f(Object thisRef, kotlin.reflect.KProperty property) {
        switch (kind) {
            case 0: {
                // Fails fast on a null property, which is otherwise unused; thisRef is never read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "<unused var>");
                // The lookup below happens once per state. After that, every call reads the stored
                // cacher directly.
                if (state.f == null) {
                    SpannedSequence text = this.text;
                    if (text instanceof MutableSpannedText) {
                        // Stops at the first attached cacher whose spanClass equals FocusSpan
                        // exactly. A cacher for another class, such as CursorSpan, is skipped, and
                        // a text with no match leaves found null.
                        Iterator iterator = text.getAllSpans(SpanCacher.class).iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((SpanCacher) found).spanClass, FocusSpan.class));
                        // Storing the new cacher before attaching it across the whole text means
                        // later lookups on this text find and share it instead of creating
                        // another.
                        if ((state.f = (SpanCacher) found) == null) {
                            SpanCacher created = (SpanCacher) (state.f = new SpanCacher(text, FocusSpan.class));
                            ((MutableSpannedText) text).setSpanWholeText((BaseSpan) created, 0);
                        }
                    } else {
                        // Without a mutable text, the cacher lives only in state and is not shared
                        // with other instances.
                        state.f = new SpanCacher(text, FocusSpan.class);
                    }
                }
                Object cacher = state.f;
                kotlin.jvm.internal.Intrinsics.checkNotNull(cacher);
                return ((SpanCacher) cacher).getTypedSpans();
            }
            case 1: {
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
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((SpanCacher) found).spanClass, RenderingEngine.class));
                        if ((state.f = (SpanCacher) found) == null) {
                            SpanCacher created = (SpanCacher) (state.f = new SpanCacher(text, RenderingEngine.class));
                            ((MutableSpannedText) text).setSpanWholeText((BaseSpan) created, 0);
                        }
                    } else {
                        state.f = new SpanCacher(text, RenderingEngine.class);
                    }
                }
                Object cacher = state.f;
                kotlin.jvm.internal.Intrinsics.checkNotNull(cacher);
                Object[] spans = ((SpanCacher) cacher).getTypedSpans();
                // Only a text with exactly one RenderingEngine span yields a context. Zero spans,
                // or for example two spans, give null, as does a lone engine whose context is
                // null.
                RenderingEngine engine = (RenderingEngine) (spans.length == 1 ? spans[0] : null);
                return engine != null ? engine.context : null;
            }
            case 2: {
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
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((SpanCacher) found).spanClass, IndentSpan.class));
                        if ((state.f = (SpanCacher) found) == null) {
                            SpanCacher created = (SpanCacher) (state.f = new SpanCacher(text, IndentSpan.class));
                            ((MutableSpannedText) text).setSpanWholeText((BaseSpan) created, 0);
                        }
                    } else {
                        state.f = new SpanCacher(text, IndentSpan.class);
                    }
                }
                Object cacher = state.f;
                kotlin.jvm.internal.Intrinsics.checkNotNull(cacher);
                InputEvent2[] ranges = ((SpanCacher) cacher).getSpanRanges();
                // The sort works on this copy, so the array returned by getSpanRanges is not
                // reordered.
                Object[] copy = Arrays.copyOf(ranges, ranges.length);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
                InputEvent2[] sorted = (InputEvent2[]) copy;
                // Arrays of zero or one range are returned as they are. Integer.compare avoids the
                // overflow that subtracting two starts could cause. The object sort is stable, so
                // ranges with equal starts keep their original order. Example: starts 12, 3, 7
                // come out as 3, 7, 12.
                if (sorted.length > 1) {
                    kotlin.collections.ArraysKt.sortWith(sorted, (java.util.Comparator) (a, b) -> Integer.compare(((InputEvent2) a).getStart(), ((InputEvent2) b).getStart()));
                }
                return sorted;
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
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((SpanCacher) found).spanClass, CursorSpan.class));
                        if ((state.f = (SpanCacher) found) == null) {
                            SpanCacher created = (SpanCacher) (state.f = new SpanCacher(text, CursorSpan.class));
                            ((MutableSpannedText) text).setSpanWholeText((BaseSpan) created, 0);
                        }
                    } else {
                        // As in the other branches, the cacher for a text that cannot take spans
                        // stays private to this state.
                        state.f = new SpanCacher(text, CursorSpan.class);
                    }
                }
                Object cacher = state.f;
                kotlin.jvm.internal.Intrinsics.checkNotNull(cacher);
                return ((SpanCacher) cacher).getTypedSpans();
            }
        }
    }

}
