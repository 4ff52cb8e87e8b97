package app.code.indent;

import app.dispatch.MarkingParent;
import app.dispatch.PatternRule;
import app.dispatch.RootSpan;
import app.dispatch.RuleRegistry;
import app.dispatch.SpanFrame;
import app.dispatch.SpanProcessor;
import app.spans.MarkedSpan;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import matching.ActionKind;
import text.span.SpanFlag;

/**
 * Span processor of the text's indent rules (IndentRules): every match of a rule's start pattern
 * becomes an IndentStartSpan, every match of its end pattern an IndentEndSpan, the marks that
 * CodeIndenter reads. Equal by its rules.
 */
public final class IndentProcessor extends SpanProcessor implements SpanFlag {

    /** The record of the rule engine that runs the indent processors, apart from the grammar's. */
    public static final Object RECORD = new Object();

    public final List rules;

    public IndentProcessor(List rules) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rules, "rules");
        this.rules = rules;
    }

    @Override
    public Object processSpanPriority(SpanFrame frame, String text, MarkingParent parent, PatternRule rule, int position, ActionKind match, Continuation continuation) {
        return process(frame, text, parent, rule, position, match, (W6.d_2) W6.d_2.adapt(continuation));
    }

    /**
     * Puts the mark of the rule that matched into the frame's collector; false for a rule that
     * is none of the indent rules'.
     */
    public final Object process(SpanFrame frame, String text, MarkingParent parent, PatternRule rule, int position, ActionKind match, W6.d_2 continuation) {
        CommentContinuation state;
        if (continuation instanceof CommentContinuation && (((CommentContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (CommentContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new CommentContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(state.result);
                for (Object item : this.rules) {
                    IndentRule indentRule = (IndentRule) item;
                    IndentSpan span = rule == indentRule.startRule ? new IndentStartSpan(indentRule)
                            : rule == indentRule.endRule ? new IndentEndSpan(indentRule) : null;
                    if (span == null) {
                        continue;
                    }
                    state.processor = this;
                    state.frame = frame;
                    state.rule = rule;
                    state.match = match;
                    state.label = 1;
                    if (((A7.i) frame.collector).emit(new MarkedSpan(span, match.start(0), match.end(0)), state) == suspended) {
                        return suspended;
                    }
                    return true;
                }
                return false;
            case 1:
                kotlin.ResultKt.throwOnFailure(state.result);
                return true;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Each rule's start and end pattern is looked for on every line. */
    @Override
    public void applySpan(RuleRegistry registry) {
        for (Object item : this.rules) {
            IndentRule indentRule = (IndentRule) item;
            registry.register(RootSpan.ROOT, 0, indentRule.startRule);
            if (indentRule.endRule != null) {
                registry.register(RootSpan.ROOT, 0, indentRule.endRule);
            }
        }
    }

    @Override
    public Object createSpanRecord() {
        return RECORD;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof IndentProcessor && this.rules.equals(((IndentProcessor) other).rules));
    }

    @Override
    public int hashCode() {
        return this.rules.hashCode();
    }
}
