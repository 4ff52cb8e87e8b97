// Stand-in for the JSON object Crashlytics reads settings into (org.json.JSONObject, which does the work).
package json;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObject extends JSONObject {
    public JsonObject(String json) throws JSONException {
        super(json);
    }
}
