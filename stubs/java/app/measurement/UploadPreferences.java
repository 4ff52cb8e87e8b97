// Stand-in for the measurement library's preferences component (Google Analytics for Firebase, not served) under the name
// the decompiled code uses: the last run time and whether the app went to the background, kept in memory.
package app.measurement;

public class UploadPreferences extends MeasurementContext.Component {
    public final LongPreference lastRunTime = new LongPreference();
    public final BooleanPreference backgrounded = new BooleanPreference();

    public UploadPreferences(UploadCoordinator coordinator) {
        super(coordinator.context, coordinator);
    }

    public UploadPreferences(MeasurementContext context) {
        super(context, null);
    }

    public static final class BooleanPreference {
        public boolean value;

        public void set(boolean value) {
            this.value = value;
        }
    }
}
