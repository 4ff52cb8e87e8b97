// Stand-in for org.json.JSONObject under the name the decompiled code uses; JSONObject does the work and its
// failures come out as app.json.JsonNodeException.
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonNode extends JSONObject {
    @Override
    public JsonNode put(String name, Object value) throws JsonNodeException {
        try {
            super.put(name, value);
        } catch (JsonNodeException e) {
            throw e;
        } catch (JSONException e) {
            throw new JsonNodeException(e.getMessage());
        }
        return this;
    }
}
