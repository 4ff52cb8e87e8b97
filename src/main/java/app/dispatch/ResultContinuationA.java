/*
 * Keeps the saved state of a suspended arrayIndexOutOfBoundsException call on the processor,
 * including its BeginWhileRule, ActionKind, index and iterator. invokeSuspend re-enters that
 * method with this object as its continuation.
 */
package app.dispatch;

import app.holder.TaggedHolder;
import app.textmate.BeginWhileRule;
import matching.ActionKind;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationA extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public SpanFrame frame;
    public String name;
    public MarkingParent parent;
    public BeginWhileRule rule;
    public int index;
    public ActionKind action;
    public Iterator iterator;
    public final TaggedHolder processor;

    public ResultContinuationA(TaggedHolder processor, Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateBits, a flag the re-entered method can test to tell a
        // resumption from a first call.
        this.stateBits |= Integer.MIN_VALUE;
        return processor.arrayIndexOutOfBoundsException(null, null, null, null, 0, null, this);
    }
}
