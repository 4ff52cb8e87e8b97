// Stand-in for com.google.common.util.concurrent.ListenableFuture under the name the decompiled code uses; the futures
// are Guava's. of is androidx.privacysandbox's Deferred.asListenableFuture (not served): a future that completes with
// the deferred's outcome, and whose cancelling cancels the deferred.
package future;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Deferred;

public interface ResultFuture<V> extends ListenableFuture<V> {
    static <V> ResultFuture<V> of(Deferred<? extends V> deferred) {
        FromDeferred<V> future = new FromDeferred<>(deferred);
        deferred.invokeOnCompletion(cause -> {
            future.complete(cause);
            return kotlin.Unit.INSTANCE;
        });
        return future;
    }

    final class FromDeferred<V> extends AbstractFuture<V> implements ResultFuture<V> {
        private final Deferred<? extends V> deferred;

        FromDeferred(Deferred<? extends V> deferred) {
            this.deferred = deferred;
        }

        void complete(Throwable cause) {
            if (cause == null) {
                set(deferred.getCompleted());
            } else if (cause instanceof CancellationException) {
                super.cancel(false);
            } else {
                setException(cause);
            }
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            boolean cancelled = super.cancel(mayInterruptIfRunning);
            if (cancelled) {
                deferred.cancel((CancellationException) null);
            }
            return cancelled;
        }
    }
}
