// Stand-in for kXML's org.kxml2.io.KXmlParser under the name the decompiled code uses. The code
// reads the parser's element name as the field `name`, which is kept equal to getName().
package xml;

import java.io.IOException;
import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlReader extends KXmlParser {
    public String name;

    @Override
    public int next() throws XmlPullParserException, IOException {
        int event = super.next();
        moved();
        return event;
    }

    @Override
    public int nextToken() throws XmlPullParserException, IOException {
        int event = super.nextToken();
        moved();
        return event;
    }

    /** Copies the parser state that the code reads as fields; called after every step. */
    protected void moved() {
        name = getName();
    }
}
