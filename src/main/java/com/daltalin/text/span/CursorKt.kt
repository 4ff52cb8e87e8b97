/*
 * Clipboard commands written as function values over a Spannable. Each needs an engine with a
 * context to reach the system ClipboardManager. Copy and cut gather every selection range, in
 * iterateSelection order, into a CopyBuffer and publish it as plain text; paste replaces only the
 * first range with the primary clip's first item, coerced to text. Cut and paste act only on
 * Editable text.
 */
package com.daltalin.text.span

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.daltalin.text.Editable
import com.daltalin.text.Spannable
import unnamed.CopyBuffer
import unnamed.getEngine

val ACTION_COPY: (Spannable) -> Unit = { text: Spannable ->
    val engine = text.getEngine()
    if (engine != null) {
        val context = engine.engineContext
        if (context != null) {
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val copyBuffer = CopyBuffer()

            text.iterateSelection { start: Int, end: Int ->
                copyBuffer.append(text.subSequence(start, end))
            }

            // The copied text also serves as the clip's label.
            val clip = ClipData.newPlainText(copyBuffer.toString(), copyBuffer.toString())
            manager.setPrimaryClip(clip)
            text.setSelection(text.getSelectionEnd(), text.getSelectionExtent())
        }
    }
}
val ACTION_CUT: (Spannable) -> Unit = { text: Spannable ->
    if (text is Editable) {
        val engine = text.getEngine()
        if (engine != null) {
            val context = engine.engineContext
            if (context != null) {
                val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val copyBuffer = CopyBuffer()

                // Each range is deleted right after it is copied; iterateSelection's markers keep
                // the later ranges at their shifted positions.
                text.iterateSelection { start: Int, end: Int ->
                    copyBuffer.append(text.subSequence(start, end))
                    text.delete(start, end)
                }

                val clip = ClipData.newPlainText(copyBuffer.toString(), copyBuffer.toString())
                manager.setPrimaryClip(clip)
            }
        }
    }
}

val ACTION_PASTE: (Spannable) -> Unit = { text: Spannable ->
    if (text is Editable) {
        val engine = text.getEngine()
        if (engine != null) {
            val context = engine.engineContext
            if (context != null) {
                val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val data = manager.primaryClip

                // An empty or missing clip leaves the text unchanged.
                if (data != null && data.itemCount != 0) {
                    val item = data.getItemAt(0)
                    var firstIteration = true

                    // Only the first selection range receives the clipboard text.
                    text.iterateSelection { start: Int, end: Int ->
                        if (firstIteration) {
                            firstIteration = false
                            text.replace(start, end, item.coerceToText(context))
                        }
                    }
                }
            }
        }
    }
}

val ACTION_SELECT_ALL: (Spannable) -> Unit = { text: Spannable ->
    text.selectAll()
}

/**
 * Predicate for ranges covering at least one character.
 */
val inSelectionMode = { i: IntRange -> !i.isEmpty() }
