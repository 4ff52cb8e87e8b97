// Stand-in for the measurement library's database component (Google Analytics for Firebase, not served) under the name
// the decompiled code uses: no database is kept here, so it is never available.
package app.measurement;

import android.database.sqlite.SQLiteDatabase;

public class MeasurementStore extends MeasurementContext.Component {
    public MeasurementStore(UploadCoordinator coordinator) {
        super(coordinator.context, coordinator);
    }

    public void prepare() {
    }

    public boolean isAvailable() {
        return false;
    }

    public SQLiteDatabase database() {
        throw new IllegalStateException("No measurement database");
    }
}
