/*
 * Wraps a RuleCallbacks<SpanFrame> delegate so that it can serve as a RuleCallbacks<Any?>. Before
 * each call it fills one reused SpanFrame with the target, the parent, the level and a priority,
 * then forwards the call to the matching delegate visit method. Every invoke method runs init,
 * then the delegate call, then clear, and passes the delegate's Boolean back unchanged.
 * BeginWhileRule and PatternRule calls get Priority.HIGH, while BeginEndRule and root-span calls
 * get Priority.LOW. ReadModeState and TokenAction both alias ActionKind, so the n and k parameters
 * carry the same kind of value.
 */
package app.dispatch

import collectors.MarkCollector as DispatchTarget
import app.textmate.BeginEndRule
import app.textmate.BeginWhileRule
import matching.ActionKind as ReadModeState
import matching.ActionKind as TokenAction

/**
 * Prepares the shared frame before each delegate call and clears it once the call returns.
 */
class TouchHandler(
    delegate: RuleCallbacks<SpanFrame>,
) : RuleCallbacks<Any?> {
    val delegate: RuleCallbacks<SpanFrame> = delegate
    /**
     * This one frame is shared by every invoke, and until the first init it holds level -1 and
     * Priority.HIGH. Because it is reused, invokes on one handler must not overlap, or one call's
     * init would overwrite the frame another delegate call is still reading.
     */
    val state = SpanFrame().also { it.level = -1; it.priority = Priority.HIGH }
    suspend fun invokeHigh(i: DispatchTarget, s: String, k0: MarkingParent, c: BeginWhileRule, level: Int, n: ReadModeState): Boolean {
        state.init(i, k0, level, Priority.HIGH)
        // The also block clears the frame but still returns the delegate's original Boolean, so
        // clearing never changes the result.
        return delegate.visitWithFlags(state, s, k0, c, level, n).also { state.clear() }
    }
    suspend fun invokeHighRange(i: DispatchTarget, s: String, k0: MarkingParent, c: BeginWhileRule, level: Int, from: Int, to: Int): Boolean {
        state.init(i, k0, level, Priority.HIGH)
        // The from and to values pass through as given, and no range check happens at this level.
        return delegate.visitIndexed(state, s, k0, c, level, from, to).also { state.clear() }
    }
    suspend fun invokeLowPair(i: DispatchTarget, s: String, k0: MarkingParent, b: BeginEndRule, level: Int, k: TokenAction, k2: TokenAction): Boolean {
        state.init(i, k0, level, Priority.LOW)
        // Both actions pass to visitPair in the same order, k then k2.
        return delegate.visitPair(state, s, k0, b, level, k, k2).also { state.clear() }
    }
    suspend fun invokeLowRange(i: DispatchTarget, s: String, k0: MarkingParent, b: BeginEndRule, level: Int, from: Int, to: Int): Boolean {
        state.init(i, k0, level, Priority.LOW)
        return delegate.visitFlagged(state, s, k0, b, level, from, to).also { state.clear() }
    }
    suspend fun invokeLow(i: DispatchTarget, s: String, k0: MarkingParent, b: BeginEndRule, level: Int, k: TokenAction): Boolean {
        state.init(i, k0, level, Priority.LOW)
        return delegate.visitSimple(state, s, k0, b, level, k).also { state.clear() }
    }
    suspend fun invokeLowCheckedTarget(i: DispatchTarget, s: String, k0: MarkingParent, b: BeginEndRule, level: Int, k: TokenAction): Boolean {
        state.init(i, k0, level, Priority.LOW)
        return delegate.visitBeginEnd(state, s, k0, b, level, k).also { state.clear() }
    }
    suspend fun invokeLowNoFilter(i: DispatchTarget, s: String, root: RootSpan, level: Int): Boolean {
        // Root-span calls have no MarkingParent, so the frame is initialised with a null parent.
        state.init(i, null, level, Priority.LOW)
        return delegate.visitLoop(state, s, root, level).also { state.clear() }
    }
    suspend fun invokeHighWithFilter(i: DispatchTarget, s: String, k0: MarkingParent, rule: PatternRule, level: Int, n: ReadModeState): Boolean {
        state.init(i, k0, level, Priority.HIGH)
        return delegate.visitPriority(state, s, k0, rule, level, n).also { state.clear() }
    }
    suspend fun invokeHighBatch(i: DispatchTarget, s: String, k0: MarkingParent, c: BeginWhileRule, level: Int, n: ReadModeState): Boolean {
        state.init(i, k0, level, Priority.HIGH)
        // This forwards to visitWithCallback, whose bridge override on this class throws, so this
        // typed method is the only working route to that delegate method.
        return delegate.visitWithCallback(state, s, k0, c, level, n).also { state.clear() }
    }
    /**
     * The unchecked cast makes an argument that is not a DispatchTarget fail with an exception
     * before the frame is touched.
     */
    override suspend fun visitPriority(i: Any?, s: String, k0: MarkingParent, rule: PatternRule, level: Int, n: ReadModeState) = invokeHighWithFilter(i as DispatchTarget, s, k0, rule, level, n)
    /**
     * This routes to the delegate's visitBeginEnd at LOW priority, not to visitSimple, even though
     * both take the same arguments.
     */
    override suspend fun visitBeginEnd(i: Any?, s: String, k0: MarkingParent, b: BeginEndRule, level: Int, k: TokenAction) = invokeLowCheckedTarget(i as DispatchTarget, s, k0, b, level, k)
    /**
     * These bridge overrides always throw NullPointerException. Only the two typed overrides above
     * take part in dispatch through RuleCallbacks.
     */
    override suspend fun visitWithCallback(i: Any?, s: String, k0: MarkingParent, c: BeginWhileRule, level: Int, k: TokenAction): Boolean = throw NullPointerException()
    /**
     * Callers that need the delegate's visitIndexed must go through invokeHighRange with a typed
     * target.
     */
    override suspend fun visitIndexed(i: Any?, s: String, k0: MarkingParent, c: BeginWhileRule, level: Int, from: Int, to: Int): Boolean = throw NullPointerException()
    override suspend fun visitLoop(i: Any?, s: String, root: RootSpan, level: Int): Boolean = throw NullPointerException()
    override suspend fun visitFlagged(i: Any?, s: String, k0: MarkingParent, b: BeginEndRule, level: Int, from: Int, to: Int): Boolean = throw NullPointerException()
    override suspend fun visitWithFlags(i: Any?, s: String, k0: MarkingParent, c: BeginWhileRule, level: Int, k: TokenAction): Boolean = throw NullPointerException()
    override suspend fun visitSimple(i: Any?, s: String, k0: MarkingParent, b: BeginEndRule, level: Int, k: TokenAction): Boolean = throw NullPointerException()
    override suspend fun visitPair(i: Any?, s: String, k0: MarkingParent, b: BeginEndRule, level: Int, k: TokenAction, k2: TokenAction): Boolean = throw NullPointerException()
}
