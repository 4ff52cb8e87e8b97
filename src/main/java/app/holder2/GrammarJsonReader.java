/*
 * Walks a JSON grammar with a Jackson streaming parser in one pass and builds the TextMateGrammar
 * from it. read handles the top-level object and hands each value to a small reader. Each reader
 * expects the parser to stand on the value's first token, checks it with expect, and leaves the
 * parser on the value's last token, so the caller's next nextToken reaches the following key.
 * readPatterns, readRepository, readRule and readCaptures call one another recursively and pass
 * down the single top-level repository HashMap. Malformed input raises JsonParseException and
 * builds nothing.
 */
package app.holder2;

import kotlin.jvm.internal.Intrinsics;
import app.textmate.BeginEndRule;
import app.textmate.BeginWhileRule;
import app.textmate.Capture;
import app.textmate.IncludableRules;
import app.textmate.IncludeRule;
import app.textmate.MatchRule;
import app.textmate.TextMateGrammar;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a TextMate grammar in its JSON form, the same shape as the plist form: one object with
 * scopeName, fileTypes, folding markers, firstLineMatch, patterns and repository. Unknown keys are
 * skipped. Every rule shares the grammar's repository map, so a repository nested in a rule of the
 * pattern lists is merged into it.
 */
public final class GrammarJsonReader {
    private GrammarJsonReader() {
    }

    /**
     * The parser must not have been advanced yet. Only the first top-level value is read, so any
     * tokens after its closing brace are left unread.
     */
    public static TextMateGrammar read(JsonParser parser) throws IOException {
        Intrinsics.checkNotNullParameter(parser, "parser");
        JsonToken first = parser.nextToken();
        // An empty document gives an empty grammar, as the plist reader does without a plist element.
        if (first == null) {
            return new TextMateGrammar(null, Collections.emptyList(), null, null, Collections.emptyList(), null, Collections.emptyMap());
        }
        expect(parser, first, JsonToken.START_OBJECT);
        String scopeName = null;
        List fileTypes = Collections.emptyList();
        String foldingStartMarker = null;
        String foldingStopMarker = null;
        List patterns = Collections.emptyList();
        String firstLineMatch = null;
        HashMap repository = new HashMap();
        // The loop ends on END_OBJECT, the only non-name token that can follow a complete value
        // inside an object.
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            String key = parser.currentName();
            // Moves onto the value, so every reader can start from currentToken instead of reading
            // ahead.
            parser.nextToken();
            switch (key) {
                case "scopeName":
                    scopeName = readString(parser);
                    break;
                case "fileTypes":
                    fileTypes = readStrings(parser);
                    break;
                case "foldingStartMarker":
                    foldingStartMarker = readString(parser);
                    break;
                case "foldingStopMarker":
                    foldingStopMarker = readString(parser);
                    break;
                case "firstLineMatch":
                    firstLineMatch = readString(parser);
                    break;
                case "patterns":
                    patterns = readPatterns(parser, repository);
                    break;
                case "repository":
                    // Entries join the map the patterns already hold, so includes resolve whichever
                    // of the two keys comes first.
                    repository.putAll(readRepository(parser, repository));
                    break;
                default:
                    // skipChildren jumps to the matching end of an object or array and does
                    // nothing for a scalar, so an unknown key is passed over whatever its value.
                    parser.skipChildren();
                    break;
            }
        }
        // The same HashMap the rules captured is handed over, so entries merged in later are seen
        // by every rule.
        return new TextMateGrammar(scopeName, fileTypes, foldingStartMarker, foldingStopMarker, patterns, firstLineMatch, repository);
    }

    private static void expect(JsonParser parser, JsonToken token, JsonToken expected) throws JsonParseException {
        if (token != expected) {
            // The message names both tokens, e.g. "Expected START_OBJECT but found START_ARRAY"
            // for a grammar whose top level is an array.
            throw new JsonParseException(parser, "Expected " + expected + " but found " + token);
        }
    }

    /**
     * An explicit JSON null reads as a missing value, while a number or a boolean is an error,
     * e.g. "scopeName": 5 fails with VALUE_NUMBER_INT.
     */
    private static String readString(JsonParser parser) throws IOException {
        JsonToken token = parser.currentToken();
        if (token == JsonToken.VALUE_NULL) {
            return null;
        }
        expect(parser, token, JsonToken.VALUE_STRING);
        return parser.getText();
    }

    /** Accepts true/false and, as some converted grammars write it, 1/0. */
    private static boolean readBoolean(JsonParser parser) throws IOException {
        JsonToken token = parser.currentToken();
        if (token == JsonToken.VALUE_NUMBER_INT) {
            // For example, 1 or 2 gives true and 0 gives false; a floating-point number such as
            // 1.0 falls through to the error below.
            return parser.getIntValue() != 0;
        }
        if (token != JsonToken.VALUE_TRUE && token != JsonToken.VALUE_FALSE) {
            throw new JsonParseException(parser, "Expected a boolean but found " + token);
        }
        return token == JsonToken.VALUE_TRUE;
    }

    /**
     * A null element is kept as a null entry, so ["sh", null] gives a two-element list.
     */
    private static List readStrings(JsonParser parser) throws IOException {
        expect(parser, parser.currentToken(), JsonToken.START_ARRAY);
        ArrayList list = new ArrayList();
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            list.add(readString(parser));
        }
        return list;
    }

    /**
     * Rules are read as pattern entries, so a group without match, begin or include is rejected
     * here.
     */
    private static List readPatterns(JsonParser parser, HashMap mainRepository) throws IOException {
        expect(parser, parser.currentToken(), JsonToken.START_ARRAY);
        ArrayList list = new ArrayList();
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            list.add(readRule(parser, mainRepository, false));
        }
        return list;
    }

    /**
     * Insertion order is kept. Nested rules still receive the top-level map, so their own nested
     * repositories merge upward.
     */
    private static Map readRepository(JsonParser parser, HashMap mainRepository) throws IOException {
        expect(parser, parser.currentToken(), JsonToken.START_OBJECT);
        LinkedHashMap map = new LinkedHashMap();
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            String key = parser.currentName();
            parser.nextToken();
            // A later duplicate key replaces the earlier rule.
            map.put(key, readRule(parser, mainRepository, true));
        }
        return map;
    }

    /** Numeric keys become Integers, which a rule's capture lookups rely on; others stay Strings. */
    private static Map readCaptures(JsonParser parser, HashMap mainRepository) throws IOException {
        expect(parser, parser.currentToken(), JsonToken.START_OBJECT);
        LinkedHashMap map = new LinkedHashMap();
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            String key = parser.currentName();
            // Each capture must be an object. A bare string such as "1": "keyword" fails here.
            expect(parser, parser.nextToken(), JsonToken.START_OBJECT);
            String name = null;
            List patterns = Collections.emptyList();
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                String field = parser.currentName();
                parser.nextToken();
                if (field.equals("name")) {
                    name = readString(parser);
                } else if (field.equals("patterns")) {
                    patterns = readPatterns(parser, mainRepository);
                } else {
                    parser.skipChildren();
                }
            }
            Capture capture = new Capture(name, patterns);
            // For example, "2" is stored under Integer 2 and "other" under the String "other"; the
            // two never collide in the map.
            Integer index = parseIndex(key);
            if (index != null) {
                map.put(index, capture);
            } else {
                map.put(key, capture);
            }
        }
        return map;
    }

    private static Integer parseIndex(String key) {
        // A key that is not a number, or one that overflows an int such as "99999999999", gives
        // null and stays a String key.
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The rule kind follows the keys present, in this order: match, while (with begin), begin (with
     * end), include. A repository entry with none of these is a group of its own repository and
     * patterns; in a pattern list such an entry, or a begin without its end, is an error.
     */
    private static Object readRule(JsonParser parser, HashMap mainRepository, boolean repositoryEntry) throws IOException {
        // Returns one of MatchRule, BeginWhileRule, BeginEndRule, IncludeRule or IncludableRules;
        // the caller stores it untyped.
        expect(parser, parser.currentToken(), JsonToken.START_OBJECT);
        String name = null;
        String contentName = null;
        String match = null;
        String begin = null;
        String end = null;
        String whileText = null;
        boolean applyEndPatternLast = false;
        String include = null;
        // The shared captures start empty, so the specific ones can fall back to a non-null map.
        Map captures = Collections.emptyMap();
        Map beginCaptures = null;
        Map endCaptures = null;
        Map whileCaptures = null;
        List patterns = Collections.emptyList();
        Map repository = Collections.emptyMap();
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            String key = parser.currentName();
            parser.nextToken();
            switch (key) {
                case "name":
                    name = readString(parser);
                    break;
                case "contentName":
                    contentName = readString(parser);
                    break;
                case "match":
                    match = readString(parser);
                    break;
                case "begin":
                    begin = readString(parser);
                    break;
                case "end":
                    end = readString(parser);
                    break;
                case "while":
                    whileText = readString(parser);
                    break;
                case "applyEndPatternLast":
                    applyEndPatternLast = readBoolean(parser);
                    break;
                case "include":
                    include = readString(parser);
                    break;
                case "captures":
                    captures = readCaptures(parser, mainRepository);
                    break;
                case "beginCaptures":
                    beginCaptures = readCaptures(parser, mainRepository);
                    break;
                case "endCaptures":
                    endCaptures = readCaptures(parser, mainRepository);
                    break;
                case "whileCaptures":
                    whileCaptures = readCaptures(parser, mainRepository);
                    break;
                case "patterns":
                    patterns = readPatterns(parser, mainRepository);
                    break;
                case "repository":
                    // A repository inside a repository entry stays local to that group; one inside
                    // a pattern rule is merged into the shared map.
                    if (repositoryEntry) {
                        repository = readRepository(parser, mainRepository);
                    } else {
                        mainRepository.putAll(readRepository(parser, mainRepository));
                    }
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        // match takes precedence, so an object with both match and begin becomes a MatchRule. Its
        // begin, contentName and patterns are then dropped.
        if (match != null) {
            return new MatchRule(name, match, captures);
        }
        if (whileText != null) {
            if (begin == null) {
                throw new JsonParseException(parser, "A while rule needs a begin pattern");
            }
            // Each specific capture map falls back to the shared captures. For example, with only
            // captures given, the begin and while lines use the same map.
            return new BeginWhileRule(name, contentName, begin, whileText, beginCaptures != null ? beginCaptures : captures, whileCaptures != null ? whileCaptures : captures, patterns);
        }
        if (begin != null) {
            if (end == null) {
                throw new JsonParseException(parser, "A begin rule needs an end pattern");
            }
            // applyEndPatternLast is used only here; a match or while rule ignores it.
            return new BeginEndRule(name, contentName, begin, end, applyEndPatternLast, beginCaptures != null ? beginCaptures : captures, endCaptures != null ? endCaptures : captures, patterns);
        }
        if (include != null) {
            return new IncludeRule(include);
        }
        // For example, a pattern entry with only a name, such as {"name": "comment"}, fails here,
        // while the same object in the repository becomes an empty group.
        if (!repositoryEntry) {
            throw new JsonParseException(parser, "A rule needs match, begin or include");
        }
        // Here repository is still the empty map unless this entry declared its own.
        return new IncludableRules(repository, patterns);
    }
}
