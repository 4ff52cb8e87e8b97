/*
 * Saves the locals of a suspended Closeables.withLock call, among them the LanguageSupport, a
 * boolean flag, a long timeout, an owner and a Serializable key. invokeSuspend re-enters withLock
 * with this object.
 */
package app.dispatch;

import app.core.Closeables;
import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationK extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public f7.f slot;
    public Object value;
    public LanguageSupport support;
    public boolean flag;
    public long timeout;
    public Object owner;
    public Serializable key;
    public F7.a_2 mutex;

    public ResultContinuationK(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in stateBits marks the call as resumed.
        this.stateBits |= Integer.MIN_VALUE;
        return Closeables.withLock(null, null, null,
                null, 0L, null, null,
                false, this);
    }
}
