/*
 * Base of a render tree: each renderer holds a parent, a measured size and a laid-out box, and
 * tracks staleness with a generation counter. requestLayout raises the generation and passes the
 * request to the parent or, at the root, to the rendering engine. measure calls the subclass's
 * onMeasure and records which generation it satisfied, so a renderer stays stale until it is
 * measured completely. Layout then fixes the box through performLayout for dynamic positions or
 * layoutAt for static ones. draw asks the engine to lay out while the renderer is stale and paints
 * only once the measurement is current and the box overlaps the viewport.
 */
package com.daltalin.text.rendering

import android.graphics.Canvas
import android.view.KeyEvent
import android.view.MotionEvent
import com.daltalin.utils.requireMainThread
import com.daltalin.utils.systemClock
import unnamed.DynamicPosition
import unnamed.LayoutPosition
import unnamed.RenderContext
import unnamed.RendererList
import unnamed.RootContainer
import unnamed.RootRenderer
import unnamed.StaticPosition
import java.util.concurrent.atomic.AtomicInteger

internal abstract class Renderer(val context: RenderContext) :
    RendererList.Node<Renderer>() {
    open var parent: RootRenderer? = null
        set(value) {
            check(!destroyed) { "the renderer has been destroyed" }

            // Detaching clears the field before requestLayout, so that request goes to the
            // rendering engine rather than the old parent; the new parent's children list is not
            // changed here.
            if (field === value) return

            field?.children?.remove(this@Renderer)
            field = null
            requestLayout()
            laidOut = false

            require(this !== value) { "a renderer can't be a parent to itself" }
            field = value

            // A focused renderer that leaves the tree gives up focus.
            if (value == null && renderingEngine.focusedRenderer === this) {
                renderingEngine.unfocus(this)
            }
        }

    open fun requestLayout() {
        // While suspended, nothing is marked stale, so changes made then are only measured again
        // after a later request.
        if (suspended) return

        // Raising the generation makes isMeasureStale true until measure records this generation.
        generation++
        parent?.let { parent ->
            parent.onChildRequestLayout(this)
        } ?: run {
            renderingEngine.scheduleLayout()
        }
    }

    fun requestFocus(): Boolean {
        return renderingEngine.selectRenderer(this)
    }

    protected abstract fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
        deadline: Long
    ): Boolean

    protected abstract fun onDraw(canvas: Canvas)

    open fun onLaidOut() = Unit

    open fun onBeforeLayout() = Unit

    open fun onSizeChanged(
        oldWidth: Int,
        oldHeight: Int,
        newWidth: Int,
        newHeight: Int
    ) = Unit

    open fun onTouchEvent(event: MotionEvent): Boolean = false

    open fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = false

    protected open fun onBeforeMeasure() = Unit

    fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int, deadline: Long) {
        requireMainThread()
        check(!destroyed) { "The renderer has been destroyed" }

        // When the specs differ from the previous measurement, the renderer is marked stale and
        // onSizeChanged receives the old and new specs; the first measurement has no previous
        // specs and skips this.
        lastMeasuredWidth?.also { lastMeasuredWidth ->
            lastMeasuredHeight?.also { lastMeasuredHeight ->
                if (widthMeasureSpec != lastMeasuredWidth || heightMeasureSpec != lastMeasuredHeight) {
                    requestLayout()

                    onSizeChanged(
                        oldWidth = lastMeasuredWidth,
                        oldHeight = lastMeasuredHeight,
                        newWidth = widthMeasureSpec,
                        newHeight = heightMeasureSpec,
                    )
                }
            }
        }

        // A renderer already measured for its current generation keeps its size.
        if (!isMeasureStale) return

        lastMeasuredWidth = widthMeasureSpec
        lastMeasuredHeight = heightMeasureSpec

        val start = systemClock
        // With generation 5, a complete measurement sets measuredGeneration to 5 and a partial one
        // sets it to 4; a requestLayout during onMeasure raises generation to 6, so even a
        // complete result stays stale.
        val generationBeforeMeasurement = generation
        measurementSet = false
        val partial = onMeasure(widthMeasureSpec, heightMeasureSpec, deadline)
        val remainingTime = deadline - (systemClock - start)
        if (!measurementSet) {
            // An unfinished onMeasure may return without a size, but a complete one that still had
            // time left must have set it.
            if (remainingTime > 0L && partial) {
                error("setMeasuredDimension() not called while measuring")
            }
            return
        }

        // The measured size must be one that resolveMeasureSpec leaves unchanged for the same
        // spec, on each axis.
        if (resolveMeasureSpec(widthMeasureSpec, measuredWidth) != measuredWidth) {
            error(
                "renderer supplied invalid measurements" +
                    " expected ${resolveMeasureSpec(widthMeasureSpec, measuredWidth)}" +
                    " but was $measuredWidth"
            )
        }

        if (resolveMeasureSpec(heightMeasureSpec, measuredHeight) != measuredHeight) {
            error(
                "renderer supplied invalid measurements" +
                    " expected ${resolveMeasureSpec(heightMeasureSpec, measuredHeight)}" +
                    " but was $measuredHeight"
            )
        }

        // An unfinished measurement leaves the renderer stale so it gets measured again
        measuredGeneration =
            if (partial) generationBeforeMeasurement
            else generationBeforeMeasurement - 1
    }

    protected fun setMeasuredDimension(width: Int, height: Int) {
        require(width >= 0) { "width can't be negative" }
        require(height >= 0) { "Height can't be negative" }

        measuredWidth = width
        measuredHeight = height
        measurementSet = true
    }

    val isMeasureStale: Boolean
        get() {
            // Every staleness check also runs the onBeforeMeasure hook, so a subclass can request
            // layout there before the comparison.
            onBeforeMeasure()
            return generation != measuredGeneration
        }

    fun performLayout() {
        check(!destroyed) { "the renderer has been destroyed" }
        check(!isStatic()) { "the renderer is static" }
        // Layout repeats only after a new requestLayout, or when the renderer has never been laid
        // out.
        if (laidOut && lastLayoutGeneration == generation) return

        onBeforeLayout()

        val parent = parent
        val position = layoutPosition
        // A dynamic position is resolved against the parent's position, or against the origin for
        // a renderer without a parent.
        if (position is DynamicPosition) {
            if (parent != null) {
                position.applyParent(
                    parent.positionX,
                    parent.positionY,
                    parent.positionZ
                )
            } else {
                position.applyParent(0, 0, 0)
            }
        }

        // The laid-out box takes the measured size unchanged.
        layoutWidth = measuredWidth
        layoutHeight = measuredHeight

        laidOut = true
        lastLayoutGeneration = generation
        onLaidOut()
    }

    fun layoutAt(x: Int, y: Int, width: Int, height: Int) {
        check(!destroyed) { "the renderer has been destroyed" }
        check(isStatic()) { "the renderer is not static" }
        // An unchanged generation, position and size make a repeated call a no-op.
        if (
            laidOut
            && lastLayoutGeneration == generation
            && x == positionX
            && y == positionY
            && width == layoutWidth
            && height == layoutHeight
        ) return

        onBeforeLayout()

        val position = layoutPosition as StaticPosition
        position.setPosition(x, y)
        layoutWidth = width
        layoutHeight = height

        laidOut = true
        lastLayoutGeneration = generation
        onLaidOut()
    }

    fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return if (onTouchEvent(event)) {
            // A handled press also moves focus to this renderer.
            if (event.action == MotionEvent.ACTION_DOWN) {
                requestFocus()
            }

            true
        } else {
            false
        }
    }

    fun draw(canvas: Canvas) {
        check(!destroyed) { "The renderer has been destroyed" }
        if (!isInViewport) return

        // Drawing is skipped if the renderer is still stale after the engine's layout, for example
        // when measuring ran out of time.
        if (isMeasureStale) {
            renderingEngine.performLayout()
        }

        if (!isMeasureStale) {
            onDraw(canvas)
        }
    }

    fun isAttachedToRoot(): Boolean {
        var parent = parent
        if (parent != null) {
            // Walks up the parents until rootContainer or a renderer with no parent; a renderer
            // with no parent counts only if it is the root itself.
            while (true) {
                if (parent === rootContainer) return true
                parent = parent.parent ?: return false
            }
        } else return this === rootContainer
    }

    var laidOut = false
        private set
    private var generation = 0
    /**
     * Starts one below generation, so a new renderer is stale until its first measurement.
     */
    private var measuredGeneration = -1
    var measurementSet = false
        private set
    var measuredWidth = 0
        private set
    var measuredHeight = 0
        private set
    var suspended = false
        set(value) {
            // Assigning the current value again throws.
            require(field != value) { "$value already set" }
            field = value
        }
    private var lastMeasuredWidth: Int? = null
    private var lastMeasuredHeight: Int? = null
    private var lastLayoutGeneration = 0
    var keepAlive = false

    open fun onVisibilityChanged(visible: Boolean) {}

    private var destroyed = false
    /**
     * Equality is identity, and hashCode comes from a per-instance counter value rather than from
     * any field contents.
     */
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = currentIdentityHash()

    fun getNextRenderer(): Renderer = next

    fun getPreviousRenderer(): Renderer = prev

    open var layoutPosition: LayoutPosition = StaticPosition()
        get() {
            check(!destroyed) { "the renderer has been destroyed" }
            return field
        }

    val isInViewport: Boolean
        get() {
            // Before layout there is no box, and this check keeps the edge getters from reading
            // layoutWidth and layoutHeight, which require layout.
            if (!laidOut) return false

            val left = left
            val right = rightEdge
            val viewportLeft = leftOffset
            val viewportRight = viewportLeft + context.width

            // Overlap test for each axis: with a viewport left of 0 and width 100, a box from 90
            // to 120 matches the first clause and one from -20 to 10 matches the second, and
            // matching edges also count.
            if (
                ((viewportLeft <= left) && (viewportRight > left))
                || ((left <= viewportLeft) && (right > viewportLeft))
                || (left == viewportLeft || right == viewportRight)
            ) {
                val top = layoutY
                val bottom = bottomEdge
                val viewportTop = topOffset
                val viewportBottom = viewportTop + context.height

                if (
                    ((viewportTop <= top) && (viewportBottom > top))
                    || ((top <= viewportTop) && (bottom > viewportTop))
                    || (top == viewportTop || bottom == viewportBottom)
                ) {
                    return true
                }
            }

            return false
        }

    private var identityHash = nextIdentityHash.getAndIncrement()
    private var identityRef: Renderer = this

    // A fresh hash is taken when the stored reference no longer points to this instance
    private fun currentIdentityHash(): Int {
        if (identityRef !== this) {
            identityHash = nextIdentityHash.getAndIncrement()
            identityRef = this
        }

        return identityHash
    }

    val rootContainer: RootContainer
        get() = renderingEngine.rootRenderer

    val isFocused: Boolean
        get() = this === renderingEngine.focusedRenderer

    var layoutWidth: Int = 0
        get() {
            // Reading the size before the first layout throws IllegalArgumentException.
            require(laidOut) { "this renderer is not laid out" }
            return field
        }
        private set

    var layoutHeight: Int = 0
        get() {
            require(laidOut) { "this renderer is not laid out" }
            return field
        }
        private set

    val layoutY: Int
        get() = positionY

    val positionX: Int
        get() = layoutPosition.x

    val positionY: Int
        get() = layoutPosition.y

    val positionZ: Int
        get() = layoutPosition.z

    val left: Int
        get() = positionX

    val bottomEdge: Int
        get() = positionY + layoutHeight

    val rightEdge: Int
        get() = positionX + layoutWidth

    fun replaceWith(newValue: Renderer) {
        // Both replaceWith and removeFromParent throw IllegalStateException for a renderer without
        // a parent.
        val parent = parent ?: throw IllegalStateException("This renderer doesn't have a parent")
        parent.children.replace(this, newValue)
    }

    fun removeFromParent() {
        val parent = parent ?: error("No parent")
        parent.children.remove(this)
    }

    fun isStatic(): Boolean {
        return layoutPosition is StaticPosition
    }

    val horizontalMargin: Int
        get() = leftMargin + endMargin

    val verticalMargin: Int
        get() = topMargin + bottomMargin

    val leftMargin: Int
        get() = context.leftMargin

    val endMargin: Int
        get() = context.endMargin

    val bottomMargin: Int
        get() = context.bottomMargin

    val topMargin: Int
        get() = context.topMargin

    /**
     * The viewport origin sits at the context's left and top margins.
     */
    val leftOffset: Int
        get() = leftMargin

    val topOffset: Int
        get() = topMargin

    val renderingEngine: RenderingEngine
        get() = context.renderingEngine

    companion object {
        private val nextIdentityHash = AtomicInteger(1)
    }
}
