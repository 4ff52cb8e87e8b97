/*
 * Shows the completion list as a popup under the line of an anchor offset that is expected to hold
 * a '.'. showCompletions stores the anchor and full list, and showAtCursor displays them. After
 * each text change, onTextChanged refilters by the characters typed after the dot, hiding the
 * popup or showing it again. The suppressed flag stops reshowing until the next showCompletions.
 */
package com.evretor.editor.java.autocompletion

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.view.View
import android.widget.PopupWindow
import com.evretor.app.core.AppContext
import com.evretor.app.util.dpToPx
import com.evretor.editor.EditorView
import com.evretor.editor.java.index.JavaMethod
import com.evretor.editor.java.index.JavaNode
import kotlin.math.min

class AutoCompletionMenu(
    private val appContext: AppContext,
    private val editorView: EditorView
) : PopupWindow(appContext.context), EditorView.OnTextChangedListener {

    private val listView: AutoCompletionListView
    private var selectionListener: OnAutoCompletionSelectedListener? = null
    private var anchorOffset = 0
    private var completions: List<JavaNode>? = null
    /**
     * Set by dismiss, including outside taps on this touchable-outside popup. It is also set when
     * the dot is gone or a '(' is typed.
     */
    private var suppressed = false
    private var selectionInProgress = false

    val context: Context
        get() = appContext.context

    init {
        editorView.addOnTextChangedListener(this)
        listView = AutoCompletionListView(appContext, this)
        listView.setOnAutoCompletionSelectedListener(object : OnAutoCompletionSelectedListener {
            override fun onAutoCompletionSelected(node: JavaNode) {
                if (selectionInProgress) return

                // Keep the menu open for methods that take parameters
                if (node !is JavaMethod || node.parameters.size == 0)
                    dismiss()
                // Later taps are ignored until showCompletions clears this flag.
                selectionInProgress = true

                if (this@AutoCompletionMenu.selectionListener != null)
                    this@AutoCompletionMenu.selectionListener!!.onAutoCompletionSelected(node)
            }
        })
        contentView = listView
        isOutsideTouchable = true
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
    }

    fun setSelectionListener(listener: OnAutoCompletionSelectedListener) {
        selectionListener = listener
    }

    fun showCompletions(anchorOffset: Int, completions: List<JavaNode>) {
        suppressed = false
        selectionInProgress = false
        this.anchorOffset = anchorOffset
        this.completions = completions
        listView.setCompletions(completions)
        width = editorView.width
        height = calculateHeight(completions.size)
    }

    /**
     * Each row gets 50dp, capped at the smaller of the content view's height divided by 2.5 and
     * 200dp. For example, at density 2 with a 1000px content view, 3 rows give 300px, under the
     * 400px cap.
     */
    private fun calculateHeight(size: Int): Int {
        val mContent = appContext.activity.getContentView()
        return minOf(dpToPx(context, 50f) * size, min((mContent.height/2.5f), dpToPx(context, 200f)) ).toInt()
    }

    fun showAtCursor() {
        if (suppressed) return
        if (completions!!.isEmpty()) return
        // dismissPopup is used so that reshowing does not set suppressed.
        if (isShowing) dismissPopup()
        val anchor = getAnchorView(anchorOffset)
        anchor.post {
            // check one final time before showing
            if (filterCompletions()) showAsDropDown(anchor)
        }
    }

    override fun dismiss() {
        super.dismiss()
        suppressed = true
    }

    /**
     * Hides the popup without setting suppressed, so typing can bring it back.
     */
    fun dismissPopup() {
        super.dismiss()
    }

    private fun getAnchorView(offset: Int): View {
        val line = editorView.layout!!.getLineForOffset(offset)
        return editorView.highlightLine(line)
    }

    override fun onTextChanged(text: Editable) {
        if (suppressed) return
        val good = filterCompletions()
        if (!good && isShowing) {
            dismissPopup()
        } else if (good && !isShowing) {
            showAtCursor()
        }
    }

    private fun filterCompletions(): Boolean {
        try {
            val text = editorView.text
            if (text[anchorOffset] != '.') {
                suppressed = true
                return false
            }
            // For text "foo.ba" with the cursor at the end, the operand is "ba", and only names
            // starting with "ba" stay, case-sensitively.
            val start = anchorOffset + 1 // +1 for the dot
            val end = Selection.getSelectionStart(text)
            val operand = text.subSequence(start, end).toString()
            if (operand.indexOf('(') != -1) {
                suppressed = true
                return false
            }

            val list = ArrayList<JavaNode>()
            for (node in completions!!) {
                if (node.name.startsWith(operand))
                    list.add(node)
            }
            listView.setCompletions(list)
            return list.size != 0
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }

    interface OnAutoCompletionSelectedListener {
        fun onAutoCompletionSelected(node: JavaNode)
    }
}
