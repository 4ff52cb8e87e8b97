// Stand-in for com.google.firebase.concurrent.ExecutorsRegistrar (Firebase, not served): its lazily made
// executors, here plain scheduled executors of daemon threads (a background, b lite, c blocking).
package com.google.firebase.concurrent;

import app.components.LazyValue;
import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    public static final LazyValue a = executor("Firebase Background", 4);
    public static final LazyValue b = executor("Firebase Lite", 1);
    public static final LazyValue c = executor("Firebase Blocking", 2);

    private ExecutorsRegistrar() {
    }

    private static LazyValue executor(String name, int threads) {
        return new LazyValue(() -> Executors.newScheduledThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        }));
    }
}
