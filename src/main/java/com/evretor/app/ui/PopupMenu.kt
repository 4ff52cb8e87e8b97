package com.evretor.app.ui

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View
import java.util.Collections

/**
 * Utility class that creates a popup menu from a List of Actions.
 */
class PopupMenu(private val context: Context, private val anchor: View) : MenuItem.OnMenuItemClickListener {
    private val popup: android.widget.PopupMenu
    private val menu: Menu

    /**
     * The actions shown in the menu.
     */
    private val actions = ArrayList<Action>()

    init {

        popup = android.widget.PopupMenu(context, anchor)
        menu = popup.menu
    }

    /**
     * Adds an action to the menu. If an equal action was already added, the new one is merged into it.
     */
    fun addAction(action: Action) {
        // Lookup uses Action equality, so an equal but different instance is merged into the first
        // one instead of being added twice.
        if (actions.contains(action)) {
            val containedAction = actions[actions.indexOf(action)]

            // Adding the same instance again is a no-op, so an action is never merged into itself.
            if (action !== containedAction) {
                containedAction.mergeFrom(action)
            }
        } else {
            actions.add(action)
        }
    }

    /**
     * Convenience method to add every action of a collection.
     * Calls to this method and [.addAction] can be mixed.
     */
    fun addActions(actions: Collection<Action>) {
        for (action in actions) {
            addAction(action)
        }
    }

    /**
     * Shows the generated menu containing all the actions previously set through the add methods.
     */
    fun show() {
        // Sorts the stored list in place using Action's natural order, so show() fixes the menu
        // order.
        Collections.sort(actions)

        for (action in actions) {
            // show() appends items every time it is called, so calling it twice lists each action
            // twice.
            menu.add(action.getLabel()).setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener {
                override fun onMenuItemClick(menuItem: MenuItem): Boolean {
                    // A group of sub-actions opens as a new menu in place of this one
                    if (!action.hasListener() && !action.getChildren().isEmpty()) {
                        // The submenu anchors to the same view and is filled only with this
                        // group's children.
                        val subMenu = PopupMenu(context, anchor)
                        subMenu.addActions(action.getChildren())
                        popup.dismiss()
                        subMenu.show()
                        return true
                    }

                    if (action.hasListener()) {
                        action.dispatch(anchor)
                        return true
                    }

                    // An item with neither an action nor children returns false, leaving the click
                    // unhandled.
                    return false
                }
            })
        }

        popup.show()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return true
    }
}
