/*
 * Span of type 2 whose attach and detach hooks do nothing beyond rejecting a null text.
 */
package text.span;

import app.text.MutableSpannedText;

public final class NoOpSpan extends BaseSpan implements SpanFlag, SpanLifecycle {
    /**
     * A shared instance; with no equals override it compares by identity and hashes by its
     * sequence number, so separately built instances are never equal.
     */
    public static final NoOpSpan INSTANCE = new NoOpSpan();

    @Override
    public final int getSpanType() {
        return 2;
    }

    @Override
    public final void onAttach(MutableSpannedText mutableSpannedText, int attributeStart, int textLength, int flags, boolean isReload) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
    }

    @Override
    public final void onDetachAt(MutableSpannedText mutableSpannedText, int attributeEnd, int attributeStart, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
    }

    @Override
    public final void onDetach(MutableSpannedText mutableSpannedText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
    }
}
