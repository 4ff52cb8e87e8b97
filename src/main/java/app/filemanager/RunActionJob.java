/*
 * Coroutine body that runs one captured action and completes with Unit. invoke binds a fresh copy
 * to the caller's continuation and runs it at once.
 */
package app.filemanager;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import app.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.jvm.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class RunActionJob extends SuspendLambda implements Function2 {
    public final Function0 action;

    public RunActionJob(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public Continuation create(Continuation continuation, Object obj) {
        return new RunActionJob(this.action, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        RunActionJob job = (RunActionJob) create((Continuation) obj2, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped. The body never suspends, so the action has
        // already run when invoke returns.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // A failed result passed in on resumption is rethrown before the action runs.
        ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
