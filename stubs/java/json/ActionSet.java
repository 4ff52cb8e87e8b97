// Stand-in for Jackson's com.fasterxml.jackson.core.JsonParser under the name the decompiled code
// uses; it wraps a parser made by Jackson and hands every call to it. The decompiled Kotlin callers
// declare no checked exceptions, so nextToken passes Jackson's IOException on undeclared.
package json;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.util.JsonParserDelegate;
import java.io.IOException;

public class ActionSet extends JsonParserDelegate {
    public ActionSet(com.fasterxml.jackson.core.JsonParser parser) {
        super(parser);
    }

    @Override
    public JsonToken nextToken() {
        try {
            return super.nextToken();
        } catch (IOException e) {
            throw ActionSet.<RuntimeException>undeclared(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T undeclared(Throwable e) throws T {
        throw (T) e;
    }
}
