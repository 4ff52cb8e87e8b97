package search

import app.dispatch.Rule
import matching.ActionKind

/**
 * One match taken by the scanner: the rule (or region end/while part) that matched and a copy of
 * its match that later searches leave unchanged. For a match that opened a region, [enclosing] is
 * the begin match of the region it was found in (null at the top), so an open region remembers
 * every region around it across lines.
 */
class Match(val rule: Rule, val result: ActionKind, val enclosing: Match?) : ActionKind by result {
    override fun compareTo(other: ActionKind): Int = result.compareTo(other)

    override fun toString() = "Match[$rule, ${start(0)}..${end(0)}]"
}
