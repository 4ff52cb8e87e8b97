/*
 * Each instance returns one view of the spans of a single span class over a text. On the first
 * call, f searches the text for a SpanCacher of that class, attaching a new one if the text is
 * mutable and has none, and stores it in state.f. Later calls skip the search and read the same
 * cacher. Kind 0 returns the cacher's typed spans and kind 1 its span ranges. Any other kind
 * returns the absolute start index of the first Cursor2 span, or -1.
 */
package text.layout;

import app.cursor.Cursor2;
import app.text.MutableSpannedText;
import app.text.SpannedSequence;
import app.text.TextIndex;
import text.span.BaseSpan;
import text.span.SpanRenderer;
import text.span.KeyBindingHandler;
import text.span.SpanCacher;

import java.util.Iterator;

/**
 * Lazily resolves a span cache for a text; kind 0 selects SpanRenderer, 1 KeyBindingHandler, any
 * other value Cursor2.
 */
public final class LazyCanvasSpans implements j7.a_2 {
    /**
     * Picks the branch taken in f. It is final, so an instance serves exactly one span class for
     * its whole life.
     */
    public final int kind;
    /**
     * The resolved cacher is kept in state.f, where null means f has not run yet. Give each
     * instance its own state: f never rechecks the span class of a cacher it already holds, so two
     * kinds sharing one state would both read whichever cacher was resolved first.
     */
    public final g7.w_2 state;
    public final SpannedSequence text;

    public LazyCanvasSpans(g7.w_2 state, SpannedSequence text, int kind) {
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
                // The search runs only while state.f is null. Once it is set, every call reuses
                // that cacher without looking at the text's spans again.
                if (this.state.f == null) {
                    SpannedSequence text = this.text;
                    if (text instanceof MutableSpannedText) {
                        // Walks every SpanCacher attached to the text and stops at the first whose
                        // spanClass is SpanRenderer. For example, with cachers for
                        // KeyBindingHandler and SpanRenderer attached in that order, the first is
                        // skipped and the second is reused. An empty list, or one with no match,
                        // leaves found null.
                        Iterator iterator = text.getAllSpans(SpanCacher.class).iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((SpanCacher) found).spanClass, SpanRenderer.class));
                        // The match, or null, is stored first, and a new cacher is created only on
                        // null. It is then attached across the whole text, so the next lookup on
                        // this text, by this or another instance, finds it instead of adding a
                        // duplicate.
                        if ((this.state.f = (SpanCacher) found) == null) {
                            SpanCacher created = (SpanCacher) (this.state.f = new SpanCacher(text, SpanRenderer.class));
                            ((MutableSpannedText) text).setSpanWholeText((BaseSpan) created, 0);
                        }
                    } else {
                        // A text that cannot take spans gets a cacher held only in state, so each
                        // instance over such a text builds its own.
                        this.state.f = new SpanCacher(text, SpanRenderer.class);
                    }
                }
                Object cacher = this.state.f;
                // This check cannot fail, since both branches above leave state.f non-null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(cacher);
                return ((SpanCacher) cacher).getTypedSpans();
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "<unused var>");
                if (this.state.f == null) {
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
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((SpanCacher) found).spanClass, KeyBindingHandler.class));
                        if ((this.state.f = (SpanCacher) found) == null) {
                            SpanCacher created = (SpanCacher) (this.state.f = new SpanCacher(text, KeyBindingHandler.class));
                            ((MutableSpannedText) text).setSpanWholeText((BaseSpan) created, 0);
                        }
                    } else {
                        this.state.f = new SpanCacher(text, KeyBindingHandler.class);
                    }
                }
                Object cacher = this.state.f;
                kotlin.jvm.internal.Intrinsics.checkNotNull(cacher);
                return ((SpanCacher) cacher).getSpanRanges();
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "<unused var>");
                if (this.state.f == null) {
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
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((SpanCacher) found).spanClass, Cursor2.class));
                        if ((this.state.f = (SpanCacher) found) == null) {
                            SpanCacher created = (SpanCacher) (this.state.f = new SpanCacher(text, Cursor2.class));
                            ((MutableSpannedText) text).setSpanWholeText((BaseSpan) created, 0);
                        }
                    } else {
                        this.state.f = new SpanCacher(text, Cursor2.class);
                    }
                }
                Object cacher = this.state.f;
                kotlin.jvm.internal.Intrinsics.checkNotNull(cacher);
                // Only the first span in the cacher's order counts, and its start position is
                // passed through TextIndex.absolute. A text with no Cursor2 span, or one whose
                // span has no start position, yields -1. The int is boxed, because f returns
                // Object.
                Cursor2 firstOrNull = (Cursor2) kotlin.collections.CollectionsKt.firstOrNull(((SpanCacher) cacher).getSpans());
                TextIndex startPosition;
                int position;
                if (firstOrNull != null && (startPosition = firstOrNull.getStartPosition()) != null) {
                    position = TextIndex.absolute(startPosition.index);
                } else {
                    position = -1;
                }
                return position;
            }
        }
    }

}
