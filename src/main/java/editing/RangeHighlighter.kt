package editing

/** Gives the ranges of a text to highlight; each range gets one [HighlightSpan]. */
interface RangeHighlighter {
    fun isEnabled(): Boolean

    fun ranges(): List<IntRange>
}
