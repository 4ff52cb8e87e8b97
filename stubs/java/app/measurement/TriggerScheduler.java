// Stand-in for the measurement library's trigger scheduler (Google Analytics for Firebase, not served) under the name the
// decompiled code uses; nothing is scheduled.
package app.measurement;

public class TriggerScheduler {
    public final UploadCoordinator coordinator;

    public TriggerScheduler(UploadCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
