// Stand-in for a component of the measurement library's upload service (Google Analytics for Firebase, not served) under
// the name the decompiled code uses, with its kind; nothing is sent.
package app.measurement;

public class UploadNotifier extends MeasurementContext.Component {
    public final int kind;

    public UploadNotifier(UploadCoordinator coordinator, int kind) {
        super(coordinator.context, coordinator);
        this.kind = kind;
    }
}
