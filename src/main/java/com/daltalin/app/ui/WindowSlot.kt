package com.daltalin.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.daltalin.app.core.AppContext
import com.daltalin.ui.Action
import com.daltalin.ui.ActionBar
import com.daltalin.ui.bindMenuActions
import com.daltalin.utils.collectChildViews
import com.evretor.ide.java.R

/**
 * A ViewGroup which lets you access the windows placed inside it through [WindowManager]
 */
class WindowSlot(context: Context,attrs: AttributeSet): FrameLayout(context, attrs),
    TabView.OnTabChangedListener, TabView.OnTabDroppedListener {

    lateinit var context: AppContext

    /**
     * Get current shown window
     */
    var currentWindow: Window?
        get() {
            return tabView.currentTab?.window
        }
        set(value) {
            if(isHidden()) show()
            tabView.currentTab = value?.tab
        }

    /**
     * Get current window position
     */
    val currentWindowPos: Int
        get() {
            return tabView.currentTabPos
        }

    /**
     * Returns the windows of this slot, with every temporarily replacing window swapped back
     * for the window it replaced
     */
    val originalWindows: List<Window>
        get() {
            val list = ArrayList<Window>(tabView.windows)
            for(replacingWindow in replacedWindows.keys){
                val position = list.indexOf(replacingWindow)
                if(position == -1) continue
                val originalWindow = replacedWindows[replacingWindow]!!
                list.removeAt(position)
                list.add(position,originalWindow)
            }
            return list
        }

    val slotId: WindowManager.SlotId get() = context.windowManager.findSlotId(this)

    /**
     * The list of windows this slot holds
     */
    var windows: List<Window>
        get() {
            return tabView.windows
        }
        set(value) {
            clearWindows()
            addWindows(value)
        }

    var showMenu: Boolean = false
        set(value) {
            field = value
            val visibility = if(value) View.VISIBLE else View.GONE
            defaultActionBar.menuButton.visibility = visibility
            actionBar.menuButton.visibility = visibility
        }

    /**
     * The action bar placed in the holder, or the default one if the holder has none
     */
    val actionBar: ActionBar
        get() = collectChildViews(actionBarHolder).firstOrNull() as ActionBar? ?: defaultActionBar

    lateinit var defaultActionBar: ActionBar

    private lateinit var actionBarHolder: ViewGroup

    private val tabView: TabView
    private val windowContent: FrameLayout

    private val noWindowsMessage: TextView

    private val windowManager: WindowManager get() = context.windowManager

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.window_slot, this)

        defaultActionBar = ActionBar(context)
        defaultActionBar.menuButton.setOnClickListener {
            windowManager.showFirstMenuButton()
        }

        bindMenuActions(context,this,defaultActionBar.menu)

        actionBarHolder = findViewById(R.id.actionbar_holder)
        actionBarHolder.addView(defaultActionBar)


        tabView = findViewById(R.id.tabview)
        tabView.onTabChangedListener = this
        tabView.onTabDroppedListener = this

        windowContent = findViewById(R.id.window_content)
        setOnClickListener {
            windowContent.requestFocus()
        }

        noWindowsMessage = findViewById(R.id.message_no_windows_open)
    }

    @Action(
        title = R.string.action_fullscreen,
        icon = R.drawable.ic_fullscreen,
        order = 999,
        showAsAction = Action.ShowAsAction.NEVER,
        id = R.id.slot_fullscreen
    )
    fun Fullscreen(){
        windowManager.toggleSlot(this)
    }

    /**
     * Return true if this slot is visible
     */
    fun isVisible(): Boolean {
        return visibility == View.VISIBLE
    }

    fun isMenuShown(): Boolean{
        return actionBar.menuButton.visibility == View.VISIBLE
    }

    /**
     * Returns true if this slot is hidden
     */
    fun isHidden(): Boolean {
        return !isVisible()
    }

    /**
     * Get index of window in slot or -1 if the slot doesn't contain the window
     */
    fun indexOfWindow(windowToLook: Window?): Int {
        if(windowToLook == null) return -1
        val tab = windowToLook.tab
        return tabView.indexOfTab(tab)
    }

    /**
     * Detach a window from this slot
     */
    fun detachWindow(windowToDetach: Window){
        val tab = windowToDetach.tab!!

        tabView.removeTab(tab)
        replacedWindows.remove(windowToDetach)
    }

    /**
     * Attach a window to this slot
     */
    fun attachWindow(windowToAttach: Window){

        if(tabView.containsWindow(windowToAttach)) return

        val tab = Tab(context)
        tab.window = windowToAttach
        windowToAttach.tab = tab

        tabView.addTab(tab)
    }

    /**
     * Detach this slot from window manager
     */
    fun detachFromManager(): Boolean{
        return context.windowManager.toggleSlot(this)
    }

    /**
     * Check if slot contains a certain window
     */
     fun containsWindow(windowToCheck: Window): Boolean{
        return tabView.containsWindow(windowToCheck)
    }

    /**
     * Add a window to the slot. The window will be added after the current window
     */
    fun addWindow(windowToAdd: Window){
        insertWindow(-1,windowToAdd)
    }

    /**
     * Insert a window at the specified position on slot
     */
    fun insertWindow(index: Int,windowToAdd: Window){
        var newIndex: Int = index
        if(newIndex > tabView.tabCount) newIndex = tabView.tabCount

        if(newIndex < 0){
            newIndex = currentWindowPos + 1
            insertWindow(newIndex,windowToAdd)
        }

        //Don't insert if already contains
        if(tabView.containsWindow(windowToAdd)){
            tabView.setCurrentWindow(windowToAdd)
            return
        }

        val tab = windowToAdd.tab!!
        tabView.insertTab(newIndex,tab)

        //Set showing tab to the new tab
        tabView.currentTab = tab

        //Tell the window that it can be detached from this slot and goto the original slot
        windowToAdd.originalSlot = slotId
    }

    /**
     * Replace a certain window on slot by another window
     */
    fun replaceWindow(windowToReplace: Window,newWindow: Window,temporary: Boolean){
        //Insert at the position of the window that is being replaced
        val index = indexOfWindow(windowToReplace)
        if(index == -1) throw IllegalArgumentException("The window that is being replaced does not exist")

        val tab = windowToReplace.tab!!
        tabView.removeTab(tab)

        //Add the window to the window list of the slot
        insertWindow(index,newWindow)

        //Check if the window that is being replaced is a replacing window
        if(replacedWindows[windowToReplace] === newWindow){
            replacedWindows.remove(windowToReplace)
        }else{
            if(temporary) replacedWindows[newWindow] = windowToReplace
        }
    }

    fun setCurrentWindow(windowPos: Int){
        tabView.setCurrentTab(windowPos)
    }

    /**
     * Remove all windows from slot
     */
    fun clearWindows(){
        tabView.removeAllTabs()
    }

    /**
     * Make slot visible
     */
    fun show(){
        visibility = View.VISIBLE
    }

    fun addWindows(windowsList: List<Window>){
        for(window in windowsList){
            addWindow(window)
        }
    }

    override fun onTabChanged(oldTab: Tab?, newTab: Tab?) {
        actionBarHolder.removeAllViews()
        windowContent.removeAllViews()

        noWindowsMessage.visibility = if(newTab == null) View.VISIBLE else View.GONE

        if(newTab != null){
            val window = newTab.window
            val windowActionBar = window.actionBar
            val content = window.content

            //Add to container
            actionBarHolder.addView(windowActionBar)

            //Set visibility of menu button
            windowActionBar.menuButton.visibility = if(showMenu) View.VISIBLE else View.GONE

            windowContent.addView(content)
            content!!.requestFocus()

            windowManager.notifyWindowVisible(window,this)
        }else{
            //Set default actionbar if no tab is selected
            actionBarHolder.addView(defaultActionBar)
        }

        //Update slot menus
        if(isHidden()){
            windowManager.updateSlotMenus()
        }
    }

    override fun onTabDropped(droppedTab: Tab) {
        droppedTab.window.originalSlot = slotId
    }

    companion object{
        val replacedWindows = HashMap<Window,Window>()
    }
}
