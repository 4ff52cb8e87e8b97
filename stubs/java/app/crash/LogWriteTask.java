// Stand-in for the Crashlytics task that writes one line to the crash log under the name the decompiled code
// uses (crash reporting is not rebuilt, so there is no log and the line is dropped).
package app.crash;

public final class LogWriteTask implements Runnable {
    public final BreadcrumbSink.Controller controller;
    public final long timestamp;
    public final String message;

    public LogWriteTask(BreadcrumbSink.Controller controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {}
}
