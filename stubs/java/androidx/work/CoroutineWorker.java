// Stand-in for androidx.work.CoroutineWorker: a worker whose work is a suspend function. Run in-process
// by androidx.work.impl.WorkManagerImpl; setForeground shows the worker's notification.
package androidx.work;

import android.app.NotificationManager;
import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class CoroutineWorker extends work.BaseWorker {
    private volatile Data progress = Data.EMPTY;

    public CoroutineWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    public abstract Object doWork(Continuation<? super Result> continuation);

    public Object getForegroundInfo(Continuation<? super ForegroundInfo> continuation) {
        throw new IllegalStateException("Not implemented");
    }

    public final Object setForeground(ForegroundInfo foregroundInfo, Continuation<? super Unit> continuation) {
        // Only posts the notification; the library's setForeground instead runs the worker as a
        // foreground service showing it.
        NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(foregroundInfo.getNotificationId(), foregroundInfo.getNotification());
        }
        return Unit.INSTANCE;
    }

    public final Object setProgress(Data data, Continuation<? super Unit> continuation) {
        progress = data;
        return Unit.INSTANCE;
    }
}
