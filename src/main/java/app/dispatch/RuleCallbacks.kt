package app.dispatch

import app.textmate.BeginEndRule
import app.textmate.BeginWhileRule
import matching.ActionKind

/**
 * Receives the tokenizer's match callbacks, one per rule kind and match shape; [T] is the frame
 * the caller passes along. A callback returns true when it has consumed the match.
 *
 * Java implementers (SpanProcessor, through RuleVisitor) see each callback with a trailing
 * Continuation and an Object result, the frame erased to Object.
 */
interface RuleCallbacks<T> {
    suspend fun visitWithCallback(frame: T, text: String, parent: MarkingParent, rule: BeginWhileRule, index: Int, match: ActionKind): Boolean

    suspend fun visitIndexed(frame: T, text: String, parent: MarkingParent, rule: BeginWhileRule, index: Int, start: Int, end: Int): Boolean

    suspend fun visitLoop(frame: T, text: String, root: RootSpan, index: Int): Boolean

    suspend fun visitFlagged(frame: T, text: String, parent: MarkingParent, rule: BeginEndRule, index: Int, start: Int, end: Int): Boolean

    suspend fun visitWithFlags(frame: T, text: String, parent: MarkingParent, rule: BeginWhileRule, index: Int, match: ActionKind): Boolean

    suspend fun visitSimple(frame: T, text: String, parent: MarkingParent, rule: BeginEndRule, index: Int, match: ActionKind): Boolean

    suspend fun visitPriority(frame: T, text: String, parent: MarkingParent, rule: PatternRule, index: Int, match: ActionKind): Boolean

    suspend fun visitBeginEnd(frame: T, text: String, parent: MarkingParent, rule: BeginEndRule, index: Int, match: ActionKind): Boolean

    suspend fun visitPair(frame: T, text: String, parent: MarkingParent, rule: BeginEndRule, index: Int, begin: ActionKind, end: ActionKind): Boolean
}
