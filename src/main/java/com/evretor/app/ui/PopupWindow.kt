/*
 * Shows a view as a drop-down below an anchor view; init must run before setContent or openAt,
 * because both dereference the popup that init creates.
 */
package com.evretor.app.ui

import android.view.View

/**
 * A window shown as a drop-down popup.
 */
class PopupWindow : Window() {

    private var popup: android.widget.PopupWindow? = null

    override fun init() {
        popup = android.widget.PopupWindow()
    }

    override fun setContent(content: View) {
        popup!!.contentView = content

        super.setContent(content)
    }

    fun openAt(anchor: View) {
        popup!!.showAsDropDown(anchor)
    }

    companion object {

        private const val serialVersionUID: Long = 0
    }
}
