/*
 * Keeps the saved state of a suspended nullPointerException call on the processor, including its
 * BeginEndRule and the index, start and end integers. invokeSuspend re-enters that method with
 * this object as its continuation.
 */
package app.dispatch;

import app.holder.TaggedHolder;
import app.textmate.BeginEndRule;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationD extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public SpanFrame frame;
    public String name;
    public MarkingParent parent;
    public BeginEndRule rule;
    public int index;
    public int start;
    public int end;
    public Iterator iterator;
    public final TaggedHolder processor;

    public ResultContinuationD(TaggedHolder processor, Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in stateBits lets the re-entered method tell a resumption from a first
        // call.
        this.stateBits |= Integer.MIN_VALUE;
        return processor.nullPointerException(null, null, null, null, 0, 0, 0, this);
    }
}
