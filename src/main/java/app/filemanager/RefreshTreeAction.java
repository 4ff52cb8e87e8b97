/*
 * Coroutine body that, when run, starts a refresh of the explorer store in the store's own scope
 * and finishes at once, without waiting for that refresh.
 */
package app.filemanager;

import kotlin.ResultKt;
import app.filemanager.ExplorerStore;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineBuilders;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import coroutines.SuspendLambda;
import functions.Function2;
import kotlin.Unit;

public final class RefreshTreeAction extends SuspendLambda implements Function2 {
    public final ExplorerState state;

    public RefreshTreeAction(ExplorerState state,Continuation continuation) {
        super(2, continuation);
        this.state = state;

    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each run gets a fresh instance bound to the new continuation, sharing only the captured
        // state.
        return new RefreshTreeAction(state,continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // invoke runs the body directly, with Unit as the prior result, and ignores what it
        // returns.
        RefreshTreeAction action = (RefreshTreeAction) create((Continuation) obj2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any work is launched.
        ResultKt.throwOnFailure(result);
        ExplorerStore store = state.store;
        store.getClass();
        kotlin.jvm.functions.Function2 block = (scope, cont) -> app.selection.RefreshContinuationKt.refresh(store,true, (kotlin.coroutines.Continuation) cont);
        // refresh is started with true on store.scope; that coroutine need not have finished when
        // this returns.
        CoroutineBuilders.launch(store.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }


}
