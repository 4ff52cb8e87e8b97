package app.matcher

import app.code.indent.Scope2
import app.code.indent.SelectorUtil
import app.code.indent.SpanBase
import app.dispatch.ContentSpan
import app.dispatch.EndSpan
import app.dispatch.Mark
import app.dispatch.MarkingParent
import app.dispatch.PatternRule
import app.dispatch.RootSpan
import app.dispatch.SpanFrame
import app.dispatch.StartSpan
import app.text.InputEvent2
import app.text.SpannedSequence
import app.textmate.BeginEndRule
import app.textmate.BeginWhileRule
import app.textmate.Capture
import app.textmate.MatchRule
import app.textmate.TextMateConfig
import app.theme2.VSCodeTheme
import matching.ActionKind
import text.span.BaseSpan

/**
 * Turns what the scanner reports for one TextMate grammar into styled marks: every scope a rule,
 * a region or a capture names over a range of the line becomes a span styled by the theme, and
 * goes as a Mark into the frame's collector. A scope's parents are the grammar's scope and the
 * scopes of the regions and captures the match sits in.
 */
class SpanMatcher(val config: TextMateConfig, val theme: VSCodeTheme?) {

    /** A scope's span over a range of the line being marked. */
    private class TokenRange(val span: BaseSpan, val from: Int, val to: Int) : InputEvent2() {
        override fun getStart() = from
        override fun getEnd() = to
        override fun getKey() = span
        // Deeper scopes carry a lower priority in the high bits, as the span itself gives it.
        override fun getFlags() = (span as? SpanBase)?.priority ?: 0
        override fun getSource(): SpannedSequence? = null
        override fun isConsumed() = false
    }

    /** The line's root: the grammar's own scope from [position] to the end of the line. */
    suspend fun matchSimple(frame: SpanFrame, text: String, root: RootSpan, position: Int): Boolean =
        parseList(frame, text, root, position)

    /** A match rule's match. */
    suspend fun matchPriority(frame: SpanFrame, text: String, parent: MarkingParent, rule: PatternRule, position: Int, action: ActionKind): Boolean =
        parseRule(frame, text, parent, rule, position, action)

    /** The begin of a begin/while region. */
    suspend fun matchWithFlags(frame: SpanFrame, text: String, parent: MarkingParent, container: BeginWhileRule, position: Int, action: ActionKind): Boolean =
        parsePatterns(frame, text, parent, container, position, action)

    /** The while pattern of an open begin/while region, on a later line. */
    suspend fun matchFlagged(frame: SpanFrame, text: String, parent: MarkingParent, container: BeginWhileRule, position: Int, action: ActionKind): Boolean =
        parseRepository(frame, text, parent, container, position, action)

    /** The part [start]..[end] of this line that a begin/while region still open covers. */
    suspend fun matchIndexed(frame: SpanFrame, text: String, parent: MarkingParent, container: BeginWhileRule, start: Int, end: Int, mark: Int): Boolean {
        parseGrammar(frame, scopesOf(parent), container.nameScopes, container.contentNameScopes, intArrayOf(start, end, start, end))
        return true
    }

    /** A begin/end region that closes on this line; its begin may lie on an earlier line. */
    suspend fun matchPair(frame: SpanFrame, text: String, parent: MarkingParent, rule: BeginEndRule, position: Int, start: ActionKind, end: ActionKind): Boolean =
        parseInclude(frame, text, parent, rule, position, start, end)

    suspend fun parseList(frame: SpanFrame, text: String, root: RootSpan, position: Int): Boolean {
        val scope = config.grammar.scopeName ?: return false
        parsePattern(frame, ArrayList(), arrayOf(scope), position, text.length)
        return true
    }

    suspend fun parseRule(frame: SpanFrame, text: String, parent: MarkingParent, rule: PatternRule, position: Int, action: ActionKind): Boolean {
        val matchRule = rule as? MatchRule ?: return false
        val scopes = scopesOf(parent)
        parsePattern(frame, ArrayList(scopes), matchRule.captureKeys, action.start(0), action.end(0))
        matchRule.captureKeys?.let { scopes.addAll(it) }
        parseCapture(frame, scopes, matchRule.captures, action, 0, text.length, action.groupCount())
        return true
    }

    suspend fun parsePatterns(frame: SpanFrame, text: String, parent: MarkingParent, rule: BeginWhileRule, position: Int, action: ActionKind): Boolean {
        val scopes = scopesOf(parent)
        parseGrammar(frame, ArrayList(scopes), rule.nameScopes, null, intArrayOf(action.start(0), action.end(0), 0, 0))
        rule.nameScopes?.let { scopes.addAll(it) }
        parseCapture(frame, scopes, rule.beginCaptures, action, 0, text.length, action.groupCount())
        return true
    }

    suspend fun parseRepository(frame: SpanFrame, text: String, parent: MarkingParent, rule: BeginWhileRule, position: Int, action: ActionKind): Boolean {
        val scopes = scopesOf(parent)
        parsePattern(frame, ArrayList(scopes), rule.nameScopes, action.start(0), action.end(0))
        rule.nameScopes?.let { scopes.addAll(it) }
        parseCapture(frame, scopes, rule.whileCaptures, action, 0, text.length, action.groupCount())
        return true
    }

    suspend fun parseInclude(frame: SpanFrame, text: String, parent: MarkingParent, rule: BeginEndRule, position: Int, start: ActionKind, end: ActionKind): Boolean {
        // A begin on an earlier line leaves the region open from the start of this line.
        val begunHere = start.text.toString() == text
        val from = if (begunHere) start.start(0) else 0
        val contentFrom = if (begunHere) start.end(0) else 0
        val scopes = scopesOf(parent)
        parseGrammar(frame, ArrayList(scopes), rule.nameScopes, rule.contentNameScopes, intArrayOf(from, end.end(0), contentFrom, end.start(0)))
        rule.nameScopes?.let { scopes.addAll(it) }
        if (begunHere) parseCapture(frame, scopes, rule.beginCaptures, start, 0, text.length, start.groupCount())
        parseCapture(frame, scopes, rule.endCaptures, end, 0, text.length, end.groupCount())
        return true
    }

    /**
     * A region's name scopes over ranges[0]..ranges[1], then its content scopes, inside the name
     * scopes, over ranges[2]..ranges[3].
     */
    suspend fun parseGrammar(frame: SpanFrame, scopes: MutableList<String>, nameScopes: Array<String>?, contentScopes: Array<String>?, ranges: IntArray): Boolean {
        parsePattern(frame, scopes, nameScopes, ranges[0], ranges[1])
        if (contentScopes != null && ranges[2] < ranges[3]) parsePattern(frame, scopes, contentScopes, ranges[2], ranges[3])
        return true
    }

    /** Each capture group of [action] from 0 to [count] that the rule names, clipped to [from]..[to]. */
    suspend fun parseCapture(frame: SpanFrame, scopes: List<String>, captures: Map<*, *>, action: ActionKind, from: Int, to: Int, count: Int): Boolean {
        for (index in 0..count) {
            val captureRule = captures[index] as Capture? ?: continue
            val start = action.start(index)
            if (start < 0) continue
            parsePattern(frame, ArrayList(scopes), captureRule.nameParts, maxOf(start, from), minOf(action.end(index), to))
        }
        return true
    }

    /**
     * One mark per scope in [parts] over [start]..[end], each scope inside the ones before it;
     * [scopes] ends up holding them all.
     */
    suspend fun parsePattern(frame: SpanFrame, scopes: MutableList<String>, parts: Array<String>?, start: Int, end: Int): Boolean {
        if (parts == null || start >= end) return false
        val collector = frame.collector as A7.i
        for (part in parts) {
            val span = SelectorUtil.createSpan(Scope2(part, ArrayList(scopes)), theme)
            collector.emit(Mark(TokenRange(span, start, end), frame.region, frame.level, frame.priority, System.currentTimeMillis()))
            scopes.add(part)
        }
        return true
    }

    /** The scopes enclosing a match under [parent]: the grammar's, then each region's and capture's. */
    private fun scopesOf(parent: MarkingParent?): MutableList<String> {
        val scopes = ArrayList<String>()
        config.grammar.scopeName?.let { scopes.add(it) }
        for (node in generateSequence(parent) { it.parent }.toList().asReversed()) {
            val parts: Array<String>? = when (val rule = node.rule) {
                is ContentSpan -> (rule.region.nameScopes ?: emptyArray()) + (rule.region.contentNameScopes ?: emptyArray())
                is BeginWhileRule -> (rule.nameScopes ?: emptyArray()) + (rule.contentNameScopes ?: emptyArray())
                is MatchRule -> (rule.captures[node.level] as Capture?)?.nameParts
                is StartSpan -> (rule.region.beginCaptures[node.level] as Capture?)?.nameParts
                is EndSpan -> (rule.region.endCaptures[node.level] as Capture?)?.nameParts
                else -> null
            }
            parts?.let { scopes.addAll(it) }
        }
        return scopes
    }
}
