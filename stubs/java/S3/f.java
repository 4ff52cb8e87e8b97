// Stand-in for Jackson's com.fasterxml.jackson.core.JsonParser.Feature under the short name the
// decompiled code uses; each constant names the Jackson feature it switches on.
package S3;

import com.fasterxml.jackson.core.JsonParser;

public enum f {
    ALLOW_COMMENTS(JsonParser.Feature.ALLOW_COMMENTS),
    ALLOW_TRAILING_COMMA(JsonParser.Feature.ALLOW_TRAILING_COMMA);

    public final JsonParser.Feature feature;

    f(JsonParser.Feature feature) {
        this.feature = feature;
    }
}
