/*
 * Builds one completion row: a horizontal scroller holding the node's own view, plus an info
 * button. The info button dismisses the menu and then either toasts the node's info text or opens
 * a docs window for the node. Click listeners are stored rather than attached to the frame, and
 * clicks on the node view are reported with the row as their source.
 */
package com.evretor.editor.java.autocompletion

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.Toast
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.editor.java.AndroidDocsWindow
import com.evretor.editor.java.index.JavaNode
import com.evretor.editor.java.index.JavaPackage

class AutoCompletionView(
    private val appContext: AppContext,
    menu: AutoCompletionMenu
) : FrameLayout(appContext.context) {
    private val scrollView: HorizontalScrollView
    private val infoButton: ImageButton
    private var clickListener: View.OnClickListener? = null

    private var _node: JavaNode? = null
    val node: JavaNode?
        get() {
            return _node
        }

    init {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.autocompletionview, this)
        scrollView = findViewById<View>(R.id.completion_scrollview) as HorizontalScrollView
        infoButton = findViewById<View>(R.id.info_button) as ImageButton
        infoButton.setOnClickListener {
            // Dismiss before opening
            menu.dismiss()
            if (node!!.info != null)
                Toast.makeText(context, node!!.info, Toast.LENGTH_LONG).show()
            else {
                val window = AndroidDocsWindow()
                window.init(appContext)
                window.open(node!!)
            }
        }
    }

    constructor (appContext: AppContext, menu: AutoCompletionMenu, node: JavaNode) : this(appContext, menu) {
        setNode(node)
    }

    fun setNode(data: JavaNode?) {
        _node = data
        val view = data!!.asView(appContext)
        // The row, not the inner view, is passed so the listener can read the node.
        view.setOnClickListener { if (clickListener != null) clickListener!!.onClick(this) }
        scrollView.removeAllViews()
        scrollView.addView(view)

        // The button is hidden for packages, and for nodes with no info whose qualified name does
        // not begin with android, java, javax or junit.
        if (data is JavaPackage ||
            (data.info == null && !data.qualifiedName.matches("(android|java|javax|junit).*".toRegex()))
        ) {
            infoButton.setVisibility(View.GONE)
        }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }
}
