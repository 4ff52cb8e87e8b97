/*
 * Draws a numbered marker with a prefix and suffix inside text. When rendered, NumberSpan builds a
 * NumberRenderer. That renderer asks numberProvider for the value only when it needs it, and gets
 * the formatting spans that overlap this span's range. Attaching a NumberSpan also adds the shared
 * NumberController watcher. The watcher reacts when formatting spans or number spans are added,
 * removed or moved. It gives each affected renderer a new span list and rebuilds it. Both paths
 * collect spans through the same findSpans helper.
 */
package com.daltalin.text.span

import com.daltalin.text.Numbering
import com.daltalin.text.Spannable
import com.daltalin.text.Spanned
import com.daltalin.text.getParagraphSpan
import com.daltalin.text.runWithRange
import com.daltalin.text.rendering.NumberRenderer
import com.daltalin.text.rendering.Renderer
import com.daltalin.text.rendering.getRenderer
import unnamed.CharacterFormattingSpan
import unnamed.FormattingSpan
import unnamed.RenderContext
import unnamed.engine

class NumberSpan : SpanCharacter(), InlineSpan {

    /**
     * All four lateinit fields must be set before renderer() or computeNumber() runs, or reading
     * them throws.
     */
    lateinit var prefix: Spanned
    lateinit var suffix: Spanned
    lateinit var numbering: Numbering
    /**
     * Receives the whole text, not just this span's range, so the number can depend on other spans
     * in it.
     */
    lateinit var numberProvider: (Spanned) -> Int

    /**
     * Compute the number of this span
     *
     * @throws IllegalStateException if the text doesn't contain this span
     */
    fun computeNumber(text: Spanned): Int {
        // The provider is called only while this span is in the text. A detached span fails
        // instead of producing a number.
        return if (text.hasSpan(this))
            numberProvider(text)
        else
            throw IllegalStateException("the text doesn't contain this span")
    }

    /**
     * Matches the identity-based equals below, so two spans with equal fields are still different
     * keys.
     */
    override fun hashCode(): Int {
        return spanId
    }

    override fun toString(): String {
        return "Number($numberProvider)"
    }


    override fun renderer(context: RenderContext, text: Spanned): Renderer {
        // The lambda defers computeNumber until the renderer needs the value, so later edits to
        // the text are reflected.
        return NumberRenderer(context, numbering, prefix, suffix) { computeNumber(text) }.also { renderer ->
            val spanEntry = text.getSpanEntry(this)!!
            // component2 and component3 of the span entry are used as its start and end offsets.
            val start = spanEntry.component2()
            val end = spanEntry.component3()
            renderer.setSpans(findSpans(text, start, end))
        }
    }

    override fun onAttached(text: Spannable, start: Int, end: Int, flags: Int, skip: Boolean) {
        super.onAttached(text, start, end, flags, skip)
        // Every number span adds the same NumberController object, so one watcher serves all
        // number spans in this text.
        text.addSpan(NumberController)
    }

    override fun equals(other: Any?): Boolean = other === this

    object NumberController: Span(), SpanWatcher, NoCopySpan {
        override var priority: Int = 7
        override fun onSpanRemoved(text: Spannable, span: Span, start: Int, end: Int, flags: Int, skip: Boolean) {
            // Callbacks flagged skip are ignored.
            if (!skip && span is FormattingSpan) {
                update(text, start, end)
            }
        }

        override fun onSpanChanged(
            text: Spannable,
            span: Span,
            oldStart: Int,
            oldEnd: Int,
            oldFlags: Int,
            newStart: Int,
            newEnd: Int,
            newFlags: Int,
            skip: Boolean
        ) {
            if (skip)
                return
            // A moved number span needs only its own new range refreshed. A formatting span
            // affects both ranges. For example, moving bold from 2..6 to 10..14 refreshes numbers
            // in 2..6 to drop it and numbers in 10..14 to pick it up.
            when (span) {
                is NumberSpan -> update(text, span, newStart, newEnd)
                is FormattingSpan -> {
                    update(text, oldStart, oldEnd)
                    update(text, newStart, newEnd)
                }
            }
        }

        override fun onSpanAdded(text: Spannable, span: Span, start: Int, end: Int, flags: Int, skip: Boolean) {
            if (!skip && span is FormattingSpan)
                update(text, start, end)
        }

        private fun update(spanned: Spanned, start: Int, end: Int) {
            runWithRange(spanned, start, end) { s, e ->
                spanned.getSpanEntriesInRange(s, e, NumberSpan::class.java).forEach {
                    update(spanned, it.span as NumberSpan, it.start, it.end)
                }
            }
        }

        private fun update(
            spanned: Spanned,
            span: NumberSpan,
            spanStart: Int,
            spanEnd: Int
        ) {
            runWithRange(spanned, spanStart, spanEnd) { s, e ->
                val engine = spanned.engine ?: return@runWithRange
                if (engine.engineContext == null)
                    return@runWithRange
                val renderer = spanned.getRenderer(span) as NumberRenderer? ?: return@runWithRange
                renderer.setSpans(findSpans(spanned, s, e))
                renderer.rebuildChild()
            }
        }

        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = spanId

        override fun toString() = "NumberController"
    }

    companion object {
        /**
         * Collects what a number's renderer should style itself with: the character formatting
         * spans over the range, plus the paragraph's text direction span.
         */
        private fun findSpans(text: Spanned, start: Int, end: Int): List<FormattingSpan> {
            val rsl = ArrayList<FormattingSpan>()
            // An empty range, such as start 5 and end 5, skips the character spans, so only a
            // direction span can be returned.
            if (start < end)
                text.getSpans(start, end, CharacterFormattingSpan::class.java).let(rsl::addAll)
            val paragraphDirection = getParagraphSpan(text, start, end, TextDirectionSpan::class.java)
            if (paragraphDirection != null)
                rsl.add(paragraphDirection)
            return rsl
        }
    }
}
