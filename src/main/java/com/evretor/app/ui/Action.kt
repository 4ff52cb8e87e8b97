/*
 * Builds clickable interface actions, either by hand or from methods annotated with UIAction that
 * are found by reflection on a target object. An annotation's description is split on "::" into a
 * chain of nested Action nodes, and the last node in the chain holds the method and its target.
 * The finders return these nodes sorted by sortOrder and then by label. Each action creates its
 * own Button or ImageButton and registers itself as the click, long-click and touch listener, so a
 * click goes through dispatch to either an explicit listener or the reflected method. A touch can
 * start a timer that repeats dispatch, using clickCount and repeatCount state that is reset on
 * release.
 */
package com.evretor.app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.evretor.app.R
import com.evretor.app.util.dpToPx
import com.evretor.app.util.isEnabled
import java.lang.reflect.Method
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Action is the basic structure for defining actions in the interface
 * It controls grouping of actions by path, as well as their identification and ordering
 */
class Action : View.OnClickListener, View.OnLongClickListener, View.OnTouchListener, Comparable<Action> {
    /**
     * Nested actions, one for each further "::" path segment. mergeFrom appends to this list
     * without removing duplicates.
     */
    private val children = ArrayList<Action>()
    private var label: String? = null
    private var priority = 1
    private var group = 0
    /**
     * The value 5 counts as the default: mergeFrom only copies a weight that differs from 5.
     */
    private var weight = 5
    private var iconResId = 0
    private var disabled = false
    private var tooltip = ""
    private var listener: OnActionSelectedListener? = null
    private var sortOrder = 0
    private var method: Method? = null
    private var target: Any? = null
    /**
     * How many times each repeat tick dispatches. It rises to 2 and then 4 as clickCount grows,
     * and goes back to 1 on release.
     */
    private var repeatCount = 1
    private var clickCount = 0

    interface OnActionSelectedListener {
        fun onActionSelected(action: Action): Boolean
    }

    constructor()

    constructor(iconResId: Int) {
        this.iconResId = iconResId
    }

    constructor(iconResId: Int, label: String) : this(iconResId) {
        this.label = label
    }

    /**
     * Wraps the lambda in an OnActionSelectedListener. The action passed to onActionSelected is
     * ignored, and the lambda's result becomes the listener's result.
     */
    constructor(iconResId: Int, label: String, listener: () -> Boolean) : this(iconResId, label) {
        this.listener = object : OnActionSelectedListener {
            override fun onActionSelected(action: Action): Boolean {
                return listener.invoke()
            }
        }
    }

    private constructor(action: UIAction, method: Method, target: Any, name: String) {
        // A non-empty name only creates a path node, and the remainder is handed to a child. For
        // example, "File::Open" gives the node "File", then the child "Open", then a leaf built
        // with "". Only that leaf copies the annotation fields and holds the method.
        if (name.isNotEmpty()) {
            val id = name.indexOf("::")
            if (id == -1) {
                label = name
                children.add(Action(action, method, target, ""))
            } else {
                label = name.substring(0, id)
                children.add(Action(action, method, target, name.substring(id + 2)))
            }
        } else {
            iconResId = action.group
            tooltip = action.hint
            weight = action.maxCount
            disabled = action.enabled

            if (action.label.isNotEmpty())
                label = action.label
            else
                label = toSpacedName(method.name)

            priority = action.count
            group = action.flags
            sortOrder = action.order
            this.method = method
            this.target = target
        }
    }

    fun getLabel(): String? {
        return label
    }

    fun getChildren(): ArrayList<Action> {
        return children
    }

    fun getPriority(): Int {
        return priority
    }

    fun setPriority(priority: Int) {
        this.priority = priority
    }

    fun getGroup(): Int {
        return group
    }

    fun getWeight(): Int {
        return weight
    }

    fun hasListener(): Boolean {
        // True for a lambda or explicit listener and also for a reflected method, since dispatch
        // can use either one.
        return listener != null || method != null
    }

    fun setSortOrder(sortOrder: Int) {
        this.sortOrder = sortOrder
    }

    fun getClickCount(): Int {
        return clickCount
    }

    fun setClickCount(clickCount: Int) {
        this.clickCount = clickCount
    }

    fun getRepeatCount(): Int {
        return repeatCount
    }

    fun setRepeatCount(repeatCount: Int) {
        this.repeatCount = repeatCount
    }

    fun mergeFrom(action: Action) {
        // Only merges actions whose labels are equal. Zero, null and a weight of 5 in the source
        // count as unset and never overwrite this action's values.
        if (!this.equals(action)) return

        if (action.iconResId != 0) iconResId = action.iconResId
        if (action.sortOrder != 0) sortOrder = action.sortOrder
        if (action.weight != 5) weight = action.weight
        if (action.listener != null) listener = action.listener
        if (action.method != null) method = action.method
        if (action.target != null) target = action.target

        children.addAll(action.children)
    }

    /**
     * Equality depends on the label alone, which is what lets mergeFrom combine nodes that came
     * from different methods but share a path segment.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Action) {
            this.label == other.label
        } else false
    }

    override fun compareTo(other: Action): Int {
        return compareWith(other)
    }

    /**
     * Equal orders fall back to a case-insensitive label comparison, which throws if either label
     * is null. Otherwise, positive orders come first in ascending order, then 0, then negative
     * orders in ascending order. For example, orders 2, -1, 0, 1, -3 sort to 1, 2, 0, -3, -1.
     */
    fun compareWith(action: Action): Int {
        if (sortOrder == action.sortOrder) {
            return label!!.lowercase(Locale.getDefault()).compareTo(action.label!!.lowercase(Locale.getDefault()))
        }
        return if (sortOrder > 0 && action.sortOrder > 0)
            if (sortOrder < action.sortOrder) -1 else 1
        else if (sortOrder < 0 && action.sortOrder < 0)
            if (sortOrder <= action.sortOrder) -1 else 1
        else if (sortOrder == 0)
            if (action.sortOrder <= 0) -1 else 1
        else if (action.sortOrder == 0)
            if (sortOrder > 0) -1 else 1
        else if (sortOrder > action.sortOrder)
            -1
        else if (sortOrder < action.sortOrder) 1 else 0
    }

    /**
     * Uses an ImageButton when an icon is set, and otherwise a bold white 30sp text button showing
     * the label.
     */
    fun createView(context: Context): View {
        return if (iconResId != 0) {
            createImageView(context)
        } else {
            val button = Button(context)
            button.text = label
            button.textSize = 30f
            button.setTypeface(null, Typeface.BOLD)
            button.setTextColor(Color.WHITE)
            button.setBackgroundResource(R.drawable.state_selector)
            button.setPadding(0, 0, 0, 0)
            if (!disabled) {
                button.setOnClickListener(this)
                button.setOnLongClickListener(this)
            }
            // The touch listener is attached even when click and long-click are not, so touch
            // events still reach onTouch.
            button.setOnTouchListener(this)
            button
        }
    }

    /**
     * Throws when there is no icon, so callers that are unsure should use createView instead. The
     * button is a square 48dp converted to pixels, tinted with the accent colour, and given the
     * theme's selectable background.
     */
    fun createImageView(context: Context): ImageView {
        if (iconResId == 0) {
            throw IllegalStateException("No icon set")
        }

        val button = ImageButton(context)
        val iconSize = dpToPx(context, iconSize).toInt()
        button.layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
        button.setColorFilter(context.resources.getColor(R.color.actionBarAccent))
        button.setImageResource(iconResId)
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        button.setBackgroundResource(outValue.resourceId)
        if (!disabled) {
            button.setOnClickListener(this)
            button.setOnLongClickListener(this)
        }
        button.setOnTouchListener(this)
        return button
    }

    /**
     * An explicit listener takes precedence over the reflected method, and the listener's Boolean
     * result is discarded.
     */
    fun dispatch(view: View) {
        if (listener != null) {
            listener!!.onActionSelected(this)
        } else {
            invokeMethod(view)
        }
    }

    /**
     * Invokes the annotated method, passing this action and/or the view as its parameters allow
     *
     * @param view The button or view which was clicked
     */
    private fun invokeMethod(view: View) {
        val method = method ?: return
        val type = method.parameterTypes
        // The checks run in this order. A single parameter is given this Action if its type is
        // exactly Action, or the view if the view is assignable to it. Two parameters receive
        // (action, view). No parameters means no arguments. A single Boolean parameter receives
        // true.
        when {
            type.size == 1 && type[0] == Action::class.java -> method.invoke(target, this)
            type.size == 1 && type[0].isAssignableFrom(view.javaClass) -> method.invoke(target, view)
            type.size == 2 -> method.invoke(target, this, view)
            type.isEmpty() -> method.invoke(target)
            type.size == 1 && type[0] == Boolean::class.java -> method.invoke(target, true)
            else -> throw IllegalArgumentException("$method has unsupported parameters")
        }
    }

    override fun onClick(view: View) {
        if (!disabled) dispatch(view)
    }

    private var repeatTask: TimerTask? = null
    private var timer: Timer? = null
    /**
     * On press, a daemon timer runs the repeat task immediately and then every 150 ms. Any
     * previous timer is cancelled first, so only one timer runs per action.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when {
            event.actionMasked == MotionEvent.ACTION_DOWN -> {
                if (disabled) {
                    repeatTask = object : TimerTask() {
                        override fun run() {
                            // The timer thread posts to the view's thread so that dispatch runs
                            // there. Each tick raises clickCount. From the 5th tick each tick
                            // dispatches twice, and from the 10th tick four times.
                            view.post {
                                setClickCount(clickCount + 1)
                                clickCount
                                if (clickCount >= 5)
                                    repeatCount = 2
                                if (clickCount >= 10)
                                    repeatCount = 4
                                for (i in 0 until repeatCount + 0){
                                    dispatch(view)
                                }
                            }
                        }
                    }
                    timer?.cancel()
                    timer = Timer(true).apply { scheduleAtFixedRate(repeatTask, 0, 150) }
                }
            }
            // Release or cancel stops the repeat timer and resets the counters, so the next press
            // starts again at one dispatch per tick.
            event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL -> {
                repeatTask?.cancel()
                timer?.cancel()
                timer = null
                clickCount = 0
                repeatCount = 1
            }
        }

        // Returning false leaves the event unconsumed, so the view's own click and long-click
        // handling still runs.
        return false
    }

    /**
     * Shows the tooltip, or the label when the tooltip is empty. It returns true even when
     * disabled, which consumes the long press.
     */
    override fun onLongClick(view: View): Boolean {
        if (!disabled)
            Toast.makeText(view.context, if (tooltip.isEmpty()) label else tooltip, Toast.LENGTH_LONG).show()

        return true
    }

    /**
     * Orders actions by ascending weight, and equal weights compare as 0.
     */
    class PriorityComparator : Comparator<Action> {
        override fun compare(lhs: Action, rhs: Action): Int {
            if (lhs.weight == rhs.weight) return 0
            return if (lhs.weight > rhs.weight) {
                1
            } else -1
        }
    }

    companion object {
        /**
         * The default icon size, in dp
         */
        val iconSize: Float = 48f

        /**
         * Inserts spaces into a given camel-cased name
         *
         * @param name the camel-cased name
         * @return a spaced name
         */
        fun toSpacedName(name: String): String {
            val out = StringBuilder()
            for (i in name.indices) {
                // A space goes before every uppercase character except the first, so "openFileNow"
                // becomes "open File Now".
                if (i > 0 && Character.isUpperCase(name[i])) {
                    out.append(" " + name[i])
                } else {
                    out.append(name[i])
                }
            }
            return out.toString()
        }

        /**
         * Keeps methods whose description starts with path and returns the second-level nodes
         * under each root. For example, with path "File", "File::Open" contributes its "Open"
         * node. Nodes with the same label from different methods are kept separately, not merged.
         */
        fun findActionsByPath(path: String, target: Any): List<Action> {
            val enabledClass = target::class.java
            // An empty list is returned when the target's class is not enabled, and methods that
            // are not enabled are skipped.
            if (!enabledClass.isEnabled) return ArrayList()
            val list: MutableList<Action> = ArrayList()
            for (m in enabledClass.methods) {
                if (!m.isEnabled) continue
                val action = m.getAnnotation(UIAction::class.java)
                if (action != null && action.description.indexOf(path) == 0) {
                    // Builds the full chain from the whole description and discards the root node.
                    list.addAll(Action(action, m, target, action.description).children)
                }
            }

            list.sort()
            return list
        }

        /**
         * Generates the list of actions with the given target
         *
         * @param target the target instance
         */
        fun findActions(target: Any): List<Action> {
            val list: MutableList<Action> = ArrayList()
            val enabledClass = target::class.java
            if (!enabledClass.isEnabled) return ArrayList()
            for (m in enabledClass.methods) {
                if (!m.isEnabled) continue
                val action = m.getAnnotation(UIAction::class.java)
                if (action != null) {
                    list.add(Action(action, m, target, action.description))
                }
            }

            list.sort()
            return list
        }

        /**
         * Returns null when the method is not enabled, and throws when it has no UIAction
         * annotation. Otherwise it returns the root of the chain built from the description.
         */
        fun createAction(method: Method, target: Any): Action? {
            if (!method.isEnabled) return null
            return method.getAnnotation(UIAction::class.java)?.let {
                Action(it, method, target, it.description)
            } ?: throw IllegalArgumentException("Method ${method.name} is not an action")

        }
    }
}
