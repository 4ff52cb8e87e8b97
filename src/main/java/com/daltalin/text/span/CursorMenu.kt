/*
 * Builds a popup toolbar of text actions for a Spannable. It lays out as many action buttons as
 * fit in the context width and moves the rest into an overflow menu. All layout and measuring
 * happen once in the constructor, so contentWidth and contentHeight are valid before show or
 * updatePosition is called. Choosing an action runs it on the text and then dismisses the popup.
 */
package com.daltalin.text.span

import android.graphics.Color
import android.view.Gravity
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.View.inflate
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.PopupWindow
import com.daltalin.text.R
import com.daltalin.text.Spannable
import com.daltalin.utils.childrenOf
import com.daltalin.utils.getThemeDrawable
import unnamed.DensityUtils
import unnamed.RenderContext

class CursorMenu(private val context: RenderContext, val text: Spannable) {
    private val content = inflate(context, R.layout.menu_cursor, null)
    private val window = PopupWindow(content, WRAP_CONTENT, WRAP_CONTENT).apply {
        isOutsideTouchable = true
    }

    init {
        // An UNSPECIFIED spec of size 0 lets each view measure to its natural size; it is used for
        // both width and height.
        val length = makeMeasureSpec(0, UNSPECIFIED)
        val width = context.width
        // Width kept free for the overflow button, and also the width that button is given.
        val minEllipsisWidth = DensityUtils.dp(context, 48).toInt()

        val layoutActions = content.findViewById<LinearLayout>(R.id.layout_actions)
        val actions = getCursorActions(text)
        val overflowActions = mutableListOf<CursorAction>()

        // Dismissal is posted so that it runs after the current click or menu callback has
        // returned.
        fun onAction(action: CursorAction) {
            action.action(text)
            content.post { dismiss() }
        }

        for ((i, action) in actions.withIndex()) {
            val actionButton = Button(layoutActions.context).apply {
                this.text = action.title
                isAllCaps = false
                isSingleLine = true
                background = layoutActions.context.getThemeDrawable(
                        android.R.attr.selectableItemBackground)
                minWidth = 0
                minimumWidth = 0

                val padding = DensityUtils.dp(layoutActions.context, 10).toInt()
                setPadding(padding, 0, padding, 0)
                setOnClickListener { onAction(action) }
                // Measured before being added so its width can be checked against the space left
                // in the row.
                measure(length, length)
            }

            // Sum of the widths of the buttons already added, recomputed on each iteration.
            val actionsWidth = layoutActions.childrenOf().fold(0, { acc, child ->
                acc + child.measuredWidth
            })

            // Actions that no longer fit next to the overflow button go into the overflow menu
            if (width - actionsWidth - actionButton.measuredWidth <= minEllipsisWidth) {
                // The last action is still added to the row even if it does not fit. For example,
                // with width 1000, minEllipsisWidth 144, actionsWidth 700 and a 200-wide button,
                // 1000-700-200=100 <= 144, so this action and all later ones go to the overflow
                // menu if more remain.
                if (i + 1 < actions.size) {
                    overflowActions += actions.subList(i, actions.size)
                    break
                }
            }

            layoutActions.addView(actionButton, LinearLayout.LayoutParams(
                    actionButton.measuredWidth,
                    actionButton.measuredHeight))
        }

        if (overflowActions.isNotEmpty()) {
            val ellipsis = ImageButton(layoutActions.context).apply {
                setImageResource(R.drawable.ic_more_vert_white_24dp)
                setColorFilter(Color.BLACK)
                background = layoutActions.context.getThemeDrawable(
                        android.R.attr.selectableItemBackground)
                setOnClickListener {
                    val menu = PopupMenu(layoutActions.context, this)
                    for (action in overflowActions) {
                        menu.menu.add(action.title).setOnMenuItemClickListener {
                            onAction(action)
                            return@setOnMenuItemClickListener true
                        }
                    }

                    menu.show()
                }
            }

            // Gets exactly the width that the fit check kept free.
            layoutActions.addView(ellipsis, LinearLayout.LayoutParams(minEllipsisWidth,
                    MATCH_PARENT))
        }

        // Measuring the finished row sets the size reported by contentWidth and contentHeight.
        content.measure(length, length)
    }

    val contentHeight: Int
        get() = content.measuredHeight
    val contentWidth: Int
        get() = content.measuredWidth

    val isShowing: Boolean
        get() = window.isShowing

    fun show(x: Int, y: Int) {
        try {
            // BadTokenException is swallowed, so show does nothing when the window cannot be
            // attached.
            window.showAtLocation(content, Gravity.NO_GRAVITY, x, y)
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    fun updatePosition(x: Int, y: Int) {
        // Passes the measured size so the window keeps its size while it moves.
        window.update(x, y, contentWidth, contentHeight)
    }

    fun dismiss() {
        window.dismiss()
    }

    fun setOnDismissCallback(onDismiss: () -> Unit) {
        // Replaces any listener set earlier.
        window.setOnDismissListener { onDismiss() }
    }
}
