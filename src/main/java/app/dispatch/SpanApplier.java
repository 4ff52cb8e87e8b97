/*
 * Applies a batch of SpanAction entries to a TextMode's text as a suspend lambda, then settles the
 * region's ContinuationMark. invoke builds a fresh copy through b and runs its body at once. The
 * body dispatches every action inside one modifyText call and appends a Mark for each new action.
 * When paused with changes, it re-edits selected ActionSpan runs. Finally it removes or places the
 * mark.
 */
package app.dispatch;

import kotlin.ResultKt;
import app.text.MutableSpannedText;
import app.text.SpanView;
import app.util.UtilsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import text.span.BaseSpan;

public final class SpanApplier extends SuspendLambda implements Function2 {
    public final Function0 scope;
    public final String tag;
    public final TextMode spanState;
    /**
     * Holds SpanAction items; the same list is first dispatched and then scanned for isNew
     * entries.
     */
    public final LinkedList actions;
    /**
     * Supplies the ContinuationMark to settle and the end offset used when placing it.
     */
    public final MarkingRegion priority;
    public final boolean hasChanges;
    public final boolean isPaused;

    public SpanApplier(Function0 scope, String tag, TextMode registry, LinkedList actions,
                       MarkingRegion priority, boolean hasChanges, boolean isPaused,
                       Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.tag = tag;
        this.spanState = registry;
        this.actions = actions;
        this.priority = priority;
        this.hasChanges = hasChanges;
        this.isPaused = isPaused;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        SpanApplier applier = new SpanApplier(scope, tag, spanState, actions, priority,
                hasChanges, isPaused, continuation);
        return applier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly on a fresh copy and returns Unit whatever invokeSuspend returned.
        x7.y_2 receiver = (x7.y_2) obj;
        SpanApplier applier = (SpanApplier) b((Continuation) obj2, receiver);
        applier.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        scope.invoke();
        ContinuationMark mark = priority.mark;
        UtilsKt.currentTimeMillis();
        TextMode spanState = this.spanState;
        MutableSpannedText text = spanState.text;
        // -1 until the dispatch below records a start offset
        g7.u_2 intRef = new g7.u_2(0);
        intRef.f = -1;
        List actionsList = actions;
        text.modifyText(new ActionDispatchLambda(actionsList, text, intRef, 0));
        for (SpanAction action : (List<SpanAction>) actionsList) {
            if (action.isNew) {
                BaseSpan span = action.span;
                SpanView range = text.getSpanRange(span);
                // Each new action's span must still be in the text after dispatch; a missing range
                // throws here.
                Intrinsics.checkNotNull(range);
                ArrayList spans = spanState.spans;
                MarkingParent parent = action.parent;
                long baseOffset = spanState.baseOffset;
                int level = action.level;
                Priority priority = action.priority;
                spans.add(new Mark(range, parent, level, priority, baseOffset));
            }
        }
        if (isPaused && hasChanges) {
            // Looks for any DirtyMark other than this region's own mark that has HIGH priority.
            // The result steers the predicate that picks which ActionSpan runs get edited.
            Iterator it = text.getAllSpans(DirtyMark.class).iterator();
            boolean hasHigh = false;
            while (true) {
                if (!it.hasNext()) break;
                Object next = it.next();
                DirtyMark mark2 = (DirtyMark) next;
                if (mark2 != mark && mark2.getPriority() == Priority.HIGH) {
                    hasHigh = true;
                    break;
                }
            }
            List spanActions = kotlin.sequences.SequencesKt.toList(o7.k_2.k(text.getSpanRuns(ActionSpan.class),
                    new PredicateLambda(0, spanState, hasHigh)));
            text.editNested(new ActionLambda(spanActions, text, 2));
        }
        // With changes the region's mark is removed; otherwise it is set from the recorded start
        // to the region end. For a start of 10 and an end of 25 the mark covers 10 to 25, while a
        // start of 30, or the initial -1, leaves it untouched.
        if (hasChanges) {
            text.removeSpan(mark);
        } else {
            int start = intRef.f;
            if (start != -1) {
                int end = priority.end;
                if (start <= end) {
                    text.setSpan(mark, start, end, 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
