// Stand-in for com.google.firebase.concurrent.DirectExecutor (Firebase, not served) under the name the
// decompiled code uses: runs each task on the calling thread.
package app.concurrent;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
