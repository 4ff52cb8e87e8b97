// Stand-in for org.json.JSONException under the name the decompiled code uses (it is that class).
package app.json;

import org.json.JSONException;

public class JsonNodeException extends JSONException {
    public JsonNodeException(String message) {
        super(message);
    }
}
