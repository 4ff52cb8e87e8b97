/*
 * Coroutine body that deletes the file held by the worker's lazily computed state and yields
 * delete's boolean result. invoke binds a fresh copy to the given continuation and runs it at
 * once. The body never suspends, so it finishes in that single step.
 */
package app.files;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.daltalin.util.android.FileOperationWorker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Function2;
import suspend.SuspendLambda;

import java.io.File;

public final class DeleteTempFileAction extends SuspendLambda implements Function2 {
    public final FileOperationWorker worker;

    public DeleteTempFileAction(FileOperationWorker worker, Continuation continuation) {
        super(2, continuation);
        this.worker = worker;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new DeleteTempFileAction(this.worker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((DeleteTempFileAction) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If this step was resumed with a failure result, that failure is rethrown before the file
        // is touched.
        ResultKt.throwOnFailure(obj);
        return ((File) this.worker.stateLazy.getValue()).delete();
    }
}
