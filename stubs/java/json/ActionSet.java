// Stand-in for Jackson's com.fasterxml.jackson.core.JsonParser under the name the decompiled code
// uses; it wraps a parser made by Jackson and hands every call to it.
package json;

import com.fasterxml.jackson.core.util.JsonParserDelegate;

public class ActionSet extends JsonParserDelegate {
    public ActionSet(com.fasterxml.jackson.core.JsonParser parser) {
        super(parser);
    }
}
