/*
 * A toolbar view that keeps a list of actions and lays them out by a bitmask mode, a set of hidden
 * actions and the room it has. Each change to the list, the mode, the hidden set, the progress bar
 * or the size goes through scheduleLayout, which posts one layoutActions pass. That pass shows the
 * fixed Menu, Back and Done buttons for actions with those labels, puts the others into
 * contentView and moves those that don't fit, or have priority 1, into an overflow action whose
 * popup lists them. Button clicks dispatch the matching labelled action.
 */
package com.evretor.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.app.util.dpToPx
import com.evretor.app.util.currentTimeMillis
import java.util.Collections

class ActionBar : FrameLayout, View.OnClickListener {
    /**
     * Set while a layout pass is posted but not yet run, so a burst of changes, such as addMode
     * setting mode and then scheduling again, costs only one pass.
     */
    private var refreshPending = false
    private var hidden = false
    private var lastClickTime = 0L
    private val actions = arrayListOf<Action>()
    /**
     * Hidden actions stay in actions and keep their place; layoutActions only skips them.
     */
    private val hiddenActions = hashSetOf<Action>()
    /**
     * Caches each action's view once created, so later passes add the same view back instead of
     * inflating a new one.
     */
    private val actionViews = hashMapOf<Action, View>()
    /**
     * Bitmask matched against each action's group; the setter relayouts on every assignment.
     */
    var mode = 1
        set(value) {
            field = value
            scheduleLayout()
        }
    val menuButton: ImageButton
    val backButton: ImageButton
    private val doneButton: ImageButton
    private val progressBar: ProgressBar
    private val titleView: TextView
    private val contentView: LinearLayout
    private val overflowAction: Action
    /** The label dialogs give their close action. */
    var closeLabel = "Close"
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.actionbar, this)
        menuButton = findViewById<ImageButton>(R.id.menu_button)!!
        backButton = findViewById<ImageButton>(R.id.back_button)!!
        doneButton = findViewById<ImageButton>(R.id.done_button)!!
        setOnClickListener(this)
        menuButton.setOnClickListener(this)
        backButton.setOnClickListener(this)
        doneButton.setOnClickListener(this)
        progressBar = findViewById<ProgressBar>(R.id.progress_bar)!!
        titleView = findViewById<TextView>(R.id.actionbar_title)!!
        contentView = findViewById<LinearLayout>(R.id.actionbar_content)!!
        // The overflow action is built once; each layout pass refills its children with the
        // actions that didn't fit.
        overflowAction = Action(R.drawable.ic_more_vert_48dp, "Overflow", { showOverflowMenu(); true })
    }

    private fun setHidden(hidden: Boolean) {
        this.hidden = hidden
    }

    fun getTitle(): String {
        return titleView.text.toString()
    }

    fun setTitle(title: String) {
        titleView.visibility = View.VISIBLE
        titleView.text = title
    }

    /**
     * Walks up the parent chain to the nearest WindowSlot ancestor, or null if none; used by the
     * double tap.
     */
    private val slot: WindowSlot?
        private get() {
            var v = parent
            while (v != null) {
                if (v is WindowSlot) return v
                v = v.parent
            }
            return null
        }

    fun addMode(mode: Int) {
        // ORs the bits in: for example, mode 1 with addMode(4) becomes 5, and removeMode(1) then
        // leaves 4.
        this.mode = this.mode or mode
        scheduleLayout()
    }

    fun removeMode(mode: Int) {
        this.mode = this.mode and mode.inv()
        scheduleLayout()
    }

    fun hasMode(mode: Int): Boolean {
        return this.mode and mode != 0
    }

    fun addAction(action: Action?) {
        // An action equal to one already stored is merged into that one by mergeFrom, so the first
        // position and instance are kept and the list holds no duplicates.
        if (action == null) {
            throw NullPointerException("Passed action is null")
        } else if (actions.contains(action)) {
            val a = actions.get(actions.indexOf(action))
            a.mergeFrom(action)
        } else {
            actions.add(action)
        }
        scheduleLayout()
    }

    fun addActions(actions: Collection<Action>) {
        for (action in actions) {
            if (this.actions.contains(action)) {
                val a = this.actions.get(this.actions.indexOf(action))
                a.mergeFrom(action)
            } else {
                this.actions.add(action)
            }
        }
        scheduleLayout()
    }

    fun removeAction(action: Action?) {
        actions.remove(action)
        scheduleLayout()
    }

    fun removeActions(actions: Collection<Action>) {
        this.actions.removeAll(actions)
        scheduleLayout()
    }

    fun findAction(label: String): Action? {
        for (action in actions) {
            if (action.getLabel() == label)
                return action
        }
        return null
    }

    fun hideAction(action: Action) {
        val added = hiddenActions.add(action)
        // Only a real change to the hidden set triggers a layout; hiding an already hidden action
        // does nothing.
        if (added) scheduleLayout()
    }

    fun hideActionByLabel(label: String) {
        val action = findAction(label) ?: throw IllegalArgumentException("An action with the label $label does not exist.")
        hideAction(action)
    }

    fun showAction(action: Action) {
        val removed = hiddenActions.remove(action)
        if (removed) scheduleLayout()
    }

    fun showActionByLabel(label: String) {
        val action = findAction(label) ?: throw IllegalArgumentException("An action with the label $label does not exist.")
        showAction(action)
    }

    fun setProgressVisible(visible: Boolean) {
        // INVISIBLE keeps the bar's space in the layout, unlike GONE.
        progressBar.visibility = if (visible) VISIBLE else INVISIBLE
        scheduleLayout()
    }

    private fun showOverflowMenu() {
        // Throws unless the overflow action is currently laid out in contentView, which is the
        // only way its button could have been tapped.
        val b = findActionView(overflowAction)
        val popup = PopupMenu(context, b)
        popup.addActions(overflowAction.getChildren())
        popup.show()
    }

    override fun onClick(view: View) {
        if (view == this) {
            // Two taps on the bar within 500 ms close the enclosing slot
            if (currentTimeMillis() - lastClickTime <= 500L) {
                slot?.hide()
            } else {
                lastClickTime = currentTimeMillis()
            }
        } else if (view == menuButton) {
            // Needs an action labelled Menu in the list; if it was removed after the button was
            // shown, the !! throws. Back and Done below follow the same rule.
            findAction("Menu")!!.dispatch(view)
        } else if (view == backButton) {
            findAction("Back")!!.dispatch(view)
        } else if (view == doneButton) {
            findAction("Done")!!.dispatch(view)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        scheduleLayout()
    }

    fun scheduleLayout() {
        if (refreshPending) return
        refreshPending = true
        AppContext.post {
            refreshPending = false
            layoutActions()
        }
    }

    private fun layoutActions() {
        var menuVisible = false
        var backVisible = false
        var doneVisible = false
        contentView.removeAllViews()
        // Walks a reversed copy of the stored list, so every pass sees the actions in the same
        // order.
        val reversedActions = actions.reversed()
        // pixels is the width of one action slot; width is what contentView had at its last
        // layout, which can be zero before the first one.
        val pixels = dpToPx(context, Action.iconSize).toInt()
        val width = contentView.getWidth()
        val actionsToShow = ArrayList<Action>()
        val extraActions = ArrayList<Action>()
        for (action in reversedActions) {
            if (hiddenActions.contains(action)) continue
            if (action.getGroup() and mode != 0 || (action.getGroup() != 0 && action.getGroup() == mode)) {
                actionsToShow.add(action)
            }
        }
        for (action in actionsToShow) {
            when (action.getLabel()) {
                "Menu" -> menuVisible = true
                "Back" -> backVisible = true
                "Done" -> doneVisible = true
                else -> extraActions.add(action)
            }
        }
        // From here on the flags tell whether the button's visibility changed
        menuVisible = menuButton.visibility.also { menuButton.visibility = if (menuVisible) View.VISIBLE else View.GONE } != menuButton.visibility
        backVisible = backButton.visibility.also { backButton.visibility = if (backVisible) View.VISIBLE else View.GONE } != backButton.visibility
        doneVisible = doneButton.visibility.also { doneButton.visibility = if (doneVisible) View.VISIBLE else View.GONE } != doneButton.visibility
        // Showing or hiding a button changes the room contentView gets, so the pass stops and runs
        // again later, reading the width anew; the second pass finds no change and goes on.
        if (menuVisible || backVisible || doneVisible) {
            scheduleLayout()
            return
        }
        val extraActionsForL = ArrayList<Action>()
        // Iterates a copy, since removing from extraActions while iterating it would throw.
        val iterator = ArrayList(extraActions).iterator()
        while (iterator.hasNext()) {
            val action = iterator.next()
            if (action.getPriority() == 1) {
                extraActions.remove(action)
                extraActionsForL.add(action)
            }
        }
        // Every priority 1 action sits in the overflow, which needs one slot of its own.
        var occupiedWidth = extraActions.size * pixels
        if (!extraActionsForL.isEmpty()) occupiedWidth += pixels
        if (occupiedWidth > width) {
            // Example: width 350, pixels 100 and five extra actions give 500 > 350 and max 3;
            // actions move from the front of the sorted list until 2 remain, leaving room for the
            // overflow as the third slot.
            val max = width / pixels
            // Not even one slot fits, so contentView stays empty for this pass.
            if (max == 0) return
            // Collections.sort is stable, so reversing first decides the order of actions with
            // equal priority.
            extraActions.reverse()
            Collections.sort(extraActions, Action.PriorityComparator())
            while (!extraActions.isEmpty()) {
                if (extraActions.size + 1 <= max) break
                extraActionsForL.add(extraActions.removeAt(0))
            }
            // The actions that stay are put back in Action's natural order for display.
            Collections.sort(extraActions)
        }
        if (!extraActionsForL.isEmpty()) {
            overflowAction.getChildren().clear()
            overflowAction.getChildren().addAll(extraActionsForL)
            extraActions.add(overflowAction)
        }
        addActionViews(extraActions)
    }

    private fun addActionViews(actions: Collection<Action>) {
        for (action in actions) {
            var v = actionViews[action]
            if (v == null) {
                v = action.createView(context)
                // The tag lets findActionView match the view back to its action by identity.
                v!!.tag = action
                actionViews[action] = v
            }
            contentView.addView(v)
        }
    }

    fun findActionView(action: Action): View {
        if (action.getLabel() == "Menu") return menuButton
        if (action.getLabel() == "Back") return backButton
        if (action.getLabel() == "Done") return doneButton
        // Menu, Back and Done never reach contentView, so only other actions are searched; a
        // hidden action or one moved into the overflow has no view there and makes this throw.
        for (i in 0 until contentView.childCount) {
            val v = contentView.getChildAt(i)
            if (v.getTag() === action) return v
        }
        throw IllegalArgumentException("This actionbar does not contain the passed action")
    }

    companion object
}
