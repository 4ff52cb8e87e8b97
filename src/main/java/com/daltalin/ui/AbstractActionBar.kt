/*
 * Supplies a reusable toolbar wrapper that keeps an ActionMenu and rebuilds the toolbar's Android
 * menu whenever that ActionMenu reports a change. Subclasses supply the Toolbar, and the helpers
 * for adding, enabling, disabling and hiding actions all delegate to the current ActionMenu. Each
 * change reaches onActionMenuModified and then scheduleUpdate, so many changes before the posted
 * pass produce a single populateMenu call.
 */
package com.daltalin.ui

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.daltalin.utils.resolveColor
import com.daltalin.utils.runWhenReady
import unnamed.ColorIds
import unnamed.MenuAction

abstract class AbstractActionBar : FrameLayout, ActionMenu.OnActionMenuModifiedListener {

  private var actionMenu: ActionMenu = ActionMenu(context)

  init {
    actionMenu.addListener(this)

    // This block reads toolbar, which a subclass such as ActionBar assigns only after this init
    // has finished.
    runWhenReady {
      val color = resolveColor(context, ColorIds.colorOnPrimary)

      toolbar.apply {
        setTitleTextColor(color)
        setSubtitleTextColor(color)
        overflowIcon?.apply {
          // mutate gives this icon its own drawable state, so the tint is not shared with other
          // users of the same drawable.
          mutate()
          setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
      }
    }
  }

  abstract val toolbar: Toolbar

  var menu: ActionMenu
    get() = actionMenu
    set(value) {
      // The old menu stops calling back here, so its later changes no longer rebuild this toolbar.
      actionMenu.removeListener(this)
      actionMenu = value
      actionMenu.addListener(this)
      scheduleUpdate()
    }

  /**
   * The mode is a bit set, such as filterFlags 0b0101, that the ActionMenu owns.
   */
  var mode: Int
    get() = actionMenu.filterFlags
    set(value) { actionMenu.filterFlags = value }

  var title: CharSequence
    get() = toolbar.title
    set(value) { toolbar.title = value }


  fun removeMode(mode: Int) {
    // This clears only the given bits, so mode 0b0111 with removeMode(0b0010) becomes 0b0101.
    this.mode = this.mode and mode.inv()
  }

  fun addMode(mode: Int) {
    this.mode = this.mode or mode
  }

  fun enableAction(action: MenuAction) {
    actionMenu.enableAction(action)
  }

  fun enableActionById(id: Int) {
    enableAction(findActionById(id)
      ?: throw IllegalArgumentException("An action with the id $id does not exist."))
  }

  fun findActionById(id: Int): MenuAction? {
    return actionMenu.findActionById(id)
  }

  fun findActionView(id: Int): View {
    val action = findActionById(id) ?: throw IllegalArgumentException("No action with the passed id $id")
    return findViewForAction(action)
  }

  /**
   * An unknown id is ignored here, while the enable and disable helpers throw for one.
   */
  fun hideActionById(id: Int) {
    if (!actionMenu.hasActionWithId(id)) {
      return
    }

    actionMenu.hideActionById(id)
  }

  fun addAction(action: MenuAction) {
    actionMenu.addAction(action)
  }

  fun disableAction(action: MenuAction) {
    actionMenu.disableAction(action)
  }

  fun disableActionById(id: Int) {
    disableAction(findActionById(id)
      ?: throw IllegalArgumentException("An action with the id $id does not exist."))
  }

  private var updateScheduled = false

  // Rebuilds the toolbar menu in one posted pass, however many changes arrive before it runs.
  fun scheduleUpdate() {
    if (updateScheduled) {
      return
    }

    updateScheduled = true

    post {
      menu.populateMenu(toolbar.menu)
      // Clearing the flag after the rebuild lets the next modification post a new pass.
      updateScheduled = false
    }
  }

  override fun onActionMenuModified() {
    scheduleUpdate()
  }

  fun findViewForAction(action: MenuAction): View {
    // The view is found by the action id's hashCode used as the view id.
    return toolbar.findViewById(action.id.hashCode())
  }

  constructor(context: Context) : super(context) {}

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

}
