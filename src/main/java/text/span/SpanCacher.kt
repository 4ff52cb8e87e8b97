/*
 * Keeps a lazily built list, typed array and run list of all spans of one class on a text, so
 * repeated queries avoid rescanning. When the text is mutable the cacher attaches itself over the
 * whole text as a listener span; removal, resizing or a change to the upper flag bits of a
 * matching span on that same text clears every cached form at once. getSpans and getSpanRanges
 * share spanRangeList, and getTypedSpans is built from getSpans.
 */
package text.span

import app.text.InputEvent2
import app.text.MutableSpannedText
import app.text.SpannedSequence

// caches span of type <T> in
// a {@code Spanned} text
class SpanCacher<T : Any>(
    val text: SpannedSequence,
    @JvmField val spanClass: Class<T>
) : BaseSpan(), SpanChangeListener, SpanAddListener {

    var cachedSpans: ArrayList<T>? = null
    var cachedArray: Array<T>? = null
    var spanRangeList: List<InputEvent2>? = null
    var spanRangeArray: Array<InputEvent2>? = null
    /**
     * Counts how many times invalidate has cleared the caches.
     */
    var invalidations = 0

    /**
     * Without this attachment, a cacher on a non-mutable text is never invalidated by the listener
     * callbacks.
     */
    init {
        if (text is MutableSpannedText)
            text.setSpanWholeText(this, 0)
    }

    override fun onSpanRemoved(
        text: MutableSpannedText,
        span: BaseSpan,
        start: Int,
        end: Int,
        lengthRemoved: Int,
        isCoalescing: Boolean
    ) {
        val it = span
        // Spans of other classes, or events from another text, leave the caches intact.
        if (spanClass.isInstance(it) && text === this.text)
            invalidate()

    }

    override fun onSpansMoved(
        text: MutableSpannedText,
        span: BaseSpan,
        oStart: Int,
        oEnd: Int,
        oFlags: Int,
        nStart: Int,
        nEnd: Int,
        nFlags: Int,
        isCoalescing: Boolean
    ) {
        // A move that changes only position, such as flags 0x10000 becoming 0x10005, does not
        // invalidate.
        val it = span

        // we check only if the upper 16 bits of the flags have changed
        if (nFlags ushr 16 != oFlags ushr 16 &&
            spanClass.isInstance(it) &&
            text === this.text
        ) invalidate()
    }

    override fun getSpanType(): Int = -65465

    override fun onSpanResized(
        text: MutableSpannedText,
        span: BaseSpan,
        oStart: Int,
        oEnd: Int,
        lengthChanged: Int,
        isCoalescing: Boolean
    ) {
        val it = span
        if (spanClass.isInstance(it) && text === this.text)
            invalidate()
    }

    override fun toString() = "Cacher[${spanClass.name}]"

    /**
     * All four caches are dropped together, so no derived form can outlive the list it was built
     * from.
     */
    fun invalidate() {
        invalidations++
        cachedSpans = null
        cachedArray = null
        spanRangeList = null
        spanRangeArray = null
    }

    fun getTypedSpans(): Array<T> {
        if (cachedArray == null) {
            // The zero-length array of spanClass gives toArray the runtime element type, so the
            // result really is an Array of T.
            @Suppress("UNCHECKED_CAST")
            cachedArray = getSpans().toArray(java.lang.reflect.Array.newInstance(spanClass, 0) as Array<T>)
        }

        return cachedArray!!
    }

    /**
     * Reuses spanRangeList if getSpans already built it, and copies it into an array only once.
     */
    fun getSpanRanges(): Array<InputEvent2> {
        if (spanRangeArray == null) {
            if (spanRangeList == null) {
                @Suppress("UNCHECKED_CAST")
                spanRangeList = text.getSpanRuns(spanClass).toList() as List<InputEvent2>
            }

            spanRangeArray = spanRangeList!!.toTypedArray()
        }

        return spanRangeArray!!
    }

    /**
     * Each run's key is taken as the span, so spans appear in the order getSpanRuns yields them.
     */
    fun getSpans(): ArrayList<T> {
        if (cachedSpans == null) {
            if (spanRangeList == null) {
                @Suppress("UNCHECKED_CAST")
                spanRangeList = text.getSpanRuns(spanClass).toList() as List<InputEvent2>
            }

            cachedSpans = ArrayList<T>(spanRangeList!!.size).apply {
                spanRangeList!!.forEach {
                    add(it.key as T)
                }
            }
        }

        return cachedSpans!!
    }
}
