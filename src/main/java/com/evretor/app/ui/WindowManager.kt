/*
 * Tracks the app's window slots (a required main slot plus optional left and bottom slots from the
 * activity layout), places windows into them, and saves and restores those windows across activity
 * lifecycle events. Windows go to a slot chosen by ID, with a fallback when that slot is absent,
 * and each records the slot ID it landed in. On pause, destroy and first run, restorable windows
 * are written as numbered files under a storage directory, and each slot's current index goes to
 * preferences. Full-screen, menu and hide behaviour is exposed as reflective actions built from
 * this class's own annotated methods.
 */
package com.evretor.app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.evretor.app.R
import com.evretor.app.core.AppActivity
import com.evretor.app.core.AppContext
import com.evretor.app.core.IntentReceiver
import com.evretor.app.util.Preferences
import com.evretor.app.util.Savable
import com.evretor.filemanager.FileManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class WindowManager(private val appContext: AppContext) : AppActivity.OnDestroyListener, AppActivity.OnFirstRunListener, AppActivity.OnPauseListener {

    private val context: Context?
        get() = appContext.context

    /**
     * Main slot must exist once initSlots has run; left and bottom are null when the layout has no
     * such view.
     */
    private var mainSlot: WindowSlot? = null
    private var bottomSlot: WindowSlot? = null
    private var leftSlot: WindowSlot? = null
    /**
     * Maps slot ID strings to registered slots; rebuilt from scratch by initSlots after
     * rearrangeSlots clears it.
     */
    private val slots = HashMap<String, WindowSlot>()
    private val addedListeners = ArrayList<OnWindowAddedListener>()
    private val removedListeners = ArrayList<OnWindowRemovedListener>()
    private val actions = ArrayList<Action>()
    private val menuAction: Action
    private val hideAction: Action
    private val preferences: Preferences

    init {
        // Action discovery is submitted as a task, so the action list can fill after construction;
        // addActions is synchronized for that reason.
        AppContext.submit { addActions(Action.findActions(appContext.activity)) }

        // Names must match the annotated methods Menu and Hide below, since createAction finds
        // them reflectively.
        menuAction = createAction("Menu")
        hideAction = createAction("Hide")

        appContext.windowManager = this
        appContext.addFirstRunListener(this)
        appContext.addPauseListener(this)
        appContext.addDestroyListener(this)

        // Requires appContext.context to be non-null at construction.
        preferences = Preferences(context!!, "WindowManager")
    }

    fun hasMainSlot(): Boolean {
        return mainSlot != null
    }

    fun hasSingleOpenSlot(): Boolean {
        val openSlots = slots!!.values.count({ it.isVisible })
        return openSlots == 1
    }

    /**
     * Null whenever zero or several slots are visible, so callers can use it to test for
     * full-screen mode.
     */
    val openSlot: WindowSlot?
        get() = if (!hasSingleOpenSlot()) null else slots!!.values.first { it.isVisible }

    /**
     * Must run after the activity has inflated its layout; otherwise the main slot lookup
     * dereferences null.
     */
    fun initSlots() {
        val activity = appContext.activity

        mainSlot = activity!!.findViewById(R.id.main_slot)
        mainSlot!!.setAppContext(appContext)
        slots!!.put("com.evretor.app.slot.main", mainSlot!!)

        bottomSlot = activity.findViewById(R.id.bottom_slot)
        if (bottomSlot != null) {
            bottomSlot!!.setAppContext(appContext)
            bottomSlot!!.defaultActionBar.addAction(hideAction)
            slots!!.put("com.evretor.app.slot.bottom", bottomSlot!!)
        }

        leftSlot = activity.findViewById(R.id.left_slot)
        if (leftSlot != null) {
            leftSlot!!.setAppContext(appContext)
            leftSlot!!.defaultActionBar.addAction(hideAction)
            slots.put("com.evretor.app.slot.left", leftSlot!!)
        }

        // The main slot gets a hide action only when some other slot exists to take the space.
        if (slots.size > 1) {
            mainSlot!!.defaultActionBar.addAction(hideAction)
        }

        // The menu button lives on the left slot when there is one, otherwise on the main slot;
        // showAllViews relies on the same choice.
        if (leftSlot != null)
            leftSlot!!.addAction(menuAction)
        else
            mainSlot!!.addAction(menuAction)
    }

    /**
     * Used to rebuild slots, for example after the layout changes: windows are gathered, each
     * slot's current index is stored before its windows are cleared, slots are re-found, and
     * windows return to their original slot or the fallback. Positions are reloaded only after all
     * windows are reattached.
     */
    fun rearrangeSlots() {
        val windows = ArrayList<Window>()
        windows.addAll(mainSlot!!.windows)
        saveSlotPosition(mainSlot, mainSlot!!.currentWindowPos)
        mainSlot!!.clearWindows()

        if (leftSlot != null) {
            windows.addAll(leftSlot!!.windows)
            saveSlotPosition(leftSlot, leftSlot!!.currentWindowPos)
            leftSlot!!.clearWindows()
        }

        if (bottomSlot != null) {
            windows.addAll(bottomSlot!!.windows)
            saveSlotPosition(bottomSlot, bottomSlot!!.currentWindowPos)
            bottomSlot!!.clearWindows()
        }

        slots!!.clear()
        initSlots()

        for (window in windows) {
            val slot = findSlot(window.originalSlot, true)
            slot!!.attachWindow(window)
        }

        for (slot in slots!!.values)
            loadSlotPosition(slot)
    }

    /**
     * Find a slot by its ID. If `flexible` is `true`, then this
     * method returns the first available slot if the slot can't be found.
     */
    fun findSlot(slotId: String, flexible: Boolean): WindowSlot? {
        val slot = slots!![slotId]
        if (slot != null) return slot

        // Fallback order is bottom, then left, then main; e.g. a left-slot ID on a layout with
        // only main and bottom slots resolves to the bottom slot.
        return if (flexible) bottomSlot ?: (leftSlot ?: mainSlot) else null
    }

    fun getSlots(): Collection<WindowSlot> {
        return slots!!.values
    }

    /**
     * Finds the ID of a slot.
     */
    fun findSlotId(slot: WindowSlot): String {
        // Linear search over the map; throws when the slot was never registered.
        for (slotId in slots!!.keys)
            if (slot == slots!![slotId]) return slotId

        throw IllegalArgumentException("Passed slot is not valid")
    }

    fun hasSlot(slotId: String): Boolean {
        return slots!![slotId] != null
    }

    fun addWindow(window: Window) {
        addWindow(window, -1)
    }

    /**
     * An index of -1 comes from the one-argument overload. The window is registered for intents
     * before insertion, and listeners hear about it only after it is in a slot.
     */
    fun addWindow(window: Window, index: Int) {
        if (window is IntentReceiver)
            appContext.intentManager.register(window as IntentReceiver)

        val slot = findSlot(window.preferredSlot, true)

        slot!!.insertWindow(index, window)
        // Recording the slot actually used lets saves and rearranges return the window to the same
        // place even when its preferred slot was missing.
        window.originalSlot = slot.slotId

        for (listener in addedListeners)
            listener.onWindowAdded(window)
    }

    /**
     * Does not attach the window to any slot; it only re-registers intents and notifies listeners,
     * and it does nothing for non-restorable windows.
     */
    fun restoreWindow(window: Window) {
        if (!window.isRestorable) return

        if (window is IntentReceiver)
            appContext.intentManager.register(window as IntentReceiver)

        for (listener in addedListeners)
            listener.onWindowAdded(window)
    }

    /**
     * Listeners are notified even when no slot contained the window.
     */
    fun removeWindow(window: Window) {
        if (window is IntentReceiver)
            appContext.intentManager.unregister(window as IntentReceiver)

        for (slot in slots!!.values) {
            if (slot.containsWindow(window)) {
                slot.removeWindow(window)
                break
            }
        }

        for (listener in removedListeners)
            listener.onWindowRemoved(window)
    }

    fun <T : Window> findWindow(c: Class<T>): T? {
        // Takes the first match in slot-map iteration order; an uninitialized window is restored
        // before it is returned.
        val window = getWindows().filter { c.isInstance(it) }.firstOrNull() ?: return null

        if (!window.isInitialized)
            window.restore()

        return window as T
    }

    fun getWindows(): List<Window> {
        val windows = ArrayList<Window>()
        for (slot in slots!!.values)
            windows.addAll(slot.windows)
        return windows
    }

    /**
     * The storage directory is wiped first, so only the windows written by this call remain.
     */
    fun saveWindows() {
        val windows = ArrayList<Window>()
        windows.addAll(mainSlot!!.originalWindows)
        if (leftSlot != null) windows.addAll(leftSlot!!.originalWindows)
        if (bottomSlot != null) windows.addAll(bottomSlot!!.originalWindows)

        FileManager.Companion.deleteDir(STORAGE_DIR)
        STORAGE_DIR.mkdir()

        // The counter advances only after a successful write, so file names form a gap-free
        // sequence 0, 1, 2… that loadWindows reads until the first missing number.
        var i = 0
        for (window in windows) {
            try {
                if (!window.isRestorable) continue
                saveWindow(window, i)
                i++
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

        for (slot in slots!!.values) {
            val current = slot.currentWindow
            if (current != null) {
                val slotWindows = slot.windows
                val currentWindowIndex = slotWindows.indexOf(current)
                // Only restorable windows are saved, so skipped ones shift the position
                var remaining = 0
                // Example: windows [A restorable, B not, C restorable and current]; index 2, one
                // skipped before it, so the saved position is 1, which is C's index among the
                // saved files.
                for (j in 0 until currentWindowIndex)
                    if (!slotWindows[j].isRestorable) remaining--

                if (!current.isRestorable) remaining--
                saveSlotPosition(slot, currentWindowIndex + remaining)
            }
        }
    }

    @Throws(IOException::class)
    private fun saveWindow(window: Window, i: Int) {
        // Only initialized windows get the serialization hook before being written.
        if (window.isInitialized)
            window.onSerialize()

        ObjectOutputStream(FileOutputStream(File(STORAGE_DIR, "" + i))).use { stream -> stream.writeObject(window) }
    }

    fun loadWindows() {
        // The array is sized by the directory's entry count; entries whose load failed stay null
        // and are skipped below.
        val windows = arrayOfNulls<Window>(STORAGE_DIR.list().size)

        var i = 0
        while (File(STORAGE_DIR, "" + i).exists()) {
            try {
                windows[i] = loadWindow(i)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            i++
        }

        // Attachment follows file order, which matches the order the windows were saved in.
        for (window in windows) {
            if (window != null) {
                val slot = findSlot(window.originalSlot, true)
                slot!!.attachWindow(window)
            }
        }

        for (slot in slots!!.values)
            loadSlotPosition(slot)
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun loadWindow(i: Int): Window {
        ObjectInputStream(FileInputStream(File(STORAGE_DIR, "" + i))).use { stream ->
            val window = stream.readObject() as Window
            // The context is assigned before onDeserialize so the hook can use it.
            window.appContext = appContext
            window.onDeserialize()
            return window
        }
    }

    fun <T : Window> findWindows(c: Class<T>): Collection<T> {
        return getWindows().filter { c.isInstance(it) }
                .map { it as T }
    }

    private fun saveSlotPosition(slot: WindowSlot?, position: Int) {
        // Key has the form "com.evretor.app.key.slot_pos:<slotId>", one entry per slot.
        val key = SLOT_POSITION_KEY + ":" + slot!!.slotId

        preferences!!.putInt(key, position)
        preferences.apply()
    }

    private fun loadSlotPosition(slot: WindowSlot) {
        val key = SLOT_POSITION_KEY + ":" + slot.slotId
        // -1 is passed to the slot when no position was ever saved for it.
        val position = preferences!!.getInt(key, -1)
        slot.setCurrentWindow(position)
    }

    fun showWindow(window: Window) {
        if (!window.isInitialized)
            window.restore()

        val slot = window!!.slot
        slot!!.currentWindow = window
    }

    @JvmOverloads
    fun replaceWindow(window: Window, window2: Window, collapseActions: Boolean = true) {
        val slot = window.slot ?: throw IllegalArgumentException("The window being replaced isn't open")

        slot.replaceWindow(window, window2, collapseActions)

        if (window is IntentReceiver)
            appContext.intentManager.unregister(window as IntentReceiver)
        if (window2 is IntentReceiver)
            appContext.intentManager.register(window2 as IntentReceiver)

        for (listener in removedListeners)
            listener.onWindowRemoved(window)
        for (listener in addedListeners)
            listener.onWindowAdded(window2)
    }

    fun hasUnsavedWindows(): Boolean {
        return getWindows().any { window -> window is Savable && !(window as Savable).isSaved() }
    }

    @Synchronized
    fun addActions(actions: List<Action>) {
        this.actions.addAll(actions)

        val newAction = this.actions.firstOrNull { action -> action.getLabel().equals("New") }
        newAction?.setPriority(1)
    }

    fun getActions(): List<Action> {
        // Returns the live internal list, not a copy.
        return actions
    }

    fun showActionMenu() {
        // The popup is anchored to the menu button of the main slot's action bar.
        val slot = mainSlot
        val actionBar = slot!!.actionBar
        val menuButton = actionBar!!.menuButton

        showPopupMenu(menuButton!!)
    }

    fun showPopupMenu(anchor: View) {
        val menu = PopupMenu(appContext.context, anchor)
        menu.addActions(actions)
        menu.show()
    }

    /**
     * Walks from the slot up to the content root, making each ancestor visible, then hides every
     * other view under the root so the slot fills the screen.
     */
    fun showSlot(slot: WindowSlot) {
        val root = appContext.activity.getContentView()

        val parents = ArrayList<View>()

        var view: View = slot
        while (view !== root) {
            view.visibility = View.VISIBLE
            parents.add(view)

            view = view.parent as View
        }

        for (child in getChildViews(root)) {
            if (!parents.contains(child))
                child.visibility = View.GONE
        }

        // Puts the menu button on the full-screen slot, since its usual holder may now be hidden.
        slot.addAction(menuAction)
    }

    /**
     * Only acts in full-screen state. It takes the menu action off the open slot unless that slot
     * is its usual holder (left, else main), then makes every view visible again.
     */
    fun showAllViews() {
        if (!hasSingleOpenSlot())
            return

        val openSlot = openSlot

        if (openSlot != (if (leftSlot != null) leftSlot else mainSlot))
            openSlot!!.removeAction(menuAction)

        val root = appContext.activity.getContentView()

        for (child in getChildViews(root)) {
            child.visibility = View.VISIBLE
        }
    }

    /**
     * Recursion stops at slot views: a slot is collected as a child but its contents are not, so
     * showing or hiding views never touches views inside slots.
     */
    private fun getChildViews(parent: ViewGroup?): Set<View> {
        val children = HashSet<View>()
        if (parent is WindowSlot) return children

        var i = 0
        val c = parent!!.childCount
        while (i < c) {
            val child = parent.getChildAt(i)
            children.add(child)

            if (child is ViewGroup)
                children.addAll(getChildViews(child))

            i++
        }

        return children
    }

    /**
     * Returns true when the slot was made full screen and false when the full layout was restored.
     */
    fun toggleSlot(slot: WindowSlot): Boolean {
        if (openSlot == slot) {
            showAllViews()
            return false
        } else {
            showSlot(slot)
            return true
        }
    }

    @UIAction(group = R.drawable.ic_menu)
    fun Menu(view: View) {
        showPopupMenu(view)
    }

    @UIAction(group = R.drawable.ic_fullscreen, flags = 10, order = -3)
    fun FullScreen(view: View) {
        // Climbs from the clicked view to the enclosing slot, so the action affects the slot it
        // was pressed in.
        var parent: ViewParent = view!!.parent
        while (parent !is WindowSlot)
            parent = parent.parent

        toggleSlot(parent)
    }

    @UIAction(group = R.drawable.ic_hide, label = "Hide", order = -1)
    fun Hide(view: View) {
        var parent: ViewParent = view!!.parent
        while (parent !is WindowSlot)
            parent = parent.parent

        parent.hide()
    }

    override fun onFirstRun() {
        saveWindows()
    }

    override fun onPause() {
        // saveWindows dereferences the main slot, so it is skipped before initSlots has found one.
        if (hasMainSlot()) {
            saveWindows()
        }
    }

    override fun onDestroy() {
        if (hasMainSlot()) {
            saveWindows()
        }
    }

    private fun createAction(name: String): Action {
        // Matches a declared method by exact name with exactly one View parameter, which is the
        // shape of Menu, FullScreen and Hide.
        val methods = WindowManager::class.java.declaredMethods
        val method = methods.firstOrNull { method ->
                method.name.equals(name)
                        && method.parameterTypes.size == 1
                        && method.parameterTypes[0] == View::class.java }
                ?: throw IllegalArgumentException("No action with name $name found")

        return Action.createAction(method, this)!!
    }

    interface OnWindowAddedListener {
        fun onWindowAdded(window: Window)
    }

    interface OnWindowRemovedListener {
        fun onWindowRemoved(window: Window)
    }

    companion object {
        private val TAG = "WindowManager"
        private val SLOT_POSITION_KEY = "com.evretor.app.key.slot_pos"
        /**
         * The storage directory sits under the app home directory; the companion's init creates it
         * when the class is first loaded.
         */
        private val STORAGE_DIR = File(AppContext.getHomeDir(), "var/wm")

        init {
            STORAGE_DIR.mkdirs()
        }
    }
}
