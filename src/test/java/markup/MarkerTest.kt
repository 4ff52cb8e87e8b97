/*
 * Loads the demo TextMate grammar from test resources, registers chosen rules by hand in a
 * RuleRegistry, then scans each line with markParagraph or markBreak. The MatchState one line
 * returns is carried into the next. Every match reaches Recorder through TouchHandler and
 * TaggedHolder, and Recorder turns it into a string "line start..end scope". The tests compare
 * those lists, and check whether a rule is still open after the last line.
 */
package markup

import app.dispatch.MarkingParent
import app.dispatch.PatternRule
import app.dispatch.RootSpan
import app.dispatch.RuleRegistry
import app.dispatch.RuleVisitor
import app.dispatch.SpanFrame
import app.dispatch.TouchHandler
import app.holder.TaggedHolder
import app.textmate.BeginEndRule
import app.textmate.BeginWhileRule
import app.textmate.IncludableRules
import app.textmate.JsonGrammarLoader
import app.textmate.MatchRule
import collectors.MarkCollector
import kotlinx.coroutines.runBlocking
import matching.ActionKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import search.MatchState

/** Lines of the demo grammar go through markup.Marker; TouchHandler and TaggedHolder hand each match to a processor. */
class MarkerTest {
    /** Records the scope each callback names over the range it covers: (line, start, end, scope). */
    private class Recorder : RuleVisitor<SpanFrame> {
        /**
         * Entries are kept in callback order. In the first test, escape 11..13 comes before string
         * 9..15, so the pair callback fires after the matches inside it.
         */
        val tokens = ArrayList<String>()
        /**
         * mark sets this before each line is scanned.
         */
        var line = 0
        private fun add(start: Int, end: Int, scope: String?) { tokens.add("$line $start..$end $scope") }

        /**
         * The three recording callbacks return true; the other callbacks return false and record
         * nothing.
         */
        override suspend fun visitPriority(frame: SpanFrame, text: String, parent: MarkingParent, rule: PatternRule, index: Int, match: ActionKind): Boolean {
            add(match.start(0), match.end(0), (rule as MatchRule).name); return true
        }
        override suspend fun visitPair(frame: SpanFrame, text: String, parent: MarkingParent, rule: BeginEndRule, index: Int, begin: ActionKind, end: ActionKind): Boolean {
            // If the begin match's text is this line, the span starts at that match. Otherwise the
            // pair began on an earlier line and starts at 0. For "say \"open" then "still\" 5 if",
            // this gives 0 4..9 and then 1 0..6.
            add(if (begin.text.toString() == text) begin.start(0) else 0, end.end(0), rule.name); return true
        }
        override suspend fun visitWithCallback(frame: SpanFrame, text: String, parent: MarkingParent, rule: BeginWhileRule, index: Int, match: ActionKind): Boolean {
            // " (while)" marks begin-while spans apart from match rules, as the quote test looks
            // for.
            add(match.start(0), match.end(0), rule.name + " (while)"); return true
        }
        override suspend fun visitWithFlags(frame: SpanFrame, text: String, parent: MarkingParent, rule: BeginWhileRule, index: Int, match: ActionKind) = false
        override suspend fun visitIndexed(frame: SpanFrame, text: String, parent: MarkingParent, rule: BeginWhileRule, index: Int, start: Int, end: Int) = false
        override suspend fun visitLoop(frame: SpanFrame, text: String, root: RootSpan, index: Int) = false
        override suspend fun visitFlagged(frame: SpanFrame, text: String, parent: MarkingParent, rule: BeginEndRule, index: Int, start: Int, end: Int) = false
        override suspend fun visitSimple(frame: SpanFrame, text: String, parent: MarkingParent, rule: BeginEndRule, index: Int, match: ActionKind) = false
        override suspend fun visitBeginEnd(frame: SpanFrame, text: String, parent: MarkingParent, rule: BeginEndRule, index: Int, match: ActionKind) = false
    }

    /**
     * emit throws every value away, so Recorder is the only place results are seen. A7.i extends
     * FlowCollector<Object>.
     */
    private class Sink : MarkCollector, A7.i {
        override suspend fun emit(value: Any?) {}
    }

    /** Scans [lines] one after the other, each starting from the state the last one left. */
    private fun mark(vararg lines: String): Pair<List<String>, MatchState> {
        // The grammar is read afresh on every call; !! fails at once if the resource is missing.
        val grammar = javaClass.getResourceAsStream("/grammars/demo.tmLanguage.json")!!.use { JsonGrammarLoader.INSTANCE.parse(it) }
        // The strings rule's nameSource is the parent key the escape rule is registered under at
        // 236, so escapes are tried only inside strings.
        val strings = grammar.repository["strings"] as BeginEndRule
        // The demo grammar's rules, wired by hand: top rules under the root, the escape in the string's body.
        val group = RuleRegistry.build { registry ->
            registry as RuleRegistry
            // Five top rules go under RootSpan.ROOT: the first keyword pattern, strings, the
            // quote's begin-while, patterns[3], which gives comment.line.demo in the tests, and
            // number.
            registry.register(RootSpan.ROOT, 0, (grammar.repository["keywords"] as IncludableRules).patterns[0] as MatchRule)
            registry.register(RootSpan.ROOT, 0, strings)
            registry.register(RootSpan.ROOT, 0, grammar.patterns[2] as BeginWhileRule)
            registry.register(RootSpan.ROOT, 0, grammar.patterns[3] as MatchRule)
            registry.register(RootSpan.ROOT, 0, grammar.repository["number"] as MatchRule)
            registry.register(strings.nameSource, 0, strings.patterns[0] as MatchRule)
            registry.changed = true
        }
        val recorder = Recorder()
        val touch = TouchHandler(TaggedHolder(listOf(recorder)))
        // A null begin means nothing is open, so a fresh paragraph is scanned. Otherwise markBreak
        // continues the open begin rule into this line.
        var state = MatchState.ROOT
        runBlocking {
            for ((n, line) in lines.withIndex()) {
                recorder.line = n
                val begin = state.begin
                // Each call scans the whole line, from 0 to line.length.
                state = if (begin == null) Sink().markParagraph(line, state.parent, 0, line.length, 0, group, touch)
                else Sink().markBreak(line, state.parent, 0, line.length, 0, begin, group, touch)
            }
        }
        return recorder.tokens to state
    }

    @Test
    fun scopesKeywordsStringsNumbersAndComments() {
        // The string is 36 characters long: the quoted string spans 9..15, and the escape 11..13
        // covers \" so the quote at 12 does not close it. The number 24..27 takes in the L suffix.
        val (tokens, state) = mark("if (x == \"a\\\"b\") return 42L; // done")
        assertEquals(listOf(
            "0 0..2 keyword.control.demo",
            "0 11..13 constant.character.escape.demo",
            "0 9..15 string.quoted.demo",
            "0 17..23 keyword.control.demo",
            "0 24..27 constant.numeric.demo",
            "0 29..36 comment.line.demo",
        ), tokens)
        // The string closed on its own line and the comment rule leaves nothing open.
        assertEquals(null, state.begin)
    }

    @Test
    fun anOpenStringGoesOnToTheNextLine() {
        val (tokens, state) = mark("say \"open", "still\" 5 if")
        assertEquals(listOf("0 4..9 string.quoted.demo", "1 0..6 string.quoted.demo", "1 7..8 constant.numeric.demo", "1 9..11 keyword.control.demo"), tokens)
        assertEquals(null, state.begin)
        // A single line ending inside a string leaves begin set.
        assertNotNull(mark("say \"open").second.begin)
    }

    @Test
    fun aQuoteGoesOnWhileItsPatternMatches() {
        // The quote goes on while a line starts with ">"; "c" ends it, so begin is null
        // afterwards.
        val (tokens, state) = mark("> a", "> b", "c")
        assertTrue(tokens.contains("1 0..1 markup.quote.demo (while)"))
        assertEquals(null, state.begin)
    }
}
