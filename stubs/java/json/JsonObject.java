// Stand-in for the JSON object Crashlytics reads settings into (org.json.JSONObject, which does the work). values: its
// entries as read (nested objects are JsonObjects too); optInt(fallback, name), optNumber and typeMismatch as the
// decompiled code calls them.
package json;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObject extends JSONObject {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public JsonObject() {
        super();
    }

    public JsonObject(String json) throws JSONException {
        super(json);
        for (Iterator<String> names = keys(); names.hasNext(); ) {
            String name = names.next();
            Object value = opt(name);
            if (value instanceof JSONObject && !(value instanceof JsonObject)) {
                value = new JsonObject(value.toString());
                put(name, value);
            }
            this.values.put(name, value);
        }
    }

    /** optInt(name, fallback) */
    public int optInt(int fallback, String name) {
        return optInt(name, fallback);
    }

    /** The value of name as a number (a numeric string is read as one), or null. */
    public Number optNumber(String name) {
        Object value = opt(name);
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            try {
                return Double.valueOf((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /** The error for a value of name that is not of the required type. */
    public static JSONException typeMismatch(String name, String requiredType, Object actual, Object unused) {
        return new JSONException("Value " + actual + " at " + name + " cannot be converted to " + requiredType);
    }
}
