package search

import app.dispatch.MarkingParent

/**
 * Where a scan left off at the end of a line: the parent whose rules apply next and the begin
 * match of the innermost region still open (null when no region is open). The next line starts
 * from it.
 */
class MatchState(val parent: MarkingParent, val begin: Match?) {
    /** Number of regions still open. */
    val depth: Int
        get() = generateSequence(begin) { it.enclosing }.count()

    override fun toString() = "MatchState[$parent, $begin]"

    companion object {
        /** The state before the first line: top level, nothing open. */
        @JvmField
        val ROOT = MatchState(MarkingParent.ROOT, null)
    }
}
