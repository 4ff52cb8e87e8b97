package app.dispatch

import app.text.EditableText
import text.span.BaseSpan

/**
 * The marker spans one tokenizer job keeps on a text: [job] computes them and [markers] lists the
 * spans it has placed. Dropping the manager (SwitchLambda kind 0) cancels the job, takes its
 * marker spans off the text and empties the list.
 */
class MarkerManager(@JvmField val job: x7.j0_2) {
    @JvmField
    val markers = Markers()

    class Markers {
        @JvmField
        val entries: MutableList<BaseSpan> = ArrayList()
    }

    /** Whether a span is one of [manager]'s markers; [kind] tells the callers apart. */
    class Owned(@JvmField val kind: Int, @JvmField val manager: MarkerManager) : (Any?) -> Boolean {
        override fun invoke(span: Any?): Boolean = manager.markers.entries.any { it === span }
    }

    /** Takes a marker off [text] (if it is still there) and answers true, so the entry is dropped. */
    class Drop(@JvmField val text: EditableText, @JvmField val kind: Int) : (Any?) -> Boolean {
        override fun invoke(entry: Any?): Boolean {
            val span = entry as BaseSpan
            if (text.getSpanStart(span) >= 0) {
                text.removeSpan(span)
            }
            return true
        }
    }
}
