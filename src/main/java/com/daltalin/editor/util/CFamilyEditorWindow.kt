package com.daltalin.editor.util

import android.net.Uri
import android.text.Selection
import com.daltalin.editor.code.CodeEditorWindow
import java.util.regex.Pattern
import unnamed.SyntaxRule

abstract class CFamilyEditorWindow(uri: Uri) : CodeEditorWindow(uri) {

    abstract val quotes: List<SyntaxRule>
    abstract val comments: List<SyntaxRule>

    abstract val offsetters_2: List<SyntaxRule>
    abstract val deoffsetters_2: List<SyntaxRule>

    override fun init() {
        super.init()
        addNeutrals(quotes + comments)
        addOffsetters(offsetters_2)
        addDeoffsetters(deoffsetters_2)
    }

    override fun onIndent(indent: String) {
        val text = text
        var selectionStart = Selection.getSelectionStart(text)
        val lineBeforeCursor = lineBeforeCursor ?: ""
        if (lineBeforeCursor matches Regex("\\s*/\\*.*")) {
            val s = text.subSequence(selectionStart, text.length).toString()
            var pattern = Pattern.compile("^\\s*\\*/ *$", Pattern.MULTILINE)
            var matcher = pattern.matcher(s)
            val closeStart = if (matcher.find()) matcher.start() else -1
            pattern = Pattern.compile("^\\s*/\\*.*$", Pattern.MULTILINE)
            matcher = pattern.matcher(s)
            val openStart = if (matcher.find()) matcher.start() else -1
            // A closer found before any new opener means this comment is already closed, so only
            // the prefix is added.
            if (closeStart != -1 && (openStart == -1 || openStart >= closeStart)) {
                editorView.insertText(" * ")
            } else {
                // Inserts a prefixed line and an indented closer, then moves the cursor back 3
                // characters past " * ", so it sits on the new prefixed line.
                editorView.insertText(" * \n" + indent + " */")
                selectionStart += 3
                Selection.setSelection(text, selectionStart)
            }
        } else if (lineBeforeCursor matches Regex("\\s*\\*(?!/).*")) {
            editorView.insertText(" * ")
        }
    }

    companion object {
        const val serialVersionUID = 0L
    }
}
