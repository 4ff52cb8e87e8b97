// Stand-in for okhttp3.internal.concurrent.TaskRunner (OkHttp's task runner; not rebuilt) under the name the decompiled
// code uses: its backend (a ValueBox holding the ThreadPoolExecutor), its logger and the ready jobs, run in order.
package app.jobs;

import app.box.ValueBox;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class JobRunner {
    public static final Logger logger = Logger.getLogger(JobRunner.class.getName());

    public final ValueBox backend;
    public final ArrayDeque<ScheduledJob> ready = new ArrayDeque<>();

    public JobRunner(ValueBox backend) {
        this.backend = backend;
    }

    /** awaitTaskToRun: the next ready job, or null when none is left. */
    public ScheduledJob awaitJob() {
        return ready.poll();
    }

    public static void runJob(JobRunner runner, ScheduledJob job) {
        job.runOnce();
    }
}
