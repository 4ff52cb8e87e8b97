// Stand-in for Crashlytics' BreadcrumbHandler (the one that writes to the crash log of CrashlyticsCore) under
// the name the decompiled code uses (crash reporting is not rebuilt): the core it writes for, its start time,
// and the controller whose worker runs the writes.
package app.crash;

import java.util.concurrent.ExecutorService;

public final class BreadcrumbSink {
    public final Core core;

    public BreadcrumbSink(Core core) {
        this.core = core;
    }

    /** CrashlyticsCore: when it started and its controller. */
    public static final class Core {
        public final long startTime;
        public final Controller controller;

        public Core(long startTime, Controller controller) {
            this.startTime = startTime;
            this.controller = controller;
        }
    }

    /** CrashlyticsController: the worker that runs its tasks one after another. */
    public static final class Controller {
        public final ExecutorService worker;

        public Controller(ExecutorService worker) {
            this.worker = worker;
        }
    }
}
