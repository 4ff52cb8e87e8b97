/*
 * A coroutine body that calls CustomUiState.shown with a captured activity. invoke makes a fresh
 * copy bound to the continuation and runs invokeSuspend, which rethrows a failed result and
 * otherwise hands the activity to shown, which does nothing when onShown is null.
 */
package appstate;

import com.daltalin.app.AppActivity;

import kotlin.Unit;
import function.Lambda2;
import kotlin.coroutines.Continuation;
import lambdas.SuspendBlock;

/**
 * The launched effect of a CustomUiState: runs the state's onShown with the activity. It is
 * restarted when the state or the activity changes.
 */
public final class CustomUiStateEffect extends SuspendBlock implements Lambda2 {
    public final CustomUiState state;
    public final AppActivity activity;

    public CustomUiStateEffect(CustomUiState state, AppActivity activity, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each run gets a new instance with the same state and activity, bound to the new
        // continuation.
        return new CustomUiStateEffect(this.state, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument only reaches create, which does not use it.
        CustomUiStateEffect effect = (CustomUiStateEffect) create((Continuation) obj2, obj);
        return effect.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // shown is package-private, so this call compiles only because this class sits in appstate
        // as well.
        this.state.shown(this.activity);
        return Unit.INSTANCE;
    }
}
