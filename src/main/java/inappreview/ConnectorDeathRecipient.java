/*
 * Handles the death of the review service binder by failing each queued task and each registered
 * callback of its connector with a RemoteException that names the service.
 */
package inappreview;

import android.os.IBinder;
import android.os.RemoteException;

import tasks.CompletionSource;
import util.CoroutineUtilKt;

import java.util.Iterator;

public final class ConnectorDeathRecipient implements IBinder.DeathRecipient {
    public final ReviewServiceConnector connector;

    public ConnectorDeathRecipient(ReviewServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void binderDied() {
        this.connector.logger.logInfo("reportBinderDeath");
        CoroutineUtilKt.consume(this.connector.contextRef.get());
        String serviceClassName = this.connector.serviceClassName;
        Object[] args = new Object[]{serviceClassName};
        this.connector.logger.logInfo("%s : Binder has died.", args);

        // Loop over all pending tasks
        Iterator<ReviewTask> taskIterator = this.connector.pendingTasks.iterator();

        while (taskIterator.hasNext()) {
            // Each task gets its own exception instance, and tasks built without a callback, such
            // as UnbindTask, are skipped.
            ReviewTask task = taskIterator.next();

            // Call back with failure
            RemoteException exception = new RemoteException(
                    String.valueOf(serviceClassName).concat(" : Binder has died."));
            CompletionSource callback = task.callback;
            if (callback != null) {
                callback.setException(
                        exception
                );
            }
        }

        // Clear task list and fail remaining callbacks
        this.connector.pendingTasks.clear();
        // Clears the task list first, then fails and empties the connector's callback set under
        // its lock.
        this.connector.failPendingTasks();
    }
}
