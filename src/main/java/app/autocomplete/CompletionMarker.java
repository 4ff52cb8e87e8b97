/*
 * Singleton span marking where the token under completion starts: AutoCompletionEngine reads its
 * start as the prefix origin and removes it to cancel. When the marker is detached, it resets any
 * CompletionState found on the text. A detach at a position with the flag set also queues a
 * follow-up batch edit.
 */
package app.autocomplete;

import kotlin.jvm.internal.Intrinsics;
import app.text.MutableSpannedText;

import text.span.BaseSpan;
import text.span.SpanLifecycle;
import text.span.TextAction2;

public final class CompletionMarker extends BaseSpan implements SpanLifecycle {
    public static final CompletionMarker MARKER = new CompletionMarker();

    @Override
    public final int getSpanType() {
        return 257;
    }

    @Override
    public final void onDetachAt(MutableSpannedText mutableSpannedText, int i, int i2, boolean z) {
        Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        if (z) {
            mutableSpannedText.batchEdit(new TextAction2(mutableSpannedText, 3));
        }
    }

    @Override
    public final void onDetach(MutableSpannedText mutableSpannedText) {
        Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        // Unlike getStateOf, a text without a CompletionState is tolerated here and simply left
        // alone.
        CompletionState completionState = (CompletionState) mutableSpannedText.getLastSpan(CompletionState.class);
        if (completionState != null) {
            completionState.reset();
        }
    }
}
