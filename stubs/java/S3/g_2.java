// Stand-in for Jackson's com.fasterxml.jackson.core.JsonParser under the short name the decompiled
// code uses; it wraps a parser made by Jackson and hands every call to it.
package S3;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.util.JsonParserDelegate;

public class g_2 extends JsonParserDelegate {
    public g_2(JsonParser parser) {
        super(parser);
    }
}
