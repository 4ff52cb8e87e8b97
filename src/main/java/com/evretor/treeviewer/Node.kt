/*
 * Abstract tree element exposing parent, children, name and a view built from an app context.
 */
package com.evretor.treeviewer

import android.view.View
import com.evretor.app.core.AppContext

abstract class Node : Comparable<Node> {
    abstract fun hasChildren(): Boolean
    abstract val parent: Node?
    abstract val children: Collection<Node>
    abstract fun asView(appContext: AppContext): View
    abstract val name: String

    /**
     * Ignores case: "apple" sorts before "Banana".
     */
    override fun compareTo(node: Node): Int {
        return String.CASE_INSENSITIVE_ORDER.compare(name, node.name)
    }
}
