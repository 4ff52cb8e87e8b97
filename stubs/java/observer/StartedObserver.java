// Stand-in for the observer of androidx.lifecycle's suspending wait for STARTED (lifecycle-runtime-ktx is an AAR,
// not served) under the name the decompiled code uses: resumes the waiting coroutine once the lifecycle starts.
package observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.u_2;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class StartedObserver implements u_2 {
    private final CancellableContinuation<? super Unit> continuation;

    public StartedObserver(CancellableContinuation<? super Unit> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START && continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
