/*
 * Hosts a tree of renderers for a main text and any extra attached texts, turning layout, drawing,
 * touch and key input into calls on renderers and spans. Attaching a text registers this engine
 * for it and adds controller spans that build renderers under a root renderer. Changes mark the
 * root stale; layout() measures and places the tree, computes the content bounds and rebuilds the
 * z-sorted visible list that draw() and touch dispatch both read. Touch and key events go first to
 * high-rank spans, then renderers, then low-rank spans, and only then to scrolling. The engine
 * must be built and drawn on the UI thread.
 */
package com.daltalin.text.rendering

import android.graphics.Canvas
import android.text.TextPaint
import android.util.Log
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Scroller
import com.daltalin.text.Spannable
import com.daltalin.text.span.CanvasSpan
import com.daltalin.text.span.ContextSpan
import com.daltalin.text.span.KeyEventSpan
import com.daltalin.text.span.NoCopySpan
import com.daltalin.text.span.SingletonSpan
import com.daltalin.text.span.Span
import com.daltalin.text.span.TouchEventSpan
import com.daltalin.text.span.setCursor
import com.daltalin.utils.anyMatch
import com.daltalin.utils.ensureUiThread
import com.daltalin.utils.postOnUi
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import unnamed.ContentRoot
import unnamed.DensityUtils
import unnamed.EngineFactory
import unnamed.InlineRendererController
import unnamed.RenderContext
import unnamed.RootRenderer
import unnamed.StaticPosition

/**
 * Acts as a singleton span and a closeable resource; closing detaches the main text and turns
 * layout and drawing into no-ops.
 */
class RenderingEngine(private val host: RenderingHost, val mainText: Spannable) : Span(), SingletonSpan,
        NoCopySpan, Closeable {
    companion object {
        private val TAG: String = RenderingEngine::class.java.simpleName
    }

    init {
        ensureUiThread()
    }

    /**
     * Hands renderers and spans a view of the host (size, scroll, paint, invalidation) that also
     * links back to this engine.
     */
    val context: RenderContext = EngineRenderContext()

    /**
     * Texts attached besides mainText; mainText is kept out of this list, so every loop handles it
     * separately and first.
     */
    private val attachedTexts = ArrayList<Spannable>()
    private val priority = 7

    private val currentScrollX: Int
        get() = host.scrollX

    private val currentScrollY: Int
        get() = host.scrollOffsetY

    val textPaint: TextPaint
        get() = host.textPaint

    val rootRenderer = ContentRoot(context)
    /**
     * Zero when horizontal scrolling is off. For example, a content width of 1500 and a host width
     * of 1080 give 420; content narrower than the host gives a negative value.
     */
    val maxHorizontalScroll: Int
        get() = if (horizontalScroll) contentWidth - host.width else 0
    val maxVerticalScroll: Int
        get() = contentHeight - host.viewportHeight

    private var horizontalScroll: Boolean = true

    /**
     * Set while a layout pass is posted to the UI thread, so repeated postLayout calls queue at
     * most one pass.
     */
    private val relayoutQueued = AtomicBoolean(false)
    /**
     * Laid-out renderers inside the viewport, in ascending z order; rebuilt only by
     * calculateVisibleRenderers.
     */
    var visibleRenderers: List<Renderer> = listOf()
        private set

    /**
     * Lazily walks the tree in pre-order each time it is read, starting at the root.
     */
    val renderers: Sequence<Renderer>
        get() = sequence { traverse(rootRenderer) }

    var focusedRenderer: Renderer? = null
        private set

    private var suspended = false

    var contentWidth = 0
        private set
    var contentHeight = 0
        private set

    private var paddingLeft = 0
    private var paddingTop = 0
    private var paddingRight = 0
    private var paddingBottom = 0

    private val scroller = Scroller(context)
    private val touchTracker = TouchTracker()

    private val gestureDetector = GestureDetector(context, RenderingEngineGestureListener())

    private var layoutCount = 0

    private var touchSelectionEnabled = false

    private var closed = false
    /**
     * Distance in pixels that one D-pad press scrolls.
     */
    private val scrollStep = DensityUtils.dpToPx(context, 20).toInt()

    /**
     * Runs after the fields above exist: pins the root at the origin, attaches the main text so
     * its renderers are created, focuses the first renderer in tree order and runs the first
     * layout.
     */
    init {
        (rootRenderer.layoutPosition as StaticPosition).setPosition(0, 0)
        attachText(mainText, rootRenderer)
        renderers.firstOrNull()?.requestFocus()
        layout()
    }

    override fun getPriority(): Int = priority

    /**
     * Identity equality; hashCode uses the identity hash through toString, so it stays consistent
     * with equals.
     */
    override fun equals(other: Any?): Boolean = this === (other as? RenderingEngine ?: return false)

    override fun hashCode(): Int = toString().hashCode()

    override fun toString(): String = "RenderingEngine[${System.identityHashCode(this)}]"

    /**
     * The flag is set before detaching because detachText refuses the main text while the engine
     * is still open.
     */
    override fun close() {
        closed = true
        detachText(mainText)
    }

    fun isSuspended(): Boolean = suspended

    /**
     * Yields a renderer before its children; only RootRenderer nodes are descended into.
     */
    suspend fun SequenceScope<Renderer>.traverse(renderer: Renderer) {
        yield(renderer)
        if (renderer !is RootRenderer) return
        for (child in renderer.children) {
            traverse(child)
        }
    }

    /**
     * Returns at once when the root is not stale, so callers must request layout on the root
     * before a change takes effect. Without horizontal scroll the root is limited to the host
     * width minus padding; with it the width is unbounded.
     */
    fun layout() {
        if (closed) return

        val rootRenderer = rootRenderer

        if (!rootRenderer.isMeasureStale) return

        layoutCount++
        val measuredWidth = context.width - paddingLeft - paddingRight

        val widthMeasureSpec = if (horizontalScroll) {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        } else {
            View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.AT_MOST)
        }
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        rootRenderer.measure(widthMeasureSpec, heightMeasureSpec, 50L)

        // The root gets at least the padded host width even when it measures narrower.
        rootRenderer.layoutAt(paddingLeft, paddingTop, max(measuredWidth, rootRenderer.measuredWidth), rootRenderer.measuredHeight)

        // The bounds start at zero, so the content box always includes the origin even if every
        // renderer lies to its right or below it.
        var minX = 0
        var maxX = 0
        var minY = 0
        var maxY = 0

        // The root's edges are widened by padding; children contribute their raw edges. Only
        // laid-out renderers count, but children of an unlaid root are still visited.
        fun Renderer.visit() {
            if (isLaidOut) {
                if (this === rootRenderer) {
                    minX = min(left - paddingLeft, minX)
                    maxX = max(rightEdge + paddingRight, maxX)
                    minY = min(layoutY - paddingTop, minY)
                    maxY = max(bottomEdge + paddingBottom, maxY)
                } else {
                    minX = min(left, minX)
                    maxX = max(rightEdge, maxX)
                    minY = min(layoutY, minY)
                    maxY = max(bottomEdge, maxY)
                }
            }
            if (this is RootRenderer) {
                for (child in children)
                    child.visit()
            }
        }

        rootRenderer.visit()
        // Adds absolute values, so a negative minimum extends the size. For example, minX -20 and
        // maxX 500 give a content width of 520.
        contentWidth = abs(minX) + abs(maxX)
        contentHeight = abs(minY) + abs(maxY)
        calculateVisibleRenderers()
        requestRedraw()
        Log.i(TAG, "layout performed")
    }

    fun refreshVisibleRenderers() {
        calculateVisibleRenderers()
    }

    /**
     * Marks only the root stale, unlike invalidateRoot, which marks every renderer.
     */
    fun invalidate() {
        rootRenderer.requestLayout()
    }

    /**
     * If a pass is already queued, this returns without posting. The flag is cleared before layout
     * runs, so a change made during the pass can queue another, and the pass posts itself again
     * while the root is still stale.
     */
    fun postLayout() {
        if (!relayoutQueued.compareAndSet(false, true)) return

        postOnUi {
            relayoutQueued.set(false)
            layout()
            if (rootRenderer.isMeasureStale)
                postLayout()
        }
    }

    /**
     * Goes through the render context to the host's computeScroll.
     */
    fun requestRedraw() {
        context.computeScroll()
    }

    /**
     * Posts layout only when the value actually changes.
     */
    fun setSuspended(value: Boolean) {
        if (suspended == value) return
        suspended = value
        postLayout()
    }

    /**
     * The root must be marked stale here, otherwise the posted layout would return at its
     * staleness check.
     */
    fun setHorizontalScroll(value: Boolean) {
        horizontalScroll = value

        rootRenderer.requestLayout()
        postLayout()
    }

    /**
     * Collects renderers in pre-order and then sorts them by z index; Kotlin's sortWith is stable,
     * so renderers with equal z keep tree order.
     */
    fun calculateVisibleRenderers() {
        val renderers = mutableListOf<Renderer>()
        fun Renderer.addToList() {
            if (isLaidOut && isInViewport)
                renderers.add(this)
            if (this is RootRenderer) {
                for (child in children)
                    child.addToList()
            }
        }

        rootRenderer.addToList()
        if (renderers.size > 1)
            renderers.sortWith(ZOrderComparator())

        visibleRenderers = renderers
    }

    /**
     * Advances a running fling from onFling by one step and moves the host to the scroller's
     * current position.
     */
    fun computeScroll() {
        if (!scroller.isFinished && scroller.computeScrollOffset()) {
            host.scrollTo(scroller.currX, scroller.currY)
            host.invalidateScroll()
        }
    }

    fun invalidateRoot() {
        invalidateRenderer(rootRenderer)
    }

    fun invalidateRenderer(renderer: Renderer) {
        renderer.requestLayout()
        if (renderer is RootRenderer) {
            for (child in renderer.children)
                invalidateRenderer(child)
        }
    }

    /**
     * Scrolls vertically so the renderer for index is shown with a margin of 25 dp above and below
     * it; the visibleLeft and visibleRight values hold the top and bottom of the vertical
     * viewport. A renderer that is not laid out triggers a layout and a retry.
     */
    fun show(index: Int) {
        mainText.batchEdit {
            val padding = DensityUtils.dpToPx(context, 25).toInt()
            val visibleLeft = currentScrollY
            val visibleRight = currentScrollY + context.viewportHeight

            val renderer1 = getRendererAt(index)

            if (!renderer1.isLaidOut) {
                layout()
                show(index)
                return@batchEdit
            }

            // Three cases: above the viewport, align its top minus the margin; already inside,
            // keep the scroll; otherwise align its bottom plus the margin with the viewport
            // bottom. For example, with a viewport of 1000, scrollY 0, a margin of 50 px and a
            // renderer spanning 1200 to 1300, top becomes 1350 - 1000 = 350.
            val top = if (renderer1.layoutY - padding < visibleLeft) {
                renderer1.layoutY - padding
            } else if (renderer1.bottomEdge + padding <= visibleRight) {
                currentScrollY
            } else {
                renderer1.bottomEdge + padding - context.viewportHeight
            }

            val scrollX = context.scrollX
            host.scrollTo(scrollX, top)
        }
    }

    /**
     * Tells the old renderer it lost focus before telling the new one it gained focus; setting the
     * same renderer again does nothing.
     */
    fun setFocusedRenderer(renderer: Renderer?) {
        if (focusedRenderer === renderer) return
        val oldFocusedRenderer = focusedRenderer
        focusedRenderer = renderer

        oldFocusedRenderer?.onVisibilityChanged(false)
        renderer?.onVisibilityChanged(true)
    }

    fun unfocus(renderer: Renderer) {
        if (renderer === focusedRenderer) setFocusedRenderer(null)
    }

    /**
     * Attaching a text that is already bound to this engine does nothing, so controllers are added
     * only once. An existing InlineRendererController is kept, but a new BlockRendererController
     * is always added for the given root.
     */
    fun attachText(editable: Spannable, root: RootRenderer) {
        if (EngineFactory.getEngine(editable) === this) return // already attached

        EngineFactory.setEngine(editable, this)

        if (editable !== mainText)
            attachedTexts.add(editable)

        for (span in editable.getSpansOfType(ContextSpan::class.java)) {
            span.attachContext(context, editable, textPaint)
        }

        if (editable.getFirstSpan(InlineRendererController::class.java) == null) {
            editable.addSpan(InlineRendererController(context))
        }

        editable.addSpan(BlockRendererController(root))
    }

    /**
     * Expects both controller spans added by attachText; if either is missing, the non-null
     * assertion throws a NullPointerException.
     */
    fun detachText(editable: Spannable) {
        if (editable === mainText && !closed)
            throw IllegalArgumentException("The main text can't be detached unless the engine is closed")
        EngineFactory.setEngine(editable, null)

        editable.removeSpan(editable.getFirstSpan(BlockRendererController::class.java)!!)
        editable.removeSpan(editable.getFirstSpan(InlineRendererController::class.java)!!)

        attachedTexts.remove(editable)
    }

    /**
     * Lays out first, then draws in layers: every canvas span's drawBefore (main text, then
     * attached texts), then the visible renderers in ascending z order, then drawAfter in the same
     * text order.
     */
    fun draw(canvas: Canvas) {
        ensureUiThread()

        if (closed) return

        layout()
        for (entry in mainText.spanEntryIterator(CanvasSpan::class.java)) {
            val span = entry.span
            entry.touch()
            entry.validate()
            entry.rank
            span.drawBefore(context, mainText, canvas)
        }

        for (spannable in attachedTexts) {
            for (entry in spannable.spanEntryIterator(CanvasSpan::class.java)) {
                val span = entry.span
                entry.touch()
                entry.validate()
                entry.rank
                span.drawBefore(context, spannable, canvas)
            }
        }

        // Renderers that are detached or still need measuring are skipped for this frame.
        for (renderer in visibleRenderers) {
            if (renderer.isAttachedToRoot
                && !renderer.isMeasureStale
            ) renderer.draw(canvas)
        }

        for (entry in mainText.spanEntryIterator(CanvasSpan::class.java)) {
            val span = entry.span
            entry.touch()
            entry.validate()
            entry.rank
            span.drawAfter(context, mainText, canvas)
        }

        for (spannable in attachedTexts) {
            for (entry in spannable.spanEntryIterator(CanvasSpan::class.java)) {
                val span = entry.span
                entry.touch()
                entry.validate()
                entry.rank
                span.drawAfter(context, spannable, canvas)
            }
        }
    }

    private fun scrollTo(x: Int, y: Int) {
        host.scrollTo(x, y)
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom

        rootRenderer.requestLayout()
        postLayout()
    }

    /**
     * Touch points are converted to content coordinates by adding the current scroll.
     */
    fun onTouchEvent(event: MotionEvent): Boolean {
        val contentTouchX = currentScrollX + event.x.toInt()
        val contentTouchY = currentScrollY + event.y.toInt()

        // Dispatch touch to all relevant spans first
        for (entry in mainText.spanEntryIterator(TouchEventSpan::class.java)) {
            val span = entry.span
            entry.touch()
            entry.validate()
            // The rank's top 8 bits select the phase: above 10 runs before the renderers, 10 or
            // below runs after them. For example, rank 0x0B000000 shifts to 11 and runs here,
            // while 0x0A000000 shifts to 10 and waits.
            if (entry.rank ushr 24 > 10 && span.handleTouch(context, mainText, event)) {
                return true
            }
        }

        for (spannable in attachedTexts) {
            for (entry in spannable.spanEntryIterator(TouchEventSpan::class.java)) {
                val span = entry.span
                entry.touch()
                entry.validate()
                if (entry.rank ushr 24 > 10 && span.handleTouch(context, spannable, event)) {
                    return true
                }
            }
        }

        // Repeats layout until the focused renderer and every visible renderer are laid out, so
        // the hit tests below use fresh bounds.
        while ((focusedRenderer?.isLaidOut == false) || visibleRenderers.anyMatch { !it.isLaidOut })
            layout()

        // Keep track of the focused renderer as we'll dispatch touches to it separately
        val alreadyDispatched: Renderer? = if (event.action != MotionEvent.ACTION_DOWN) {
            focusedRenderer?.also { renderer -> if (renderer.dispatchTouchEvent(event)) return true }
        } else null

        // Iterates from the highest z index down, so the topmost renderer under the point handles
        // the event first.
        for (renderer in visibleRenderers.reversed().asSequence()
                .filter { it.isLaidOut }
                .filter {
                    it.left <= contentTouchX && it.rightEdge > contentTouchX &&
                            it.layoutY <= contentTouchY && it.bottomEdge > contentTouchY
                }
                .filter { it !== alreadyDispatched }) {
            if (renderer.dispatchTouchEvent(event)) return true
        }

        for (entry in mainText.spanEntryIterator(TouchEventSpan::class.java)) {
            val span = entry.span
            entry.touch()
            entry.validate()
            if (entry.rank ushr 24 <= 10 && span.handleTouch(context, mainText, event)) {
                return true
            }
        }

        for (spannable in attachedTexts) {
            for (entry in spannable.spanEntryIterator(TouchEventSpan::class.java)) {
                val span = entry.span
                entry.touch()
                entry.validate()
                if (entry.rank ushr 24 <= 10 && span.handleTouch(context, spannable, event)) {
                    return true
                }
            }
        }

        // Touch not consumed by any of the renderers or spans so let's update scrolling
        touchTracker.handleTouch(event)
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * Uses the same phases as touch: high-rank key spans, then the focused renderer's onKeyDown,
     * then low-rank key spans, and finally D-pad scrolling.
     */
    fun dispatchKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        for (entry in mainText.spanEntryIterator(KeyEventSpan::class.java)) {
            val span = entry.span
            entry.touch()
            entry.validate()
            if (entry.rank ushr 24 > 10 && span.handleKey(context, mainText, keyCode, event)) {
                return true
            }
        }

        for (spannable in attachedTexts) {
            for (entry in spannable.spanEntryIterator(KeyEventSpan::class.java)) {
                val span = entry.span
                entry.touch()
                entry.validate()
                if (entry.rank ushr 24 > 10 && span.handleKey(context, spannable, keyCode, event)) {
                    return true
                }
            }
        }

        focusedRenderer?.also { renderer -> if (renderer.onKeyDown(keyCode, event)) return true }

        for (entry in mainText.spanEntryIterator(KeyEventSpan::class.java)) {
            val span = entry.span
            entry.touch()
            entry.validate()
            if (entry.rank ushr 24 <= 10 && span.handleKey(context, mainText, keyCode, event)) {
                return true
            }
        }

        for (spannable in attachedTexts) {
            for (entry in spannable.spanEntryIterator(KeyEventSpan::class.java)) {
                val span = entry.span
                entry.touch()
                entry.validate()
                if (entry.rank ushr 24 <= 10 && span.handleKey(context, spannable, keyCode, event)) {
                    return true
                }
            }
        }

        // D-pad presses scroll by one step in their direction and are consumed; every other
        // unhandled key returns false.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    host.scrollBy(0, -scrollStep)
                    return true
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    host.scrollBy(0, scrollStep)
                    return true
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    host.scrollBy(-scrollStep, 0)
                    return true
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    host.scrollBy(scrollStep, 0)
                    return true
                }
            }
        }

        return false
    }

    /**
     * Disabling also clears the focus, so no renderer keeps a selection made by touch.
     */
    fun setTouchSelectionEnabled(enabled: Boolean) {
        touchSelectionEnabled = enabled
        if (!enabled) setFocusedRenderer(null)
    }

    /**
     * A renderer becomes focused only when touch selection is enabled and it is both keep-alive
     * and attached to the root.
     */
    fun selectRenderer(renderer: Renderer): Boolean {
        if (touchSelectionEnabled && renderer.isKeepAlive && renderer.isAttachedToRoot) {
            setFocusedRenderer(renderer)
            return true
        }
        return false
    }

    /**
     * Looks the renderer up through the main text's block controller; after the main text is
     * detached the non-null assertion throws.
     */
    fun getRendererAt(index: Int): Renderer {
        ensureUiThread()
        return mainText.getFirstSpan(BlockRendererController::class.java)!!.getRendererAt(index)
    }

    /**
     * Forwards each query straight to the host, so values are read live rather than cached.
     */
    private inner class EngineRenderContext : RenderContext(host.context) {
        override fun computeScroll() = host.computeScroll()

        override fun getEngine(): RenderingEngine = this@RenderingEngine
        override fun getPaint(): TextPaint = textPaint
        override fun getScrollX(): Int = host.scrollX
        override fun getMaxScrollX(): Int = maxHorizontalScroll
        override fun getViewportHeight(): Int = host.viewportHeight
        override fun invalidateView() = host.invalidate()
        override fun getWidth(): Int = host.width
        override fun getScrollY() = host.scrollY
        override fun getMaxScrollY() = host.maxScrollY
        override fun scrollBy(scrollX: Int, scrollY: Int) = host.scrollBy(scrollX, scrollY)
    }

    private class ZOrderComparator : Comparator<Renderer> {
        override fun compare(o1: Renderer, o2: Renderer): Int =
                compareValues(o1.layoutPosition.zIndex, o2.layoutPosition.zIndex)
    }

    /**
     * Turns raw drags into scrolling by the finger's movement since the previous event; moving the
     * finger up gives a positive dy and scrolls the content down.
     */
    private inner class TouchTracker {
        private var lastX = -1.0f
        private var lastY = -1.0f

        fun handleTouch(event: MotionEvent) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.x
                    lastY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = lastX - event.x
                    val dy = lastY - event.y
                    host.scrollBy(dx.toInt(), dy.toInt())
                    lastX = event.x
                    lastY = event.y
                    host.onTouchScrolled()
                }
                MotionEvent.ACTION_UP -> {
                    // Resets to -1 so a new gesture starts from its own ACTION_DOWN position.
                    lastX = -1.0f
                    lastY = -1.0f
                }
            }
        }
    }

    private inner class RenderingEngineGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Velocity is negated so content follows the finger, then divided by 3. For example,
         * velocityY -3000 starts a fling at 1000 px/s, clamped between 0 and the maximum scroll on
         * each axis.
         */
        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            scroller.fling(currentScrollX, currentScrollY,
                    -velocityX.toInt() / 3, -velocityY.toInt() / 3,
                    0, maxHorizontalScroll, 0, maxVerticalScroll)
            host.invalidateScroll()
            return true
        }

        /**
         * Returning true on down keeps the detector and the host receiving the rest of the
         * gesture.
         */
        override fun onDown(e: MotionEvent): Boolean = true

        /**
         * A tap over a laid-out text renderer is left to that renderer. Elsewhere, the cursor
         * moves to the end of the main text when the tap is at or past the root's position on both
         * axes, and to 0 otherwise.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val x = currentScrollX + e.x.toInt()
            val y = currentScrollY + e.y.toInt()
            if (visibleRenderers.asSequence()
                            .filter { renderer -> renderer.isLaidOut }
                            .mapNotNull { renderer -> renderer as? TextRenderer }
                            .filter { renderer ->
                                renderer.left <= x && renderer.rightEdge > x &&
                                        renderer.layoutY <= y && renderer.bottomEdge > y
                            }
                            .toList().isNotEmpty()) {
                return false
            }
            setCursor(mainText, if (x >= rootRenderer.positionX && y >= rootRenderer.positionY) mainText.length else 0)
            context.invalidateView()
            return true
        }
    }
}
