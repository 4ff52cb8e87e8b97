/*
 * A View that hands text layout, drawing, scrolling and key and touch input to a RenderingEngine.
 * The inner Host gives the engine access back to the view's paint, size, scroll position, window
 * location, invalidation and soft keyboard. Assigning text replaces the engine entirely, so the
 * text setter re-applies line-number suspension, horizontal scroll and padding to the new engine.
 * Scroll bar ranges come from the engine's content size, and scrollTo clamps to the engine's
 * maximum scroll.
 */
package com.daltalin.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.InputType
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import com.daltalin.text.rendering.RenderingEngine
import com.daltalin.text.rendering.RenderingHost
import com.daltalin.utils.Unit
import unnamed.DensityUtils
import unnamed.SpannableWrapper

class RenderView : View {

    private val renderHost = Host()

    /**
     * Assigned in the first init block. The second init block calls into it through setTextSize,
     * so the first block must stay ahead of the second.
     */
    internal var engine : RenderingEngine

    var textColor: Int
        get() { return paint.color }
        set(value) { paint.color = value; postInvalidateOnAnimation() }

    /**
     * Unlike textColor, which only schedules a repaint, changing the size also calls
     * engine.invalidate().
     */
    var textSize: Float
        get() { return paint.textSize }
        set(value) { paint.textSize = value; engine.invalidate() }

    var lineNumbersEnabled: Boolean = false
        set(value) {
            field = value
            engine.setSuspended(value)
        }

    /**
     * The initializer stores the field directly. Only later assignments run this setter, which
     * builds a fresh engine and discards the previous engine's state.
     */
    var text : Spannable = SpannableWrapper("")
        set(value) {
            field = value
            engine = RenderingEngine(renderHost, this.text)
            engine.setSuspended(lineNumbersEnabled)
            engine.setHorizontalScroll(scrollHorizontally)
            engine.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }

    var scrollHorizontally: Boolean = true
        set(value) {
            field = value
            engine.setHorizontalScroll(value)
        }

     val paint: TextPaint = TextPaint()

    /**
     * Property initializers and init blocks run in textual order, so paint must be declared above
     * this block. The 16 pt size set here is replaced by the 30 sp set in the next block.
     */
    init {
        paint.linkColor = 0xFF0000FF.toInt()
        paint.isAntiAlias = true
        paint.isSubpixelText = true
        paint.textSize = DensityUtils.convert(context, 16.0f, Unit.PT, Unit.PX)
        engine = RenderingEngine(renderHost, text)
    }

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setTextSize(30.0f)
        textColor = 0xFF000000.toInt()
        isScrollContainer = true
        isVerticalScrollBarEnabled = true
        isHorizontalScrollBarEnabled = true

        isFocusable = true
        isFocusableInTouchMode = true

        // Goes through the overridden setPadding, which posts the values on to the engine.
        val defPadding = DensityUtils.toPixels(getContext(), 20).toInt()
        setPadding(defPadding, defPadding, defPadding, defPadding)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Extent is the view's size and range is the content size.
     */
    override fun computeHorizontalScrollExtent(): Int {
        return width
    }

    override fun computeHorizontalScrollOffset(): Int {
        return scrollX
    }

    override fun computeHorizontalScrollRange(): Int {
        return engine.getContentWidth()
    }

    override fun computeScroll() {
        super.computeScroll()
        engine.computeScroll()
    }

    override fun computeVerticalScrollExtent(): Int {
        return height
    }

    override fun computeVerticalScrollOffset(): Int {
        return scrollY
    }

    override fun computeVerticalScrollRange(): Int {
        return engine.getContentHeight()
    }

    override fun onCheckIsTextEditor(): Boolean {
        return text is Editable
    }

    /**
     * Returns no input connection when text is not Editable. Otherwise it sets TYPE_NULL and
     * returns a BaseInputConnection that is not a full editor, so input is expected to arrive as
     * key events through the onKey methods below.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        if (text !is Editable)
            return null

        outAttrs.inputType = InputType.TYPE_NULL
        return BaseInputConnection(this, false)
    }

    override fun onDraw(canvas: Canvas) {
        engine.draw(canvas)
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        engine.setTouchSelectionEnabled(gainFocus)
    }

    /**
     * Each key callback forwards to engine.dispatchKeyEvent and returns its handled flag;
     * onKeyMultiple drops repeatCount.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return engine.dispatchKeyEvent(keyCode, event)
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean {
        return engine.dispatchKeyEvent(keyCode, event)
    }

    override fun onKeyMultiple(keyCode: Int, repeatCount: Int, event: KeyEvent): Boolean {
        return engine.dispatchKeyEvent(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return engine.dispatchKeyEvent(keyCode, event)
    }

    /**
     * EXACTLY and AT_MOST both use the spec size. Only UNSPECIFIED falls back to the display size;
     * e.g. an unbounded height inside a vertical scroll parent becomes the screen height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var width: Int = 0
        var height: Int = 0

        var mode = MeasureSpec.getMode(widthMeasureSpec)
        width = MeasureSpec.getSize(widthMeasureSpec)
        if (mode == MeasureSpec.UNSPECIFIED)
            width = resources.displayMetrics.widthPixels

        mode = MeasureSpec.getMode(heightMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)
        if (mode == MeasureSpec.UNSPECIFIED)
            height = resources.displayMetrics.heightPixels

        setMeasuredDimension(width, height)

    }

    /**
     * Any size change makes the engine recompute its lines through invalidateLines.
     */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        engine.invalidateLines()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Requests focus on press, so onFocusChanged enables touch selection before the engine
        // handles the event.
        if (event.action == MotionEvent.ACTION_DOWN) {
            requestFocus()
        }
        return engine.dispatchTouchEvent(event)
    }

    /**
     * Clamps each axis to the range 0 to the engine's maximum, e.g. x=-5 becomes 0, and x=500 with
     * a maximum of 300 becomes 300. View.scrollBy calls scrollTo, so Host.scrollBy is clamped as
     * well.
     */
    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(
            Math.max(0, Math.min(x, engine.maxHorizontalScroll())),
            Math.max(0, Math.min(y, engine.maxVerticalScroll()))
        )
        engine.updateVisibleRenderers()
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        // The engine receives the padding only when the posted runnable runs, not during this
        // call.
        post { engine.setPadding(left, top, right, bottom) }
    }

    /**
     * Converts pt from the given TypedValue unit (scaled pixels by default) into pixels using the
     * display metrics.
     */
    fun setTextSize(pt: Float, units: Int = TypedValue.COMPLEX_UNIT_SP) {
        textSize = TypedValue.applyDimension(units, pt, getContext().getResources().getDisplayMetrics())
    }

    interface OnLineNumberLongClickListener

    inner class Host : RenderingHost {
        override fun getContext(): Context {
            return this@RenderView.context
        }

        /**
         * Both invalidate paths end in postInvalidateOnAnimation, so engine redraws are scheduled
         * for the next frame rather than done immediately.
         */
        override fun invalidate() {
            postInvalidate()
        }

        override fun postInvalidate() {
            this@RenderView.postInvalidateOnAnimation()
        }

        override fun awakenScrollBars() {
            this@RenderView.awakenScrollBars()
        }

        override fun paint(): TextPaint {
            return paint
        }

        override fun width(): Int {
            return this@RenderView.width
        }

        override fun height(): Int {
            return this@RenderView.height
        }

        override fun scrollX(): Int {
            return this@RenderView.scrollX
        }

        override fun scrollY(): Int {
            return this@RenderView.scrollY
        }

        override fun scrollBy(scrollX: Int, scrollY: Int) {
            this@RenderView.scrollBy(scrollX, scrollY)
        }

        override fun scrollTo(scrollX: Int, scrollY: Int) {
            this@RenderView.scrollTo(scrollX, scrollY)
        }

        /**
         * One array is reused by both location calls, and each call refreshes it with
         * getLocationInWindow.
         */
        private val location : IntArray = intArrayOf(0, 0)

        override fun locationX(): Int {
            this@RenderView.getLocationInWindow(location)
            return location[0]
        }

        override fun locationY(): Int {
            this@RenderView.getLocationInWindow(location)
            return location[1]
        }

        override fun showSoftInput() {
            val imm: InputMethodManager = context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this@RenderView, 0)
        }
    }

}
