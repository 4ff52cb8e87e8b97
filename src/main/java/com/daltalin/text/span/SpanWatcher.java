/*
 * Callbacks for span additions, changes and removals, and for text changes or removal on a
 * Spannable, each with an immediate flag. DefaultImpls holds one static body per method, each
 * taking the watcher as its first argument. Every body only rejects null text and, where present,
 * a null span, then returns. An implementation can therefore forward to these bodies for the
 * callbacks it ignores.
 */
package com.daltalin.text.span;

import com.daltalin.text.Spannable;

import kotlin.jvm.internal.Intrinsics;

public interface SpanWatcher {
    void onSpanAdded(Spannable text, Span span, int start, int end, int preLen, int postLen, int preEnd, int postEnd, boolean immediate);

    void onSpanChanged(Spannable text, Span span, int start, int end, int flags, boolean immediate);

    void onTextChanged(Spannable text, boolean immediate);

    void onSpanRemoved(Spannable text, Span span, int start, int end, int flags, boolean immediate);

    void onTextRemoved(Spannable text, boolean immediate);

    final class DefaultImpls {
        /**
         * Alongside start and end, it carries the before and after lengths and ends, the same set
         * that Span.onChange takes.
         */
        public static void onSpanAdded(SpanWatcher spanWatcher, Spannable text, Span span, int start, int end, int preLen, int postLen, int preEnd, int postEnd, boolean immediate) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(span, "span");
        }

        public static void onSpanChanged(SpanWatcher spanWatcher, Spannable text, Span span, int start, int end, int flags, boolean immediate) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(span, "span");
        }

        /**
         * The text callbacks have no span, so only the text is checked.
         */
        public static void onTextChanged(SpanWatcher spanWatcher, Spannable text, boolean immediate) {
            Intrinsics.checkNotNullParameter(text, "text");
        }

        public static void onSpanRemoved(SpanWatcher spanWatcher, Spannable text, Span span, int start, int end, int flags, boolean immediate) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(span, "span");
        }

        public static void onTextRemoved(SpanWatcher spanWatcher, Spannable text, boolean immediate) {
            Intrinsics.checkNotNullParameter(text, "text");
        }
    }
}
