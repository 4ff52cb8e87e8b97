// Stand-in for Jackson's com.fasterxml.jackson.core.JsonFactory under the name the decompiled code
// uses; Jackson makes the parsers, which come back wrapped as json.JsonParser.
package json;

import java.io.IOException;
import java.io.InputStream;

public class JsonFactory extends com.fasterxml.jackson.core.JsonFactory {
    public JsonFactory enable(JsonReadFeature feature) {
        enable(feature.feature);
        return this;
    }

    @Override
    public JsonParser createParser(InputStream in) throws IOException {
        return new JsonParser(super.createParser(in));
    }
}
