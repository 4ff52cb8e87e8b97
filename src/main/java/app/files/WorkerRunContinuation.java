/*
 * Continuation that resumes FileOperationWorker.runWork. It records the resumed value, sets the
 * top bit of stateFlags, and re-enters runWork with itself, so that call can read both from this
 * object.
 */
package app.files;

import com.daltalin.util.android.FileOperationWorker;
import kotlin.coroutines.Continuation;
import suspend.ContinuationImpl;

public final class WorkerRunContinuation extends ContinuationImpl {
    public FileOperationWorker cachedWorker;
    public Object lastResult;
    public int stateFlags;
    public final FileOperationWorker worker;

    public WorkerRunContinuation(FileOperationWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return FileOperationWorker.runWork(this.worker, this);
    }
}
