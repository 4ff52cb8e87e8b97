package canvas;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * An empty service, started while the activity exists and stopped when it is destroyed, so that
 * the process keeps its priority while terminals and builds run in the background.
 */
public final class CanvasHolder extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Not sticky: the system does not recreate the service after killing it.
        return 2;
    }
}
