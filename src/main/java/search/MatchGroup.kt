package search

import app.dispatch.Delimiter
import app.dispatch.Rule
import matching.ActionKind
import matching.Precedence

/**
 * The rules that compete at one place of a scan, in the order they are listed, with the region end
 * (when the scan is inside a region) among them. [first] picks the winner: the match that starts
 * earliest; at the same start the stronger rule, then by the rules' precedence: ORDER keeps the
 * rule listed first, LENGTH the longer match, and NONE gives way to any other rule.
 */
class MatchGroup(val rules: List<Rule>, val begin: Match?) {
    fun first(searcher: Searcher, from: Int, to: Int): Match? {
        var best: Match? = null
        for (rule in rules) {
            val found = searcher.find(rule, begin, from, to) ?: continue
            if (best == null || wins(rule, found, best)) {
                best = Match(rule, found, begin)
            }
        }
        return best
    }

    private fun wins(rule: Rule, found: ActionKind, best: Match): Boolean {
        val start = found.start(0)
        val bestStart = best.start(0)
        if (start != bestStart) return start < bestStart
        val priority = (rule as? Delimiter)?.priority ?: 0
        val bestPriority = (best.rule as? Delimiter)?.priority ?: 0
        if (priority != bestPriority) return priority > bestPriority
        val precedence = (rule as? Delimiter)?.precedence ?: Precedence.ORDER
        val bestPrecedence = (best.rule as? Delimiter)?.precedence ?: Precedence.ORDER
        return when {
            bestPrecedence == Precedence.NONE -> precedence != Precedence.NONE
            precedence == Precedence.LENGTH -> found.end(0) > best.end(0)
            else -> false
        }
    }
}
