// Stand-in for okhttp3.internal.concurrent.Task (OkHttp's task runner; not rebuilt) under the name the decompiled code
// uses: its queue, and runOnce, which returns the delay until the next run in nanoseconds or -1.
package app.jobs;

public abstract class ScheduledJob {
    public final String name;
    public JobQueue queue;

    public ScheduledJob(String name) {
        this.name = name;
    }

    public abstract long runOnce();
}
