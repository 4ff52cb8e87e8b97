package text.span;

import kotlin.jvm.internal.Intrinsics;
import app.text.MutableSpannedText;

/**
 * Callbacks for span changes on a text. The trailing int is the flag value that IdleTimer tests to
 * decide whether a change affects it.
 */
public interface SpanChangeListener {
    default void onSpanAttached(MutableSpannedText mutableSpannedText, boolean z) {
        onTextStateCommitted(mutableSpannedText, z);
    }

    /** The end of a batch of span changes (after every change has been reported); onSpanAttached hands on to it. */
    default void onTextStateCommitted(MutableSpannedText mutableSpannedText, boolean z) {
        DefaultImpls.onSpanAttached(mutableSpannedText);
    }

    default void onSpanRemoved(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i2, int i3, boolean z) {
        DefaultImpls.onSpanRemoved(mutableSpannedText, baseSpan);
    }

    default void onSpanResized(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i2, int i3, boolean z) {
        DefaultImpls.onSpanResized(mutableSpannedText, baseSpan);
    }

    default void onSpansMoved(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
        DefaultImpls.onSpansMoved(mutableSpannedText, baseSpan);
    }

    default void onTextStateChanged(MutableSpannedText mutableSpannedText, boolean z) {
        DefaultImpls.onTextStateChanged(mutableSpannedText);
    }

    /** Characters from start changed: oldSize of them were replaced by newSize. */
    default void onTextChanged(MutableSpannedText mutableSpannedText, int start, int oldSize, int newSize, boolean z) {
        DefaultImpls.onTextChanged(mutableSpannedText);
    }

    /**
     * The bodies of the default callbacks, which do nothing but check their arguments. Implementers
     * that override a callback and still want the default call these.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onSpanAttached(MutableSpannedText text) {
            Intrinsics.checkNotNullParameter(text, "text");
        }

        public static void onSpanRemoved(MutableSpannedText text, BaseSpan span) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(span, "span");
        }

        public static void onSpanResized(MutableSpannedText text, BaseSpan span) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(span, "span");
        }

        public static void onSpansMoved(MutableSpannedText text, BaseSpan span) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(span, "span");
        }

        public static void onTextStateChanged(MutableSpannedText text) {
            Intrinsics.checkNotNullParameter(text, "text");
        }

        public static void onTextChanged(MutableSpannedText text) {
            Intrinsics.checkNotNullParameter(text, "text");
        }
    }
}
