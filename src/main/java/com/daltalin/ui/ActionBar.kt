/*
 * Provides the concrete action bar: each constructor inflates the actionbar layout into this view
 * and looks up the toolbar, the menu, back and done buttons, and the progress bar. The progress
 * bar's indeterminate drawable is tinted with the theme's accent color. Both constructors run the
 * same setup and differ only in whether they pass attrs to the base view.
 */
package com.daltalin.ui

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.daltalin.utils.resolveColor
import unnamed.ColorIds
import unnamed.LayoutIds
import unnamed.ViewIds

class ActionBar : AbstractActionBar {

  /**
   * Assigned in the constructor bodies, so it is set only after AbstractActionBar's init has run.
   */
  override val toolbar: Toolbar
  val menuButton: View
  val backButton: View
  val doneButton: View
  val progressBar: ProgressBar


  fun setProgressVisible(visible: Boolean) {
    // INVISIBLE rather than GONE keeps the bar's space in the layout, so nearby views do not move
    // when it toggles.
    progressBar.visibility = if (visible) View.VISIBLE else View.INVISIBLE
  }

  constructor(context: Context) : super(context) {
    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(LayoutIds.actionbar, this)

    toolbar = findViewById(ViewIds.toolbar)
    menuButton = findViewById(ViewIds.button_menu)
    backButton = findViewById(ViewIds.button_back)
    doneButton = findViewById(ViewIds.button_done)
    progressBar = findViewById<ProgressBar>(ViewIds.progress_bar).apply bar@{
      indeterminateDrawable.apply {
        // mutate keeps the accent tint on this bar's drawable from reaching other progress bars
        // that share it.
        mutate()
        setColorFilter(resolveColor(this@bar.context, ColorIds.colorAccent), PorterDuff.Mode.SRC_ATOP)
      }
    }
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(LayoutIds.actionbar, this)

    toolbar = findViewById(ViewIds.toolbar)
    menuButton = findViewById(ViewIds.button_menu)
    backButton = findViewById(ViewIds.button_back)
    doneButton = findViewById(ViewIds.button_done)
    progressBar = findViewById<ProgressBar>(ViewIds.progress_bar).apply bar@{
      indeterminateDrawable.apply {
        mutate()
        setColorFilter(resolveColor(this@bar.context, ColorIds.colorAccent), PorterDuff.Mode.SRC_ATOP)
      }
    }
  }
}
