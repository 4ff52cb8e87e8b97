/*
 * Each instance turns a lazily resolved SpanCacher for one span class over a text into a result.
 * Kind 0 returns typed spans, kinds 1 and 3 return span ranges, kind 2 returns the theme of the
 * first span or null, and any other kind returns the first span itself or null. The first call to
 * f searches the text's attached cachers by span class. If the text is mutable and has no match, f
 * creates and attaches a new cacher. The cacher found or created is stored in state.f, so every
 * later call reuses it.
 */
package text.layout;

import app.code.indent.SelectorNode;
import app.cursor.CursorSettingsSpan;
import app.text.MutableSpannedText;
import app.text.SpannedSequence;
import text.span.BaseSpan;
import text.span.EditMarker;
import text.span.SpanCacher;
import text.span.SpanMatcher;
import text.span.ThemedSpan;

import java.util.Iterator;

public final class LazyLayoutSpans implements j7.a_2 {
    /**
     * Final, so every call on an instance takes the same branch and resolves the same span class.
     */
    public final int kind;
    /**
     * The resolved cacher is stored in state.f; null there means f has not yet run. Because f
     * never rechecks the class of a stored cacher, instances of different kinds must not share a
     * state object.
     */
    public final g7.w_2 state;
    /**
     * Only a MutableSpannedText gets the cacher attached to it; any other text keeps the cacher
     * solely in state.
     */
    public final SpannedSequence text;

    public LazyLayoutSpans(g7.w_2 state, SpannedSequence text, int kind) {
        this.kind = kind;
        this.state = state;
        this.text = text;
    }

    // Each kind reuses the cacher for its span class already attached to the text, or attaches a new one.
    @Override
    public final Object f(Object thisRef, kotlin.reflect.KProperty property) {
        // Kinds 0 to 3 select EditMarker, SpanMatcher, ThemedSpan and SelectorNode; any other
        // value falls to CursorSettingsSpan.
        switch (kind) {
            case 0: {
                // Fails fast on a null property, which is otherwise not used; thisRef is never
                // read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "<unused var>");
                // The search runs only while state.f is null. After the first call, each call
                // reads that cacher without scanning the text's spans again.
                if (state.f == null) {
                    SpannedSequence text = this.text;
                    if (text instanceof MutableSpannedText) {
                        // Returns the first attached cacher whose spanClass is EditMarker. For
                        // example, with cachers for ThemedSpan and EditMarker attached in that
                        // order, the first is skipped and the second is reused. No match leaves
                        // found null.
                        Iterator iterator = text.getAllSpans(SpanCacher.class).iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((SpanCacher) found).spanClass, EditMarker.class));
                        // The match, or null, is stored first, and a cacher is created only on
                        // null. It is then attached across the whole text, so later lookups on
                        // this text find it rather than adding a duplicate.
                        if ((state.f = (SpanCacher) found) == null) {
                            SpanCacher created = (SpanCacher) (state.f = new SpanCacher(text, EditMarker.class));
                            ((MutableSpannedText) text).setSpanWholeText((BaseSpan) created, 0);
                        }
                    } else {
                        // For a text that cannot take spans, the new cacher is reachable only
                        // through this state.
                        state.f = new SpanCacher(text, EditMarker.class);
                    }
                }
                Object cacher = state.f;
                // This check cannot fail, since both branches above leave state.f non-null.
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
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((SpanCacher) found).spanClass, SpanMatcher.class));
                        if ((state.f = (SpanCacher) found) == null) {
                            SpanCacher created = (SpanCacher) (state.f = new SpanCacher(text, SpanMatcher.class));
                            ((MutableSpannedText) text).setSpanWholeText((BaseSpan) created, 0);
                        }
                    } else {
                        state.f = new SpanCacher(text, SpanMatcher.class);
                    }
                }
                Object cacher = state.f;
                kotlin.jvm.internal.Intrinsics.checkNotNull(cacher);
                // Returns the ranges in whatever order the cacher supplies, with no sorting here.
                return ((SpanCacher) cacher).getSpanRanges();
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
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((SpanCacher) found).spanClass, ThemedSpan.class));
                        if ((state.f = (SpanCacher) found) == null) {
                            SpanCacher created = (SpanCacher) (state.f = new SpanCacher(text, ThemedSpan.class));
                            ((MutableSpannedText) text).setSpanWholeText((BaseSpan) created, 0);
                        }
                    } else {
                        state.f = new SpanCacher(text, ThemedSpan.class);
                    }
                }
                Object cacher = state.f;
                kotlin.jvm.internal.Intrinsics.checkNotNull(cacher);
                // Only the first ThemedSpan in the cacher's order decides the theme; later ones
                // are ignored. A text with none yields null, as does a first span whose theme is
                // null.
                ThemedSpan span = (ThemedSpan) kotlin.collections.CollectionsKt.firstOrNull(((SpanCacher) cacher).getSpans());
                return span != null ? span.getTheme() : null;
            }
            case 3: {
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
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((SpanCacher) found).spanClass, SelectorNode.class));
                        if ((state.f = (SpanCacher) found) == null) {
                            SpanCacher created = (SpanCacher) (state.f = new SpanCacher(text, SelectorNode.class));
                            ((MutableSpannedText) text).setSpanWholeText((BaseSpan) created, 0);
                        }
                    } else {
                        state.f = new SpanCacher(text, SelectorNode.class);
                    }
                }
                Object cacher = state.f;
                kotlin.jvm.internal.Intrinsics.checkNotNull(cacher);
                // As with kind 1, the ranges come back unsorted, in the cacher's order.
                return ((SpanCacher) cacher).getSpanRanges();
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
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((SpanCacher) found).spanClass, CursorSettingsSpan.class));
                        if ((state.f = (SpanCacher) found) == null) {
                            SpanCacher created = (SpanCacher) (state.f = new SpanCacher(text, CursorSettingsSpan.class));
                            ((MutableSpannedText) text).setSpanWholeText((BaseSpan) created, 0);
                        }
                    } else {
                        state.f = new SpanCacher(text, CursorSettingsSpan.class);
                    }
                }
                Object cacher = state.f;
                kotlin.jvm.internal.Intrinsics.checkNotNull(cacher);
                // Returns the first CursorSettingsSpan itself, or null when the text has none.
                // Later spans of that class are never looked at.
                return kotlin.collections.CollectionsKt.firstOrNull(((SpanCacher) cacher).getSpans());
            }
        }
    }

}
