/*
 * Continuation object for UrlIntentPlugin.resolveServer: when resumed, it stores the result, sets
 * the top bit of state and calls resolveServer again with itself as the continuation.
 */
package app.browser;

import kotlin.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;

public final class CoroutineStep extends ContinuationImpl {
    public UrlIntentPlugin first;
    public Object result;
    /**
     * OR-ing Integer.MIN_VALUE sets only bit 31 and leaves the lower bits as they were.
     */
    public int state;
    public UrlIntentPlugin second;
    public final UrlIntentPlugin this$0;

    public CoroutineStep(UrlIntentPlugin urlIntentPlugin, Continuation continuation) {
        super(continuation);
        this.this$0 = urlIntentPlugin;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.this$0.resolveServer(this);
    }
}
