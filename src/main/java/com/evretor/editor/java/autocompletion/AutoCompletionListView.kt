/*
 * Shows completion nodes as rows in a white list without dividers. Its adapter builds an
 * AutoCompletionView for each new row and rebinds recycled rows to another node. Every row reports
 * clicks to this list, which passes the row's node to the selection listener.
 */
package com.evretor.editor.java.autocompletion

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import com.evretor.app.core.AppContext
import com.evretor.editor.java.index.JavaNode

class AutoCompletionListView(
    private val appContext: AppContext, private val menu: AutoCompletionMenu
) : ListView(appContext.context), View.OnClickListener {
    private var selectionListener: AutoCompletionMenu.OnAutoCompletionSelectedListener? = null

    init {
        setBackgroundColor(Color.WHITE)
        setDivider(null)
        dividerHeight = 0
        isFocusable = false
    }

    /**
     * A new adapter is installed on each call, so the rows are rebuilt from the given list.
     */
    fun setCompletions(completions: List<JavaNode>) {
        setAdapter(AutoCompletionAdapter(completions))
    }

    fun setOnAutoCompletionSelectedListener(listener: AutoCompletionMenu.OnAutoCompletionSelectedListener) {
        selectionListener = listener
    }

    /**
     * The row forwards clicks from its inner node view with itself as the source, so the cast
     * holds and the row's current node is read.
     */
    override fun onClick(v: View) {
        val view = v as AutoCompletionView
        if (selectionListener != null)
            selectionListener!!.onAutoCompletionSelected(view.node!!)
    }

    private inner class AutoCompletionAdapter(private val completions: List<JavaNode>) : BaseAdapter() {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val node = completions[position]
            if (convertView == null) {
                val view = AutoCompletionView(appContext, menu, node)
                view.setOnClickListener(this@AutoCompletionListView)
                return view
            } else {
                val view = convertView as AutoCompletionView
                view.setNode(node)
                return view
            }
        }

        override fun isEmpty(): Boolean {
            return completions.isEmpty()
        }

        override fun getCount(): Int {
            return completions.size
        }

        override fun getItem(position: Int): Any {
            return completions[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }
}
