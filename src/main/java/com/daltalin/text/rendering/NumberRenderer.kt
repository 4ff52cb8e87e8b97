/*
 * Renders a list-item number as a single TextRenderer child built from prefix, the numbering's
 * format of the index from indexFun, and postfix, then measures that child and lays it out over
 * its own bounds. The child is rebuilt on construction, on new spans, on attachment to a parent,
 * and when the parent's text direction differs from the child's. A rebuild is skipped when the
 * text would not change. Without a TextDirectionSpan among the spans, the direction comes from the
 * outermost enclosing TextRenderer.
 */
package com.daltalin.text.rendering

import android.graphics.Canvas
import com.daltalin.text.Numbering
import com.daltalin.text.Spannable
import com.daltalin.text.span.Span
import com.daltalin.text.span.TextDirectionSpan
import com.daltalin.text.toSpannable
import com.daltalin.text.toSpanned
import com.daltalin.utils.Unit
import com.daltalin.utils.anyMatch
import kotlin.math.max
import unnamed.DensityUtils
import unnamed.RenderContext
import unnamed.RootRenderer
import unnamed.SpannableBuilder

internal class NumberRenderer(
    context: RenderContext,
    private val numbering: Numbering,
    prefix: CharSequence,
    postfix: CharSequence,
    private val indexFun: () -> Int?
) : RootRenderer(context) {

    private val prefix = prefix.toSpanned()
    private val postfix = postfix.toSpanned()
    private var spans: List<Span> = listOf()

    init {
        rebuildChild()
    }

    override fun onLaidOut() {
        super.onLaidOut()
        // The child gets exactly this renderer's position and size, and layoutAt requires the
        // child's layout position to be static.
        val renderer = children.first() as TextRenderer
        renderer.layoutAt(positionX, positionY, layoutWidth, layoutHeight)
    }

    fun setSpans(value: List<Span>) {
        // The list is copied, so later changes to the caller's list don't restyle the number until
        // setSpans is called again.
        spans = value.toList()
        rebuildChild()
    }

    private fun rebuildChild() {
        indexFun().let { index ->
            if (index == null || index == -1) return

            val child = children.firstOrNull() as TextRenderer?
            val oldValue = child?.text
            val newValue = buildSpannable(index)
            // An equal text keeps the existing child and its measurement, so rebuilds triggered
            // while measuring don't throw that work away.
            if (newValue == oldValue) return

            children.clear()
            children.add(TextRenderer(context, newValue, 0, newValue.length))
        }
    }

    override fun onChildAdded(child: Renderer) {
        super.onChildAdded(child)
        check(children.isEmpty()) { "this renderer already contains a child" }
    }

    override var parent: RootRenderer?
        get() = super.parent
        set(value) {
            super.parent = value
            if (value != null) {
                // The direction fallback in buildSpannable depends on the ancestors, so the text
                // is rebuilt once they are known.
                rebuildChild()
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int, deadline: Long): Boolean {
        check(children.size == 1) { "invalid number of children, expected 1 but was ${children.size}" }
        var child = children.first() as TextRenderer

        // Without an explicit direction the number follows its parent's direction
        val parent = parent as? TextRenderer
        if (
            parent != null &&
            !spans.anyMatch { it is TextDirectionSpan }
            && parent.textDirection != child.textDirection
        ) {
            rebuildChild()
            child = children.first() as TextRenderer
        }

        child.measure(widthMeasureSpec, heightMeasureSpec, deadline)
        // Returning false without a size marks the measurement as unfinished, so Renderer.measure
        // keeps this renderer stale and measures it again.
        if (child.isMeasureStale) return false

        // A quarter inch converted to pixels is the least width reserved, so short numbers still
        // take a common width; the height follows the child alone.
        val minWidth = DensityUtils.convert(context, 0.25f, Unit.IN, Unit.PX).toInt()
        setMeasuredDimension(
            resolveMeasureSpec(
                widthMeasureSpec,
                max(minWidth, child.measuredWidth)
            ),
            resolveMeasureSpec(heightMeasureSpec, child.measuredHeight)
        )
        return true
    }

    override fun onDraw(canvas: Canvas) {
    }

    private fun buildSpannable(index: Int): Spannable {
        val sb = SpannableBuilder()
        sb.append(prefix)
        sb.append(numbering.format(index))
        sb.append(postfix)
        spans.forEach(sb::addSpan)

        if (sb.getFirstSpan(TextDirectionSpan::class.java) == null) {
            // Take the direction of the outermost enclosing text renderer
            var parent = parent
            var textRenderer: TextRenderer? = null
            while (parent != null) {
                if (parent is TextRenderer) {
                    textRenderer = parent
                }
                parent = parent.parent
            }

            if (textRenderer != null) {
                sb.addSpan(TextDirectionSpan(textRenderer.textDirection))
            }
        }
        return sb.toSpannable()
    }
}
