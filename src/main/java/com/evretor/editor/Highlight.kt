/*
 * Colours text with a ForegroundColorSpan that remembers the regex it was placed for, so the span
 * can be checked and resized as the text changes. As a NoCopySpan, it is not carried along when
 * the spanned text is copied. isOutdated and refreshSpan rerun the pattern from the span's start
 * and compare the end of that match with the span's end. Equality and hashing use only the
 * pattern's source string.
 */
package com.evretor.editor

import android.text.NoCopySpan
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.util.regex.Matcher
import java.util.regex.Pattern

class Highlight(val color: Int) : ForegroundColorSpan(color), NoCopySpan {
    var pattern: Pattern? = null
        private set

    constructor(color: Int, pattern: Pattern) : this(color) {
        this.pattern = pattern
    }

    /**
     * Copies the colour and the pattern into a new span object, which can be set on text
     * independently of the source.
     */
    constructor(source: Highlight) : this(source.color) {
        this.pattern = source.pattern
    }

    fun applySpan(text: Spannable, start: Int, end: Int) {
        text.setSpan(this, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun removeSpan(text: Spannable) {
        text.removeSpan(this)
    }

    /**
     * True only when a match begins at or after the span's start and ends somewhere other than the
     * span's end; an unattached span or no match gives false.
     */
    fun isOutdated(text: Spannable): Boolean {
        try {
            val spanStart = text.getSpanStart(this)
            if (spanStart == -1) {
                return false
            }
            val spanEnd = text.getSpanEnd(this)
            val p = pattern!!
            val matcher: Matcher = p.matcher(text)
            if (!matcher.find(spanStart)) {
                return false
            }
            return spanEnd != matcher.end()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun refreshSpan(text: Spannable) {
        val spanStart = text.getSpanStart(this)
        if (spanStart == -1) {
            return
        }
        val spanEnd = text.getSpanEnd(this)
        val p = pattern!!
        val matcher: Matcher = p.matcher(text)
        matcher.find(spanStart)
        if (matcher.end() != spanEnd) {
            text.setSpan(this, spanStart, matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Drop other highlights now covered by this span
            for (other in text.getSpans(spanStart,
                    matcher.end(), Highlight::class.java)) {
                if (other !== this) {
                    other.removeSpan(text)
                }
            }
        }
    }

    fun startsAtMatch(text: Spannable): Boolean {
        try {
            val spanStart = text.getSpanStart(this)
            if (spanStart == -1) {
                return false
            }
            val p = pattern!!

            val matcher: Matcher = p.matcher(text)
            if (!matcher.find(spanStart)) {
                return false
            }
            return spanStart == matcher.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun hashCode(): Int {
        return pattern!!.pattern().hashCode()
    }

    /**
     * Two highlights with the same pattern text compare equal, whatever their colours.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Highlight) {
            return false
        }
        return pattern!!.pattern() == other.pattern!!.pattern()
    }
}
