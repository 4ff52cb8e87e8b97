// Stand-in for the measurement (analytics) library's central object (Google Analytics for Firebase, not served) under
// the name the decompiled code uses: its components, log, configuration and clock. Analytics keep what they get in
// memory and send nothing.
package app.measurement;

public class MeasurementContext {
    public final MeasurementLog log = new MeasurementLog();
    public final Config config = new Config();
    public final Object clock = new Object();
    public EligibilityChecker eligibilityChecker;
    public TriggerRegistry triggerRegistry;

    public static void checkComponent(Object component) {
        check(component, "Component not created");
    }

    public static void checkService(Object service) {
        check(service, "Component not created");
    }

    public static void checkLog(Object log) {
        check(log, "Component not created");
    }

    private static void check(Object value, String message) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
    }

    /** The library's configuration: whether measurement is off, and the value of a flag. */
    public static class Config {
        public boolean disabled;

        public boolean isDisabled() {
            return disabled;
        }

        public boolean isEnabled(Object appId, ConfigFlag flag) {
            return Boolean.TRUE.equals(flag.get(appId));
        }
    }

    /** The base of the library's components: their context, log and the worker-thread check. */
    public static class Component {
        public final Object context;
        public final UploadCoordinator coordinator;
        public boolean initialized;

        public Component(MeasurementContext context, UploadCoordinator coordinator) {
            this.context = context;
            this.coordinator = coordinator;
            if (coordinator != null) {
                coordinator.expectedComponents++;
            }
        }

        /** Work runs on the caller's thread here. */
        public void checkOnWorkerThread() {
        }

        public void initialize() {
            if (initialized) {
                throw new IllegalStateException("Can't initialize twice");
            }
            initialized = true;
            if (coordinator != null) {
                coordinator.initializedComponents++;
            }
        }

        public void checkInitialized() {
            if (!initialized) {
                throw new IllegalStateException("Not initialized");
            }
        }

        public MeasurementLog log() {
            return ((MeasurementContext) context).log;
        }
    }
}
