/*
 * Coroutine body that reads the storage locations for a context and stores them in a Compose
 * state, so views that read the state recompose with the new list. It runs to completion without
 * suspending.
 */
package app.filemanager;

import android.content.Context;

import kotlin.ResultKt;

import app.editor.util.FailureDialogKt;
import app.runtime.ComposeNode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.jvm.SuspendLambda;
import app.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class StorageListLoader extends SuspendLambda implements Function2 {
    public final Context context;
    public final ComposeNode listState;

    public StorageListLoader(Context context, ComposeNode listState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.listState = listState;
    }

    @Override
    public Continuation create(Continuation continuation, Object obj) {
        return new StorageListLoader(this.context, this.listState, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        StorageListLoader loader = (StorageListLoader) create((Continuation) obj2, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        // The result is dropped; the state has already been updated when invoke returns.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The whole list is read again on each run, so volumes that were removed drop out.
        ArrayList list = FailureDialogKt.getStorageLocations(this.context);
        // The list replaces the old one rather than being merged, and setting the state is what
        // tells readers it changed.
        this.listState.setValue(list);
        return Unit.INSTANCE;
    }
}
