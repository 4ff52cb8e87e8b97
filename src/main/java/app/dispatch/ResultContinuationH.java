/*
 * Keeps the saved state of a suspended outOfMemoryError call on the processor: its frame, name,
 * RootSpan, index and iterator. invokeSuspend re-enters that method with this object as its
 * continuation.
 */
package app.dispatch;

import app.holder.TaggedHolder;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationH extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public SpanFrame frame;
    public String name;
    public RootSpan root;
    public int index;
    public Iterator iterator;
    public final TaggedHolder processor;

    public ResultContinuationH(TaggedHolder processor, Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in stateBits marks the call as resumed.
        this.stateBits |= Integer.MIN_VALUE;
        return processor.outOfMemoryError(null, null, null, 0, this);
    }
}
