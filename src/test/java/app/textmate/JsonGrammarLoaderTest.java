/*
 * Reads a demo grammar once from the test classpath and checks the top-level fields, rule kinds
 * and repository entries that the loader parsed. It then checks how the compiled rules match one
 * sample line: a keyword matcher stepping through its hits, a named group, an end pattern built
 * from a begin match, and a begin-while pair tried at a fixed offset.
 */
package app.textmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.Arrays;

import matching.ActionKind;
import matching.TextMatcher;

import org.junit.BeforeClass;
import org.junit.Test;

/** A grammar in the TextMate JSON form is read by JsonGrammarLoader; its rules match through OnigmoPattern. */
public class JsonGrammarLoaderTest {
    /**
     * The sample line mixes a non-ASCII letter, a string with an escaped quote, a number with a
     * suffix and a line comment.
     */
    private static final String TEXT = "if (héllo == \"a\\\"b\") return 42L; // done";
    /**
     * Shared by every test; it is set once in load and only read afterwards.
     */
    private static TextMateGrammar grammar;

    @BeforeClass
    public static void load() throws Exception {
        try (InputStream in = JsonGrammarLoaderTest.class.getResourceAsStream("/grammars/demo.tmLanguage.json")) {
            grammar = JsonGrammarLoader.INSTANCE.parse(in);
        }
    }

    @Test
    public void readsTheTopLevelFieldsAndRules() {
        assertEquals("source.demo", grammar.scopeName);
        assertEquals(Arrays.asList("demo", "dm"), grammar.fileTypes);
        assertEquals("\\{\\s*$", grammar.foldingStartMarker);
        assertEquals("^\\s*\\}", grammar.foldingStopMarker);
        // There are five top-level patterns, and the first is an include that points at the
        // repository's keywords entry.
        assertEquals(5, grammar.patterns.size());
        assertEquals("#keywords", ((IncludeRule) grammar.patterns.get(0)).include);
        assertTrue(grammar.patterns.get(2) instanceof BeginWhileRule);
        assertTrue(grammar.patterns.get(3) instanceof MatchRule);
        assertTrue(grammar.repository.get("keywords") instanceof IncludableRules);
        assertTrue(grammar.repository.get("strings") instanceof BeginEndRule);
        assertTrue(grammar.repository.get("number") instanceof MatchRule);
    }

    @Test
    public void aMatchRuleFindsEachKeyword() {
        MatchRule keywords = (MatchRule) ((IncludableRules) grammar.repository.get("keywords")).patterns.get(0);
        TextMatcher matcher = keywords.createMatcher(TEXT);
        // Only two keywords occur: if at 0, with the word in group 1, then return. A third find
        // fails.
        assertTrue(matcher.find());
        assertEquals(0, matcher.start(0));
        assertEquals("if", matcher.group(1));
        assertTrue(matcher.find());
        assertEquals(TEXT.indexOf("return"), matcher.start(0));
        assertFalse(matcher.find());
    }

    @Test
    public void namedGroupsAndEscapesSurviveCompilation() {
        MatchRule number = (MatchRule) grammar.repository.get("number");
        ActionKind match = number.compiledMatch.find(TEXT, 0);
        assertEquals("42L", match.group());
        // indexOf turns the group name into its number, so the digits group gives 42, while group
        // 2 holds the L suffix.
        assertEquals("42", match.group(number.compiledMatch.indexOf("digits")));
        assertEquals("L", match.group(2));
    }

    @Test
    public void theEndPatternTakesTheBeginCaptureThroughItsBackReference() {
        BeginEndRule strings = (BeginEndRule) grammar.repository.get("strings");
        // No end pattern is compiled up front because it refers back to a begin capture;
        // endMatcher builds it from the opened match.
        assertNull(strings.compiledEnd);
        TextMatcher begin = strings.matcher(TEXT);
        assertTrue(begin.find());
        ActionKind opened = begin.toMatchResult();
        assertEquals(TEXT.indexOf('"'), opened.start(0));
        TextMatcher end = strings.endMatcher(TEXT, opened.end(0), TEXT.length(), opened);
        // Searching from just after the opening quote, the end is expected at the next quote
        // character in the text.
        assertTrue(end.find(opened.end(0)));
        assertEquals("\"", end.group());
        assertEquals(TEXT.indexOf('"', opened.end(0)), end.start(0));
        Capture capture = (Capture) strings.beginCaptures.get(1);
        assertEquals("punctuation.definition.string.begin.demo", capture.name);
    }

    @Test
    public void aWhileRuleMatchesOnlyAtTheLineStart() {
        BeginWhileRule quote = (BeginWhileRule) grammar.patterns.get(2);
        // matchAt tries only the given offset, so both checks are of matches at position 0.
        assertTrue(quote.compiledBegin.matchAt("> q", 0));
        assertFalse(quote.compiledWhile.matchAt("x", 0));
    }
}
