// Stand-in for com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
// .ObjectParser (Crashlytics, not served) under the name the decompiled code uses: reads one object.
package app.json;

import android.util.JsonReader;
import java.io.IOException;

public interface JsonObjectParser {
    Object parse(JsonReader reader) throws IOException;
}
