@file:JvmName("Marker")

package markup

import app.dispatch.Anchor
import app.dispatch.EndSpan
import app.dispatch.MarkingParent
import app.dispatch.PatternRule
import app.dispatch.Rule
import app.dispatch.RuleGroup
import app.dispatch.RuleIndex
import app.dispatch.TouchHandler
import app.textmate.BeginEndRule
import app.textmate.BeginWhileRule
import collectors.MarkCollector
import search.Match
import search.MatchGroup
import search.MatchState
import search.Searcher
import java.util.IdentityHashMap

/*
 * The tokenizer's scanning loop. A line is scanned from left to right; at each place the rules of
 * the current parent (RuleGroup entry of the parent's rule, under the parent's level) compete with
 * the end of the region the scan is in, and the earliest match wins (see MatchGroup). Each match is
 * handed to the TouchHandler, which calls the processors: a match rule at once, then the rules of
 * each of its capture groups over the group's text; a begin/end region when it opens (then its
 * begin captures) and when it closes (the pair, then its end captures); a begin/while region when
 * it opens and on each later line its while pattern keeps matching. Regions still open at the end
 * of the line are reported with their range on the line and come back in the MatchState the next
 * line starts from. The receiver is the pass's collector: the flow the processors emit into.
 */

/** Scans [start, end) of [line] under [parent], no region open; returns where it left off. */
suspend fun A7.i.markParagraph(line: String, parent: MarkingParent, start: Int, end: Int, depth: Int, group: RuleGroup, touch: TouchHandler): MatchState =
    Searcher(line).use { Scan(collector(), it, line, group, touch, parent, null, start, depth).run(end, null) }

/**
 * Scans [start, end) of [line] inside the region opened by [begin] on an earlier line, [parent]
 * being that region's content: begin/while regions around it first check their while pattern at
 * [start]. Returns where the scan left off.
 */
suspend fun A7.i.markBreak(line: String, parent: MarkingParent, start: Int, end: Int, depth: Int, begin: Match, group: RuleGroup, touch: TouchHandler): MatchState =
    Searcher(line).use { searcher ->
        val scan = Scan(collector(), searcher, line, group, touch, parent, begin, start, depth)
        scan.continueWhile(end)
        scan.lineStart = scan.pos
        scan.run(end, null)
    }

/**
 * Scans the body of [rule], opened by [begin] with content [parent], from [start] until the region
 * closes; returns the position after its end, or -1 when it is still open at [end].
 */
suspend fun A7.i.layout(line: String, parent: MarkingParent, start: Int, end: Int, rule: BeginEndRule, begin: Match, group: RuleGroup, touch: TouchHandler): Int =
    Searcher(line).use { searcher ->
        check(begin.rule === rule) { "begin is not a match of $rule" }
        val scan = Scan(collector(), searcher, line, group, touch, parent, begin, start, begin.depth())
        scan.run(end, begin)
        if (scan.closed) scan.pos else -1
    }

/**
 * Reports a closed begin/end region [rule] found under [parent]: the pair of its [begin] and
 * [end] matches, then the rules of the end captures. Returns whether a processor took the pair.
 */
suspend fun A7.i.markChild(line: String, parent: MarkingParent, depth: Int, rule: BeginEndRule, begin: Match, end: Match, group: RuleGroup, touch: TouchHandler): Boolean =
    Searcher(line).use { searcher ->
        Scan(collector(), searcher, line, group, touch, parent, begin.enclosing, end.end(0), depth).close(rule, begin, end)
    }

/** The receiver as the processors' collector. */
private fun A7.i.collector(): MarkCollector = this as? MarkCollector ?: FlowMarks(this)

/** A flow that is not a MarkCollector itself, seen as one. */
private class FlowMarks(flow: A7.i) : MarkCollector, A7.i by flow

private fun Match.depth(): Int = generateSequence(enclosing) { it.enclosing }.count()

/** The empty match at [at] of [line]: where a region still open at the end of the scan stops on this line. */
private class LineEnd(private val line: String, private val at: Int) : matching.ActionKind {
    override fun getPattern(): matching.TextPattern? = null
    override fun getText(): CharSequence = line
    override fun groupCount(): Int = 0
    override fun group(): CharSequence = ""
    override fun group(group: Int): CharSequence? = if (group == 0) "" else null
    override fun start(group: Int): Int = if (group == 0) at else -1
    override fun end(group: Int): Int = if (group == 0) at else -1
}

/** One pass over one line: the parent and innermost open region move as regions open and close. */
private class Scan(
    val sink: MarkCollector,
    val searcher: Searcher,
    val line: String,
    val group: RuleGroup,
    val touch: TouchHandler,
    var parent: MarkingParent,
    var begin: Match?,
    var pos: Int,
    val depth: Int,
) {
    /** Where the scan of this line began, after any while patterns. */
    var lineStart = pos

    /** Set when the region the scan was asked to stop at has closed. */
    var closed = false

    /** The levels at which the begin/end regions opened in this scan were reported. */
    val opened = IdentityHashMap<Match, Int>()

    fun rulesOf(rule: Rule, level: Int): Array<Rule> =
        (group.entries[rule.key] as RuleIndex?)?.index?.get(level) ?: emptyArray()

    /** The region begins from the outermost to [begin], each with its content parent. */
    fun openRegions(): List<Pair<Match, MarkingParent>> {
        val regions = ArrayList<Pair<Match, MarkingParent>>()
        var match = begin
        var content: MarkingParent? = parent
        while (match != null && content != null) {
            regions.add(match to content)
            match = match.enclosing
            content = content.parent
        }
        return regions.asReversed()
    }

    /** At the start of a line: each open begin/while region goes on only while its pattern matches. */
    suspend fun continueWhile(end: Int) {
        for ((index, region) in openRegions().withIndex()) {
            val (open, content) = region
            val rule = open.rule as? BeginWhileRule ?: continue
            val outer = content.parent ?: break
            val found = searcher.findAt(rule.whileSource, null, pos, end)
            if (found == null) {
                // The region ends before this line, and every region inside it with it.
                parent = outer
                begin = open.enclosing
                return
            }
            val match = Match(rule.whileSource, found, open.enclosing)
            touch.invokeHighBatch(sink, line, outer, rule, depth + index, match)
            captures(outer, rule.whileSource, match, depth + index)
            pos = maxOf(pos, match.end(0))
        }
    }

    /** The scan loop: runs to [end], or until the region opened by [stopAt] closes. */
    suspend fun run(end: Int, stopAt: Match?): MatchState {
        while (pos <= end) {
            val open = begin
            val region = open?.rule
            val rules = ArrayList<Rule>()
            if (region is BeginEndRule && region.endPriority != Anchor.END_LAST) rules.add(region.endSource)
            rules.addAll(rulesOf(parent.rule, parent.level))
            if (region is BeginEndRule && region.endPriority == Anchor.END_LAST) rules.add(region.endSource)
            val match = MatchGroup(rules, open).first(searcher, pos, end) ?: break
            val level = depth + (open?.depth()?.plus(1) ?: 0) - (stopAt?.depth() ?: 0)
            val rule = match.rule
            val from = pos
            when {
                rule is EndSpan && open != null -> {
                    val outer = parent.parent ?: break
                    parent = outer
                    begin = open.enclosing
                    close(rule.region, open, match)
                    pos = match.end(0)
                    // An empty region (empty begin right here, empty end) must not open again.
                    if (pos == from && open.end(0) == from && open.text === line) pos++
                    if (open === stopAt) {
                        closed = true
                        break
                    }
                    continue
                }
                rule is BeginEndRule && openDepth() < rule.depthLimit -> {
                    touch.invokeLowCheckedTarget(sink, line, parent, rule, level, match)
                    opened[match] = level
                    captures(parent, rule.beginSource, match, level)
                    parent = MarkingParent(parent, rule.nameSource, 0)
                    begin = match
                }
                rule is BeginWhileRule && openDepth() < rule.depthLimit -> {
                    touch.invokeHigh(sink, line, parent, rule, level, match)
                    captures(parent, rule.beginSource, match, level)
                    parent = MarkingParent(parent, rule, 0)
                    begin = match
                }
                rule is PatternRule -> {
                    touch.invokeHighWithFilter(sink, line, parent, rule, level, match)
                    captures(parent, rule, match, level)
                    pos = if (match.end(0) == from) from + 1 else match.end(0)
                    continue
                }
                else -> {
                    pos = if (match.end(0) == from) from + 1 else match.end(0)
                    continue
                }
            }
            pos = match.end(0)
        }
        pos = minOf(pos, end)
        if (!closed) reportOpen(end)
        return MatchState(parent, begin)
    }

    fun openDepth(): Int = begin?.depth()?.plus(1) ?: 0

    /** Regions open at the end of the scan, reported with their range on this line. */
    suspend fun reportOpen(end: Int) {
        for ((index, region) in openRegions().withIndex()) {
            val (open, content) = region
            val outer = content.parent ?: continue
            val from = if (open.text === line) open.end(0) else lineStart
            when (val rule = open.rule) {
                is BeginEndRule -> {
                    touch.invokeLowRange(sink, line, outer, rule, depth + index, from, end)
                    // Processors take a begin/end region only as a pair: its part on this line goes
                    // as one that ends at the end of the scan.
                    touch.invokeLowPair(sink, line, outer, rule, depth + index, open, LineEnd(line, end))
                }
                is BeginWhileRule -> touch.invokeHighRange(sink, line, outer, rule, depth + index, from, end)
            }
        }
    }

    /** A closed begin/end region: the pair under the region's own parent, then its end captures. */
    suspend fun close(rule: BeginEndRule, open: Match, end: Match): Boolean {
        val level = opened[open] ?: depth
        val taken = touch.invokeLowPair(sink, line, parent, rule, level, open, end)
        captures(parent, rule.endSource, end, level)
        return taken
    }

    /** Scans the text of each capture group of [match] with the rules registered for that group. */
    suspend fun captures(outer: MarkingParent, captureParent: Rule, match: Match, level: Int) {
        val index = (group.entries[captureParent.key] as RuleIndex?)?.index ?: return
        for (g in index.keys.sorted()) {
            if (g < 0 || g > match.groupCount()) continue
            val start = match.start(g)
            if (start < 0) continue
            val end = match.end(g)
            Scan(sink, searcher, line, group, touch, MarkingParent(outer, captureParent, g), null, start, level + 1)
                .run(end, null)
        }
    }
}
