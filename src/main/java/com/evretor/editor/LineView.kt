/*
 * Line-number text view that passes each vertical scroll change to its nearest LineNumbers
 * ancestor, so that the ancestor can keep its other views aligned with this one.
 */
package com.evretor.editor

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class LineView : TextView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val lineNumbers : LineNumbers
        get() {
            var parent = parent
            while (parent !is LineNumbers) {
                parent = parent.parent
            }
            return parent
        }

    override fun onScrollChanged(horiz: Int, vert: Int, oldHoriz: Int, oldVert: Int) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert)
        // The horizontal position is always passed as 0; only the vertical offset is shared.
        lineNumbers.scrollTo(0, vert)
    }
}
