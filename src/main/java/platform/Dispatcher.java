package platform;

/**
 * The editor's main-thread dispatcher: tells whether the caller is on the main thread and hands
 * work to it. UiDispatcher supplies both for an Android view.
 */
public abstract class Dispatcher {
    public abstract boolean isOnMainThread();

    public abstract void runOnMain(kotlin.jvm.functions.Function0 action);

    /**
     * Throws unless called on the main thread; text and layout state may only change there.
     */
    public final void checkThread() {
        if (!isOnMainThread()) {
            throw new IllegalStateException("Must be called on the main thread, not on " + Thread.currentThread().getName());
        }
    }

    public final void post(kotlin.jvm.functions.Function0<?> action) {
        runOnMain(action::invoke);
    }
}
