// Stand-in for Jackson's com.fasterxml.jackson.core.JsonParser.Feature under the name the decompiled
// code uses; each constant names the Jackson feature it switches on.
package json;

import com.fasterxml.jackson.core.JsonParser;

public enum JsonReadFeature {
    ALLOW_COMMENTS(JsonParser.Feature.ALLOW_COMMENTS),
    ALLOW_TRAILING_COMMA(JsonParser.Feature.ALLOW_TRAILING_COMMA);

    public final JsonParser.Feature feature;

    JsonReadFeature(JsonParser.Feature feature) {
        this.feature = feature;
    }
}
