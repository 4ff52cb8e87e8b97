// Stand-in for the measurement library's upload service (Google Analytics for Firebase, not served) under the name the
// decompiled code uses: its components and counts; the queue is never uploaded (analytics send nothing).
package app.measurement;

import app.billing.ServiceRef;

public class UploadCoordinator {
    public final MeasurementContext context;
    public final UploadConfig config = new UploadConfig();
    public ServiceHost host;
    public TriggerScheduler scheduler;
    public MeasurementStore store;
    public UploadPreferences preferences;
    public UploadSender sender;
    public UploadNotifier notifier;
    public UploadCleaner cleaner;
    public ServiceRef serviceRef;
    public int expectedComponents;
    public int initializedComponents;
    public boolean componentsReady;
    public int processed;

    public UploadCoordinator(MeasurementContext context) {
        this.context = context;
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public MeasurementContext.Component worker() {
        return new MeasurementContext.Component(context, null);
    }

    public UploadConfig uploadConfig() {
        return config;
    }

    public MeasurementLog log() {
        return context.log;
    }

    public Object clock() {
        return context.clock;
    }

    /** Nothing is uploaded; only the number of runs is kept. */
    public void processQueue() {
        processed++;
    }
}
