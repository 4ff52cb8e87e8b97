/*
 * Shows a horizontal strip of Tab views, each bound to a Window, kept in a LinearLayout inside a
 * HorizontalScrollView, and tracks one current tab. Every change of selection runs through the
 * currentTab setter, which hides the old window, restores the new one if needed, notifies
 * onTabChangedListener and scrolls the tab into view. A long click hides a tab, stores its index
 * in draggedTabPos and starts a drag after 250 ms. onDragEvent then moves that same Tab view
 * between positions or views, auto-scrolling on a Timer near the edges, and reinserts it at
 * draggedTabPos if the drag ends without a drop. onTabChangedListener must be set before the
 * selection changes, or the setter throws.
 */
package com.daltalin.app.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.daltalin.utils.currentTimeMillis
import com.daltalin.utils.resolveColor
import com.evretor.ide.java.R
import java.util.Timer
import java.util.TimerTask
import unnamed.DensityUtils

class TabView : FrameLayout, View.OnLongClickListener {
    private val tabLayout: LinearLayout
    private val tabScrollView: HorizontalScrollView
    /**
     * Time of the last single click on the strip, read and written by TabClickListener; 0 until
     * the first click.
     */
    var lastTimeClicked: Long = 0
    /**
     * Goes through the currentTab setter, so the window callbacks, listener call and scrolling all
     * happen here too.
     */
    fun setCurrentWindow(window: Window) {
        currentTab = window.tab
    }

    fun containsWindow(window: Window): Boolean {
        return indexOfWindow(window) != -1
    }

    /**
     * Compares by identity, not equals, and returns the first matching index or -1.
     */
    fun indexOfWindow(window: Window): Int {
        for (i in 0 until tabCount) {
            if (window === getTab(i).window) {
                return i
            }
        }
        return -1
    }

    /**
     * Walks up the parent chain to the nearest WindowSlot ancestor; null when there is none, for
     * example while detached.
     */
    private val slot: WindowSlot?
        get() {
            var viewParent = parent
            while (viewParent != null) {
                if (viewParent is WindowSlot) return viewParent
                viewParent = viewParent.parent
            }
            return null
        }

    private val shouldShowTabs: Boolean
        /**
         * Zero tabs gives false; a single tab shows the strip only if its window sets showTabs.
         */
        private get() = tabCount > 1 || tabCount == 1 && getTab(0).window.showTabs

    fun removeTab(tab: Tab) {
        // The index is read before removal so a neighbour can be picked afterwards.
        val pos = tabLayout.indexOfChild(tab)
        tabLayout.removeView(tab)
        if (!shouldShowTabs) {
            hideTabs()
        }
        if (tab === currentTab) {
            if (tabCount > 0) {
                // Removing the current tab at index 3 selects index 2; removing it at index 0
                // selects the new index 0, the former second tab. The setter still sees the
                // removed tab as current, so its window gets onHide.
                val newpos = if (pos <= 0) 0 else pos - 1
                setCurrentTab(newpos)
            } else {
                currentTab = null
            }
        }
    }

    /**
     * Unlike insertTab, this never changes the current tab.
     */
    fun addTab(tab: Tab) {
        tab.setOnLongClickListener(this)
        tabLayout.addView(tab)
        if (shouldShowTabs) {
            showTabs()
        } else {
            hideTabs()
        }
    }

    fun containsTab(tab: Tab): Boolean {
        return indexOfTab(tab) != -1
    }

    fun insertTab(position: Int, tab: Tab) {
        var position = position
        // A negative position appends at the end.
        if (position < 0) {
            position = tabCount
        }
        tab.setOnLongClickListener(this)
        try {
            tabLayout.addView(tab, position)
        } catch (e: Exception) {
            throw e
        }
        // The first tab inserted into an empty strip becomes current.
        if (tabCount == 1) {
            currentTab = tab
        }
        // Only ever shows the strip here; it is never hidden on insert.
        if (shouldShowTabs) {
            showTabs()
        }
        val p = position
        // Posted so the scroll runs later on the UI thread rather than inside this call.
        tabScrollView.post(Runnable {
            tabScrollView.smoothScrollTo(p, 0)
        })
    }

    fun getCurrentTabPos(): Int {
        return indexOfTab(currentTab)
    }

    fun indexOfTab(tab: Tab?): Int {
        return if (tab == null) -1 else tabLayout.indexOfChild(tab)
    }

    val tabCount: Int
        get() = tabLayout.childCount

    var currentTab: Tab? = null
        set(tab) {
            // Throws even when the tab would not change.
            if (onTabChangedListener == null) throw IllegalStateException(
                "TabView does not work without a OnTabChangedListener"
            )
            // Setting the same tab again is a no-op, so the listener is never told twice.
            if (currentTab === tab) {
                return
            }
            // The old tab is deselected and its window hidden before the listener hears of the
            // change.
            currentTab?.let {
                it.isSelected = false
                it.window.onHide()
            }
            // Clearing the selection notifies (old, null), stores null and skips scrolling.
            if (tab == null) {
                onTabChangedListener!!.onTabChanged(currentTab, null)
                field = null
                return
            } else {
                tab.isSelected = true
            }
            val window = tab.window
            // A window is restored lazily on its first selection.
            if (!window.isInitialized) {
                window.restore()
            }
            // While the listener runs, currentTab still returns the old tab because the field is
            // assigned after.
            onTabChangedListener!!.onTabChanged(currentTab, tab)
            window.onVisible()
            field = tab
            // Puts the tab's left edge a quarter of the view width from the left: tab.x 800 and
            // width 1000 scroll to 550.
            tabScrollView.post(Runnable { tabScrollView.smoothScrollTo(tab.x.toInt() - width / 4, 0) })
        }

    fun isEmpty(): Boolean {
        return tabCount == 0
    }

    /**
     * One Timer per view, created in the constructors; its tasks run off the UI thread and post
     * their scrolling back to it.
     */
    private val scrollTimer: Timer
    override fun onDragEvent(event: DragEvent): Boolean {
        // Drags whose local state is not a Tab are declined, so this view gets no further events
        // for them.
        val tab: Tab = if (event.localState is Tab) {
            event.localState as Tab
        } else {
            return false
        }
        val touchY = event.y
        val touchX = event.x
        val scrollX = tabScrollView.scrollX.toFloat()
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // While a drag runs the view keeps at least 15 dp of height; ACTION_DRAG_ENDED
                // resets it to 0.
                minimumHeight = DensityUtils.dpToPx(context, 15f).toInt()
                // draggedTabPos is not -1 only when the drag began with a long click on this view.
                if (draggedTabPos != -1) {
                    // A tab dragged from this view stays only while the touch is inside it
                    if (touchY <= height && touchY >= 0 && touchX >= 0 && touchX <= width) {
                        return true
                    }
                    // The touch has left this view, so the dragged tab is taken out of the strip.
                    tabLayout.removeView(tab)
                    if (!shouldShowTabs) hideTabs()
                }
                return true
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
                showTabs()
                return true
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                // Within 20 dp of either edge the strip scrolls on its own and reordering is
                // skipped.
                val EDGE_THRESHOLD = DensityUtils.dpToPx(context, 20f)
                if (touchX > width - EDGE_THRESHOLD) {
                    startAutoScroll(SCROLL_RIGHT)
                    return false
                } else if (touchX < EDGE_THRESHOLD) {
                    startAutoScroll(SCROLL_LEFT)
                    return false
                } else {
                    startAutoScroll(SCROLL_NONE)
                }
                // Adds the scroll offset to turn the touch x into content coordinates, which
                // getTabAt expects.
                val newPos = touchX + scrollX
                val tabAtLocation = getTabAt(newPos)
                // getTabAt gives null only when the strip is empty, so the tab is simply appended.
                if (tabAtLocation == null) {
                    tabLayout.addView(tab)
                    return true
                } else if (tabAtLocation === tab) {
                    return true
                }
                var pos = tabLayout.indexOfChild(tabAtLocation)
                // Past the target's midpoint the tab goes after it: target at x 200, width 100,
                // touch 260 > 250 gives pos + 1.
                if (tabAtLocation.x + tabAtLocation.width / 2 < newPos) {
                    ++pos
                }
                val index = tabLayout.indexOfChild(tab)
                if (index == pos) {
                    return true
                }
                // Removing a tab that sits before pos shifts later indices down: moving index 1 to
                // pos 3 ends at index 2.
                if (containsTab(tab)) {
                    if (tabLayout.indexOfChild(tab) < pos) {
                        --pos
                    }
                    tabLayout.removeView(tab)
                }
                // A view may have only one parent, so the tab is detached from any other parent,
                // such as another strip, before being added.
                if (tab.parent is ViewGroup) (tab.parent as ViewGroup).removeView(tab)
                tabLayout.addView(tab, pos)
                // Scrolls so the tab stays under the finger after it moves.
                tabScrollView.post(Runnable {
                    tabScrollView.smoothScrollTo(
                        (tab.x - touchX + tab.width / 2).toInt(),
                        0
                    )
                })
                return true
            }
            DragEvent.ACTION_DROP -> {
                // The tab hidden at long click becomes visible and regains this view's long-click
                // listener.
                tab.visibility = VISIBLE
                tab.setOnLongClickListener(this)
                startAutoScroll(SCROLL_NONE)
                if (tabCount == 1) currentTab = tab
                // onTabDroppedListener hears only of tabs that came from another view.
                if (draggedTabPos == -1) onTabDroppedListener?.onTabDropped(tab)
                return true
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                minimumHeight = 0
                // Counts as dropped only if the drag reports a result and the tab's tabView is
                // non-null.
                val dropped = event.result && tab.tabView != null
                if (draggedTabPos != -1 && !dropped) {
                    // Put the dragged tab back where it came from
                    val value = TypedValue()
                    // Swaps the colorPrimary background set at drag start for the theme's
                    // selectableItemBackground.
                    context.theme.resolveAttribute(
                        R.attr.selectableItemBackground,
                        value, true
                    )
                    tab.setBackgroundResource(value.resourceId)
                    tabLayout.removeView(tab)
                    tab.visibility = VISIBLE

                    // insertTab also scrolls and, if the strip is otherwise empty, makes the tab
                    // current.
                    insertTab(draggedTabPos, tab)
                }
                // Reset so the next drag starts with no origin index.
                draggedTabPos = -1
                if (!shouldShowTabs) hideTabs()
                return false
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                // The finger left this view, so the dragged tab is no longer shown here.
                tabLayout.removeView(tab)
                if (!shouldShowTabs) hideTabs()
                startAutoScroll(SCROLL_NONE)
                return false
            }
        }
        return false
    }

    /**
     * Index the long-clicked tab had when its drag began, or -1 when no drag began here.
     */
    var draggedTabPos: Int
    override fun onLongClick(view: View): Boolean {
        // Only tabs get this listener, via addTab, insertTab and the drop handler.
        var tab = view as Tab
        tab.visibility = INVISIBLE
        tab.isSelected = false

        draggedTabPos = tabLayout.indexOfChild(tab)
        // The drag starts 250 ms later with the tab coloured colorPrimary for its shadow; if it
        // cannot start, the tab is shown again.
        postDelayed({
            tab.setBackgroundColor(resolveColor(context, R.attr.colorPrimary))
            val shadowBuilder = View.DragShadowBuilder(tab)
            if (!startDrag(null, shadowBuilder, tab, 0)) {
                tab.visibility = VISIBLE
            }
        }, 250)
        if (!shouldShowTabs) hideTabs()
        // Picks a neighbour as removeTab does: index 0 moves selection to 1, any other index to
        // the one before.
        if (tab === currentTab) {
            // Clearing first hides the old window and notifies the listener before the neighbour
            // is selected.
            currentTab = null
            if (tabCount > 1) {
                if (draggedTabPos == 0) {
                    setCurrentTab(1)
                } else {
                    setCurrentTab(draggedTabPos - 1)
                }
            } else {
                currentTab = null
            }
        }
        return true
    }

    // A second click within 500 ms counts as a double click
    internal class TabClickListener(private val tabView: TabView) : View.OnClickListener {
        /**
         * lastTimeClicked is not updated on a double click, so a third click within 500 ms of the
         * first also detaches the slot.
         */
        override fun onClick(v: View) {
            if (currentTimeMillis() - tabView.lastTimeClicked <= 500) {
                val slot: WindowSlot? = tabView.slot
                if (slot != null) slot.detachFromManager()
            } else {
                tabView.lastTimeClicked = currentTimeMillis()
            }
        }
    }

    /**
     * oldTab is null when nothing was selected; newTab is null when the selection is cleared.
     */
    interface OnTabChangedListener {
        fun onTabChanged(oldTab: Tab?, newTab: Tab?)
    }

    interface OnTabDroppedListener {
        fun onTabDropped(tab: Tab)
    }

    var onTabDroppedListener: OnTabDroppedListener? = null
    var onTabChangedListener: OnTabChangedListener? = null

    fun hasTabs(): Boolean {
        return !isEmpty()
    }

    /**
     * Every child of tabLayout must be a Tab or this cast throws.
     */
    fun getTab(i: Int): Tab {
        return tabLayout.getChildAt(i) as Tab
    }

    /**
     * Holds one of SCROLL_NONE, SCROLL_LEFT or SCROLL_RIGHT; starts as SCROLL_NONE.
     */
    private var scrollDirection: Int = 0
    private var scrollTask: TimerTask? = null

    // Keeps scrolling the tab strip every 50 ms while a dragged tab is held near an edge
    fun startAutoScroll(direction: Int) {
        // DRAG_LOCATION calls this on every move, so an unchanged direction keeps the running
        // task.
        if (direction == scrollDirection) return
        scrollDirection = direction
        if (scrollTask != null) {
            // Cancels the old task and purges it from the timer's queue.
            scrollTask!!.cancel()
            scrollTimer.purge()
        }
        scrollTask = object : TimerTask() {
            override fun run() {
                // Skips the tick while the previous posted scroll has not run, so scrolls never
                // pile up on the UI thread.
                if (isAutoScrolling) return
                isAutoScrolling = true
                tabScrollView.post {
                    // Each tick scrolls 50 dp in the direction read when it runs.
                    val d = DensityUtils.dpToPx(context, 50f).toInt()
                    if (scrollDirection == SCROLL_RIGHT) {
                        tabScrollView.smoothScrollBy(d, 0)
                    } else if (scrollDirection == SCROLL_LEFT) {
                        tabScrollView.smoothScrollBy(-d, 0)
                    }
                    isAutoScrolling = false
                }
            }
        }
        if (scrollDirection != SCROLL_NONE) {
            // Runs at once and then every 50 ms until the direction changes.
            scrollTimer.schedule(scrollTask, 0L, 50L)
            isHorizontalScrollBarEnabled = true
        } else {
            // SCROLL_NONE schedules nothing and hides the scrollbar one second later.
            postDelayed({ isHorizontalScrollBarEnabled = false }, 1000L)
        }
    }

    private var isAutoScrolling = false
    /**
     * Once the current tab reaches index 0, each removal selects the next tab, and the last
     * notifies the listener with null.
     */
    fun removeAllTabs() {
        while (hasTabs()) {
            removeTab(getTab(0))
        }
    }

    /**
     * Both constructors inflate the same layout into this view and set up the same fields.
     */
    constructor(context: Context) : super(context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.tabview,
            this
        )
        tabLayout = findViewById<View>(R.id.tabs) as LinearLayout
        // The click listener goes on the LinearLayout itself, not on each tab.
        tabLayout.setOnClickListener(TabClickListener(this))
        tabScrollView = findViewById<View>(R.id.tabscrollview) as HorizontalScrollView
        draggedTabPos = -1
        scrollTimer = Timer()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        (context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.tabview,
            this
        )
        tabLayout = findViewById<View>(R.id.tabs) as LinearLayout
        tabLayout.setOnClickListener(TabClickListener(this))
        tabScrollView = findViewById<View>(R.id.tabscrollview) as HorizontalScrollView
        draggedTabPos = -1
        scrollTimer = Timer()
    }

    fun setCurrentTab(position: Int) {
        var position = position
        if (tabCount == 0) return

        // Clamps into range: 5 with 3 tabs gives 2, -4 gives 0; an empty strip does nothing.
        if (position >= tabCount) position = tabCount - 1
        else if (position < 0) position = 0

        currentTab = getTab(position)
    }

    /**
     * Sums widths from 0, ignoring margins: widths 100 and 150 map x 180 to the second tab and x
     * 400 to the last one.
     */
    fun getTabAt(x: Float): Tab? {
        var previousWidth = 0
        val count = tabCount

        for (i in 0 until count) {
            val tab = getTab(i)
            val tabWidth = tab.width

            if (previousWidth + tabWidth >= x) {
                return tab
            }

            previousWidth += tabWidth

            // x is beyond all tabs: fall back to the last one
            if (i == count - 1) {
                return tab
            }
        }

        return null
    }

    fun hideTabs() {
        // GONE frees the layout space; only the strip, not the whole view, is hidden.
        tabLayout.visibility = GONE
    }

    fun showTabs() {
        tabLayout.visibility = VISIBLE
    }

    /**
     * Builds a new list on each call, so changing it leaves the strip untouched.
     */
    val tabs: MutableList<Tab>
        get() {
            val tabs = ArrayList<Tab>()
            val count = tabLayout.childCount
            for (i in 0 until count) {
                tabs.add(tabLayout.getChildAt(i) as Tab)
            }
            return tabs
        }
    /**
     * Windows come in tab order, one per tab, in a new list each call.
     */
    val windows: MutableList<Window>
        get() {
            val windows = ArrayList<Window>()
            for (i in 0 until tabCount) {
                windows.add(getTab(i).window)
            }
            return windows
        }

    companion object {
        /**
         * The direction constants are only compared, never used as multipliers.
         */
        private const val SCROLL_NONE = 0

        private const val SCROLL_LEFT = -1

        private const val SCROLL_RIGHT = 1
    }
}
