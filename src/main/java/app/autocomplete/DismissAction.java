package app.autocomplete;

import app.collections.Intrinsics;
import app.text.MutableSpannedText;

import functions.Function0;

import kotlin.Unit;

/**
 * Function0 whose three variants all run fixupDelimiters on the captured text.
 */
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
        switch (this.variant) {
            case 0:
                DelimiterProcessor delimiterProcessor = this.owner;
                Intrinsics.checkNotNullParameter("this$0", delimiterProcessor);
                MutableSpannedText mutableSpannedText = this.text;
                Intrinsics.checkNotNullParameter("$text", mutableSpannedText);
                delimiterProcessor.fixupDelimiters(mutableSpannedText);
                return Unit.INSTANCE;
            case 1:
                DelimiterProcessor delimiterProcessor2 = this.owner;
                Intrinsics.checkNotNullParameter("this$0", delimiterProcessor2);
                MutableSpannedText mutableSpannedText2 = this.text;
                Intrinsics.checkNotNullParameter("$text", mutableSpannedText2);
                delimiterProcessor2.fixupDelimiters(mutableSpannedText2);
                return Unit.INSTANCE;
            default:
                DelimiterProcessor delimiterProcessor3 = this.owner;
                Intrinsics.checkNotNullParameter("this$0", delimiterProcessor3);
                MutableSpannedText mutableSpannedText3 = this.text;
                Intrinsics.checkNotNullParameter("$text", mutableSpannedText3);
                delimiterProcessor3.fixupDelimiters(mutableSpannedText3);
                return Unit.INSTANCE;
        }
    }
}
