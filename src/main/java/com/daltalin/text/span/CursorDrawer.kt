/*
 * Draws and drives the text caret, the selection highlight, the drag handles and the cursor menu
 * for one Spannable, as a span attached to that text. The engine calls drawBackground to paint
 * selection rectangles and draw to paint either the caret or the two selection handles, all
 * positioned from TextRenderer geometry. Two animator sets share state with drawing: one toggles
 * cursorVisible for blinking and the other flips handlesFaded, and each update requests a redraw.
 * dispatchTouchEvent hit-tests against the bounds drawHandle last set, then during a drag moves
 * those bounds and rewrites the cursor or selection through getOffsetAt. Span-watcher callbacks,
 * handle taps and touch releases open the CursorMenu.
 */
package com.daltalin.text.span

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import com.daltalin.text.Spannable
import com.daltalin.text.isLineBreak
import com.daltalin.text.rendering.BlockRendererController
import com.daltalin.text.rendering.RenderingEngine
import com.daltalin.text.rendering.TextRenderer
import com.daltalin.text.rendering.getRendererAt
import com.daltalin.text.traverseSpanData
import com.daltalin.text.validateRange
import com.daltalin.utils.isUiThread
import com.daltalin.utils.resolveColor
import com.daltalin.utils.runOnMainThread
import com.daltalin.utils.uptimeMillis
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import unnamed.ColorIds
import unnamed.R
import unnamed.RenderContext
import unnamed.TextRange
import unnamed.dp2px
import unnamed.lineAt

/**
 * Reads selection offsets and runs from text, and takes renderers, the base paint and redraw
 * requests from engine.
 */
class CursorDrawer(
    private val text: Spannable,
    private val engine: RenderingEngine
) : Span(), SingletonSpan, CanvasSpan, TouchEventSpan, SpanWatcher, NoCopySpan {

    /**
     * Tells which handle a drag moves; a null draggingMode means no drag is in progress.
     */
    private enum class DraggingMode {
        DRAGGING_CURSOR,
        DRAGGING_SELECTION_START,
        DRAGGING_SELECTION_END
    }

    private val context: RenderContext
        get() = engine.engineContext

    /**
     * Set when the menu is dismissed; a confirmed tap within 500 ms of it does not reopen the
     * menu.
     */
    private var lastTapTime: Long = 0L

    /**
     * Assigned in init after the other fields; it only receives events that dispatchTouchEvent has
     * already handled.
     */
    private val gestureDetector: GestureDetector

    private val spanType = 335544327

    /**
     * Copy of the engine paint with a 2 dp stroke and the primary colour, used for the caret line,
     * handle tint and line-height measuring.
     */
    private val cursorPaint = TextPaint(engine.textPaint).also {
        it.strokeWidth = dp2px(context, 2f)
        it.color = resolveColor(context, ColorIds.colorPrimary)
    }

    /**
     * Keeps the caret colour's hue and saturation but forces HSV value to 1, giving the brightest
     * opaque shade of that colour.
     */
    private val selectionPaint = TextPaint(cursorPaint).also {
        val hsv = floatArrayOf(0f, 0f, 0f)
        Color.colorToHSV(it.color, hsv)
        hsv[2] = 1f
        it.color = Color.HSVToColor(hsv)
    }

    /**
     * Pixel size of 25 dp, used as the handle height and as the half-width or full width added in
     * drawHandle.
     */
    private val handleSize = dp2px(context, 25).toInt()

    private var cursorVisible = true

    /**
     * Blink: a 200 ms hold keeps the caret on, then a reversing linear 0..100 animation repeats
     * until onDetached, showing the caret while the value is below 50, so on and off each last
     * about 350 ms.
     */
    private val cursorAnimator: AnimatorSet = AnimatorSet().also {
        val alpha0 = ValueAnimator.ofInt(0, 0)
        alpha0.duration = 200
        alpha0.addUpdateListener {
            cursorVisible = true
            engine.requestRedraw()
        }
        val alpha100 = ValueAnimator.ofInt(0, 100)
        alpha100.duration = 700
        alpha100.interpolator = LinearInterpolator()
        alpha100.repeatCount = ValueAnimator.INFINITE
        alpha100.repeatMode = ValueAnimator.REVERSE
        alpha100.addUpdateListener {
            cursorVisible = (it.animatedValue as Int) < 50
            engine.requestRedraw()
        }
        it.play(alpha0).before(alpha100)
        it.start()
    }

    /**
     * For 5 s each update sets handlesFaded to true, then a 10 ms phase sets it to false; since
     * shouldShowHandles returns true while handlesFaded is true, the cursor handle shows for about
     * 5 s after each start.
     */
    private val handleAnimator = AnimatorSet().also {
        val alpha0 = ValueAnimator.ofInt(0, 0)
        alpha0.duration = 5 * 1000
        alpha0.addUpdateListener {
            setHandlesFaded(true)
            engine.requestRedraw()
        }
        val alpha100 = ValueAnimator.ofInt(0, 100)
        alpha100.duration = 10
        alpha100.addUpdateListener {
            setHandlesFaded(false)
            engine.requestRedraw()
        }

        it.play(alpha0).before(alpha100)
        it.start()
    }

    private var handlesFaded = false

    /**
     * mutate gives each drawable its own state, so the colour filter set in drawHandle stays
     * local; the same resource is loaded twice so start and end keep separate bounds.
     */
    private val cursorHandle = context.resources.getDrawable(R.drawable.ic_cursor_handle).mutate()
    private val leftSelectionStartHandle = context.resources.getDrawable(R.drawable.ic_left_selection_handle).mutate()
    private val rightSelectionStartHandle = context.resources.getDrawable(R.drawable.ic_right_selection_handle).mutate()
    private val rightSelectionEndHandle = context.resources.getDrawable(R.drawable.ic_right_selection_handle).mutate()
    private val leftSelectionEndHandle = context.resources.getDrawable(R.drawable.ic_left_selection_handle).mutate()

    /**
     * The drawables last drawn for each edge; hit-testing and drag updates go through these, so
     * they must match what drawHandle chose.
     */
    private var startHandle = leftSelectionStartHandle
    private var endHandle = rightSelectionEndHandle

    private var draggingMode: DraggingMode? = null

    private var anchorStart: Int = -1
    private var anchorEnd: Int = -1

    private var menu: CursorMenu? = null

    /**
     * Margin in pixels added on every side of a handle's bounds when hit-testing.
     */
    private val touchSlop = dp2px(context, 10).toInt()

    init {
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                // Opens the menu only if none is showing and at least 500 ms have passed since the
                // last dismissal.
                if (menu?.isShowing != true && uptimeMillis() - lastTapTime > 500) {
                    showMenu()
                }

                return true
            }
        })
    }

    /**
     * Handles show while handlesFaded is true, in selection mode, during a drag or while the menu
     * is open.
     */
    private fun shouldShowHandles(): Boolean {
        return handlesFaded || text.isInSelectionMode() || draggingMode != null || menu?.isShowing == true
    }

    /**
     * Every instance hashes alike, which stays consistent with the identity-based equals.
     */
    override fun hashCode(): Int {
        return toString().hashCode()
    }

    /**
     * True when the line found for the selection start offset contains the selection start run
     * value; drawHandle picks the start drawable from this.
     */
    private fun isSelectionStartOnSingleLine(): Boolean {
        val start = text.getSelectionStart()
        val startRun = text.getSelectionStartRun()
        val startLine = lineAt(text, start)
        return startLine.containsOffset(startRun)
    }

    /**
     * Ending each set before starting it rewinds both, so the caret holds on and handles show
     * again for a fresh 5 s.
     */
    private fun restartAnimators() {
        cursorAnimator.end()
        cursorAnimator.start()
        handleAnimator.end()
        handleAnimator.start()
    }

    private fun showMenu() {
        // No menu during a drag, so it does not jump with the finger.
        if (draggingMode != null) {
            return
        }

        val start = text.getSelectionStart()
        if (start != -1) {
            val startRun = text.getSelectionStartRun()
            val end = text.getSelectionEnd()
            val endRun = text.getSelectionEndRun()
            // Only text renderers can measure an x offset, so any other renderer at the start
            // leaves the menu as it is.
            val renderer = text.getRendererAt(start) as? TextRenderer ?: return

            val menu = CursorMenu(context, text)
            // On dismissal the handle timer restarts and lastTapTime is stamped, which the tap
            // listener checks.
            menu.setOnDismissCallback {
                handleAnimator.end()
                handleAnimator.start()
                lastTapTime = uptimeMillis()
            }
            // A new menu is built each time and any earlier one is dismissed, so at most one stays
            // referenced.
            this.menu?.dismiss()
            this.menu = menu

            // Centres the menu on the selection start and clamps at 0; for example start at x 40
            // with width 200 gives -60, clamped to 0.
            val offsetX = (renderer.measureOffsetX(start, startRun) - menu.contentWidth / 2).toInt().coerceAtLeast(0)
            // Places the menu directly above the line, then both coordinates are shifted by the
            // context offsets.
            val positionY = renderer.getPositionY() - menu.contentHeight

            val absoluteOffsetX = context.getOffsetX() + offsetX
            val absolutePositionY = context.getOffsetY() + positionY

            if (!menu.isShowing) {
                menu.show(absoluteOffsetX, absolutePositionY)
            } else {
                menu.updatePosition(absoluteOffsetX, absolutePositionY)
            }
        }
    }

    /**
     * Paints highlight rectangles for the selected part of every text renderer between the
     * selection start and end, in visual order.
     */
    private fun drawSelection(canvas: Canvas) {
        val selStart = text.getSelectionStart()
        val selEnd = text.getSelectionEnd()

        // The first span must be a block controller; the !! throws if the text has none.
        val blockController: BlockRendererController<*> = text.getFirstSpan()!!
        blockController.getRenderersInRange(selStart, selEnd).forEach renderers@ { renderer ->
            if (renderer !is TextRenderer) {
                return@renderers
            }

            // A renderer wholly inside the selection and ending in a line break is filled out to
            // its right edge, e.g. selection 0..20 over renderer 5..10 ending with a break.
            if (selStart <= renderer.start && selEnd > renderer.start &&
                selStart <= renderer.end && selEnd >= renderer.end &&
                text.isLineBreak(renderer.end - 1)) {
                canvas.drawRect(
                    renderer.left.toFloat(),
                    renderer.layoutY.toFloat(),
                    renderer.rightEdge.toFloat(),
                    renderer.bottomEdge.toFloat(),
                    selectionPaint
                )
                return@renderers
            }

            // Only renderers containing selStart (start <= selStart < end) or selEnd (start <=
            // selEnd <= end) reach the per-run painting.
            if ((renderer.start > selStart || renderer.end <= selStart) &&
                (renderer.start > selEnd || renderer.end < selEnd)) {
                return@renderers
            }

            // Clips the selection to this renderer, e.g. selection 3..50 on renderer 10..30 gives
            // 10..30.
            val start = max(selStart, renderer.start)
            val end = min(selEnd, renderer.end)

            val bidi = renderer.bidi
            text.validateRange(renderer.start, renderer.end)
            // The bidi object must span the renderer's whole range, otherwise an
            // IllegalArgumentException stops the draw.
            if (bidi.start > renderer.start || bidi.end < renderer.start ||
                bidi.start > renderer.end || bidi.end < renderer.end) {
                throw IllegalArgumentException("The bidi should contain the range")
            }

            val isLtr = bidi.baseLevel == 0
            val startRun = bidi.getRunIndexAt(renderer.start)
            val endRun = bidi.getRunIndexAt(renderer.end)
            // With base level 0 runs go in ascending index, otherwise descending, so runs are
            // visited left to right on screen.
            val order = if (isLtr) startRun .. endRun else endRun downTo startRun
            for (runIndex in order) {
                val runStart = bidi.getRunStart(runIndex)
                val runEnd = bidi.getRunEnd(runIndex)

                // Keeps runs that overlap the renderer or share its start or end boundary.
                if (renderer.start <= runStart && renderer.end > runStart ||
                    runStart <= renderer.start && runEnd > renderer.start ||
                    runStart == renderer.start || runEnd == renderer.end) {

                    val rendererRunStart = runStart.coerceAtLeast(renderer.start)
                    val rendererRunEnd = runEnd.coerceAtMost(renderer.end)

                    val isRtl = !bidi.isRunLtr(runIndex)

                    // Walks span ranges inside the clipped run in its own direction and highlights
                    // each piece that overlaps the selected part.
                    text.traverseSpanData<Void>(rendererRunStart, rendererRunEnd, isRtl) { rangeStart, rangeEnd, _ ->
                        // Whether the traversed range overlaps the selected part of this renderer
                        val isIntersected = rangeStart == start && rangeEnd == end ||
                                (start <= rangeStart && end > rangeStart ||
                                        start <= (rangeEnd - 1).coerceAtLeast(rangeStart) && end > (rangeEnd - 1).coerceAtLeast(rangeStart)) &&
                                (rangeStart <= start && rangeEnd > start ||
                                        rangeStart <= (end - 1).coerceAtLeast(start) && rangeEnd > (end - 1).coerceAtLeast(start)) ||
                                rangeStart < start && end < rangeEnd ||
                                start < rangeStart && rangeEnd < end

                        if (isIntersected) {
                            val spanStart = max(rangeStart, start)
                            val spanEnd = min(rangeEnd, end)
                            // In right-to-left runs the end offset can lie left of the start, so
                            // min and max order the rectangle edges.
                            val left = renderer.measureOffsetX(spanStart)
                            val right = renderer.measureOffsetX(spanEnd)
                            canvas.drawRect(
                                min(left, right).toFloat(),
                                renderer.layoutY.toFloat(),
                                max(left, right).toFloat(),
                                renderer.bottomEdge.toFloat(),
                                selectionPaint
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first selection range is checked; an empty first range counts as no selection.
     */
    private fun hasSelection(): Boolean {
        val selectionRanges = text.getSelectionRanges()
        return selectionRanges.isNotEmpty() && !selectionRanges[0].isEmpty()
    }

    fun isCursorVisible(): Boolean {
        // For 500 ms after the selection holder's timestamp the caret stays solid whatever the
        // blink phase is.
        return if (uptimeMillis() - text.getSelectionHolder().timestamp < 500) {
            true
        } else {
            cursorVisible
        }
    }

    /**
     * Same test as for the start, using the selection end offset and end run.
     */
    private fun isSelectionEndOnSingleLine(): Boolean {
        val end = text.getSelectionEnd()
        val endRun = text.getSelectionEndRun()
        val endLine = lineAt(text, end)
        return endLine.containsOffset(endRun)
    }

    /**
     * Selection rectangles go in the background pass so the text is drawn over them.
     */
    override fun drawBackground(
        context: RenderContext, text: Spannable, canvas: Canvas
    ) {
        if (hasSelection()) {
            drawSelection(canvas)
        }
    }

    fun setHandlesFaded(faded: Boolean) {
        this.handlesFaded = faded
    }

    /**
     * With no selection only the caret and its handle are drawn; otherwise both selection handles
     * are drawn.
     */
    override fun draw(
        context: RenderContext, text: Spannable, canvas: Canvas
    ) {
        if (!hasSelection()) {
            drawCursor(canvas)
        } else {
            drawHandles(canvas)
        }
    }

    override val type: Int
        get() = spanType

    private fun drawHandles(canvas: Canvas) {
        drawEdge(canvas, SelectionEdge.START)
        drawEdge(canvas, SelectionEdge.END)
    }

    private fun drawCursor(canvas: Canvas) {
        drawEdge(canvas, null)
    }

    /**
     * Shared by caret and handles: a null edge means the cursor, otherwise the selection start or
     * end.
     */
    private fun drawEdge(canvas: Canvas, edge: SelectionEdge?) {
        val (drawStart, drawStartRun) = when (edge) {
            null -> text.getCursor() to text.getCursorRun()
            SelectionEdge.START -> text.getSelectionStart() to text.getSelectionStartRun()
            SelectionEdge.END -> text.getSelectionEnd() to text.getSelectionEndRun()
        }

        // -1 marks an edge that is not set, so nothing is drawn.
        if (drawStart == -1) {
            return
        }

        // Draws only when the engine's focused renderer belongs to this same text instance.
        if ((engine.focusedRenderer as? TextRenderer)?.text !== text) {
            return
        }

        // The offset must sit in a text renderer that is already laid out, since measuring needs
        // its layout.
        val textRenderer = text.getRendererAt(drawStart) as? TextRenderer ?: return
        if (!textRenderer.isLaidOut) {
            return
        }

        val offsetX = textRenderer.measureOffsetX(drawStart, drawStartRun)
        val positionY = textRenderer.getPositionY().toFloat()
        // Line height comes from metric spans near the offset, so a larger font there gives a
        // taller caret and a lower handle.
        val lineHeight = getLineHeight(drawStart)

        if (isCursorVisible()) {
            if (edge == null) {
                // Only the cursor gets a caret line; selection edges only get handles.
                drawCaretLine(canvas, offsetX, positionY, lineHeight)
            }
        }

        if (shouldShowHandles()) {
            // The handle's top sits on the bottom of the line.
            drawHandle(canvas, edge, offsetX, positionY + lineHeight)
        }
    }

    private fun drawCaretLine(canvas: Canvas, offsetX: Float, positionY: Float, lineHeight: Float) {
        canvas.drawLine(offsetX, positionY, offsetX, positionY + lineHeight, cursorPaint)
    }

    /**
     * Sets the handle bounds next to offsetX, records the drawable per edge and draws it tinted
     * with the caret colour.
     */
    private fun drawHandle(canvas: Canvas, edge: SelectionEdge?, offsetX: Float, positionY: Float) {
        var left = offsetX.toInt()
        var top = positionY.toInt()
        var right = left
        var bottom = top + handleSize
        val handle = when (edge) {
            null -> {
                // The cursor handle is centred: with handleSize 50 and offsetX 100 it spans
                // 75..125.
                left -= handleSize / 2
                right += handleSize / 2
                cursorHandle
            }
            SelectionEdge.START -> {
                val singleLine = isSelectionStartOnSingleLine()
                // The start edge uses the left drawable extending leftwards when
                // isSelectionStartOnSingleLine is false, otherwise the right drawable extending
                // rightwards.
                if (!singleLine) {
                    left -= handleSize
                    leftSelectionStartHandle
                } else {
                    right += handleSize
                    rightSelectionStartHandle
                }
            }
            SelectionEdge.END -> {
                val singleLine = isSelectionEndOnSingleLine()

                // The end edge mirrors the start: right drawable extending rightwards when
                // isSelectionEndOnSingleLine is false, otherwise left drawable extending
                // leftwards.
                if (!singleLine) {
                    right += handleSize
                    rightSelectionEndHandle
                } else {
                    left -= handleSize
                    leftSelectionEndHandle
                }
            }
        }

        // Remembering the choice lets dispatchTouchEvent hit-test and move the drawable that is on
        // screen.
        when (edge) {
            SelectionEdge.START -> startHandle = handle
            SelectionEdge.END -> endHandle = handle
            null -> {}
        }

        // SRC_ATOP keeps the drawable's shape and replaces its colour with the caret colour.
        handle.setColorFilter(cursorPaint.color, PorterDuff.Mode.SRC_ATOP)

        // While dragging, dispatchTouchEvent owns the bounds so the handle follows the finger
        // instead of the text offset.
        if (draggingMode == null) {
            handle.setBounds(left, top, right, bottom)
        }
        handle.draw(canvas)
    }

    /**
     * Height of the line at drawStart, measured with cursorPaint, whose text size this method
     * overwrites.
     */
    private fun getLineHeight(drawStart: Int): Float {
        val renderer = engine.rendererAt(drawStart)
        return if (renderer is TextRenderer) {
            // At a renderer start the character after the offset is used, elsewhere the character
            // before it, so the caret matches adjacent text.
            val metricSpans = if (drawStart == renderer.start) {
                text.getSpans(drawStart, (drawStart + 1).coerceAtMost(text.length), MetricSpan::class.java)
            } else {
                text.getSpans(drawStart - 1, drawStart, MetricSpan::class.java)
            }

            // Resets to the base size first, because earlier calls leave cursorPaint at whatever
            // size they measured.
            cursorPaint.textSize = context.paint.textSize

            // Each span's measure may change the paint's size and the fold keeps the largest; base
            // 14 then spans setting 20 and 16 ends at 20.
            cursorPaint.textSize = metricSpans
                .asIterable()
                .fold(cursorPaint.textSize) { textSize, metricSpan ->
                    metricSpan.measure(context, text, cursorPaint)
                    max(cursorPaint.textSize, textSize)
                }

            val fontMetrics = cursorPaint.fontMetrics
            fontMetrics.bottom - fontMetrics.top
        } else {
            // Non-text renderers use their whole layout height.
            renderer.layoutHeight.toFloat()
        }
    }

    override fun dispatchTouchEvent(
        context: RenderContext, text: Spannable, event: MotionEvent
    ): Boolean {
        // Touch coordinates are made absolute by adding the context origin, matching the space of
        // handle bounds.
        val x = event.x + context.left
        val y = event.y + context.top

        val left = context.left
        val right = context.left + context.width
        val top = context.top
        val bottom = context.top + context.height

        val selectionMode = hasSelection()
        val handled = when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val touchX = x.toInt()
                val touchY = y.toInt()
                // Returns early with no handles on screen, skipping the gesture detector and menu
                // logic.
                if (!shouldShowHandles()) {
                    return false
                }

                when {
                    // Each drag starts only on the handle matching the mode: cursor without a
                    // selection, start or end handle with one.
                    !selectionMode && isPointInHandle(touchX, touchY, cursorHandle) -> {
                        draggingMode = DraggingMode.DRAGGING_CURSOR
                        true
                    }
                    selectionMode && isPointInHandle(touchX, touchY, startHandle) -> {
                        draggingMode = DraggingMode.DRAGGING_SELECTION_START
                        // Dragging the start pins the opposite edge: its offset goes to
                        // anchorStart and its run to anchorEnd.
                        anchorStart = text.getSelectionEnd()
                        anchorEnd = text.getSelectionEndRun()
                        true
                    }
                    selectionMode && isPointInHandle(touchX, touchY, endHandle) -> {
                        draggingMode = DraggingMode.DRAGGING_SELECTION_END
                        anchorStart = text.getSelectionStart()
                        anchorEnd = text.getSelectionStartRun()
                        true
                    }
                    else -> false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // The dragged handle is treated as a square 1.5 times handleSize, kept inside the
                // context bounds.
                val handleWidth = 1.5f * handleSize

                // Centres the square on the finger and clamps it, e.g. handleWidth 75, bounds
                // 0..1000, x 20 gives finalX 75 and finalLeft 0; x 990 gives finalX 1000.
                val finalX = ((x - handleWidth / 2).toInt().coerceIn(left..right) + handleWidth)
                    .toInt().coerceIn(left..right)
                val finalLeft = (finalX - handleWidth).toInt()
                val finalY = ((y - handleWidth / 2).toInt().coerceIn(top..bottom) + handleWidth)
                    .toInt().coerceIn(top..bottom)
                val finalBottom = (finalY - handleWidth).toInt()

                // A move with no drag in progress is not handled.
                when (draggingMode ?: return false) {
                    DraggingMode.DRAGGING_CURSOR -> {
                        // finalBottom is the square's top, so the handle's bounds are finalLeft,
                        // finalBottom, finalX, finalY.
                        cursorHandle.setBounds(finalLeft, finalBottom, finalX, finalY)

                        val lineHeight = getLineHeight(text.getCursor())

                        // Looks up text half a line above the handle's top, so the offset comes
                        // from the line the handle hangs under.
                        with(x to finalBottom - lineHeight / 2) {
                            getOffsetAt(first, second)
                        }?.let { (start, end) ->
                            text.setCursorRange(start, end)
                        }
                    }
                    DraggingMode.DRAGGING_SELECTION_START -> {
                        startHandle.setBounds(finalLeft, finalBottom, finalX, finalY)

                        val lineHeight = getLineHeight(text.getSelectionStart())

                        // The x probe is the handle edge facing the text; any other drawable means
                        // startHandle was changed outside drawHandle.
                        with(when (startHandle) {
                            leftSelectionStartHandle -> finalX.toFloat() to finalBottom - lineHeight / 2
                            rightSelectionStartHandle -> finalLeft.toFloat() to finalBottom - lineHeight / 2
                            else -> throw AssertionError()
                        }) {
                            getOffsetAt(first, second)
                        }?.let { (start, end) ->
                            if (start < anchorStart) {
                                text.setSelection(start, end, anchorStart, anchorEnd)
                            } else if (start > anchorStart) {
                                text.setSelection(anchorStart, anchorEnd, start, end)
                            }
                        }
                    }
                    DraggingMode.DRAGGING_SELECTION_END -> {
                        endHandle.setBounds(finalLeft, finalBottom, finalX, finalY)

                        val lineHeight = getLineHeight(text.getSelectionEnd())

                        // Same probe as the start handle, with the edge chosen from the end
                        // drawable.
                        with(when (endHandle) {
                            rightSelectionEndHandle -> finalLeft.toFloat() to finalBottom - lineHeight / 2
                            leftSelectionEndHandle -> finalX.toFloat() to finalBottom - lineHeight / 2
                            else -> throw AssertionError()
                        }) {
                            getOffsetAt(first, second)
                        }?.let { (start, end) ->
                            if (start > anchorStart) {
                                text.setSelection(anchorStart, anchorEnd, start, end)
                            } else if (start < anchorStart) {
                                text.setSelection(start, end, anchorStart, anchorEnd)
                            }
                        }
                    }
                }

                true
            }
            else -> {
                // Up, cancel and every other action end the drag, and count as handled only if a
                // drag was running.
                val wasHandled = draggingMode != null
                draggingMode = null
                wasHandled
            }
        }

        // Only handled events reach the gesture detector, so a confirmed single tap means a tap on
        // a handle.
        if (handled) {
            gestureDetector.onTouchEvent(event)
        }

        // After any event other than down or move, a selection without an open menu gets one.
        if (event.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_MOVE && text.isInSelectionMode()) {
            if (menu?.isShowing != true) {
                showMenu()
            }
        }

        return handled
    }

    override fun onDetached(text: Spannable, start: Int, end: Int, flags: Int, skip: Boolean) {
        // The blink repeats forever, so it is cancelled once the drawer leaves its text.
        cursorAnimator.cancel()
    }

    /**
     * The check is handed to postSelectionAction rather than run inside the text change.
     */
    override fun onTextAdded(text: Spannable, start: Int, end: Int, added: Int, lengthChanged: Boolean) {
        text.postSelectionAction {
            if (text.isInSelectionMode()) {
                showMenu()
            }
        }
    }

    /**
     * Only changes to Cursor.instance that leave a non-empty selection open the menu.
     */
    override fun onSpanAdded(text: Spannable, span: Span, start: Int, end: Int, flags: Int, lengthChanged: Boolean) {
        text.postSelectionAction {
            if (span == Cursor.instance && hasSelection()) {
                showMenu()
            }
        }
    }

    override fun onSpanChanged(text: Spannable, span: Span, oldStart: Int, oldEnd: Int, oldFlags: Int, start: Int, end: Int, flags: Int, lengthChanged: Boolean) {
        text.postSelectionAction {
            if (span == Cursor.instance && hasSelection()) {
                showMenu()
            }
        }
    }

    /**
     * Bounds grown by touchSlop on every side and inclusive, e.g. 75..125 with slop 20 accepts
     * 55..145.
     */
    private fun isPointInHandle(x: Int, y: Int, handle: Drawable): Boolean {
        val left = handle.bounds.left - touchSlop
        val top = handle.bounds.top - touchSlop
        val right = handle.bounds.right + touchSlop
        val bottom = handle.bounds.bottom + touchSlop
        return left <= x && right >= x && top <= y && bottom >= y
    }

    /**
     * Maps a point to a text range in the nearest text renderer of this text, or null when there
     * is none.
     */
    private fun getOffsetAt(x: Float, y: Float): TextRange? {
        if (!isUiThread) {
            // Off the UI thread the same lookup is rerun through runOnMainThread and its result
            // returned.
            return runOnMainThread { getOffsetAt(x, y) }
        }

        // Distance to the renderer's horizontal span, 0 when x lies inside it; yDistance does the
        // same vertically.
        val xDistance = { renderer: TextRenderer ->
            val xOffset = x.toInt()
            if (renderer.left > xOffset || renderer.rightEdge < xOffset) {
                min(abs(xOffset - renderer.left), abs(xOffset - renderer.rightEdge))
            } else {
                0
            }
        }
        val yOffset = y.toInt()
        val yDistance = { renderer: TextRenderer ->
            if (renderer.layoutY > yOffset || renderer.bottomEdge < yOffset) {
                min(abs(yOffset - renderer.layoutY), abs(yOffset - renderer.bottomEdge))
            } else {
                0
            }
        }

        // Closest renderer of this text, by vertical distance first and horizontal distance second
        var renderer: TextRenderer? = null
        for (candidate in engine.renderers
            .mapNotNull { it as? TextRenderer }
            .filter { it.text === text }) {
            if (renderer != null) {
                val xCompare = xDistance(candidate).compareTo(xDistance(renderer))
                val yCompare = yDistance(candidate).compareTo(yDistance(renderer))
                // A candidate replaces the best only if strictly closer vertically, or equally
                // close vertically and strictly closer horizontally; ties keep the earlier
                // renderer.
                if (yCompare >= 0 && (yCompare > 0 || xCompare >= 0)) {
                    continue
                }
            }
            renderer = candidate
        }

        return renderer?.getRangeAt(x)
    }

    /**
     * Identity equality, matching the single instance this span is meant to be.
     */
    override fun equals(other: Any?) = this === other

    override fun toString(): String = "Cursor drawer"
}
