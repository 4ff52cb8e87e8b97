package com.daltalin.text.span

import android.animation.ValueAnimator
import android.text.TextPaint
import android.view.animation.LinearInterpolator
import com.daltalin.text.Spannable
import com.daltalin.text.Spanned
import unnamed.BaseAppearanceSpan
import unnamed.RenderContext
import unnamed.SpanAttributes
import unnamed.getEngine

class BlinkSpan : BaseAppearanceSpan(), AppearanceSpan {
    override val flags = super.flags or 0x1000000

    /**
     * All blink spans compare equal, matching hashCode based on the fixed toString.
     */
    override fun equals(other: Any?): Boolean = other is BlinkSpan

    override fun hashCode(): Int = this.toString().hashCode()

    override fun applyAppearance(context: RenderContext, text: Spanned, paint: TextPaint) {

        if (text is Spannable) {
            // The animator is stored per text, so all blink spans on one text share a single
            // animator and it starts only once.
            if (SpanAttributes.getAttributes(text)[animatorKey] == null) {

                // Counts 0 to 100 linearly over one second, restarting until Updater stops it;
                // Updater turns this into the on/off phase.
                val animator = ValueAnimator.ofInt(0, 100).apply {
                    duration = 1_000
                    interpolator = LinearInterpolator()
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    addUpdateListener(Updater(text))
                }

                animator.start()

                SpanAttributes.getAttributes(text)[animatorKey] = animator
            }

            // Before the first update no visible flag is stored, so the null case draws normally,
            // as does true.
            val visible = SpanAttributes.getAttributes(text)[visibleKey] as Boolean?
            if (visible == false) {
                // Colour 0 is fully transparent, hiding the text during the off phase.
                paint.color = 0
            }
        }
    }

    override fun toString(): String = "Blink"

    class Updater(private val text: Spannable) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator) {
            // Once the text has no blink span or no view left, the animator stops and is dropped,
            // so a later blinking draw starts a new one.
            if (text.getEngine() == null || text.countSpans(0, text.length, BlinkSpan::class.java) == 0) {
                animator.cancel()
                SpanAttributes.getAttributes(text)[animatorKey] = null
                return
            }
            val value = animator.animatedValue as Int
            // Visible for the first three quarters of each cycle.
            val endTime = 75
            // For example at value 80 the text is hidden, at value 40 it is shown.
            val onTime = value < endTime
            SpanAttributes.getAttributes(text).set(visibleKey, onTime)
            // Each tick stores the flag and asks for a redraw so applyAppearance picks up the new
            // phase.
            text.getEngine()?.requestRedraw()
        }
    }

    companion object {
        var animatorKey = "com.daltalin.text.key.BLINK_ANIMATOR"
        var visibleKey = "com.daltalin.text.key.BLINK_VISIBLE"
    }

}
