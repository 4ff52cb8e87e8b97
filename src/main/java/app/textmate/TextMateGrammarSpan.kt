/*
 * Adapts a TextMate grammar config and optional theme to the span-processing interface. Every
 * process call goes unchanged to one SpanMatcher built from the same config and theme, and its
 * Boolean result is returned as is. applySpan copies the grammar's rule index into a RuleRegistry.
 */
package app.textmate

import app.dispatch.MarkingParent
import app.dispatch.RootSpan
import app.dispatch.PatternRule
import app.dispatch.RuleIndex
import app.dispatch.RuleRegistry
import app.dispatch.SpanFrame
import app.dispatch.SpanProcessor
import app.matcher.SpanMatcher
import app.theme2.VSCodeTheme
import matching.ActionKind as TokenAction
import text.span.SpanFlag

/**
 * As a data class, equality and hashCode depend only on config and theme, because matcher and
 * spanRecord are body properties.
 */
data class TextMateGrammarSpan(val config: TextMateConfig, val theme: VSCodeTheme?) : SpanProcessor(), SpanFlag {
    companion object {
        /**
         * One sentinel is shared by all instances, so createSpanRecord returns the identical
         * object everywhere.
         */
        val UNINITIALIZED = Any();
    }

    /**
     * Built once at construction and used by every process method, so any state it keeps persists
     * across calls on this instance.
     */
    val matcher = SpanMatcher(config, theme)

    val spanRecord: Any = UNINITIALIZED

    override suspend fun processSpanSimple(frame: SpanFrame, text: String, root: RootSpan, position: Int): Boolean {
        return matcher.matchSimple(frame, text, root, position)
    }

    override suspend fun processSpanPriority(frame: SpanFrame, text: String, parent: MarkingParent, rule: PatternRule, position: Int, action: TokenAction): Boolean {
        return matcher.matchPriority(frame, text, parent, rule, position, action)
    }

    override suspend fun processSpanWithFlags(
        frame: SpanFrame, text: String, parent: MarkingParent, container: BeginWhileRule, position: Int,
        action: TokenAction
    ): Boolean {
        return matcher.matchWithFlags(frame, text, parent, container, position, action)
    }

    // Registers every action of every group in the grammar's registry with the given rule registry.
    override fun applySpan(ruleRegistry: RuleRegistry) {
        // Set before the loop, so the registry is marked changed even when the grammar has no
        // entries.
        ruleRegistry.changed = true
        // Each value is read as a RuleIndex whose own parent goes with each key and action, so an
        // index with three keys of two actions makes six update calls.
        for (d in config.lazyGrammarData.entries.values as Collection<RuleIndex>) {
            for ((key, actions) in d.index) {
                for (action in actions) {
                    ruleRegistry.update(d.parent, key, action)
                }
            }
        }
    }

    override fun createSpanRecord(): Any {
        return spanRecord;
    }

    override suspend fun processSpanFlagged(
        frame: SpanFrame,
        text: String,
        parent: MarkingParent,
        container: BeginWhileRule,
        position: Int,
        action: TokenAction
    ): Boolean {
        return matcher.matchFlagged(frame, text, parent, container, position, action)
    }

    override suspend fun processSpanIndexed(
        frame: SpanFrame,
        text: String,
        parent: MarkingParent,
        container: BeginWhileRule,
        start: Int,
        end: Int,
        mark: Int
    ): Boolean {
        return matcher.matchIndexed(frame, text, parent, container, start, end, mark)
    }

    override suspend fun processSpanPair(
        frame: SpanFrame,
        text: String,
        parent: MarkingParent,
        rule: BeginEndRule,
        position: Int,
        start: TokenAction,
        end: TokenAction
    ): Boolean {
        return matcher.matchPair(frame, text, parent, rule, position, start, end)
    }
}
