/*
 * Coroutine block that writes the current window count and mode into a CloseScope's observable
 * states. create copies the captured scope, list and mode onto a new continuation. invoke runs
 * that copy at once and returns Unit whatever invokeSuspend yields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import functions.Function2;
import lambdas.SuspendBlock;

import java.util.List;

public final class UpdateWindowCountEffect extends SuspendBlock implements Function2 {
    public final CloseScope state;
    public final List windows;
    public final ForwardingLambda mode;

    public UpdateWindowCountEffect(CloseScope closeScope, List list, ForwardingLambda forwardingLambda, Continuation continuation) {
        super(2, continuation);
        this.state = closeScope;
        this.windows = list;
        this.mode = forwardingLambda;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UpdateWindowCountEffect(this.state, this.windows, this.mode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateWindowCountEffect updateWindowCountEffect = (UpdateWindowCountEffect) create((Continuation) obj2, (CoroutineScope) obj);
        kotlin.Unit unit = Unit.INSTANCE;
        updateWindowCountEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The count is read from the list when the block runs, not when it was built, so changes
        // made to the list in between are picked up.
        this.state.countState.setIntValue(this.windows.size());
        ForwardingLambda forwardingLambda = this.mode;
        // A null mode throws here, after the count has already been updated.
        Intrinsics.checkNotNullParameter(forwardingLambda, "<set-?>");
        this.state.modeState.setValue(forwardingLambda);
        return Unit.INSTANCE;
    }
}
