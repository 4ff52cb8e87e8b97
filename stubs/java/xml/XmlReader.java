// Stand-in for kXML's org.kxml2.io.KXmlParser under the name the decompiled code uses. The code
// reads the parser's element name as the field `name`, which is kept equal to getName().
// The plist readers calling next()/nextToken() were Kotlin, which has no checked exceptions, so
// these two pass the parser's XmlPullParserException and IOException on undeclared.
package xml;

import java.io.IOException;
import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlReader extends KXmlParser {
    public String name;

    @Override
    public int next() {
        int event;
        try {
            event = super.next();
        } catch (XmlPullParserException | IOException e) {
            throw XmlReader.<RuntimeException>undeclared(e);
        }
        moved();
        return event;
    }

    @Override
    public int nextToken() {
        int event;
        try {
            event = super.nextToken();
        } catch (XmlPullParserException | IOException e) {
            throw XmlReader.<RuntimeException>undeclared(e);
        }
        moved();
        return event;
    }

    /** Copies the parser state that the code reads as fields; called after every step. */
    protected void moved() {
        name = getName();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T undeclared(Throwable e) throws T {
        throw (T) e;
    }
}
