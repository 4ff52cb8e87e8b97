// Stand-in for Jackson's com.fasterxml.jackson.core.JsonParser under the name the decompiled code
// uses. It is the same parser as json.ActionSet (another name for it), so one object serves both.
package json;

public class JsonParser extends ActionSet {
    public JsonParser(com.fasterxml.jackson.core.JsonParser parser) {
        super(parser);
    }
}
