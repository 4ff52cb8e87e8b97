// Stand-in for kotlin.io.CloseableKt (closeFinally, the end of use {}) under the name the decompiled code uses. The code
// also calls OkHttp's TaskLoggerKt (logJob = log, formatDuration) through this name (OkHttp's task runner, not rebuilt).
package app.util;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** TaskLoggerKt.log: one FINE line of the task runner's logger, with the queue's name and the job's. */
    public static void logJob(app.jobs.ScheduledJob job, app.jobs.JobQueue queue, String message) {
        app.jobs.JobRunner.logger.fine(queue.name + " " + message + ": " + job.name);
    }

    /** TaskLoggerKt.formatDuration: nanoseconds in whole seconds, milliseconds or microseconds, whichever is large enough. */
    public static String formatDuration(long nanos) {
        long size = Math.abs(nanos);
        if (size >= 1_000_000_000L) {
            return Math.round(nanos / 1e9) + " s";
        }
        if (size >= 1_000_000L) {
            return Math.round(nanos / 1e6) + " ms";
        }
        return Math.round(nanos / 1e3) + " µs";
    }
}
