package com.daltalin.lang.css

import android.text.Editable
import com.daltalin.lang.Completion
import com.daltalin.lang.TriggerableAutoCompletionEngine
import unnamed.CssScanner
import unnamed.TextSearch

object ValueTrigger : TriggerableAutoCompletionEngine.CompletionSource() {

    override fun collectCompletions(position: Int, text: Editable): List<Completion> {
        val sp = maxOf(TextSearch.findBackward('\n', position, text),
                TextSearch.findBackward('{', position, text),
                TextSearch.findBackward(';', position, text))
        val ep = TextSearch.findForward(':', sp, text)
        // The property name runs from the last newline, brace or semicolon before the caret up to
        // the first colon after it, trimmed and lowercased to match the stored names.
        val propName = text.subSequence(sp, ep).trim { it.isWhitespace() || it == '{' || it == ';' }.toString().toLowerCase()
        val completions = loadValues().filter { it.property.name == propName }.map { it as Completion }.toMutableList()
        // special properties
        if (completions.any { it.name.contains("color") }) {
            completions.removeAll { it.name.contains("color") }
            completions.addAll(loadColors())
        }
        return completions
    }

    override fun isTriggeredAt(position: Int, text: Editable): Boolean {
        val p1 = CssScanner.skipSpacesBackward(position, text)
        val p2 = CssScanner.skipSpacesBackward(CssScanner.skipNameBackward(p1 - 1, text) + 1, text)
        // Completion starts only after "name:" at the start of a declaration, meaning the name
        // follows either an opening brace or a semicolon.
        if (p1 == -1 || p2 == -1) return false
        val c1 = text[p1]
        val c2 = text[p2]
        return c1 == ':' && (c2 == '{' || c2 == ';')
    }

}
