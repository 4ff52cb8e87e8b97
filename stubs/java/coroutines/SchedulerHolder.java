// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler.INSTANCE (Dispatchers.Default) under the name the
// decompiled code uses.
package coroutines;

public final class SchedulerHolder {
    public static final scheduling.Scheduler INSTANCE = new scheduling.Scheduler();

    private SchedulerHolder() {
    }
}
