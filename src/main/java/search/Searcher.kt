package search

import app.dispatch.Delimiter
import app.dispatch.EndSpan
import app.dispatch.Rule
import app.dispatch.WhileSpan
import matching.ActionKind
import matching.TextMatcher

/**
 * Searches one line with the patterns of many rules. A matcher is made once per rule and line and
 * reused for every later search; an end pattern with back-references gets its own matcher for
 * each begin match. Closing the searcher closes its matchers.
 */
class Searcher(val text: String) : AutoCloseable {
    private val matchers = HashMap<Any, TextMatcher>()

    private fun matcher(rule: Rule, begin: Match?): TextMatcher? {
        val key: Any = if (rule is EndSpan && begin != null && rule.region.captureRules.isNotEmpty()) begin else rule
        matchers[key]?.let { return it }
        val matcher = when (rule) {
            is EndSpan -> rule.region.endMatcher(text, 0, text.length, begin?.result)
            is WhileSpan -> rule.pattern.matcher(text)
            is Delimiter -> rule.createMatcher(text)
            else -> return null
        }
        matchers[key] = matcher
        return matcher
    }

    /**
     * The first match of [rule] in [from, to), or null. [begin] is the match that opened the
     * region when [rule] is its end.
     */
    fun find(rule: Rule, begin: Match?, from: Int, to: Int): ActionKind? {
        val matcher = matcher(rule, begin) ?: return null
        matcher.region(from, to)
        return if (matcher.find()) matcher.toMatchResult() else null
    }

    /** The match of [rule] that starts exactly at [at], or null. */
    fun findAt(rule: Rule, begin: Match?, at: Int, to: Int): ActionKind? =
        find(rule, begin, at, to)?.takeIf { it.start(0) == at }

    override fun close() {
        for (matcher in matchers.values) matcher.close()
        matchers.clear()
    }
}
