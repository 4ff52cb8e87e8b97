// Stand-in for androidx.compose.runtime.Recomposer (Compose for Android is not served): its state, the lock over it and the
// state objects changed since the last recomposition. The small composer (androidx.compose.runtime.Composer) recomposes
// by itself, so no recomposition loop waits here and deriveStateLocked has no continuation to resume.
package androidx.compose.runtime;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class Recomposer {
    public enum State {
        ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
    }

    public final Object stateLock = new Object();
    public final MutableStateFlow<State> _state = StateFlowKt.MutableStateFlow(State.Inactive);
    public final Set<Object> snapshotInvalidations = new LinkedHashSet<>();

    /** The continuation of the recompose loop waiting for work, to resume after a change; none here. */
    public kotlinx.coroutines.CancellableContinuation<kotlin.Unit> deriveStateLocked() {
        if (_state.getValue().compareTo(State.Idle) >= 0) {
            _state.setValue(snapshotInvalidations.isEmpty() ? State.Idle : State.PendingWork);
        }
        return null;
    }
}
