// Stand-in for com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
// (Crashlytics, not served; crash reporting keeps everything on this device and sends nothing) under the name the
// decompiled code uses: serializer writes an event as JSON; org.json does the work.
package crashlytics.serialization;

import app.filemanager2.CrashEvent;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventTransform {
    public static final Serializer serializer = new Serializer();

    public static final class Serializer {
        public String serialize(CrashEvent event) {
            try {
                return new JSONObject().put("timestamp", event.timestamp).put("type", event.type).toString();
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
