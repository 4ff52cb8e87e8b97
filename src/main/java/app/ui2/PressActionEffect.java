/*
 * Wraps an action as a coroutine body. invoke builds a fresh copy bound to the given continuation
 * and runs its invokeSuspend, which rethrows a failed result and otherwise calls the action once.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Effect of OnPressAction: runs the action once, when a press of the interaction source starts.
 */
public final class PressActionEffect extends lambdas.SuspendBlock implements functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;

    public PressActionEffect(kotlin.jvm.functions.Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each run gets a new instance that keeps the captured action but takes the new
        // continuation.
        return new PressActionEffect(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PressActionEffect) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is thrown here, before the action, so the action is then skipped.
        kotlin.ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
