// Stand-in for org.json.JSONObject under the name the decompiled code uses.
package json;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonWrapper extends JSONObject {
    public JsonWrapper(String json) throws JSONException {
        super(json);
    }

    /** optString under the short name the decompiled code uses. */
    public String q(String name, String fallback) {
        return optString(name, fallback);
    }
}
