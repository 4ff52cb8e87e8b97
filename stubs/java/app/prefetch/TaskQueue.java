// Stand-in for Compose's AndroidPrefetchScheduler (Compose for Android is not served) under the name the decompiled
// code uses: the renderer is not rebuilt, so a posted run drops what is pending.
package app.prefetch;

import android.view.View;
import java.util.ArrayList;

public class TaskQueue implements Runnable {
    public final ArrayList<ScheduledTask> pending = new ArrayList<>();
    public boolean scheduled;
    public final View view;

    public TaskQueue(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        pending.clear();
        scheduled = false;
    }
}
