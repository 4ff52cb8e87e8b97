package com.evretor.app.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.evretor.app.R
import com.evretor.app.util.currentTimeMillis
import com.evretor.app.util.dpToPx
import java.util.Timer
import java.util.TimerTask

/**
 * A tabbed view.
 *
 * Uses the XML layout `com.evretor.app.R.layout#tabview.xml`.
 */
class TabView : FrameLayout, View.OnLongClickListener {
    private val tabLayout: LinearLayout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.tabview, this)
        .findViewById<LinearLayout>(R.id.tabs)!!
    private val tabScrollView: HorizontalScrollView = findViewById<HorizontalScrollView>(R.id.tabscrollview)!!
    private val timer: Timer = Timer()
    private var scrollTask: TimerTask? = null
    private var scrolling = false
    private var scrollDirection = DIRECTION_NONE
    var lastTimeClicked: Long = 0

    /** Returns the current tab, or null if none exist. */
    var currentTab: Tab? = null
        set(tab) {
            // This check runs before the identity check, so any assignment throws without a
            // listener, including the one made when the first tab is added through addTabAt.
            checkNotNull(onTabChangedListener) { "TabView does not work without a OnTabChangedListener" }
            // Identity check: reassigning the same tab does not hide and reshow its window.
            if (field === tab) return

            field?.apply {
                // Tell the current tab that he isn't focused anymore.
                isSelected = false

                // Tell the current window he got hidden (via the tab).
                tabWindow.onHide()
            }
            if (tab == null) {
                onTabChangedListener!!.onTabChanged(field, null)
                field = null
                return
            } else {
                // Tell the tab that he now is current (focused).
                tab.isSelected = true
            }

            // Try to start the window.
            val window = tab.tabWindow
            // Restore runs only for an uninitialized window, and always before the listener and
            // onVisible.
            if (!window.isInitialized) {
                window.restore()
            }
            // The listener runs while the field still holds the old tab, so reading currentTab
            // inside the callback returns the previous tab, not the new one.
            onTabChangedListener!!.onTabChanged(field, tab)

            // Tell the window that it's now visible (as a tab)
            window.onVisible()
            field = tab

            // Scroll tab into view.
            tabScrollView.post {
                // Posting waits for layout so tab.x is current. Subtracting a quarter of the width
                // leaves a margin, e.g. tab.x 800 and width 400 scroll to 700.
                tabScrollView.smoothScrollTo(tab.x.toInt() - width / 4, 0)
            }
        }

    /**
     * Set a new [OnTabChangedListener] for this [TabView],
     * replacing any existing listener.
     */
    var onTabChangedListener: OnTabChangedListener? = null
    var onTabDroppedListener: OnTabDroppedListener? = null

    /** Returns all windows that have tabs. */
    val windows: List<Window>
        get() {
            val result: MutableList<Window> = ArrayList<Window>()
            for (i in 0..<tabCount) {
                result.add(getTab(i).tabWindow)
            }
            return result
        }

    /** Returns all tabs in this [TabView]. */
    val tabs: List<Tab>
        get() {
            val result = ArrayList<Tab>()
            for (i in 0..<tabLayout.getChildCount()) {
                result.add(tabLayout.getChildAt(i) as Tab)
            }
            return result
        }

    private val windowSlot: WindowSlot?
        /** Returns the [WindowSlot] this [TabView] is working on. Can be null!  */
        get() {
            // This walks up the parent chain. Outside a WindowSlot it is null and a double click
            // does nothing.
            var view = getParent()
            while (view != null) {
                if (view is WindowSlot) return view
                view = view.getParent()
            }
            return null
        }
    init {
        // Double click on the tab bar.
        tabLayout.setOnClickListener(View.OnClickListener {
            // Two clicks within 500 ms count as a double click. lastTimeClicked isn't updated on a
            // double click, so further clicks within 500 ms of the first also count.
            if ((currentTimeMillis() - lastTimeClicked) <= 500L) {
                windowSlot?.isRegistered
            } else {
                lastTimeClicked = currentTimeMillis()
            }
        })
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Sets the current tab to that of the specified window.
     *
     * @see .getCurrentTab
     * @see .setCurrentTab
     */
    fun setCurrentWindow(window: Window) {
        currentTab = window.tab
    }

    /**
     * @see .getCurrentTab
     * @see .setCurrentWindow
     */
    fun setCurrentTab(pos: Int) {
        if (tabCount == 0) return
        var pos = pos
        // Out-of-range positions are clamped, e.g. with 3 tabs, 7 becomes 2 and -2 becomes 0.
        if (pos >= tabCount) {
            pos = tabCount - 1
        } else if (pos < 0) {
            pos = 0
        }
        currentTab = getTab(pos)
    }

    val currentTabPos: Int
        /** Returns the position of the current selected tab.  */
        get() = indexOfTab(currentTab)

    val tabCount: Int
        /** Returns how many tabs this [TabView] is holding. */
        get() = tabLayout.getChildCount()

    /** Position the dragged tab had in this [TabView], or -1 if no tab of it is dragged. */
    var draggedTabPos = -1

    /**
     * @param window
     * search tab for this window.
     * @return Position of searched tab, or -1 if no matching tab was found.
     */
    fun indexOfWindow(window: Window): Int {
        for (i in 0..<tabCount) {
            if (window === getTab(i).tabWindow) return i
        }
        return -1
    }

    /** Checks if this window has a tab in this [TabView].  */
    fun containsWindow(window: Window): Boolean {
        return indexOfWindow(window) != -1
    }

    /**
     * Adds the specified tab to the specified position of this [TabView].
     *
     * Should only be used externally when a dropped tab is released.
     */
    fun addTabAt(pos: Int, tab: Tab) {
        var pos = pos
        // A negative position appends the tab.
        if (pos < 0) pos = tabCount

        tab.setOnLongClickListener(this)
        try {
            tabLayout.addView(tab, pos)
        } catch (e: Exception) {
            throw e
        }

        // Only the first tab is selected automatically. With exactly one tab, the bar's visibility
        // is left unchanged.
        if (tabCount == 1) {
            currentTab = tab
        } else {
            tabLayout.setVisibility(VISIBLE)
        }

        // Scroll tab into view.
        tabScrollView.post {
            tabScrollView.smoothScrollTo(tab.x.toInt() - width / 4, 0)
        }
    }

    /** Adds the specified tab at the end of this [TabView].  */
    fun addTab(tab: Tab) {
        tab.setOnLongClickListener(this)
        tabLayout.addView(tab)
        // Unlike addTabAt, this never selects the tab.
        tabLayout.setVisibility(if (tabCount == 1) GONE else VISIBLE)
    }

    /**
     * Removes a Tab from this [TabView].
     *
     * This doesn't execute this tab's remove, it just removes the tab.
     */
    fun removeTab(tab: Tab) {
        // The index is taken before removal so the left neighbour can be selected, or the tab that
        // shifts into 0.
        val pos = tabLayout.indexOfChild(tab)
        tabLayout.removeView(tab)

        // Hide
        if (tabCount <= 1) {
            tabLayout.setVisibility(GONE)
        }

        // Current tab got closed, set a new one.
        if (tab === this.currentTab) {
            if (isEmpty) {
                this.currentTab = null
            } else {
                setCurrentTab((if (pos > 0) pos - 1 else 0))
            }
        }
    }

    /** Removes all tabs from this [TabView].  */
    fun removeAllTabs() {
        while (isNotEmpty) {
            removeTab(getTab(0))
        }
    }

    /**
     * Returns the specified tab(position) of this window.
     *
     * @param position
     * Position of tab
     * @return Specified tab for child
     */
    fun getTab(position: Int): Tab {
        // Every child must be a Tab. A position outside 0 until tabCount fails the cast.
        return tabLayout.getChildAt(position) as Tab
    }

    /**
     * Returns the position of the specified tab. If this tab isn't a
     * children of this window, -1 is returned.
     *
     * @param tab
     * Tab to look for.
     * @return Position of the specified tab, or -1.
     */
    fun indexOfTab(tab: Tab?): Int {
        if (tab == null) return -1
        return tabLayout.indexOfChild(tab)
    }

    val isEmpty: Boolean
        /** Checks if this [TabView] is empty (i.e. no tabs open).  */
        get() = tabCount == 0

    val isNotEmpty: Boolean
        /** Checks if this [TabView] contains tabs.  */
        get() = !isEmpty

    /** Hides the tab bar from the user.  */
    fun hideTabBar() {
        tabLayout.setVisibility(GONE)
    }

    /** Shows the tab bar to the user.  */
    fun showTabBar() {
        tabLayout.setVisibility(VISIBLE)
    }

    /** Checks if this [TabView] contains the specified tab.  */
    operator fun contains(tab: Tab): Boolean {
        return indexOfTab(tab) != -1
    }

    override fun onLongClick(v: View): Boolean {
        val tab = v as Tab

        // Hide tab for visual feedback.
        tab.setVisibility(INVISIBLE)
        tab.setSelected(false)

        // Remember the position of this tab, since only one tab can get dragged at a time.
        draggedTabPos = tabLayout.indexOfChild(tab)

        // Start the tab dragging.
        postDelayed(Runnable {
            tab.setBackgroundColor(context.getResources().getColor(R.color.primaryColor))
            val shadowBuilder: View.DragShadowBuilder = View.DragShadowBuilder(tab)
            val didDrag: Boolean =
                startDrag(null, shadowBuilder, tab, 0)
            if (!didDrag) tab.setVisibility(View.VISIBLE)
        }, 250)


        // Hide the tab bar, if only one tab exists.
        if (tabCount == 1) hideTabBar()

        // Don't forget to reset the current tab.
        if (tab === this.currentTab) {
            // Clearing first makes the setter hide the window and notify the listener. The dragged
            // tab is still in the layout, so a tab at 0 hands over to 1, and a tab at 3 hands over
            // to 2.
            this.currentTab = null
            if (tabCount > 1) {
                if (draggedTabPos == 0) {
                    setCurrentTab(1)
                } else {
                    setCurrentTab(draggedTabPos - 1)
                }
            } else {
                this.currentTab = null
            }
        }
        return true
    }

    override fun onDragEvent(event: DragEvent): Boolean {
        // Returning false for non-tab drags means this view gets no further events for that drag.
        if (!(event.localState is Tab)) return false
        val tab = event.localState as Tab
        val action = event.getAction()
        val x = event.getX()
        val y = event.getY()
        // Adding the scroll offset turns pointer x into tab-layout content coordinates.
        val offset = tabScrollView.scrollX.toFloat()

        when (action) {
            // Dragging started.
            DragEvent.ACTION_DRAG_STARTED -> {
                // Only the TabView the drag started from has draggedTabPos set, so only it drops a
                // tab whose start point lies outside its bounds.
                if (draggedTabPos != -1) {
                    // Remove tabs that are outside of the tabbar.
                    if (y > height || y < 0 || x < 0 || x > width) {
                        tabLayout.removeView(tab)

                        // Hide the tab bar, if only one tab exists.
                        if (tabLayout.childCount <= 1) hideTabBar()
                    }
                }
                return true
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                // Drag entered this TabView.
                showTabBar()
                return true
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                // A 20 dp band at either edge starts autoscrolling and skips reordering for that
                // event.
                val size = dpToPx(context, 20f)

                // Autoscrolling left and right.
                if (x > this.width - size) {
                    startAutoScroll(DIRECTION_RIGHT)
                    return false
                } else if (x < size) {
                    startAutoScroll(DIRECTION_LEFT)
                    return false
                }
                startAutoScroll(DIRECTION_NONE)

                // Get the nearest tab from pointer location.
                val targetTab = findTabAt(offset + x)

                // No tab at the pointer's location, so simply append it to the end.
                if (targetTab == null) {
                    // findTabAt returns null only when the layout holds no tabs, so this puts the
                    // tab back as the sole child.
                    tabLayout.addView(tab)
                    return true
                }

                // Don't add it just on top of itself.
                if (targetTab === tab) {
                    return true
                }

                // Find the target tab index.
                var tabIndex = tabLayout.indexOfChild(targetTab)

                // Check if hovering in the right half of the view
                if ((targetTab.getX() + targetTab.getWidth() / 2) < (x + offset)) {
                    tabIndex = tabIndex + 1
                }

                // Don't the tab just on the place it already is.
                if (tabLayout.indexOfChild(tab) == tabIndex) {
                    return true
                }

                // Remove current tab position.
                if (contains(tab)) {
                    // Removing the tab from before the target shifts later indices down by one.
                    // For a tab at 1 and a target index of 4, it ends up inserted at 3.
                    if (tabLayout.indexOfChild(tab) < tabIndex) {
                        tabIndex--
                    }
                    tabLayout.removeView(tab)
                }

                // Add tab at new position
                tabLayout.addView(tab, tabIndex)

                // Scroll the view so the dragged tab stays visible.
                tabScrollView.post {
                    tabScrollView.smoothScrollTo((tab.x - x + tab.width / 2).toInt(), 0)
                }

                return true
            }

            DragEvent.ACTION_DROP -> {
                tab.setVisibility(VISIBLE)

                // Add the drag interaction once again.
                tab.setOnLongClickListener(this)


                // Disable autoscrolling.
                startAutoScroll(DIRECTION_NONE)

                // If this is the only tab, select it.
                if (tabCount == 1) {
                    this.currentTab = tab
                }

                // Add the Tab externally.
                if (draggedTabPos == -1) {
                    // -1 means the drag began in another TabView, so the tab is handed to the
                    // listener to be added from outside.
                    if (onTabDroppedListener != null) {
                        onTabDroppedListener!!.onTabDropped(tab)
                    }
                }

                return true
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                // A drop only counts when it was handled and the tab ended up with a non-null
                // tabView.
                val success = event.getResult() && tab.tabView != null

                // The tab wasn't dropped on another TabView, cancel the drag and add it as before.
                if ((draggedTabPos != -1) && success == false) {
                    // Set normal background.
                    val outValue: TypedValue = TypedValue()
                    context.getTheme().resolveAttribute(
                        android.R.attr.selectableItemBackground,
                        outValue, true
                    )
                    tab.setBackgroundResource(outValue.resourceId)

                    // Readd tab.
                    tabLayout.removeView(tab)
                    tab.setVisibility(VISIBLE)
                    addTabAt(draggedTabPos, tab)
                }

                // Reset for the next tab drag.
                draggedTabPos = -1

                // Hide tab bar, if there's may only one tab left.
                if (tabLayout.childCount <= 1) hideTabBar()
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                // Drag left the scrollview's bounds, simply remove the tab from display. (Don't modify the internal list)
                tabLayout.removeView(tab)

                // Hide list, if this is the latest tab.
                if (tabCount <= 1) hideTabBar()

                // Disable any autoscrolling.
                startAutoScroll(DIRECTION_NONE)
            }
        }
        // DRAG_ENDED, DRAG_EXITED and unknown actions return false.
        return false
    }

    /**
     * Returns a the nearest Tab from the specified scroll x value.
     *
     * @param offset
     * Amount of movement in the x axis.
     * @return Returns the nearest Tab to the specified x coordinate.
     */
    private fun findTabAt(offset: Float): Tab? {
        // This assumes tabs sit left to right with no gaps. For widths 100 and 120, an offset of
        // 150 returns the second tab. A pointer past the end returns the last tab, so the result
        // is null only when there are no tabs.
        val tabCount = tabCount
        var accumulatedWidth = 0
        for (i in 0..<tabCount) {
            val tab = getTab(i)
            accumulatedWidth += tab.width
            if (accumulatedWidth >= offset) {
                return tab
            } else if (i + 1 == tabCount) {
                // The pointer is past the last tab.
                return tab
            }
        }
        return null
    }

    /**
     * Starts autoscrolling for the tabscrollview.
     *
     * @param direction
     * One of [TabView.DIRECTION_LEFT], [TabView.DIRECTION_RIGHT], [TabView.DIRECTION_NONE].
     */
    private fun startAutoScroll(direction: Int) {
        // Repeated location events with an unchanged direction return here, so the timer isn't
        // rescheduled on every move.
        if (direction == scrollDirection) return
        scrollDirection = direction

        // Stop any previous TimerTask, since we want a newly scheduled task.
        if (scrollTask != null) {
            scrollTask!!.cancel()
            timer.purge()
        }
        scrollTask = object : TimerTask() {
            override fun run() {
                // A tick is skipped while the previous posted scroll hasn't run yet, so posts
                // can't pile up on the UI thread.
                if (scrolling) return

                scrolling = true
                // Scroll the view.
                tabScrollView.post {
                    val distance = dpToPx(context, 50f).toInt()
                    // scrollDirection is read when the post runs, not when it was queued, so a
                    // direction change applies to scrolls already pending.
                    if (scrollDirection == DIRECTION_RIGHT) tabScrollView.smoothScrollBy(distance, 0)
                    else if (scrollDirection == DIRECTION_LEFT) tabScrollView.smoothScrollBy(0 - distance, 0)
                    scrolling = false
                }
            }
        }

        if (scrollDirection != DIRECTION_NONE) {
            // The first run happens immediately, then every 50 ms.
            timer.schedule(scrollTask, 0, 50) // Every 50ms: ~ 20fps.
            setHorizontalScrollBarEnabled(true)
            return
        }

        // Disable scrollbar after 1 second.
        postDelayed(Runnable {
            setHorizontalScrollBarEnabled(false)
        }, 1000)
    }

    /**
     * An interface used for making callbacks when the current tab changes.
     */
    interface OnTabChangedListener {
        /**
         * Called whenever the active tab changes from the old active
         * tab to a new one.
         *
         * @param oldTab
         * The [Tab] that was previously focused.
         * @param newTab
         * The [Tab] that is now focused.
         */
        fun onTabChanged(oldTab: Tab?, newTab: Tab?)
    }

    fun interface OnTabDroppedListener {
        fun onTabDropped(tab: Tab)
    }

    companion object {
        // Directions for the auto scrolling
        private const val DIRECTION_RIGHT = 1
        private const val DIRECTION_LEFT = -1
        private const val DIRECTION_NONE = 0
    }
}
