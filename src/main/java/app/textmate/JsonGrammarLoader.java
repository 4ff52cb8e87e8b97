/*
 * Builds a TextMateGrammar from a JSON stream through Jackson, allowing comments and trailing
 * commas, and hands the token parser to GrammarJsonReader.read; it has no fields and is exposed as
 * INSTANCE.
 */
package app.textmate;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import kotlin.io.CloseableKt;
import app.holder2.GrammarJsonReader;
import compat.StreamParser;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.io.InputStream;

public final class JsonGrammarLoader implements StreamParser {
    public static final JsonGrammarLoader INSTANCE = new JsonGrammarLoader();

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, consistent with the constant hash below.
        return obj instanceof JsonGrammarLoader;
    }

    @Override
    public final int hashCode() {
        return 1636772985;
    }

    @Override
    public final String toString() {
        return "JSON";
    }

    @Override
    public final TextMateGrammar parse(InputStream inputStream) throws IOException {
        JsonFactory factory = new JsonFactory();
        factory.enable(JsonParser.Feature.ALLOW_COMMENTS);
        factory.enable(JsonParser.Feature.ALLOW_TRAILING_COMMA);
        JsonParser parser = factory.createParser(inputStream);
        TextMateGrammar grammar;
        try {
            Intrinsics.checkNotNull(parser);
            grammar = GrammarJsonReader.read(parser);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(parser, th);
            }
        }
        // On success the parser is closed with no cause; Jackson's default AUTO_CLOSE_SOURCE
        // closes inputStream too.
        CloseableKt.closeFinally(parser, null);
        return grammar;
    }
}
