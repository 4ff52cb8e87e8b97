// Stand-in for the measurement library's activity-lifecycle component (Google Analytics for Firebase, not served) under
// the name the decompiled code uses: whether the app is in the background, its preferences and session timer.
package app.measurement;

public class ActivityMonitor extends MeasurementContext.Component {
    public final SessionTimer sessionTimer = new SessionTimer();
    public final UploadPreferences preferences;
    public boolean inBackground;

    public ActivityMonitor(MeasurementContext context) {
        super(context, null);
        this.preferences = new UploadPreferences(context);
    }

    public UploadPreferences prefs() {
        return preferences;
    }
}
