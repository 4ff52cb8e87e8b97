/*
 * Measures and positions a tree of renderers for one main text and any attached texts, then
 * flattens the laid-out visible renderers into a sorted array used for drawing and hit-testing.
 * The engine attaches itself, a block controller, an inline controller and a cursor span to the
 * main text as spans, and receives the text's change callbacks through its listener interfaces. A
 * layout pass runs only on the host thread and never inside another pass, and it is throttled:
 * calls that come too soon go through scheduleLayout, which posts at most one pending pass. The
 * scroll position (cursorX, cursorY) is always clamped to the content bounds found by the last
 * pass, and each change rebuilds the flat list, notifies the callback and refreshes showing
 * toolbar popups. Key events go to key-binding spans of every text entry in two priority passes,
 * and unhandled arrow keys scroll.
 */
package text.layout

import android.widget.PopupWindow
import app.editor.input.CursorDrawer
import app.editor.input.UiDispatcher
import app.cursor.CursorSpan2
import app.cursor.cursorOf
import app.measure.SpecHelper
import app.text.InputEvent2
import app.text.Affinity
import app.text.Click
import app.text.Drag
import app.text.Drop
import app.text.EditableText
import app.text.Hover
import app.text.SpanKind as KeyCode
import app.text.KeyEvent2
import app.text.LongClick
import app.text.MeasureMode
import app.text.MutableSpannedText
import app.text.PressType
import app.text.SpannedSequence
import app.text.StartDrag
import app.text.TextIndex
import app.text.paint.CharacterPaint
import app.text.paint.DocumentPaint
import app.util.currentTimeMillis
import app.ui.GestureEvent as InputEvent
import text.span.BaseSpan
import text.span.FocusSpan
import text.span.KeyBindingHandler
import text.span.LayoutWatcher
import text.span.SpanChangeListener
import text.span.SpanFlag
import text.span.SpanLifecycle
import text.span.SpanMarker
import text.span.TrackedIndex
import text.span.TrackerSpan
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

/**
 * Lays out the renderer tree of a main text and its attached texts, and keeps the scroll
 * position, the flattened node list and the selected renderer up to date.
 */
class RenderingEngine(
    val mainText: MutableSpannedText,
    val host: UiDispatcher,
    @JvmField var viewportWidth: Int,
    @JvmField var viewportHeight: Int,
    @JvmField var primaryColor: Int,
    val characterPaint: CharacterPaint,
    val spanStyle: DocumentPaint,
    val cursorChangeNotifier: (Any?, Any?) -> Any?
) : BaseSpan(), SpanFlag, SpanChangeListener, LayoutWatcher, SpanLifecycle, Closeable {

    // ==================================================================
    // Fields
    // ==================================================================

    /** The view's dark mode: derived colors (selection) darken instead of lightening. */
    @JvmField var darkMode: Boolean = false

    /**
     * Set by layout from the extent of all laid-out renderers, with the root's bounds widened by
     * the padding; maxScrollX and maxScrollY are derived from these.
     */
    var contentWidth: Int = 0
        private set
    var contentHeight: Int = 0
        private set

    /**
     * The scroll offset in pixels, kept within 0..maxScrollX and 0..maxScrollY by
     * setCursorPosition; layout clamps it again when the content shrinks.
     */
    @JvmField var cursorX: Int = 0
    @JvmField var cursorY: Int = 0

    /**
     * Changed only through setPadding; layout subtracts the horizontal padding from the viewport
     * width and adds all four sides around the root's bounds.
     */
    var paddingLeft: Int = 0
        private set
    var paddingTop: Int = 0
        private set
    var paddingRight: Int = 0
        private set
    var paddingBottom: Int = 0
        private set

    /**
     * Wall-clock time at which the last measure pass started.
     */
    @JvmField var lastMeasureStart: Long = 0L

    /**
     * True only while the root is measured and laid out; it rejects a nested layout call and any
     * text removal or span attachment made from a callback during the pass.
     */
    private var isMeasuring: Boolean = false
    /**
     * Set by close; afterwards layout does nothing and detachText accepts the main text.
     */
    var isClosed: Boolean = false
        private set
    /**
     * Once a measure or layout throws, this stays true and every later layout returns without
     * work.
     */
    private var layoutFailed: Boolean = false
    /**
     * Time at which the last layout pass completed; the throttle compares against it.
     */
    private var lastLayoutTime: Long = 0L

    /** The document paint with the theme's background, resolved by the view on its next draw; reset when a theme span changes. */
    @JvmField var resolvedPaint: DocumentPaint? = null
    @JvmField var pendingSpan: TrackedIndex? = null
    /**
     * Written by setSelectionActive.
     */
    @JvmField var selectionActive: Boolean = false
    @JvmField var currentSelection: Renderer? = null
    /**
     * The selection saved when selection is deactivated, restored on reactivation if the renderer
     * is still attached.
     */
    private var anchorNode: Renderer? = null

    /**
     * Set on key events, text state changes and text clears, and at construction; nothing here
     * clears it.
     */
    var needsRedraw: Boolean = false

    /**
     * The root of the renderer tree; every layout pass and tree walk starts here.
     */
    @JvmField val rootNode: ExactMeasureNode

    /**
     * Returned as this span's type by getSpanType.
     */
    val renderId: Int = -65529
    /**
     * When true, the root is measured with an unspecified width and can scroll horizontally; when
     * false, it is limited to the available width and maxScrollX is 0.
     */
    var wrapContent: Boolean = true

    @JvmField val context: EditorContext
    /**
     * Texts attached besides the main one; close detaches each of them.
     */
    private val attachedTexts: ArrayList<MutableSpannedText> = ArrayList()
    /**
     * One entry per text, pairing it with its block and inline controllers; the key, scroll and
     * focus spans used below are read from these entries, and the main text's entry is added
     * first, in init.
     */
    @JvmField val textEntries: ArrayList<TextSpanSet> = ArrayList()

    /**
     * Filled by addListener, which skips a listener already present by identity.
     */
    @JvmField val listeners: ArrayList<PositionListener> = ArrayList()
    /**
     * Minimum time in milliseconds between two unforced layout passes.
     */
    @JvmField val throttleIntervalMs: Long = 100L
    /**
     * True while a posted layout is pending, so scheduleLayout queues at most one at a time.
     */
    @JvmField val layoutScheduled: AtomicBoolean = AtomicBoolean(false)

    /**
     * Rebuilt both by layout and by setCursorPosition.
     */
    private var flatNodes: Array<Renderer> = emptyArray()

    /** The laid-out visible renderers, in drawing order. */
    val visibleNodes: Array<Renderer>
        get() = flatNodes

    /**
     * The main text's block controller; setSelectionActive uses it to map a text position to a
     * renderer.
     */
    private val pointerHandler: BlockRendererController
    /** How far from the viewport edge the view keeps the scroll target (25dp). */
    @JvmField val scrollMargin: Int
    /**
     * Pixel distance, 20dp, that one arrow key press scrolls.
     */
    private val moveStep: Int

    // ==================================================================
    // Initialization
    // ==================================================================

    init {
        // The engine must be built on the host thread.
        host.checkThread()
        HashMap<Any, Any>()
        System.nanoTime()
        context = EditorContext(host, this, mainText)
        rootNode = ExactMeasureNode(context)
        // The setup below runs unless this engine is already the last RenderingEngine span of the
        // main text.
        val existing = mainText.getLastSpan(RenderingEngine::class.java)
        if (existing !== this) {
            // The engine is a span of its main text; it gets the text's callbacks from there.
            mainText.setSpanWholeText(this, 0)
            val chunkManager = BlockRendererController(rootNode)
            val markerSet = InlineRendererController(context)
            textEntries.add(TextSpanSet(mainText, chunkManager, markerSet))
            mainText.setSpanWholeText(markerSet, 0)
            mainText.setSpanWholeText(chunkManager, 0)
            // Built with the context and the main text; this class keeps no reference to it.
            CursorSpan2(context, mainText)
            // Every tracker span of the main text is told that its flags changed, with zero for
            // both values.
            for (tracker in mainText.getAllSpans(TrackerSpan::class.java)) {
                (tracker as TrackerSpan).onTextFlagsChanged(0L, 0L)
            }
        }
        // The block controller attached to the main text resolves renderers by text position.
        pointerHandler = mainText.getLastSpan(BlockRendererController::class.java) as BlockRendererController
        // Pixel sizes of 25 and 20 density-independent units.
        scrollMargin = context.dpToPx(25).toInt()
        moveStep = context.dpToPx(20).toInt()
        // Ensures the first frame is drawn.
        needsRedraw = true
    }

    // ==================================================================
    // Computed properties
    // ==================================================================

    val maxScrollX: Int
        get() {
            // Example: contentWidth 1200 in a 1000 wide viewport gives 200; an 800 wide content
            // gives 0.
            if (!wrapContent) return 0
            val overflow = contentWidth - viewportWidth
            return if (overflow < 0) 0 else overflow
        }

    val maxScrollY: Int
        get() {
            // Unlike the horizontal case, this applies whatever wrapContent is, since the height
            // is always measured unspecified.
            val overflow = contentHeight - viewportHeight
            return if (overflow < 0) 0 else overflow
        }

    // ==================================================================
    // The main layout pass
    //
    // Measures and positions the renderer tree, flattens it for
    // hit-testing and clamps the scroll position to the new content
    // bounds.
    // ==================================================================

    fun layout(force: Boolean) {
        // Layout must run on the host thread.
        host.checkThread()
        if (isMeasuring) {
            throw IllegalStateException("layout() can't be called recursively")
        }
        if (isClosed) return
        val root = rootNode
        // These early returns come before the throttle, so a clean, failed or closed engine never
        // schedules a pass.
        if (!root.needsMeasure()) return
        if (layoutFailed) return

        // --- Throttle ---
        val now = currentTimeMillis()
        // Example: last layout at 1000 ms, now 1050 ms; 50 is below 100, so the pass is deferred
        // to a posted one, unless force is set.
        if (!force && now - lastLayoutTime < throttleIntervalMs) {
            scheduleLayout()
            return
        }

        // --- Determine measurement inputs ---
        var availableWidth = (context.engine.viewportWidth - paddingLeft) - paddingRight
        if (availableWidth < 0) availableWidth = 0
        val widthSpec: Long
        // The height is never limited, so all content is measured and the overflow is reached by
        // scrolling.
        val autoHeightSpec = SpecHelper.spec(0, MeasureMode.UNSPECIFIED)
        widthSpec = if (wrapContent) {
            SpecHelper.spec(0, MeasureMode.UNSPECIFIED)
        } else {
            SpecHelper.spec(availableWidth, MeasureMode.AT_MOST)
        }

        // --- Perform measure + layout ---
        isMeasuring = true
        // A throwing pass sets layoutFailed and rethrows, so later calls stop at the check above;
        // finally always clears isMeasuring.
        try {
            lastMeasureStart = currentTimeMillis()
            val measureStart = System.nanoTime()
            root.measure2(widthSpec, autoHeightSpec)
            val measureElapsed = (System.nanoTime() - measureStart) / 1000000
            val layoutStart = System.nanoTime()
            // The root is laid out at least as large as it measured (applyLayout requires it), and
            // never narrower than the available width.
            val targetWidth = Math.max(availableWidth, root.measuredWidth)
            val targetHeight = root.measuredHeight
            // The padding is passed as the root's left and top offset.
            root.applyLayout(targetWidth, targetHeight, paddingLeft, paddingTop, 0)
            val layoutElapsed = (System.nanoTime() - layoutStart) / 1000000
        } catch (e: Throwable) {
            layoutFailed = true
            throw e
        } finally {
            isMeasuring = false
        }

        // --- Walk the tree to compute content bounds and flatten ---
        var minX = 0
        var maxX = 0
        var minY = 0
        var maxY = 0
        val flatList = ArrayList<Renderer>()
        val sentinel = rootNode
        var current: Renderer? = sentinel
        while (current != null) {
            if (current.hasLayout()) {
                // Only the root's bounds are widened by the padding.
                if (current === sentinel) {
                    minX = Math.min(current.x - paddingLeft, minX)
                    maxX = Math.max(current.right + paddingRight, maxX)
                    minY = Math.min(current.y - paddingTop, minY)
                    maxY = Math.max(current.bottom + paddingBottom, maxY)
                } else {
                    minX = Math.min(current.x, minX)
                    maxX = Math.max(current.right, maxX)
                    minY = Math.min(current.y, minY)
                    maxY = Math.max(current.bottom, maxY)
                }
                // Hidden renderers still widen the bounds but are left out of the flat list.
                if (current.isVisible()) {
                    flatList.add(current)
                }
            }
            // Depth-first pre-order: first child, else next sibling, else an ancestor's next sibling
            var next: Renderer? = current!!.children.first as Renderer?
            if (next == null) next = current.next as Renderer?
            while (next == null) {
                // When the climb reaches the root, which has no parent, next stays null and the
                // walk ends.
                val p = current!!.parent
                if (p == null) break
                current = p
                next = current.next as Renderer?
            }
            current = next
        }

        // --- Store computed bounds ---
        contentWidth = abs(minX) + abs(maxX)
        contentHeight = abs(minY) + abs(maxY)

        // --- Sort the flattened list ---
        flatNodes = flatList.toTypedArray<Renderer>()
        if (flatNodes.size > 1) {
            // The layout pass sorts with comparator argument 1, while setCursorPosition sorts with
            // 0.
            java.util.Arrays.sort(flatNodes, NodeOrderComparator(1))
        }

        // --- Reposition the viewport cursor ---
        val maxScrollX = this.maxScrollX
        // A position still in range only records the time; otherwise the clamped position goes
        // through setCursorPosition, which rebuilds the list again and notifies. Example:
        // contentHeight 2000 in an 800 high viewport gives maxScrollY 1200, so cursorY 1500
        // becomes 1200.
        if (cursorX in 0..maxScrollX &&
            cursorY in 0..maxScrollY) {
            lastLayoutTime = currentTimeMillis()
            return
        }
        val clampedX = cursorX.coerceIn(0, maxScrollX)
        val clampedY = cursorY.coerceIn(0, maxScrollY)
        setCursorPosition(clampedX, clampedY)
        lastLayoutTime = currentTimeMillis()
    }

    // ==================================================================
    // Hit-testing (coordinate to text position)
    //
    // Maps viewport pixel coordinates to a TextIndex using the nearest
    // text renderer. Off the main thread the lookup runs on it.
    // ==================================================================

    fun getTextSpanSet(text: SpannedSequence): TextSpanSet? {
        // Linear search by identity; returns null for a text that has no entry.
        val entries = textEntries
        for (entry in entries) {
            if (entry.text === text) {
                return entry
            }
        }
        return null
    }

    fun hitTest(x: Float, y: Float): TextIndex? {
        val context = this.context
        // Off the main thread the same lookup runs again through context.withLayout and its result
        // is returned.
        if (!context.host.isOnMainThread()) {
            return context.withLayout { hitTest(x, y) }
        }
        // The coordinates are truncated to pick the nearest renderer, while the exact x is used
        // for the index inside it; null when no text renderer has a layout.
        val byRect = findRendererByRect(x.toInt(), y.toInt())
        if (byRect == null) return null
        val index = byRect.getIndexAtX(x)
        return TextIndex(index)
    }

    /** Every renderer of the tree, the root first, in depth-first pre-order. */
    private fun renderers(): Sequence<Renderer> = sequence {
        // Lazily yields every node, laid out or not; callers filter.
        var node: Renderer? = rootNode
        while (node != null) {
            yield(node)
            var next = node.children.first as Renderer?
            var current: Renderer = node
            // Tries the current node's next sibling, then climbs through parents; when the root is
            // reached the break leaves next null and the sequence ends.
            while (next == null) {
                next = current.next as Renderer?
                if (next == null) current = current.parent ?: break
            }
            node = next
        }
    }

    /**
     * Returns the laid-out text renderer nearest to the point, a distance of 0 meaning the point
     * lies within the renderer's span on that axis.
     */
    fun findRendererByRect(x: Int, y: Int): TextRenderer? {
        var best: TextRenderer? = null
        val candidates = renderers()
            .filter { it.hasLayout() }
            .filter { it is TextRenderer }
        for (renderer in candidates) {
            val candidate = renderer as TextRenderer
            if (best != null) {
                val dx = horizontalDistance(x, candidate).compareTo(horizontalDistance(x, best))
                val dy = verticalDistance(y, candidate).compareTo(verticalDistance(y, best))
                // Keep the current best unless the candidate is vertically closer,
                // or as close vertically and closer horizontally.
                if (dy >= 0 && (dy > 0 || dx >= 0)) {
                    continue
                }
            }
            best = candidate
        }
        return best
    }

    // ==================================================================
    // Key events
    // ==================================================================

    fun onKeyEvent(event: KeyEvent2): Boolean {
        // High-priority spans of all entries run before any low-priority span; within a pass the
        // order is entry order, then span order, and the first handler returning true ends
        // dispatch.
        needsRedraw = true
        val entries = textEntries
        val context = this.context
        // The upper 16 bits of a span's flags hold its priority; spans above 1000 go first.
        for (i in 0 until entries.size) {
            val entry = entries[i]
            for (range in entry.keyEventSpans.f(entry, TextSpanSet.`$$delegatedProperties`[3]) as Array<*>) {
                range as InputEvent2
                val span = range.key
                // The unsigned shift keeps the priority non-negative; example: flags with 1001 in
                // the upper 16 bits go to the first pass, 1000 to the second.
                if (range.flags ushr 16 > 1000) {
                    if ((span as KeyBindingHandler).handleKey(context, entry.text, event)) {
                        return true
                    }
                }
            }
        }
        for (i in 0 until entries.size) {
            val entry = entries[i]
            for (range in entry.keyEventSpans.f(entry, TextSpanSet.`$$delegatedProperties`[3]) as Array<*>) {
                range as InputEvent2
                val span = range.key
                if (range.flags ushr 16 <= 1000) {
                    if ((span as KeyBindingHandler).handleKey(context, entry.text, event)) {
                        return true
                    }
                }
            }
        }
        // Unhandled arrow keys scroll the viewport.
        if (event.action == PressType.DOWN) {
            val moveStep = this.moveStep
            when (event.key) {
                KeyCode.DOWN -> {
                    setCursorPosition(cursorX, cursorY + moveStep)
                    return true
                }
                KeyCode.UP -> {
                    setCursorPosition(cursorX, cursorY - moveStep)
                    return true
                }
                KeyCode.LEFT -> {
                    setCursorPosition(cursorX - moveStep, cursorY)
                    return true
                }
                KeyCode.RIGHT -> {
                    setCursorPosition(cursorX + moveStep, cursorY)
                    return true
                }
                else -> {}
            }
        }
        return false
    }

    // ==================================================================
    // Context changes
    // ==================================================================

    fun setSelectionActive(active: Boolean) {
        // Deactivating saves the selection as the anchor and clears it; activating restores the
        // anchor if still attached, otherwise resolves the renderer at the main text's cursor, or
        // at offset 0 downstream when there is none, and selects nothing if that renderer is not
        // attached.
        selectionActive = active
        val selection: Renderer?
        if (!active) {
            anchorNode = currentSelection
            selection = null
        } else {
            val anchor = anchorNode
            if (anchor != null) {
                if (anchor.isAttached) {
                    selection = anchor
                } else {
                    val mainText = this.mainText
                    val cursor = cursorOf(mainText)
                    val position = if (cursor != null) {
                        cursor
                    } else {
                        TextIndex(TextIndex.withAffinity(0, Affinity.DOWNSTREAM))
                    }
                    val resolved = pointerHandler.findRendererAt(position)
                    selection = if (resolved.isAttached) resolved else null
                }
            } else {
                val mainText = this.mainText
                val cursor = cursorOf(mainText)
                val position = if (cursor != null) {
                    cursor
                } else {
                    TextIndex(TextIndex.withAffinity(0, Affinity.DOWNSTREAM))
                }
                val resolved = pointerHandler.findRendererAt(position)
                selection = if (resolved.isAttached) resolved else null
            }
        }
        setSelectedNode(selection)
    }

    /** New padding around the content: the root is measured again and laid out at once. */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom
        // Marks the root as needing measurement so the next pass does not return early.
        rootNode.invalidateMeasure(true)
        scheduleLayout()
    }

    fun scheduleLayout() {
        // Returns at once while a pass is already posted.
        if (!layoutScheduled.compareAndSet(false, true)) return
        context.post {
            // Cleared before layout, so a request made during layout schedules a new pass; an
            // empty root after layout means nothing was laid out yet, so another pass is queued.
            layoutScheduled.set(false)
            layout(false)
            if (rootNode.children.isEmpty()) {
                scheduleLayout()
            }
        }
    }

    // ==================================================================
    // Scroll cursor manipulation
    // ==================================================================

    fun setCursorPosition(x: Int, y: Int) {
        // Example: maxScrollY 1200 turns y 1500 into 1200 and y -20 into 0.
        val clampedX = x.coerceIn(0, maxScrollX)
        val clampedY = y.coerceIn(0, maxScrollY)
        // An unchanged position skips the rebuild, the notifier and the popup refresh.
        if (clampedX == cursorX && clampedY == cursorY) return
        cursorX = clampedX
        cursorY = clampedY

        // Rebuild the flattened list from the renderers that are laid out and visible.
        val newDisplayedList = ArrayList<Renderer>()
        var node: Renderer? = rootNode
        while (node != null) {
            if (node.hasLayout() && node.isVisible()) {
                newDisplayedList.add(node)
            }
            // Depth-first pre-order: first child, else next sibling, else an ancestor's next sibling
            var next: Renderer? = node!!.children.first as Renderer?
            if (next == null) next = node.next as Renderer?
            while (next == null) {
                val parent = node!!.parent
                if (parent == null) break
                node = parent
                next = node.next as Renderer?
            }
            node = next
        }

        val displayedArray = newDisplayedList.toTypedArray<Renderer>()
        flatNodes = displayedArray
        val arr2 = displayedArray
        if (arr2.size > 1) {
            java.util.Arrays.sort(arr2, NodeOrderComparator(0))
        }
        // The callback receives the clamped position.
        cursorChangeNotifier.invoke(clampedX, clampedY)

        // Refresh showing CursorDrawer popups on all documents
        var setIdx = 0
        // Each entry's scroll spans are treated as cursor drawers; only toolbars whose popup is
        // already showing are shown again, so they follow the new scroll position.
        while (setIdx < textEntries.size) {
            val set = textEntries[setIdx]
            var spanIdx = 0
            val scrollSpans = set.scrollSpans.f(set, TextSpanSet.`$$delegatedProperties`[4]) as Array<*>
            while (spanIdx < scrollSpans.size) {
                val cursorDrawer = scrollSpans[spanIdx] as CursorDrawer
                val state = cursorDrawer.popupState
                if (state != null && (state.window as PopupWindow).isShowing) {
                    cursorDrawer.showToolbarPopup()
                }
                spanIdx++
            }
            setIdx++
        }
    }

    // ==================================================================
    // Selected renderer
    // ==================================================================

    fun setSelectedNode(renderer: Renderer?) {
        // The same renderer, compared by identity, notifies nobody.
        val current = currentSelection
        if (current === renderer) return
        currentSelection = renderer
        val entries = textEntries
        var i = 0
        val size = entries.size
        while (i < size) {
            val entry = entries[i].focusSpans.f(entries[i], TextSpanSet.`$$delegatedProperties`[5]) as Array<*>
            var j = 0
            val size2 = entry.size
            while (j < size2) {
                val handler = entry[j] as FocusSpan
                // Each focus span receives the deselection of the old renderer and then the
                // selection of the new one before the next span is called; a null side is skipped.
                if (current != null) {
                    handler.onDeselected(current)
                }
                if (renderer != null) {
                    handler.onSelected(renderer)
                }
                j++
            }
            i++
        }
    }

    override fun toString(): String = "RenderingEngine[${sequence}]"

    /**
     * Engines are equal only to themselves.
     */
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = toString().hashCode()

    override fun onTextInserted(
        text: EditableText,
        offset: Int,
        idx3: Int,
        idx4: Int
    ) {
    }

    override fun onTextStateChanged(
        text: MutableSpannedText,
        state: Boolean
    ) {
        // Any change of the text's state asks for a redraw.
        needsRedraw = true
    }

    // ==================================================================
    // Span callbacks
    // ==================================================================

    override fun onSpanRemoved(
        text: MutableSpannedText,
        span: BaseSpan,
        start: Int,
        end: Int,
        flags: Int,
        changed: Boolean
    ) {
        // Removing a marker span drops the resolved paint so the view resolves it again.
        if (span is SpanMarker) {
            resolvedPaint = null
        }
    }

    override fun onTextRemoved(
        text: EditableText,
        idx1: Int,
        idx2: Int,
        idx3: Int
    ) {
        // Removing text is allowed only on the host thread and never during a layout pass.
        host.checkThread()
        if (isMeasuring) {
            throw IllegalStateException("The text can't be modified from this callback")
        }
    }

    override fun onTextCleared(text: EditableText) {
        needsRedraw = true
    }

    fun addListener(listener: PositionListener) {
        val list = listeners
        for (existing in list) {
            if (existing === listener) return
        }
        list.add(listener)
    }

    override fun getSpanType(): Int =
        renderId

    override fun onSpanAttached(
        text: MutableSpannedText,
        flag: Boolean
    ) {
        // Same guard as for text removal.
        host.checkThread()
        if (isMeasuring) {
            throw IllegalStateException("The text can't be modified from this callback")
        }
    }

    override fun onSpanResized(
        text: MutableSpannedText,
        span: BaseSpan,
        start: Int,
        end: Int,
        flags: Int,
        changed: Boolean
    ) {
        // Resizing a marker span drops the resolved paint.
        if (span is SpanMarker) {
            resolvedPaint = null
        }
    }

    override fun onSpansMoved(
        text: MutableSpannedText,
        span: BaseSpan,
        oldStart: Int,
        oldEnd: Int,
        oldFlags: Int,
        newStart: Int,
        newEnd: Int,
        newFlags: Int,
        changed: Boolean
    ) {
        // Moving a marker resets the paint only when the priority in the upper 16 bits changes;
        // example: old flags 0x00010000 and new 0x00020000 give 1 and 2, so it resets.
        if (span is SpanMarker && oldFlags ushr 16 != newFlags ushr 16) {
            resolvedPaint = null
        }
    }

    // ==================================================================
    // Cleanup
    // ==================================================================

    override fun close() {
        host.checkThread()
        // Set before detaching, since detachText rejects the main text while the engine is open.
        isClosed = true

        detachText(mainText)

        // Iterates over a copy because detachText removes each text from attachedTexts.
        for (text in attachedTexts.toList()) {
            detachText(text)
        }
        // Empties the tree after every text is gone.
        rootNode.children!!.clear()
    }

    fun detachText(text: MutableSpannedText) {
        // The main text can be detached only after close.
        if (text === mainText && !isClosed) {
            throw IllegalArgumentException("The main text can't be detached unless the engine is closed")
        }

        // Tracker spans are notified with zero flags, as in init.
        for (tracker in text.getAllSpans(TrackerSpan::class.java)) {
            (tracker as TrackerSpan).onTextFlagsChanged(0L, 0L)
        }

        text.removeSpan(this)
        attachedTexts.remove(text)

        // Removes only the first entry of this text.
        val entries = textEntries.iterator()
        while (entries.hasNext()) {
            if (entries.next().text === text) {
                entries.remove()
                break
            }
        }
        // The controllers and cursor span found on the text are removed; each cast requires the
        // span to be present.
        text.removeSpan(text.getLastSpan(BlockRendererController::class.java) as BaseSpan)
        text.removeSpan(text.getLastSpan(InlineRendererController::class.java) as BaseSpan)
        text.removeSpan(text.getLastSpan(CursorSpan2::class.java) as BaseSpan)
    }

    companion object {
        const val DEFAULT_STATE: Int = 0

        /**
         * Returns 0 when index lies within x..right, else the distance to the nearer edge;
         * example: a renderer spanning 100..200 and index 250 give min(150, 50) = 50.
         */
        fun horizontalDistance(index: Int, node: TextRenderer): Int {
            val nodeX = node.x
            if (index > node.right || nodeX > index) {
                return Math.min(
                    abs(index - node.x),
                    abs(index - node.right)
                )
            }
            return 0
        }

        /**
         * The vertical counterpart of horizontalDistance, using y and bottom.
         */
        fun verticalDistance(index: Int, node: TextRenderer): Int {
            val nodeY = node.y
            if (index > node.bottom || nodeY > index) {
                return Math.min(
                    abs(index - node.y),
                    abs(index - node.bottom)
                )
            }
            return 0
        }

        /**
         * Takes the event's point for each supported type; a drag whose old point is inside the
         * renderer returns early, otherwise the new point is tested, and any other event type
         * throws.
         */
        fun applyHighlight(descriptor: Renderer, event: InputEvent) {
            val px: Int
            val py: Int
            when (event) {
                is Hover -> { px = event.x.toInt(); py = event.y.toInt() }
                is Click -> { px = event.x.toInt(); py = event.y.toInt() }
                is LongClick -> { px = event.x.toInt(); py = event.y.toInt() }
                is StartDrag -> { px = event.x.toInt(); py = event.y.toInt() }
                is Drag -> {
                    if (isPointInside(descriptor, event.oldX.toInt(), event.oldY.toInt())) return
                    px = event.newX.toInt(); py = event.newY.toInt()
                }
                is Drop -> { px = event.x.toInt(); py = event.y.toInt() }
                else -> throw kotlin.NoWhenBranchMatchedException()
            }
            isPointInside(descriptor, px, py)
        }

        /**
         * Left and top edges are inside, right and bottom edges outside; example: for x spanning
         * 100..200, 100 is inside and 200 is not; a renderer without layout contains nothing.
         */
        fun isPointInside(node: Renderer, x: Int, y: Int): Boolean {
            return if (node.hasLayout() &&
                x < node.right && node.x <= x &&
                y < node.bottom && node.y <= y) true else false
        }

        /**
         * Invalidates the node and then every descendant, recursing once per tree level.
         */
        fun setDirtyRecursive(node: Renderer, dirty: Boolean) {
            node.invalidateMeasure(dirty)
            for (child in node.children) {
                setDirtyRecursive(child as Renderer, dirty)
            }
        }
    }
}
