/*
 * Wraps a plain Function0 as a two-argument coroutine body: when run, it rethrows a failed resume
 * result, and otherwise calls the action once and returns Unit.
 */
package app.bridge;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WindowActionContinuation extends Y6.i implements Function2<Object, Object, Object> {

    public final Function0 action;

    public WindowActionContinuation(Function0 action, W6.d_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final W6.d_2 b(W6.d_2 continuation, Object value) {
        return new WindowActionContinuation(this.action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call creates a new bound instance through b and starts it with Unit, so the stored
        // action runs again on every invocation.
        return ((WindowActionContinuation) b((W6.d_2) W6.d_2.adapt(completion), (CoroutineScope) scope)).v(Unit.INSTANCE);
    }

    @Override
    public final Object v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
