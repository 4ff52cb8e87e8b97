/*
 * Base activity that puts every screen inside one shared layout holding a toolbar, a content area
 * and a bottom app bar. onCreate builds that frame, and the overridden setContentView then
 * inflates a subclass layout into the content area instead of replacing the frame. The bottom bar
 * holds either menu items or one custom view in a horizontal scroll view, and setBottomBarVisible
 * gives the content a bottom margin of the action bar height while the bar is shown. Options-menu
 * callbacks are final here, so subclasses cannot override how the menu is built.
 */
package com.daltalin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomappbar.BottomAppBar
import unnamed.AttrIds
import unnamed.LayoutIds
import unnamed.StyleIds
import unnamed.ViewIds

abstract class Activity : AppCompatActivity() {
    lateinit var toolbar: Toolbar
    lateinit var contentLayout: ViewGroup
    lateinit var bottombar: BottomAppBar

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate for it to apply to the views inflated
        // below.
        setTheme(StyleIds.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)

        // Calls the superclass version directly, because the override below inflates into
        // contentLayout, which is not initialised until the next lines run.
        super.setContentView(LayoutIds.layout_activity)

        toolbar = findViewById(ViewIds.toolbar)
        setSupportActionBar(toolbar)

        contentLayout = findViewById(ViewIds.layout_content)
        bottombar = findViewById(ViewIds.bottombar)

        populateActionMenu(this, this, bottombar.menu, -2)
        if (bottombar.menu.size() > 0) setBottomBarVisible(true)
    }

    /**
     * Passing null drops any custom view and rebuilds the bar's menu, showing the bar only when
     * the menu has items. Passing a view clears the menu and shows the bar with that view, wrapped
     * in a horizontal scroll view so that wide content can scroll.
     */
    fun setBottomBar(view: View?) {
        if (view == null) {
            bottombar.menu.clear()
            removeCustomBottomBarViews()
            populateActionMenu(
                    this, this,
                    bottombar.menu, -2
            )
            setBottomBarVisible(bottombar.menu.size() > 0)
        } else {
            removeCustomBottomBarViews()
            bottombar.menu.clear()
            val horizontalScrollView = HorizontalScrollView(this)
            horizontalScrollView.isFillViewport = true
            horizontalScrollView.addView(view)
            bottombar.addView(horizontalScrollView)
            setBottomBarVisible(true)
        }
    }

    private fun removeCustomBottomBarViews() {
        // Walks the children backwards so that removing one does not shift the indices still to be
        // visited. Only HorizontalScrollView children are removed, which are the wrappers added by
        // setBottomBar.
        for (i in bottombar.childCount - 1 downTo 0) {
            if (bottombar.getChildAt(i) is HorizontalScrollView) bottombar.removeViewAt(i)
        }
    }

    fun setBottomBarVisible(value: Boolean) {
        if (value) {
            bottombar.visibility = View.VISIBLE

            val value = TypedValue()
            theme.resolveAttribute(AttrIds.actionBarSize, value, true)
            // The margin equals the theme's actionBarSize, so the content is not drawn under the
            // visible bar. The cast requires contentLayout to sit directly in a CoordinatorLayout.
            val size = resources.getDimension(value.resourceId).toInt()
            (contentLayout.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin = size
        } else {
            bottombar.visibility = View.GONE
            (contentLayout.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin = 0
        }
    }

    /**
     * Adds the inflated layout to contentLayout rather than replacing it, so it must be called
     * after onCreate has run, and repeated calls stack layouts.
     */
    override fun setContentView(layoutResID: Int) {
        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(layoutResID, contentLayout)
    }

    private val pendingRequests = HashMap<Int, ((Int, Intent?) -> Unit)>()

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each callback is removed as it runs, so it fires at most once. It receives the request
        // code and the data, not the result code.
        val callback = pendingRequests.remove(requestCode) ?: return
        callback(requestCode, data)
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        populateActionMenu(this, this, menu)
        // Returning true keeps the options menu displayed.
        return true
    }

    final override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        return true
    }
}
