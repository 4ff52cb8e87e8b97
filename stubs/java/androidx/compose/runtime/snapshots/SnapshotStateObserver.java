// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver (Compose for Android is not served): the changes
// sent to it wait in pendingChanges until they are drained; onChangedExecutor runs the notification callback.
package androidx.compose.runtime.snapshots;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SnapshotStateObserver {
    public final AtomicReference<Object> pendingChanges = new AtomicReference<>(null);
    public final Function1<Function0<Unit>, Unit> onChangedExecutor;

    public SnapshotStateObserver(Function1<Function0<Unit>, Unit> onChangedExecutor) {
        this.onChangedExecutor = onChangedExecutor;
    }

    /** Takes the pending changes; whether there were any (nothing observes scopes here, so they are only dropped). */
    public boolean drainChanges() {
        return pendingChanges.getAndSet(null) != null;
    }
}
