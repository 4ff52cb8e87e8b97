// Stand-in for a component of the measurement library's upload service (Google Analytics for Firebase, not served) under
// the name the decompiled code uses; nothing is sent.
package app.measurement;

public class UploadCleaner extends MeasurementContext.Component {
    public UploadCleaner(UploadCoordinator coordinator) {
        super(coordinator.context, coordinator);
    }
}
