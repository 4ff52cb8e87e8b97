/*
 * Continuation that resumes the worker's stepWork. Like the run continuation, it stores the
 * resumed value, sets the top bit of stateFlags, and calls stepWork with itself.
 */
package app.files;

import com.daltalin.util.android.FileOperationWorker;
import kotlin.coroutines.Continuation;
import suspend.ContinuationImpl;

public final class WorkerStepContinuation extends ContinuationImpl {
    public FileOperationWorker cachedWorker;
    public Object lastResult;
    public int stateFlags;

    public int state;

    public final FileOperationWorker worker;

    public WorkerStepContinuation(FileOperationWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.worker.stepWork(this);
    }
}
