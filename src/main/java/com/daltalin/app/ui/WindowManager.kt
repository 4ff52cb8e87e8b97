/*
 * Arranges app windows into up to three view slots and keeps them across activity restarts by
 * serializing them to numbered files. initSlots must run first, because it finds the slot views
 * and fills the slot map that every lookup, add and restore goes through. Added, removed and
 * replaced windows are registered as intent receivers and reported to listeners. Activity pause
 * and destroy write each restorable window plus each slot's current position, and restoreWindows
 * reads them back and reattaches each window to the slot it came from. showSlot, updateSlotMenus
 * and toggleSlot switch between focusing one slot and showing the whole layout.
 */
package com.daltalin.app.ui

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import com.daltalin.app.core.AppActivity
import com.daltalin.app.core.AppContext
import com.daltalin.app.core.IntentReceiver
import com.daltalin.app.util.Savable
import com.daltalin.filemanager.FileManager
import com.daltalin.filemanager.FileWindow
import com.daltalin.ui.ActionMenu
import com.daltalin.ui.addDefaultMenuActions
import com.daltalin.utils.anyMatch
import com.evretor.ide.java.R
import unnamed.PreferenceStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.NotSerializableException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class WindowManager(private val context: AppContext) :
    AppActivity.OnFirstRunListener,
    AppActivity.OnResumeListener,
    AppActivity.OnPauseListener,
    AppActivity.OnDestroyListener {
    /**
     * Set only by initSlots; hasMainSlot reports whether that has happened yet.
     */
    lateinit var mainSlot: WindowSlot
    var bottomSlot: WindowSlot? = null
    var leftSlot: WindowSlot? = null

    init {
        context.setWindowManager(this)
        context.addFirstRunListener(this)
        context.addResumeListener(this)
        context.addPauseListener(this)
        context.addDestroyListener(this)
    }

    private val preferences = PreferenceStore(context, "WindowManager")
    /**
     * Holds only the slots whose views were found by the last initSlots call, so lookups for a
     * slot the layout lacks return null.
     */
    private val slots = HashMap<SlotId, WindowSlot>()
    private val windowAddedListeners = ArrayList<OnWindowAddedListener>()
    private val windowRemovedListeners = ArrayList<OnWindowRemovedListener>()
    private val windowVisibleListeners = ArrayList<OnWindowVisibleListener>()
    private val menuItemIds = ArrayList<Int>()

    /**
     * Registers and announces an already-placed window without inserting it into any slot, and
     * does nothing at all for windows that are not restorable.
     */
    fun notifyWindowAdded(window: Window) {
        if (!window.isRestorable) return
        if (window is IntentReceiver) context.intentManager.addReceiver(window)
        windowAddedListeners.forEach { it.onWindowAdded(window) }
    }

    private fun createDefaultWindow(): Window {
        val window: Window = FileWindow()
        window.context = context
        window.isMainWindow = true
        return window
    }

    /**
     * The main slot view is required and fails with a NullPointerException when absent, while the
     * bottom and left slots are optional. The menu button goes to the left slot when it exists,
     * otherwise to the main slot; with only the main slot present, the fullscreen action is hidden
     * from its action bar.
     */
    fun initSlots() {
        val activity = context.activity
        mainSlot = activity.findViewById<WindowSlot>(R.id.main_slot)!!
        mainSlot.context = context
        slots[SlotId.SLOT_MAIN] = mainSlot

        bottomSlot = activity.findViewById<WindowSlot>(R.id.bottom_slot)?.also {
            it.context = context
            slots[SlotId.SLOT_BOTTOM] = it
        }
        leftSlot = activity.findViewById<WindowSlot>(R.id.left_slot)?.also {
            it.context = context
            slots[SlotId.SLOT_LEFT] = it
        }

        val menuSlot = leftSlot ?: mainSlot
        menuSlot.showMenu = true

        if (slots.size == 1) {
            menuSlot.defaultActionBar.menu.hideActionById(R.id.action_fullscreen)
        }
    }

    /**
     * Passes -1 as the position and leaves its meaning to WindowSlot.insertWindow.
     */
    fun addWindow(window: Window) = addWindowAt(window, -1)

    fun addWindowAt(window: Window, pos: Int) {
        if (window is IntentReceiver) context.intentManager.addReceiver(window)

        // Falls back to getDefaultSlot when the window's preferred slot is not in this layout.
        val slot = findSlot(window.preferredSlot)
        (slot ?: getDefaultSlot()).insertWindow(pos, window)
        windowAddedListeners.forEach { it.onWindowAdded(window) }
    }

    /**
     * Detaches from the first slot that holds the window; removal listeners fire even when no slot
     * contained it.
     */
    fun removeWindow(window: Window) {
        if (window is IntentReceiver) context.intentManager.removeReceiver(window)

        for (slot in slots.values) {
            if (slot.containsWindow(window)) {
                slot.detachWindow(window)
                break
            }
        }

        windowRemovedListeners.forEach { it.onWindowRemoved(window) }
    }

    fun replaceWindow(window: Window, window2: Window, keepNav: Boolean = true) {
        // The slot swap runs before any receiver or listener change, so a window that is not open
        // throws before anything is changed.
        val slot = window.slot ?: throw IllegalArgumentException("The window being replaced isn't open")
        slot.replaceWindow(window, window2, keepNav)

        if (window is IntentReceiver) context.intentManager.removeReceiver(window)
        if (window2 is IntentReceiver) context.intentManager.addReceiver(window2)

        windowRemovedListeners.forEach { it.onWindowRemoved(window) }
        windowAddedListeners.forEach { it.onWindowAdded(window2) }
    }

    fun showWindow(window: Window) {
        // Windows can be attached without being initialized; they are restored on first demand
        // here and in the findWindow methods.
        if (!window.isInitialized) window.restore()

        val slot = window.slot!!
        slot.currentWindow = window
    }

    fun findSlot(slotId: SlotId): WindowSlot? = slots[slotId]

    fun findSlotId(slot: WindowSlot): SlotId {
        for ((key, value) in slots) {
            if (slot == value) return key
        }
        throw IllegalArgumentException("Passed slot is not valid")
    }

    /**
     * Returns a slot only when exactly one slot is visible, meaning that slot is focused; with two
     * or more visible it returns null.
     */
    fun findActiveSlot(): WindowSlot? {
        if (!hasSingleActiveSlot()) return null
        return slots.values.firstOrNull(WindowSlot::isVisible)
    }

    fun hasMainSlot(): Boolean = this::mainSlot.isInitialized

    fun hasSlot(slotId: SlotId): Boolean {
        return slots[slotId] != null
    }

    fun getSlots(): MutableCollection<WindowSlot> = slots.values

    fun getDefaultSlot(): WindowSlot {
        // Bottom is preferred, then left, then main, so a layout with only a main slot puts every
        // unplaced window there.
        return bottomSlot ?: leftSlot ?: mainSlot
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Window> getWindowsOfType(c: Class<T>): Collection<T> {
        // Uses isInstance, so subclasses of c are included.
        return getAllWindows().filter { c.isInstance(it) }.map { it as T }
    }

    fun getAllWindows(): List<Window> {
        val windows = ArrayList<Window>()
        for (slot in slots.values) {
            windows.addAll(slot.windows)
        }
        return windows
    }

    fun hasUnsavedWindows(): Boolean {
        return getAllWindows()
            .any { it is Savable && !it.isSaved }
    }

    /**
     * Leaves the whole layout showing again: hides the focused slot's menu button unless it is the
     * slot that owns the menu, then makes every view under the content view visible. Views inside
     * slots are untouched because collectChildViews does not descend into a WindowSlot.
     */
    fun updateSlotMenus() {
        if (!hasSingleActiveSlot()) return
        val activeSlot = findActiveSlot()!!

        if (activeSlot != (leftSlot ?: mainSlot)) {
            activeSlot.actionBar?.menuButton?.visibility = View.GONE
        }

        val children = collectChildViews(context.activity.contentView)
        for (child in children) {
            child.visibility = View.VISIBLE
        }
    }

    /**
     * The slot must lie inside the content view, because the walk casts each parent to View until
     * it reaches it. Every view on that path is made visible, and every other collected view is
     * set to GONE. For example, with main and bottom slots side by side in one container, showing
     * the bottom slot hides the main slot and keeps the container.
     */
    fun showSlot(slot: WindowSlot) {
        val contentView = context.activity.contentView
        val hierarchy = ArrayList<View>()
        var curView: View = slot
        while (curView !== contentView) {
            curView.visibility = View.VISIBLE
            hierarchy.add(curView)
            curView = curView.parent as View
        }

        val children = collectChildViews(contentView)
        for (child in children) {
            if (child !in hierarchy) {
                child.visibility = View.GONE
            }
        }

        slot.actionBar?.menuButton?.visibility = View.VISIBLE
    }

    fun notifyWindowVisible(window: Window, slot: WindowSlot) {
        windowVisibleListeners.forEach { it.onWindowVisible(window, slot) }
    }

    /**
     * Returns false when the slot was already the sole visible one and the full layout was brought
     * back, or true when it is now focused.
     */
    fun toggleSlot(slot: WindowSlot): Boolean {
        return if (findActiveSlot() == slot) {
            updateSlotMenus()
            false
        } else {
            showSlot(slot)
            true
        }
    }

    fun hasSingleActiveSlot(): Boolean {
        return slots.values.count(WindowSlot::isVisible) == 1
    }

    /**
     * Positions are saved before clearWindows, because saveSlotPosition reads
     * slot.currentWindowPos by default. The slot views are then looked up again, each window goes
     * back to its originalSlot or the default slot, and each slot's saved position is reapplied.
     */
    fun rebuildSlots() {
        val originalWindows = ArrayList<Window>()

        originalWindows.addAll(mainSlot.windows)
        saveSlotPosition(mainSlot)
        mainSlot.clearWindows()

        leftSlot?.let {
            originalWindows.addAll(it.windows)
            saveSlotPosition(it)
            it.clearWindows()
        }
        bottomSlot?.let {
            originalWindows.addAll(it.windows)
            saveSlotPosition(it)
            it.clearWindows()
        }

        slots.clear()
        initSlots()

        for (window in originalWindows) {
            val slot = findSlot(window.originalSlot) ?: getDefaultSlot()
            slot.attachWindow(window)
        }

        for (slot in slots.values) restoreSlotWindow(slot)
    }

    /**
     * Collects action ids that showContextMenu hides from the popup.
     */
    fun addMenuItemId(id: Int) {
        menuItemIds.add(id)
    }

    fun showContextMenu(anchor: View) {
        val menu = ActionMenu(context)
        context.addDefaultMenuActions(context.activity, menu)
        // Every service may add actions before the hidden ids are applied, so a registered id also
        // hides an action a service contributed.
        context.services.forEach { it.contributeTo(menu) }
        menuItemIds.forEach(menu::hideActionById)
        val popupMenu = PopupMenu(context, anchor)
        menu.populateMenu(popupMenu.menu)
        popupMenu.show()
    }

    fun showFirstMenuButton() {
        // Picks the first slot in HashMap iteration order that shows a menu, and does nothing if
        // none does or it has no menu button.
        val slot = slots.values.firstOrNull(WindowSlot::isMenuShown)
        slot?.actionBar?.menuButton?.let { showContextMenu(it) }
    }

    fun addWindowAddedListener(listener: OnWindowAddedListener) {
        if (!windowAddedListeners.contains(listener)) {
            windowAddedListeners.add(listener)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Window> findWindowByType(c: Class<T>): T? {
        val window = getAllWindows().firstOrNull { c.isInstance(it) } ?: return null
        if (!window.isInitialized) window.restore()

        return window as T
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Window> findWindowByClass(c: Class<T>): T? {
        // Matches the exact runtime class only, unlike findWindowByType, which also accepts
        // subclasses.
        val window = getAllWindows().firstOrNull { c == it.javaClass } ?: return null
        if (!window.isInitialized) window.restore()

        return window as T
    }

    override fun onFirstRun() = saveWindows()

    /**
     * Only initialized windows get lifecycle callbacks, so windows never restored stay untouched.
     */
    override fun onActivityResumed() {
        val windows = getAllWindows()
            .filter { it.isInitialized }

        for (window in windows) window.onResume()
    }

    override fun onActivityPaused() {
        val windows = getAllWindows()
            .filter { it.isInitialized }

        for (window in windows) window.onPause()

        // Saving is skipped before initSlots has run, since saveWindows reads mainSlot.
        if (hasMainSlot()) saveWindows()
    }

    override fun onDestroy() {
        val windows = getAllWindows()
            .filter { it.isInitialized }

        for (window in windows) window.onDestroy()

        if (hasMainSlot()) saveWindows()
    }

    /**
     * Writes into a staging directory under the cache first, and replaces the persistent directory
     * only after every window was written. A NotSerializableException is held until all windows
     * are tried and then thrown, leaving the persistent files as they were. Other exceptions are
     * printed and that window is skipped.
     */
    fun saveWindows() {
        val windows = ArrayList<Window>().apply {
            addAll(mainSlot.originalWindows)
            leftSlot?.let { addAll(it.originalWindows) }
            bottomSlot?.let { addAll(it.originalWindows) }
        }

        val windowDir = File(AppContext.cacheDir, "wm")
        // Advances only after a successful write, so the file names stay contiguous from 0, which
        // restoreWindows relies on to stop at the first gap.
        var index = 0
        var lastException: NotSerializableException? = null

        FileManager.clear(windowDir)

        windowDir.mkdirs()
        for (window in windows) {
            try {
                if (!window.isRestorable) continue
                serializeWindow(window, File(windowDir, index.toString()))
                index++
            } catch (e: NotSerializableException) {
                lastException = e
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (lastException != null) {
            throw lastException
        }

        FileManager.clear(windowsDirectory)

        windowsDirectory.mkdirs()
        FileManager.copy(windowDir, windowsDirectory)

        for (slot in slots.values) {
            val currentWindow = slot.currentWindow ?: continue
            val slotWindows = slot.windows
            val windowPos = slotWindows.indexOf(currentWindow)

            // Only restorable windows are saved, so the position is counted among them
            var skippedWindowCount = 0
            // Example: windows [A, B not restorable, C current] give windowPos 2 and
            // skippedWindowCount 1, so position 1, which is C among the saved A and C.
            for (i in 0 until windowPos) {
                if (!slotWindows[i].isRestorable) skippedWindowCount++
            }

            var currentWindowPos = windowPos - skippedWindowCount
            // A current window that is not restorable points at the saved window just before it;
            // at index 0 this yields -1.
            if (!currentWindow.isRestorable) --currentWindowPos

            saveSlotPosition(slot, currentWindowPos)
        }
    }

    /**
     * Stored under a key per slot id and committed on every call.
     */
    fun saveSlotPosition(slot: WindowSlot, pos: Int = slot.currentWindowPos) {
        val key = "com.${"qamar"}.app.key.slot_pos:${slot.slotId}"
        preferences[key] = pos
        preferences.commit()
    }

    fun restoreWindows() {
        // Files are read as 0, 1, 2 and so on until the first missing number; a file that fails to
        // deserialize leaves a null that is dropped below.
        val windowFiles = windowsDirectory.list()
        val windows = arrayOfNulls<Window>(windowFiles?.size ?: 0)
        var index = 0

        while (true) {
            val windowFile = File(windowsDirectory, index.toString())
            if (!windowFile.exists()) break

            var window: Window? = null
            try { window = deserializeWindow(index) } catch (e: Throwable) { e.printStackTrace() }

            windows[index] = window
            index++
        }

        val windowsList = windows
            .filterNotNull()
            .filter(Window::isRestorable)
            .toMutableList()
        // Exactly one main window is kept: a default window is put first when none was restored.
        if (!windowsList.anyMatch { it.isMainWindow }) {
            // No main window was found. Insert a default FileWindow and let it take its place.
            windowsList.add(0, createDefaultWindow())
        }

        val mainCount = windowsList.count(Window::isMainWindow)
        if (mainCount > 1) {
            // More than one window is marked as the main window. The first to occur should be the main one.
            val mainWindows = windowsList.filter(Window::isMainWindow)

            // Example: three windows marked main leave only the first marked, and the other two
            // are cleared.
            for ((index, window) in mainWindows.withIndex()) {
                if (index > 0) window.isMainWindow = false
            }
        }

        for (window in windowsList) {
            // A window whose original slot is missing from the current layout goes to the default
            // slot.
            val slot = findSlot(window.originalSlot) ?: getDefaultSlot()
            slot.attachWindow(window)
        }

        for (slot in slots.values) restoreSlotWindow(slot)
    }

    fun restoreSlotWindow(slot: WindowSlot) {
        val key = "com.${"qamar"}.app.key.slot_pos:${slot.slotId}"
        // -1 is passed when no position was saved for this slot.
        slot.setCurrentWindow(preferences.get(key, -1))
    }

    private fun deserializeWindow(id: Int): Window {
        val windowFile = File(windowsDirectory, id.toString())
        val inputStream = PackageRemappingInputStream(FileInputStream(windowFile))

        return inputStream.use {
            val window = it.readObject() as Window
            // The context is set before onDeserialize so the window's hook can use it.
            window.context = context
            window.onDeserialize()

            window
        }
    }

    private fun serializeWindow(window: Window, file: File) {
        // onSerialize runs only for initialized windows; others are written as they are.
        if (window.isInitialized) window.onSerialize()

        ObjectOutputStream(FileOutputStream(file)).use {
            it.writeObject(window)
        }
    }

    /**
     * Returns every descendant view but does not descend into a WindowSlot: the slot itself is
     * included, its contents are not. Called with a WindowSlot, it returns an empty set.
     */
    private fun collectChildViews(viewGroup: ViewGroup?): Set<View> {
        val children = HashSet<View>()
        if (viewGroup is WindowSlot) return children

        for (i in 0 until viewGroup!!.childCount) {
            val child = viewGroup.getChildAt(i)
            children.add(child)

            if (child is ViewGroup)
                children.addAll(collectChildViews(child))
        }

        return children
    }

    companion object {
        private val TAG = WindowManager::class.java.simpleName
        /**
         * The persistent copy read by restoreWindows, distinct from the staging directory under
         * the cache dir.
         */
        val windowsDirectory = File(AppContext.rootDir, "var/wm")
    }

    /**
     * The constant names are part of the saved slot-position keys, so renaming one loses that
     * slot's saved position.
     */
    enum class SlotId {
        SLOT_LEFT,
        SLOT_MAIN,
        SLOT_BOTTOM,
    }

    // Resolves classes saved under the old package prefix to the current package when their serial versions match
    private class PackageRemappingInputStream(inputStream: InputStream) : ObjectInputStream(inputStream) {
        /**
         * If the renamed class cannot be loaded, Class.forName throws, and restoreWindows catches
         * this and skips that file. When the serial versions differ, the stored descriptor is kept
         * unchanged.
         */
        override fun readClassDescriptor(): ObjectStreamClass {
            val descriptor = super.readClassDescriptor()
            val className = descriptor.name

            if (!className.startsWith("com.${"qamar"}")) return descriptor

            val currentClass = Class.forName(className.replace("com.${"qamar"}", "com.daltalin"))
            val newDescriptor = ObjectStreamClass.lookup(currentClass)
            if (newDescriptor.serialVersionUID != descriptor.serialVersionUID)
                return descriptor

            return newDescriptor
        }
    }

    /**
     * Declared as fun interfaces so callers can pass lambdas.
     */
    fun interface OnWindowVisibleListener {
        fun onWindowVisible(window: Window, slot: WindowSlot)
    }

    fun interface OnWindowAddedListener {
        fun onWindowAdded(window: Window)
    }

    fun interface OnWindowRemovedListener {
        fun onWindowRemoved(window: Window)
    }
}
