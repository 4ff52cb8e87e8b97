/*
 * Represents a window whose content lives in a window slot. `init(AppContext)` builds the layout,
 * which has a content area and a bottom area. It also builds the action bar and bottom bar menus
 * and a `Tab`, then runs the subclass `init()`. The class is `Serializable`, but its views,
 * context and tab are transient, so after deserialization `restore(AppContext)` must rebuild them
 * through `init` and re-register the window with the manager. Saved instance state is kept as
 * marshalled `Parcel` bytes, tagged with the API level they were written under.
 */
package com.daltalin.app.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.daltalin.app.core.AppContext
import com.daltalin.ui.Action
import com.daltalin.ui.ActionBar
import com.daltalin.ui.ActionMenu
import com.daltalin.ui.BottomActionBar
import com.daltalin.ui.Toolbar
import com.daltalin.ui.inflateActions
import com.daltalin.utils.childViews
import com.evretor.ide.java.R
import java.io.Serializable
import unnamed.ToolbarUtils
import unnamed.WindowInitHook

open class Window : Serializable {
	// *** Top level attributes ***

	@Transient
	open var icon: Int = 0
		set(icon) {
			field = icon
			// The tab is only updated once it exists. Because `icon` is transient, it returns to 0
			// after deserialization, while `title` is kept.
			tab?.setIcon(icon)
		}

	open var title: String = ""
		set(title) {
			field = title
			tab?.setTitle(title)
		}

	var isMainWindow: Boolean = false
		set(mainWindow) {
			field = mainWindow
			// Before `init` the action bar does not exist yet, so this returns early. `init`
			// applies `isMainWindow` itself by hiding the close action.
			if (!this::actionBar.isInitialized) return
			val closeAction = actionBar.menu.findActionById(R.id.action_close)
			if (mainWindow) {
				menu.suppressAction(closeAction!!)
			} else {
				menu.restoreAction(closeAction!!)
			}
		}

	open var isRestorable: Boolean = true

	var showTabs: Boolean = false

	var originalSlot = preferredSlot /** slot on first open */

	@Transient
	private lateinit var content: FrameLayout
	@Transient
	private lateinit var layout: LinearLayout
	@Transient
	private lateinit var bottom: FrameLayout
	@Transient
	lateinit var actionBar: ActionBar
	@Transient
	lateinit var bottomBar: BottomActionBar

	/**
	 * Holds either a bottom menu resource id (`Int`) or a `View`. `hideBottom` shows this again
	 * after a different bottom is removed.
	 */
	private var defaultBottom: Any? = null

	@Transient
	lateinit var context: AppContext

	val windowManager: WindowManager
		get() = context.windowManager

	open val preferredSlot: WindowManager.SlotId
		get() = WindowManager.SlotId.SLOT_MAIN

	/**
	 * called when this window is removed from its slot.
	 */
	internal open fun onClose() {}

	/**
	 * called at the end of `restore`.
	 */
	internal open fun onRestore() {}

	internal open fun onDeserialize() {}

	internal open fun onVisible() {}

	internal open fun onHide() {}

	internal open fun onSerialize() {}

	open fun init() {}

	open fun onResume() {}

	open fun onPause() {}

	open fun onDestroy() {}

	@Transient
	private var initialized: Boolean = false
		set(initialized) {
			field = initialized
			// `everInitialized` is not transient, so it survives serialization. `restore` reads it
			// to set `isRestored`.
			if (initialized) everInitialized = true
		}

	val isInitialized: Boolean
		get() = initialized

	open fun isOpen(): Boolean {
		for (s in windowManager.slots) if (s.containsWindow(this)) return true
		return false
	}

	// *** Public API ***

	val TAG: String = javaClass.simpleName ?: "object"

	/**
	 * returns content view of the window
	 */
	fun asView(): View = content

	fun getContent(): View = layout

	fun <T : View> findViewById(id: Int): T = content.findViewById<T>(id)

	/** will check if window isn't already open */
	open fun open() {
		if (!isOpen()) {
			// Throws `IllegalStateException` when the window is not yet in any slot and
			// `init(AppContext)` has not run.
			check(initialized) { "init(AppContext) not called" }
			windowManager.addWindow(this)
		} else windowManager.showWindow(this)
	}

	fun open(restorable: Boolean) {
		open()
		// The flag is set only after `open()` returns, so `open()` still sees the previous value.
		isRestorable = restorable
	}

	/**
	 * bypass open check
	 */
	fun openAt(index: Int) {
		windowManager.addWindowAt(this, index)
	}

	open fun close() {
		windowManager.removeWindow(this)
		onClose()
	}

	fun show() {
		// Throws when the window has no tab view or its tab is not under a `WindowSlot`.
		val s = getSlot()!!
		s.currentWindow = this
	}

	fun enableProgressBar(enable: Boolean) {
		actionBar.enableProgressBar(enable)
	}

	fun hideBottom(notify: Boolean = true) {
		if (bottom.childCount == 0) return
		val currentView = bottom.getChildAt(0)
		bottom.removeAllViews()

		if (!notify) return

		// If the removed view was the default itself, nothing is re-shown, so a second
		// `hideBottom` can really empty the bottom area.
		if (defaultBottom == currentView) return

		if (currentView is Toolbar && defaultBottom is Int) {
			if (ToolbarUtils.isShowingMenu(currentView, defaultBottom as Int)) return
		}

		// Example: with an `Int` default and a plain view V shown, hiding V re-inflates the
		// default menu via `showBottom(Int)`.
		if (defaultBottom != null) {
			if (defaultBottom is Int) showBottom(defaultBottom as Int)
			else showBottom(defaultBottom as View)
		}
	}

	fun showBottom(menuId: Int) {
		bottomBar.menu.clearActions()
		inflateActions(context, this, bottomBar.menu, menuId)

		bottom.removeAllViews()
		// The bar is attached only when the inflated menu has actions, so an empty menu leaves the
		// bottom area empty.
		if (bottomBar.menu.actionCount > 0) bottom.addView(bottomBar)
	}

	fun showBottom(content: View) {
		bottom.removeAllViews()
		bottom.addView(content)
		content.requestFocus()
	}

	open fun setContent(contentId: Int) {
		// The slot is used only as the inflation parent for layout params. The child is not
		// attached to it, because `attachToRoot` is false.
		val targetSlot = windowManager.findSlot(preferredSlot)
		setContent(contentId, targetSlot
				?: windowManager.defaultSlot)
	}

	fun setContent(contentId: Int, root: ViewGroup) {
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		val child = inflater.inflate(contentId, root, false)
		setContent(child)
	}

	fun setDefaultBottom(bottomId: Int) {
		defaultBottom = bottomId
		showBottom(bottomId)
	}

	fun setDefaultBottom(bottomView: View) {
		defaultBottom = bottomView
		showBottom(bottomView)
	}

	open fun setContent(child: View) {
		content.removeAllViews()
		content.addView(child)
	}

	/**
	 * @return true if bottom is shown, otherwise false (closed)
	 */
	fun toggleBottom(toolbarId: Int): Boolean {
		val child = bottom.childViews().firstOrNull()
		val show: Boolean

		// The bottom is hidden only when a `Toolbar` is already showing this menu id. Otherwise
		// the menu is (re)inflated and shown.
		if (child is Toolbar && ToolbarUtils.isShowingMenu(child, toolbarId)) {
			hideBottom()
			show = false
		} else {
			showBottom(toolbarId)
			show = true
		}

		return show
	}

	fun toggleBottom(view: View): Boolean {

		val currentView = bottom.childViews().firstOrNull()

		// `View` does not override `equals`, so this compares identity. The result is `true` when
		// the same view was shown, and then it is hidden.
		val b = currentView == view

		if (b) hideBottom()
		else showBottom(view)

		return !b
	}

	fun getSlot(): WindowSlot? {
		val t = tab
		if (t != null) {
			// Walks up from the tab's view to the first `WindowSlot` ancestor. The result is
			// `null` if there is no tab, no tab view, or no such ancestor.
			val tv = t.tabView ?: return null

			var parent = tv.parent
			while (parent != null) {
				if (parent is WindowSlot) return parent
				parent = parent.parent
			}
		}

		return null
	}

	// *** Menu ****

	val menu: ActionMenu
		get() = actionBar.menu

	@Action(id = R.id.action_close,
			icon = R.drawable.ic_close,
			order = 1000,
			showAsAction = Action.ShowAsAction.ALWAYS,
			title = R.string.action_close)
	fun Close() = close() //alt close button

	@Action(id = R.id.action_fullscreen,
			icon = R.drawable.fullscreen,
			order = 999,
			showAsAction = Action.ShowAsAction.NEVER,
			title = R.string.action_fullscreen)
	fun Fullscreen() {
		val s = getSlot()

		// `init` hides this action when the manager has only one slot.
		if (s != null) windowManager.toggleSlot(s)
	}

	@Transient
	var tab: Tab? = null

	// *** Static stored data ***
	var bundleData: ByteArray? = null
	var bundleApiLevel: Int = -1 // ensures new api still knows bundle

	// *** Persistence ***

	fun restoreBundle(): Bundle? {
		var bundle: Bundle? = null
		// Returns `null` when nothing was saved, or when the bytes were written under a different
		// API level than the current one.
		if (bundleData == null || bundleApiLevel != AppContext.apiLevel()) return null  // don't restore when api changed

		val parcel = Parcel.obtain()
		parcel.unmarshall(bundleData!!, 0, bundleData!!.size)
		parcel.setDataPosition(0)

		// Uses the runtime class's class loader, so parcelable types defined alongside a subclass
		// can be resolved.
		bundle = parcel.readBundle(this::class.java.classLoader)
		parcel.recycle()

		// An empty bundle is turned into `null`, so callers only need one check.
		if (bundle != null && bundle.isEmpty) {
			bundle = null
		}

		return bundle
	}

	fun saveBundle(bundle: Bundle) {
		val parcel = Parcel.obtain()
		bundle.writeToParcel(parcel, 0)
		// The bytes live in a non-transient field, so they travel with Java serialization of the
		// window.
		bundleData = parcel.marshall()
		bundleApiLevel = AppContext.apiLevel()
		parcel.recycle()
	}

	companion object {
		const val serialVersionUID: Long = 2
	}
	
	fun restore(windowContext: AppContext) {
		context = windowContext
		restore()
	}
	

	internal fun restore() {

		// `isRestored` becomes true only for windows that had been initialized before they were
		// serialized.
		if (everInitialized) {
			isRestored = true
		}

		// After deserialization the transient `initialized` is false, so `init` rebuilds views,
		// menus and the tab. `notifyWindowAdded` and `onRestore` then see a complete window.
		init(context)
		windowManager.notifyWindowAdded(this)

		onRestore()
	}
	
	

	var everInitialized = false
	@Transient
	var isRestored = false

	fun markInitialized(b: Boolean) {
		initialized = b
	}
	
	fun init(context: AppContext) {
		// This guard makes `init` idempotent, so a window that is already initialized keeps its
		// existing views.
		if (initialized) return

		this.context = context

		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		layout = inflater.inflate(R.layout.window, null) as LinearLayout
		content = layout.findViewById(R.id.window_content)
		bottom = layout.findViewById(R.id.window_bottom)

		actionBar = ActionBar(context).apply {
			menuButton.setOnClickListener {
				windowManager.showFirstMenuButton()
			}
		}
		inflateActions(context, this, actionBar.menu)
		
		bottomBar = BottomActionBar(context)
		setDefaultBottom(-2)

		if (isMainWindow) {
			menu.hideActionById(R.id.action_close)
		}

		if (windowManager.slots.size == 1) {
			menu.hideActionById(R.id.action_fullscreen)
		}

		// An existing tab is kept. Because `tab` is transient, a new one is created after
		// deserialization.
		if (tab == null) {
			tab = Tab(context).apply {
				setWindow(this@Window)
			}
		}

		// The subclass `init()` runs once the views, menus and tab exist. `initialized` is set
		// only after the hook, so `isInitialized` is still false during both.
		init()
		WindowInitHook.onWindowInit(context, this)

		markInitialized(true)
	}
}
