// Stand-in for androidx.lifecycle.LifecycleOwnerKt (lifecycle-runtime-ktx, served only as an AAR): the
// lifecycleScope of an owner, a coroutine scope on the main thread that is cancelled when the owner's
// lifecycle is destroyed.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class LifecycleOwnerKt {
    private static final Map<Lifecycle, CoroutineScope> scopes = new WeakHashMap<>();

    private LifecycleOwnerKt() {
    }

    public static CoroutineScope getLifecycleScope(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        synchronized (scopes) {
            CoroutineScope scope = scopes.get(lifecycle);
            if (scope != null) {
                return scope;
            }
            CoroutineScope created = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(MainDispatcher.INSTANCE));
            scopes.put(lifecycle, created);
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                CoroutineScopeKt.cancel(created, null);
            } else {
                lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        CoroutineScopeKt.cancel(created, null);
                    }
                });
            }
            return created;
        }
    }

    /** Dispatchers.Main.immediate: runs at once on the main thread, else posts to its looper. */
    private static final class MainDispatcher extends CoroutineDispatcher {
        static final MainDispatcher INSTANCE = new MainDispatcher();
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return Looper.myLooper() != Looper.getMainLooper();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            handler.post(block);
        }
    }
}
