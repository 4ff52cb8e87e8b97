// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under the name the decompiled code uses; the work is
// done by the library continuation.
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class PendingContinuation<T> extends CancellableContinuationImpl<T> {
    public PendingContinuation(Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    /** Resumes with a value, or with a failure made by app.holder2.CoroutineUtils.createFailure. */
    public void resumeWithResult(Object result) {
        resumeWith(result);
    }
}
