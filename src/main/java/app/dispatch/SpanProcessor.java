/*
 * Abstract base for spans that also act as rule visitors: each visit method casts its frame to
 * SpanFrame and forwards it to a process hook. The hooks answer a boxed false unless a subclass
 * overrides them, and only processSpanPriority, applySpan and createSpanRecord must be supplied.
 * visitFlagged, visitSimple and visitBeginEnd are final and answer false without calling a hook,
 * so visitPair through processSpanPair is the only BeginEndRule path a subclass can shape.
 * Attaching the span queues a batch edit on the text.
 */
package app.dispatch;

import app.text.MutableSpannedText;
import app.textmate.BeginEndRule;
import app.textmate.BeginWhileRule;
import matching.ActionKind;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import text.span.BaseSpan;
import text.span.SpanLifecycle;
import text.span.SpanMarker;

public abstract class SpanProcessor extends BaseSpan implements SpanMarker, SpanLifecycle, RuleVisitor {
    @Override
    public int getSpanType() {
        // Span type 7 holds unless a subclass overrides this.
        return 7;
    }

    @Override
    public void onAttach(MutableSpannedText text, int start, int end, int flags, boolean isSplit) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Hands an ActionLambda built from the text, 4 and this span to batchEdit; the offsets,
        // flags and isSplit argument are not used.
        text.batchEdit(new ActionLambda(text, 4, this));
    }

    public Object processSpanWithFlags(SpanFrame frame, String name, MarkingParent parent, BeginWhileRule rule,
                                       int count, ActionKind action, Continuation continuation) {
        // The default hooks return false, autoboxed to Boolean.FALSE, without suspending, so a
        // visit that reaches them completes at once.
        return false;
    }

    public Object processSpanSimple(SpanFrame frame, String name, RootSpan root,
                                    int count, Continuation continuation) {
        return false;
    }

    public Object processSpanFlagged(SpanFrame frame, String name, MarkingParent parent, BeginWhileRule rule,
                                     int count, ActionKind action, Continuation continuation) {
        return false;
    }

    public Object processSpanIndexed(SpanFrame frame, String name, MarkingParent parent, BeginWhileRule rule,
                                     int index, int max, int threshold, Continuation continuation) {
        return false;
    }

    /**
     * Every concrete subclass must implement this hook, since it has no default answer.
     */
    public abstract Object processSpanPriority(SpanFrame frame, String name, MarkingParent parent, PatternRule rule,
                                               int count, ActionKind action, Continuation continuation);

    public Object processSpanPair(SpanFrame frame, String name, MarkingParent parent, BeginEndRule rule,
                                  int index, ActionKind inner, ActionKind outer, Continuation continuation) {
        return false;
    }

    @Override
    public Object visitWithFlags(Object frame, String name, MarkingParent parent, BeginWhileRule rule,
                                   int count, ActionKind action, Continuation continuation) {
        // Each forwarding visit method casts frame to SpanFrame first, so a frame of another type
        // throws ClassCastException before any hook runs.
        return processSpanWithFlags((SpanFrame) frame, name, parent, rule, count, action, continuation);
    }

    @Override
    public Object visitIndexed(Object frame, String name, MarkingParent parent, BeginWhileRule rule,
                                 int index, int max, int threshold, Continuation continuation) {
        return processSpanIndexed((SpanFrame) frame, name, parent, rule, index, max, threshold, continuation);
    }

    @Override
    public Object visitLoop(Object frame, String name, RootSpan root,
                                  int count, Continuation continuation) {
        // visitLoop is the route into processSpanSimple, passing the RootSpan and count through.
        return processSpanSimple((SpanFrame) frame, name, root, count, continuation);
    }

    @Override
    public final Object visitFlagged(Object target, String name, MarkingParent parent, BeginEndRule rule, int index, int max, int threshold, Continuation continuation) {
        // Still casts the target, so a non-SpanFrame throws even though the answer is otherwise
        // always false.
        SpanFrame frame = (SpanFrame) target;
        return false;
    }

    @Override
    public Object visitWithCallback(Object frame, String name, MarkingParent parent, BeginWhileRule rule, int count, ActionKind action, Continuation continuation) {
        // visitWithCallback forwards to processSpanFlagged, while visitWithFlags forwards to
        // processSpanWithFlags; both hooks take the same BeginWhileRule arguments.
        return processSpanFlagged((SpanFrame) frame, name, parent, rule, count, action, continuation);
    }

    @Override
    public final Object visitSimple(Object target, String name, MarkingParent parent, BeginEndRule rule, int count, ActionKind action, Continuation continuation) {
        SpanFrame frame = (SpanFrame) target;
        return false;
    }

    /**
     * The match of a PatternRule is passed on unchanged to processSpanPriority.
     */
    @Override
    public Object visitPriority(Object frame, String name, MarkingParent parent, PatternRule rule, int count, ActionKind action, Continuation continuation) {
        return processSpanPriority((SpanFrame) frame, name, parent, rule, count, action, continuation);
    }

    /**
     * Final and returns false, the same as visitSimple.
     */
    @Override
    public final Object visitBeginEnd(Object target, String name, MarkingParent parent, BeginEndRule rule, int count, ActionKind action, Continuation continuation) {
        SpanFrame frame = (SpanFrame) target;
        return false;
    }

    @Override
    public Object visitPair(Object frame, String name, MarkingParent parent, BeginEndRule rule, int count, ActionKind action1, ActionKind action2, Continuation continuation) {
        // action1 and action2 arrive in processSpanPair as inner and outer.
        return processSpanPair((SpanFrame) frame, name, parent, rule, count, action1, action2, continuation);
    }

    /**
     * Subclasses apply themselves to a RuleRegistry and produce a record object; this class calls
     * neither method.
     */
    public abstract void applySpan(RuleRegistry registry);

    public abstract Object createSpanRecord();
}
