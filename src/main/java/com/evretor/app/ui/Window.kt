package com.evretor.app.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.settings.applySettings
import java.io.Serializable

/**
 * This class represents an application window. It wraps a hierarchy of views that make up the
 * user interface: the content view, an action bar, a window bar and other contextual data.
 *
 * To create a window create a subclass of this one, override <tt>init()</tt> and call
 * <tt>setContent(yourLayoutId)</tt> there. The content view can also be set at runtime.
 *
 * Custom views can be shown in the window bar using <tt>toggleWindowBar(View)</tt>.
 */
open class Window : Serializable
{
	// Marked transient, so it is not serialized and must be assigned again, as restore(AppContext)
	// does, before anything reads it.
	@Transient lateinit var appContext:AppContext
	@Transient lateinit var actionBar:ActionBar

	// The setter forwards the new icon to the tab when one exists, keeping the tab in step. Unlike
	// title, the value is transient and does not survive serialization.
	@Transient open var icon=0
		set(img)
		{
			field=img
			tab?.icon=img
		}

	open var title:String=""
		set(title)
		{
			field=title
			tab?.title=title
		}

	@Transient private var contentFrame:FrameLayout?=null
	@Transient private var rootLayout:LinearLayout?=null
	@Transient private var windowBar:LinearLayout?=null
	// Holds the action path whose views currently fill the window bar. It is null when the bar is
	// empty or holds a single view passed in directly.
	private var currentAction:String? = null

	// Set only at the end of init(AppContext). A second call returns early, and an exception
	// thrown inside init() leaves the window uninitialized.
	@Transient private var initialized=false
	@Transient var tab:Tab? = null

	open var isRestorable:Boolean=true
	val isRestored:Boolean get()=initialized
	private var isMainWindow=false

	var preferredSlot:String="com.evretor.app.slot.main"
	var originalSlot:String=preferredSlot

	// Holds a marshalled Bundle written by saveBundle(). It is tagged with the API level so that
	// restoreBundle() ignores bytes written under a different level.
	private var bundleData:ByteArray?=null
	private var bundleApiLevel=-1

	protected val TAG=this.javaClass.simpleName ?: "object"
	val context:Context get()=appContext.context
	val windowManager:WindowManager get()=appContext.windowManager

	val isInitialized:Boolean get()=initialized

	// Order matters here: the root layout, the content frame, the window bar, the action bar and
	// the tab must all exist before the subclass init() runs, so that setContent() and window bar
	// calls made there work.
	fun init(appContext:AppContext)
	{
		if (initialized)
			return

		this.appContext=appContext
		val inflater=context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		rootLayout=inflater.inflate(R.layout.window,null) as LinearLayout
		contentFrame=rootLayout!!.findViewById<View>(R.id.window_content) as FrameLayout
		windowBar=rootLayout!!.findViewById<View>(R.id.window_bar) as LinearLayout

		actionBar=ActionBar(context)
		actionBar.addActions(Action.findActions(this))
		// The main-window flag can be set before init, so it is applied here once the action bar
		// exists.
		if (isMainWindow)
			actionBar.showActionByLabel("Close")

		if (tab==null)
		{
			tab = Tab(context)
			tab!!.tabWindow=this
		}

		init()//virtual call

		applySettings(context,this)
		initialized=true
	}

	// Requires appContext to be assigned already; it is read when passed to init.
	internal fun restore()
	{
		init(appContext)
		appContext.windowManager.restoreWindow(this)
		onRestore()
	}

	// Runs the deserialization hook, then init and registration with the window manager, then
	// onRestore().
	fun restore(appContext:AppContext)
	{
		this.appContext=appContext
		onDeserialize()
		restore()
	}

	/**
	 * Adds the window if it's not open yet, otherwise shows it.
	 * Throws an IllegalStateException if init(AppContext) wasn't called.
	 */
	open fun open()
	{
		if (!isInitialized)
			throw IllegalStateException("init(AppContext) not called")

		if (!isOpen())
			appContext.windowManager.addWindow(this)
		else
			appContext.windowManager.showWindow(this)
	}

	fun open(restorable:Boolean)
	{
		open()
		isRestorable=restorable
	}

	// Unlike open(), always adds the window, at index n, without checking initialization or
	// whether it is already open.
	fun openAt(n:Int)
	{
		appContext.windowManager.addWindow(this,n)
	}

	open fun isOpen():Boolean
	{
		for(s in appContext.windowManager.getSlots())
		{
			if (s.containsWindow(this))
				return true
		}

		return false
	}

	fun show()
	{
		// The tab's view must sit under a WindowSlot, otherwise slot is null and this throws.
		slot!!.currentWindow=this
	}

	open fun close()
	{
		appContext.windowManager.removeWindow(this)
	}

	@UIAction(order=-2,flags=10)
	open fun Close()
	{
		close()
	}

	// Walks up the parents of the tab view to the nearest WindowSlot. Returns null when there is
	// no tab, no view, or no slot above it.
	val slot:WindowSlot?
		get()
		{
			var p=tab?.tabView?.parent

			while(p!=null)
			{
				if (p is WindowSlot)
					return p
				p=p.parent
			}

			return null
		}

	open fun setContent(content:View)
	{
		contentFrame!!.removeAllViews()
		contentFrame!!.addView(content)
	}

	// Inflates against the preferred slot as parent without attaching, so the slot's layout params
	// apply to the new view.
	open fun setContent(viewid:Int)
	{
		val slot=appContext.windowManager.findSlot(preferredSlot,true)!!
		setContent(viewid,slot)
	}

	fun setContent(id:Int,root:ViewGroup)
	{
		val inflater=context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		val content=inflater.inflate(id,root,false)
		setContent(content)
	}

	open fun init()
	{
	}

	// Returns the whole root layout, which includes the window bar, whereas asView() returns only
	// the content frame.
	fun getContent():View?
	{
		return rootLayout
	}

	// Collapses only when the bar holds exactly this one view; any other state is replaced by the
	// view.
	fun toggleWindowBar(view:View)
	{
		if (windowBar!!.childCount==1)
		{
			if (windowBar!!.getChildAt(0)===view)
			{
				unexpandWindowBar()
				return
			}
		}

		expandWindowBar(view)
	}

	fun toggleWindowBar(action:String)
	{
		// For example, toggleWindowBar("x") called twice first fills the bar with the actions
		// under "x", then empties it.
		if (currentAction!=null && currentAction==action)
			unexpandWindowBar()
		else
			expandWindowBar(action)
	}

	fun expandWindowBar(action:String)
	{
		windowBar!!.removeAllViews()

		for(next in Action.findActionsByPath(action,this))
			windowBar!!.addView(next.createView(context))

		currentAction=action
	}

	fun expandWindowBar(view:View)
	{
		windowBar!!.removeAllViews()
		windowBar!!.addView(view)
		view.requestFocus()
		// Cleared so that a later toggleWindowBar(action) expands the action instead of
		// collapsing.
		currentAction=null
	}

	fun unexpandWindowBar()
	{
		windowBar!!.removeAllViews()
		currentAction=null
	}

	fun setMainWindow(value:Boolean)
	{
		isMainWindow=value

		// Before init the flag is only stored, and init(AppContext) applies it.
		if (!this::actionBar.isInitialized)
			return

		if (value)
			actionBar.showActionByLabel("Close")
		else
			actionBar.hideActionByLabel("Close")
	}

	fun isMainWindow():Boolean
	{
		return isMainWindow
	}

	internal open fun onResume()
	{
	}

	internal open fun onPause()
	{
	}

	internal open fun onDestroy()
	{
	}

	internal fun onHide()
	{
	}

	internal open fun onVisible()
	{
	}

	fun <T:View> findViewById(id:Int):T
	{
		// Searches only the content frame, not the window bar, and throws if no view with that id
		// is found.
		return contentFrame!!.findViewById<T>(id)!!
	}

	fun asView():View?
	{
		return contentFrame
	}

	fun enableProgressBar(value:Boolean)
	{
		actionBar.setProgressVisible(value)
	}

	internal open fun onDeserialize()
	{
	}

	internal open fun onSerialize()
	{
	}

	internal open fun onRestore()
	{
	}

	protected fun saveBundle(bundle:Bundle)
	{
		val p=Parcel.obtain()
		bundle.writeToParcel(p,0)
		bundleData=p.marshall()
		bundleApiLevel=AppContext.apiLevel
		p.recycle()
	}

	protected fun restoreBundle():Bundle?
	{
		var b:Bundle?=null

		if (bundleData!=null && bundleApiLevel==AppContext.apiLevel)
		{
			val p=Parcel.obtain()
			p.unmarshall(bundleData!!,0,bundleData!!.size)
			// unmarshall leaves the read position at the end, so it is reset before the Bundle is
			// read.
			p.setDataPosition(0)
			b=p.readBundle(javaClass.classLoader)
			p.recycle()
		}

		return b
	}

	companion object
	{
		internal const val serialVersionUID = 0L
	}
}
