// Stand-in for kXML's org.kxml2.io.KXmlParser under the name the decompiled code uses (the same
// parser as xml.XmlReader). The element name is read as the field `tagName`.
package xml;

public class PlistParser extends XmlReader {
    public String tagName;

    @Override
    protected void moved() {
        super.moved();
        tagName = name;
    }
}
