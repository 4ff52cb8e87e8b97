/*
 * The constructor used fixes the action. Passing engine then text refreshes completions for the
 * text; passing text then engine removes the engine from the text's spans.
 */
package app.autocomplete;

import app.text.EditableText;
import app.text.MutableSpannedText;

// Lambda that removes a span or refreshes completions.
public final class SpanRunnable implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final AutoCompletionEngine engine;
    public final MutableSpannedText text;

    /**
     * Variant 1 selects the refresh branch.
     */
    public SpanRunnable(AutoCompletionEngine autoCompletionEngine, MutableSpannedText mutableSpannedText) {
        this.variant = 1;
        this.engine = autoCompletionEngine;
        this.text = mutableSpannedText;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    MutableSpannedText text = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$text");
                    AutoCompletionEngine engine = this.engine;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engine, "this$0");
                    // The engine object itself is passed as the span to remove.
                    text.removeSpan(engine);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    AutoCompletionEngine engine = this.engine;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engine, "this$0");
                    MutableSpannedText text = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$text");
                    // The stored text must also be an EditableText, or the cast throws
                    // ClassCastException.
                    engine.refreshCompletions((EditableText) text);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 0 selects the span-removal branch; it stores the same two fields as the other
     * constructor, with the arguments in reverse order.
     */
    public SpanRunnable(MutableSpannedText mutableSpannedText, AutoCompletionEngine autoCompletionEngine) {
        this.variant = 0;
        this.text = mutableSpannedText;
        this.engine = autoCompletionEngine;
    }
}
