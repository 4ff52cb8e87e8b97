/*
 * Two-argument function that redraws completions: every variant calls state.renderCompletions on
 * the stored text, with the composer taken from the first argument. The variants differ only in
 * the name used when state is null-checked. The second argument must be an Integer; its value is
 * read and then discarded.
 */
package app.autocomplete;

import app.text.MutableSpannedText;

public final class ProblemFixAction implements f7.e_2 {
    public final int variant;
    public final CompletionState state;
    public final MutableSpannedText text;
    /**
     * Flags forwarded to renderCompletions; invoke always sets their lowest bit first.
     */
    public final int changed;

    public ProblemFixAction(CompletionState completionState, MutableSpannedText mutableSpannedText, int i, int variant) {
        this.variant = variant;
        this.state = completionState;
        this.text = mutableSpannedText;
        this.changed = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int variant = this.variant;
        // The first argument must be a runtime.Composer for the cast at the call to succeed.
        R.q_2 composer = (R.q_2) obj;
        ((Integer) obj2).intValue();
        // All four branches make the same call, so the variant does not change the outcome.
        switch (variant) {
            case 0:
                {
                    CompletionState state = this.state;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$tmp2_rcvr");
                    MutableSpannedText text = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$text");
                    // changed | 1 sets the lowest bit whatever changed holds, so 4 becomes 5; the
                    // result goes through R.r_2.W before renderCompletions receives it.
                    state.renderCompletions(text, (runtime.Composer) composer, R.r_2.W(this.changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    CompletionState state = this.state;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$tmp4_rcvr");
                    MutableSpannedText text = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$text");
                    state.renderCompletions(text, (runtime.Composer) composer, R.r_2.W(this.changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    CompletionState state = this.state;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$tmp6_rcvr");
                    MutableSpannedText text = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$text");
                    state.renderCompletions(text, (runtime.Composer) composer, R.r_2.W(this.changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    CompletionState state = this.state;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$tmp8_rcvr");
                    MutableSpannedText text = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$text");
                    state.renderCompletions(text, (runtime.Composer) composer, R.r_2.W(this.changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
