/*
 * Zero-argument callback that re-runs DelimiterProcessor.fixupDelimiters on the captured text.
 * Every variant takes the same path, so the variant value does not change what happens.
 */
package app.autocomplete;

import kotlin.jvm.internal.Intrinsics;
import app.text.MutableSpannedText;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DismissAction implements Function0 {
    public final int variant;
    public final DelimiterProcessor owner;
    public final MutableSpannedText text;

    public DismissAction(DelimiterProcessor delimiterProcessor, MutableSpannedText mutableSpannedText, int i) {
        this.variant = i;
        this.owner = delimiterProcessor;
        this.text = mutableSpannedText;
    }

    @Override
    public final Object invoke() {
        // Each case checks that the processor and the text are non-null before the call, throwing
        // otherwise, and returns Unit.
        switch (this.variant) {
            case 0:
                DelimiterProcessor delimiterProcessor = this.owner;
                Intrinsics.checkNotNullParameter(delimiterProcessor, "this$0");
                MutableSpannedText mutableSpannedText = this.text;
                Intrinsics.checkNotNullParameter(mutableSpannedText, "$text");
                delimiterProcessor.fixupDelimiters(mutableSpannedText);
                return Unit.INSTANCE;
            case 1:
                DelimiterProcessor delimiterProcessor2 = this.owner;
                Intrinsics.checkNotNullParameter(delimiterProcessor2, "this$0");
                MutableSpannedText mutableSpannedText2 = this.text;
                Intrinsics.checkNotNullParameter(mutableSpannedText2, "$text");
                delimiterProcessor2.fixupDelimiters(mutableSpannedText2);
                return Unit.INSTANCE;
            default:
                DelimiterProcessor delimiterProcessor3 = this.owner;
                Intrinsics.checkNotNullParameter(delimiterProcessor3, "this$0");
                MutableSpannedText mutableSpannedText3 = this.text;
                Intrinsics.checkNotNullParameter(mutableSpannedText3, "$text");
                delimiterProcessor3.fixupDelimiters(mutableSpannedText3);
                return Unit.INSTANCE;
        }
    }
}
