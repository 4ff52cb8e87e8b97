/*
 * Executor whose mode chooses the thread: mode 0 runs each task immediately on the calling thread,
 * and any other mode hands it to the executor reached through tasks.CanvasHolder.
 */
package app.measurement2;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {

    public final int mode;

    public SwitchingExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0: {
                runnable.run();
                break;
            }

            default: {
                tasks.CanvasHolder.getInstance().delegate.executor.execute(runnable);
                break;
            }
        }
    }
}
