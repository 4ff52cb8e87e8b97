/*
 * Shows a breadcrumb row for a path node inside a horizontal scroller, with one clickable entry
 * for each node from the root down to the given node. setNode rebuilds the whole row on each call.
 * A click on any entry passes that entry's node to the registered listener. Each nested entry view
 * inflates a name label and an arrow, and the last entry hides its arrow.
 */
package com.evretor.filemanager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evretor.app.R
import java.util.Stack

class PathView : FrameLayout, View.OnClickListener {
    private var scroller: HorizontalScrollView? = null
    private var content: LinearLayout? = null
    private var nodeClickedListener: OnNodeClickedListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Takes the parent's full width and only the height its content needs.
        layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflater.inflate(R.layout.pathview, this)
        scroller = findViewById<View>(R.id.path_scroller) as HorizontalScrollView?
        content = findViewById<View>(R.id.path_content) as LinearLayout?
    }

    fun setOnNodeClickedListener(onNodeClickedListener: OnNodeClickedListener) {
        nodeClickedListener = onNodeClickedListener

    }

    fun setNode(node: PathNode) {
        content!!.removeAllViews()
        var n: PathNode? = node
        // Pushing the parent chain reverses it, so popping gives the root first, which puts it
        // leftmost.
        val nodes = Stack<PathNode>()
        while (n != null) {
            nodes.push(n)
            n = n.parent
        }
        // A single node means the root alone is shown, so the bar is hidden.
        if (nodes.size == 1) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        while (!nodes.isEmpty()) {
            n = nodes.pop()
            val view = PathNodeView(context)
            view.setNode(n)
            view.setOnClickListener(this)
            // An empty stack means this is the deepest node, which has nothing after it to point
            // to.
            if (nodes.isEmpty()) {
                view.hideArrow()
            }
            content!!.addView(view)
        }
        // Posted so the scroll runs after the new children are laid out, which keeps the deepest
        // node in view.
        scroller!!.post { scroller!!.fullScroll(HorizontalScrollView.FOCUS_RIGHT) }
    }

    interface OnNodeClickedListener {
        fun onNodeClicked(node: PathNode)
    }

    override fun onClick(view: View) {
        // Only PathNodeViews with a node set in setNode register this listener, so the cast and
        // the non-null assertion hold for them.
        nodeClickedListener?.onNodeClicked((view as PathNodeView).getNode()!!)
    }

    /**
     * A view showing a single node of the path.
     */
    internal class PathNodeView(context: Context) : FrameLayout(context) {
        private var node: PathNode? = null
        private val nameView: TextView

        init {
            layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater.inflate(R.layout.pathnodeview, this)
            nameView = findViewById<TextView>(R.id.node_name)!!
        }

        fun getNode(): PathNode? {
            return node
        }

        fun setNode(node: PathNode?) {
            this.node = node
            nameView.text = node!!.name
        }

        fun hideArrow() {
            val arrowView = findViewById<View>(R.id.arrow) as ImageView
            arrowView.visibility = View.GONE
        }
    }
}
