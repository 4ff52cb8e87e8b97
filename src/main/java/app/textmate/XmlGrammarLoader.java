/*
 * Reads a TextMateGrammar from a property-list XML stream with a pull parser; it has no fields and
 * is exposed as INSTANCE. It advances token by token to the root plist start tag, hands the parser
 * to FailureDialogKt.parseDict with a GrammarPropertyReader that receives one holder per grammar
 * property, and builds the grammar from those holders. A stream that ends first yields a grammar
 * with null strings, emptyList for both lists and an empty map.
 */
package app.textmate;

import S6.y_2;
import kotlin.collections.MapsKt;
import app.editor.util.FailureDialogKt;
import compat.StreamParser;
import c8.a_2;
import kotlin.jvm.internal.Intrinsics;
import app.collections.w_2;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public final class XmlGrammarLoader implements StreamParser {
    public static final XmlGrammarLoader INSTANCE = new XmlGrammarLoader();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof XmlGrammarLoader;
    }

    @Override
    public final int hashCode() {
        return -1055566266;
    }

    @Override
    public final String toString() {
        return "XML";
    }

    @Override
    public final TextMateGrammar parse(InputStream stream) throws XmlPullParserException, IOException {
        a_2 parser = new a_2();
        parser.h = new String[16];
        parser.i = new String[8];
        parser.j = new int[4];
        parser.r = new char[128];
        parser.A = new String[16];
        parser.C = new int[2];
        // smaller read buffer when little memory is free
        parser.m = new char[Runtime.getRuntime().freeMemory() >= 1048576L ? 8192 : 128];
        parser.setInput(stream, null);
        while (true) {
            // A token of 0, and any token that is neither 1 nor a plist start tag, just repeats
            // the loop; only those two cases return.
            int nextToken = parser.nextToken();
            if (nextToken != 0) {
                y_2 emptyList = y_2.f;
                TextMateGrammar grammar;
                if (nextToken != 1) {
                    // skip everything up to the root plist element
                    if (nextToken != 2 || !Intrinsics.areEqual(parser.x, "plist")) {
                        continue;
                    }
                    w_2 scopeName = new w_2(0);
                    w_2 fileTypes = new w_2(0);
                    // fileTypes and patterns start at emptyList, so the grammar still gets a list
                    // if the reader never replaces them; the other holders get no starting value
                    // here.
                    fileTypes.f = emptyList;
                    w_2 foldingStartMarker = new w_2(0);
                    w_2 foldingStopMarker = new w_2(0);
                    w_2 patterns = new w_2(0);
                    patterns.f = emptyList;
                    w_2 firstLineMatch = new w_2(0);
                    HashMap repository = new HashMap<>();
                    // Only the first plist element is read; the method returns right after it, and
                    // nothing here closes stream.
                    FailureDialogKt.parseDict(parser, false, new GrammarPropertyReader(scopeName, parser, fileTypes, foldingStartMarker, foldingStopMarker, patterns, repository, firstLineMatch));
                    grammar = new TextMateGrammar((String) scopeName.f, (List) fileTypes.f, (String) foldingStartMarker.f, (String) foldingStopMarker.f, (List) patterns.f, (String) firstLineMatch.f, repository);
                } else {
                    // the document ended without a plist element
                    grammar = new TextMateGrammar(null, emptyList, null, null, emptyList, null, MapsKt.emptyMap());
                }
                return grammar;
            }
        }
    }
}
