// Stand-in for androidx.compose.ui.unit.Constraints under its own name, for Kotlin callers (Compose for Android is not
// served): the packed long of the decompiled code's name for it, metrics.Constraints, which does the unpacking.
package androidx.compose.ui.unit

@JvmInline
value class Constraints(val value: Long) {
    val maxWidth: Int get() = metrics.Constraints.getMaxWidth(value)
    val maxHeight: Int get() = metrics.Constraints.getMaxHeight(value)

    companion object {
        /** An unbounded maximum. */
        const val Infinity: Int = Int.MAX_VALUE
    }
}
