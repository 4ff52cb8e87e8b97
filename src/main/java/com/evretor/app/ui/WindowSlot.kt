package com.evretor.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.evretor.app.R
import com.evretor.app.core.AppContext

/**
 * A ViewPager-like interface for window manager
 */
class WindowSlot constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), TabView.OnTabChangedListener, TabView.OnTabDroppedListener
{
	private lateinit var appContext: AppContext
	
	private val actions = ArrayList<Action>()
	
	var actionBarHolder: FrameLayout
	val actionBar: ActionBar?
		get() = if (actionBarHolder.childCount == 0) null else actionBarHolder.getChildAt(0) as ActionBar
	
	private val tabView: TabView
	
	private val windowContent: FrameLayout
	
	val slotId: String
		get() = appContext.windowManager.findSlotId(this)
	
	val currentWindowPos: Int
		get() = tabView.currentTabPos
	
	/**
	 * Get or set the current window
	 */
	var currentWindow: Window?
		get() = this.tabView.currentTab?.tabWindow
		set(value)
		{
			if (isHidden)
			{
				this.show()
			}
			this.tabView.currentTab = value?.tab
		}
	
	/**
	 * Set the windows in this slot
	 */
	var windows: List<Window>
		get() = tabView.windows
		set(windows)
		{
			clearWindows()
			addWindows(windows)
		}
	
	/**
	 * The original windows of this slot.
	 * E.g. if window 'a' was replaced with window 'b', this will return a list that still contains 'a'
	 */
	val originalWindows: List<Window>
		get()
		{
			val windows = ArrayList<Window>(tabView.windows)
			for (old in replacedWindows.keys)
			{
				val index = windows.indexOf(old)
				if (index == -1) continue
				val new = replacedWindows[old]!!
				windows.removeAt(index)
				windows.add(index, new)
			}
			return windows
		}
	
	val defaultActionBar: ActionBar
	
	val isVisible: Boolean
		get() = visibility == View.VISIBLE
	
	val isHidden: Boolean
		get() = !isVisible
	
	init
	{
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		inflater.inflate(R.layout.window_slot, this)
		
		actionBarHolder = findViewById<FrameLayout>(R.id.actionbar_holder)!!
		
		tabView = findViewById<TabView>(R.id.tabview)!!
		tabView.onTabChangedListener = this
		tabView.onTabDroppedListener = this
		
		windowContent = findViewById<FrameLayout>(R.id.window_content)!!
		
		defaultActionBar = ActionBar(context)
		defaultActionBar.addActions(Action.findActions(this))
		actionBarHolder.addView(defaultActionBar)
		
		setOnClickListener { windowContent.requestFocus() }
	}
	
	fun setAppContext(appContext: AppContext)
	{
		this.appContext = appContext
	}
	
	fun addAction(action: Action)
	{
		if (actions.contains(action)) return
		actions.add(action)
		
		actionBar?.addAction(action)
		defaultActionBar.addAction(action)
	}
	
	fun removeAction(action: Action)
	{
		actions.remove(action)
		
		actionBar?.removeAction(action)
		defaultActionBar.removeAction(action)
	}
	
	/**
	 * Add a window right after the current window of this slot
	 */
	fun addWindow(window: Window)
	{
		insertWindow(-1, window)
	}
	
	/**
	 * Insert a window at the specified index
	 *
	 * If the index is negative, the window is inserted right after the current window.
	 * If the index is beyond the size of the windows, it is appended to the end
	 */
	fun insertWindow(index: Int, window: Window)
	{
		var index = index
		if (index > tabView.tabCount)
		{
			index = tabView.tabCount
		}
		if (index < 0)
		{
			index = 1 + currentWindowPos
			insertWindow(index, window)
		}
		
		if (tabView.containsWindow(window))
		{
			tabView.setCurrentWindow(window)
		}
		else
		{
			val tab = window.tab!!
			tabView.addTabAt(index, tab)
			tabView.currentTab = tab
			
			window.originalSlot = slotId
		}
	}
	
	/**
	 * The same as WindowSlot.addWindow(), for each window of the list
	 *
	 * @see WindowSlot.addWindow
	 */
	fun addWindows(windows: List<Window>)
	{
		for (window in windows)
		{
			addWindow(window)
		}
	}
	
	/**
	 * Get the position of the window in this slot. Returns -1 if no such window exists
	 */
	fun indexOfWindow(window: Window?): Int
	{
		return if (window == null) -1 else tabView.indexOfTab(window.tab)
	}
	
	/**
	 * Attach a [Window] by creating a new tab for it
	 */
	fun attachWindow(window: Window)
	{
		if (tabView.containsWindow(window)) return
		val context = getContext()
		val tab = Tab(context)
		tab.setTabWindow(window)
		window.tab = tab
		tabView.addTab(tab)
	}
	
	/**
	 * Remove a window from the slot.
	 */
	fun removeWindow(window: Window)
	{
		val tab = window.tab!!
		tabView.removeTab(tab)
		replacedWindows.remove(window)
	}
	
	/**
	 * Replace one window with another
	 *
	 * @param window the window to be replaced
	 * @param window2 the replacement window
	 * @param restorable if true, the replaced window is kept in [originalWindows]
	 * @throws IllegalArgumentException if [window] does not belong to this slot
	 */
	fun replaceWindow(window: Window, window2: Window, restorable: Boolean)
	{
		val index = indexOfWindow(window)
		if (index == -1)
		{
			throw IllegalArgumentException("The window that is being replaced does not exist")
		}
		else
		{
			val tab = window.tab!!
			tabView.removeTab(tab)
			insertWindow(index, window2)
			if (replacedWindows[window] === window2)
			{
				// Signifies that the replaced window is being restored
				replacedWindows.remove(window)
			}
			else if (restorable)
			{
				replacedWindows[window2] = window
			}
		}
	}
	
	/**
	 * Check if a window belongs to this slot
	 */
	fun containsWindow(window: Window): Boolean
	{
		return tabView.containsWindow(window)
	}
	
	/**
	 * Remove all windows from this slot
	 */
	fun clearWindows()
	{
		tabView.removeAllTabs()
	}
	
	fun setCurrentWindow(pos: Int)
	{
		tabView.setCurrentTab(pos)
	}
	
	/**
	 * Make this slot visible
	 */
	fun show()
	{
		visibility = View.VISIBLE
	}
	
	fun hide()
	{
		visibility = View.GONE
	}
	
	/**
	 * If there are too many slots, then the current slot will be hidden
	 */
	fun hideIfRedundant()
	{
		if (!isVisible) return
		
		val windowManager = appContext.windowManager
		var visible = 0
		for (slot in windowManager.getSlots())
		{
			if (slot.isVisible) visible++
		}
		
		if (visible > 1) visibility = View.GONE
	}
	
	override fun onTabChanged(oldTab: Tab?, newTab: Tab?)
	{
		if (actionBarHolder.childCount > 0)
		{
			val oldActionBar = actionBarHolder.getChildAt(0) as ActionBar
			if (oldActionBar !== defaultActionBar) oldActionBar.removeActions(actions)
			actionBarHolder.removeAllViews()
		}
		
		windowContent.removeAllViews()
		if (newTab != null)
		{
			val window = newTab.tabWindow
			val actionBar = window.actionBar
			actionBar.addActions(actions)
			
			val content = window.getContent()
			
			actionBarHolder.addView(actionBar)
			windowContent.addView(content)
			content!!.requestFocus()
		}
		else
		{
			actionBarHolder.addView(defaultActionBar)
		}
		
		// Let the window manager refresh while this slot is hidden
		if (isHidden)
		{
			appContext.windowManager.showAllViews()
		}
	}
	
	override fun onTabDropped(tab: Tab)
	{
		tab.tabWindow.originalSlot = slotId
	}
	
	val isRegistered: Boolean
		get() = appContext.windowManager.getSlots().contains(this)
	
	companion object
	{
		
		// Used to restore temporary windows
		private val replacedWindows = HashMap<Window, Window>()
	}
}
