// Stand-in for kotlinx.coroutines.Dispatchers.Default under the name the decompiled code uses: INSTANCE is the
// default scheduler (coroutines.SchedulerHolder).
package runtime;

public final class DispatcherHolder {
    public static final coroutines.Dispatcher INSTANCE = coroutines.SchedulerHolder.INSTANCE;

    private DispatcherHolder() {
    }
}
