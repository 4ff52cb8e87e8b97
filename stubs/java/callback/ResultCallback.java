// Stand-in for androidx.core.os.ContinuationOutcomeReceiver (Continuation.asOutcomeReceiver(), core-ktx is served
// only as an AAR) under the name the decompiled code uses: the platform callback resumes the continuation once, with
// the result or the error.
package callback;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("rawtypes")
public final class ResultCallback extends AtomicBoolean implements android.os.OutcomeReceiver {
    private final kotlin.coroutines.Continuation<Object> continuation;

    @SuppressWarnings("unchecked")
    public ResultCallback(kotlin.coroutines.Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(kotlin.ResultKt.createFailure(error));
        }
    }
}
