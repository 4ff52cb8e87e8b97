// Stand-in for Firebase Crashlytics' uncaught-exception task (crash reporting, not rebuilt) under the name the
// decompiled code uses: no report is written or sent.
package app.crash;

import app.settings.SettingsProvider;

public class CrashTask implements java.util.concurrent.Callable<Object> {
    public final CrashReporter reporter;
    public final Throwable error;
    public final Thread thread;
    public final SettingsProvider settings;

    public CrashTask(CrashReporter reporter, long timeMillis, Throwable error, Thread thread, SettingsProvider settings) {
        this.reporter = reporter;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        return null;
    }
}
