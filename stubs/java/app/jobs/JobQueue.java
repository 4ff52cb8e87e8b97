// Stand-in for okhttp3.internal.concurrent.TaskQueue (OkHttp's task runner; not rebuilt) under the name the decompiled
// code uses: the runner it belongs to and its name.
package app.jobs;

public class JobQueue {
    public final JobRunner runner;
    public final String name;

    public JobQueue(JobRunner runner, String name) {
        this.runner = runner;
        this.name = name;
    }
}
