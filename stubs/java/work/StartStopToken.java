// Stand-in for androidx.work.impl.StartStopToken (WorkManager is not served) under the name the decompiled code uses.
package work;

import app.holder2.WorkGenerationalId;

public final class StartStopToken {
    public final WorkGenerationalId id;

    public StartStopToken(WorkGenerationalId id) {
        this.id = id;
    }
}
