/*
 * Keeps an ordered set of menu actions, each with its own hidden and disabled state, and builds
 * Android menus from it. Callers register actions, change their state through the hide, show,
 * enable and disable methods, and then call populateMenu or populateMenuByGroup to rebuild a Menu.
 * An action appears only if it is not hidden and its flags share a bit with filterFlags. Actions
 * are grouped by parentId: items whose parentId equals a group id go at that level, and sub-menu
 * actions pull in their children recursively. Every change to action state or filterFlags notifies
 * the registered listeners so they can rebuild their menus.
 */
package com.daltalin.ui

import android.content.Context
import android.graphics.PorterDuff
import android.view.Menu
import android.widget.PopupMenu
import com.daltalin.utils.containsMatching
import com.daltalin.utils.getThemeColor
import com.daltalin.utils.removeMatching
import unnamed.ColorIds
import unnamed.MenuAction

/**
 * Owns the actions and their states, which the menus built from it reflect.
 */
class ActionMenu(private val context: Context) {
    private val listeners = ArrayList<OnActionMenuModifiedListener>()

    private fun notifyListeners() {
        listeners.forEach { it.onActionMenuModified() }
    }

    fun hasActionWithId(id: Int): Boolean {
        return findActionById(id) != null
    }

    fun populateMenu(menu: Menu) {
        populateMenuByGroup(menu, 0)
    }

    /**
     * Clears the menu first, so each call rebuilds it from scratch. Only top-level actions whose
     * parentId equals groupId are added here; deeper levels are reached through addSubMenuItems.
     * Hidden and filtered-out actions are skipped because the list comes from getVisibleActions.
     */
    fun populateMenuByGroup(menu: Menu, groupId: Int) {
        menu.clear()

        val actions = getVisibleActions()

        for (action in actions) {
            if (action.parentId != groupId) continue
            if (!action.isSubMenu) {
                addMenuItem(menu, action)
            } else {
                addSubMenuItems(menu, action, actions)
            }
        }
    }

    fun populatePopupMenu(popupMenu: PopupMenu, groupId: Int) {
        populateMenuByGroup(popupMenu.menu, groupId)
    }

    /**
     * The icon is mutated before tinting so the colour filter does not carry over to other uses of
     * the same drawable resource. An iconRes of 0 means no icon, and a shortcut of the zero char
     * means no shortcut. The click listener returns true, which marks the click as handled after
     * execute runs. Throws if the action was never added, because the enabled and visible checks
     * look up its state.
     */
    fun addMenuItem(menu: Menu, action: MenuAction) {
        val menuItem = menu.add(
                action.groupId,
                action.id,
                action.order,
                action.title
        )
        if (action.iconRes != 0) {
            val drawable = context.resources.getDrawable(action.iconRes)
            drawable.mutate()
            drawable.setColorFilter(
                    getThemeColor(context, ColorIds.colorOnPrimary), PorterDuff.Mode.SRC_ATOP
            )
            menuItem.icon = drawable
        }
        menuItem.setShowAsAction(action.showAsAction)

        if (action.shortcut != 0.toChar()) {
            menuItem.alphabeticShortcut = action.shortcut
        }
        menuItem.setOnMenuItemClickListener {
            action.execute()
            true
        }
        menuItem.isEnabled = !isActionDisabled(action)
        menuItem.isVisible = !isActionHidden(action)
    }

    /**
     * Children are found in the passed list, so a child that is hidden or filtered out is left
     * out. A sub-menu with no remaining children is not added at all. Nested sub-menus recurse
     * with the same list, and their icons use colorOnBackground rather than colorOnPrimary.
     */
    fun addSubMenuItems(menu: Menu, action: MenuAction, actions: List<MenuAction>) {
        val subActions = actions.filter { it.parentId == action.id }
        if (subActions.isEmpty()) return

        val subMenu = menu.addSubMenu(
                action.groupId,
                action.id,
                action.order,
                action.title
        )
        if (action.iconRes != 0) {
            val drawable = context.resources.getDrawable(action.iconRes)
            drawable.mutate()
            drawable.setColorFilter(
                    getThemeColor(context, ColorIds.colorOnBackground), PorterDuff.Mode.SRC_ATOP
            )
            subMenu.icon = drawable
        }

        for (subAction in subActions) {
            if (!subAction.isSubMenu) {
                addMenuItem(subMenu, subAction)
            } else {
                addSubMenuItems(subMenu, subAction, actions)
            }
        }
    }

    /**
     * Stores the current visibility, disabled state, etc. of a MenuItem
     */
    inner class ActionState {
        private var disabled = false
        private var hidden = false

        fun isDisabled(): Boolean = disabled

        fun setDisabled(value: Boolean) {
            if (disabled == value) return
            disabled = value
            notifyListeners()
        }

        fun isHidden(): Boolean = hidden

        fun setHidden(value: Boolean) {
            if (hidden == value) return
            hidden = value
            notifyListeners()
        }
    }

    /**
     * Listeners are compared by identity, so adding the same instance twice keeps a single entry.
     */
    fun addListener(listener: OnActionMenuModifiedListener) {
        if (listeners.containsMatching { it === listener }) return
        listeners.add(listener)
    }

    fun removeListener(listener: OnActionMenuModifiedListener) {
        listeners.removeMatching { it === listener }
    }

    /**
     * Insertion-ordered, so menus list actions in the order they were added. Re-adding an action
     * equal to an existing key keeps its position but replaces its state with a fresh one,
     * clearing hidden and disabled.
     */
    val actions = LinkedHashMap<MenuAction, ActionState>()

    /**
     * Filter flags to make a part of the actions invisible
     */
    var filterFlags: Int = 1
        set(value) {
            if (field == value) return
            field = value
            notifyListeners()
        }

    fun getVisibleActions(): List<MenuAction> {
        return actions.asSequence()
                .filter { !it.value.isHidden() }
                .filter { it.key.flags and (filterFlags) != 0 }
                .map { it.key }.toList()
    }

    fun findActionById(id: Int): MenuAction? {
        // An id of 0 never matches. If several actions share an id, the first in insertion order
        // wins.
        if (id == 0) return null
        return actions.keys.firstOrNull { it.id == id }
    }

    /**
     * This hides and disables the supplied MenuAction.
     */
    fun suppressAction(action: MenuAction) {
        hideAction(action)
        disableAction(action)
    }

    /**
     * This shows and enables the supplied MenuAction.
     */
    fun restoreAction(action: MenuAction) {
        showAction(action)
        enableAction(action)
    }

    /**
     * This hides and disables the supplied MenuAction.
     */
    fun hideActionById(id: Int) {
        val action = findActionById(id)
                ?: throw IllegalArgumentException("The passed action doesn't exist")
        hideAction(action)
        disableAction(action)
    }

    /**
     * This shows and enables the supplied MenuAction.
     */
    fun restoreActionById(id: Int) {
        val action = findActionById(id)
                ?: throw IllegalArgumentException("The passed action doesn't exist")
        showAction(action)
        enableAction(action)
    }

    /**
     * Listeners are notified once per added action, so addActions notifies once for each element.
     */
    fun addAction(action: MenuAction) {
        actions[action] = ActionState()
        notifyListeners()
    }

    fun addActions(actions: Collection<MenuAction>) {
        for (action in actions) {
            addAction(action)
        }
    }

    val actionCount: Int
        get() = actions.size

    /**
     * Clearing an already empty map notifies no one.
     */
    fun clearActions() {
        if (actions.isEmpty()) return
        actions.clear()
        notifyListeners()
    }

    /**
     * setHidden notifies only on a change, and this call notifies again regardless, so one call
     * can reach a listener twice. The same holds for showAction, disableAction and enableAction.
     */
    fun hideAction(action: MenuAction) {
        val state = actions[action]
                ?: throw IllegalArgumentException("The passed action doesn't exist")
        state.setHidden(true)
        notifyListeners()
    }

    fun showAction(action: MenuAction) {
        val state = actions[action]
                ?: throw IllegalArgumentException("The passed action doesn't exist")
        state.setHidden(false)
        notifyListeners()
    }

    fun isActionHidden(action: MenuAction): Boolean {
        val state = actions[action]
                ?: throw IllegalArgumentException("The passed action doesn't exist")
        return state.isHidden()
    }

    fun disableAction(action: MenuAction) {
        val state = actions[action]
                ?: throw IllegalArgumentException("The passed action doesn't exist")
        state.setDisabled(true)
        notifyListeners()
    }

    fun enableAction(action: MenuAction) {
        val state = actions[action]
                ?: throw IllegalArgumentException("The passed action doesn't exist")
        state.setDisabled(false)
        notifyListeners()
    }

    fun isActionDisabled(action: MenuAction): Boolean {
        val state = actions[action]
                ?: throw IllegalArgumentException("The passed action doesn't exist")
        return state.isDisabled()
    }

    interface OnActionMenuModifiedListener {
        fun onActionMenuModified()
    }

    companion object
}
