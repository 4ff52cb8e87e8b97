// Stand-in for kXML's org.kxml2.io.KXmlParser under the short name the decompiled code uses (the
// same parser as xml.PlistParser and xml.XmlReader). x is the element name. The code presets the
// parser's buffers h, i, j, r, A, C and m; KXmlParser allocates its own, so these stay unused.
package c8;

import xml.PlistParser;

public class a_2 extends PlistParser {
    public String x;
    public String[] h;
    public String[] i;
    public int[] j;
    public char[] r;
    public String[] A;
    public int[] C;
    public char[] m;

    @Override
    protected void moved() {
        super.moved();
        x = name;
    }
}
