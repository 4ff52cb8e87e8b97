// Stand-in for androidx.work.ListenableWorker under the name the decompiled code uses.
package work;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public abstract class BaseWorker extends ListenableWorker {
    public BaseWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }
}
