/*
 * addChild calls merge on a new child, passing the equal node it replaces.
 */
package com.evretor.editor.java.index

interface Mergeable {
    fun merge(obj: Any)
}
