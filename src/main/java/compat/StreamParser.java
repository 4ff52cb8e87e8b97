package compat;

import app.textmate.TextMateGrammar;
import java.io.IOException;
import java.io.InputStream;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A grammar file format: reads one TextMate grammar from a stream (JSON or plist XML).
 */
public interface StreamParser {
    TextMateGrammar parse(InputStream stream) throws IOException, XmlPullParserException;
}
