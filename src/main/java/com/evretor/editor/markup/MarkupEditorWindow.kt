/*
 * An HTML/XML editor window that indents with spaces, colours markup with regex highlights, and
 * can swap itself for a linked HtmlWindow preview held in the browser field.
 */
package com.evretor.editor.markup

import android.text.Selection
import com.evretor.app.ui.UIAction
import com.evretor.app.util.Build
import com.evretor.editor.util.IndentingEditorWindow
import com.evretor.htmlviewer.HtmlWindow
import com.evretor.settings.Setting
import com.evretor.settings.SettingType
import java.util.regex.Pattern

@Build(packages = ["com.evretor.ide",
        "com.evretor.ide.java",
        "com.evretor.editor",
        "com.evretor.editor.html"])
open class MarkupEditorWindow : IndentingEditorWindow() {

    var browser: HtmlWindow? = null

    override fun init() {
        super.init()
        setIndentationType("Spaces")
        // Matches an opening tag, or a lone unclosed "<" running to line end. It skips
        // self-closing tags, closing tags, and any tag followed later on the same line by a
        // closing tag, such as <b>x</b>.
        addOffsetter("(?!<.*?/>)(?!</.*?>)(?!.*?</.*?>)(<.*?>|<.*)")
        // Matches a closing tag or a run without "<" ending in "/>"; in <br/> it matches br/>.
        addDeoffsetter("</.*?>|[^<]*/>")
    }

    /**
     * If the cursor sits just before optional spaces and a closing tag, those spaces are deleted
     * and deleteBeforeCursor is called with the indentation. With "\n|  </ul>" and the cursor at
     * |, the two spaces are removed. find may match further on, so the start check limits this to
     * the cursor.
     */
    override fun onIndent(indent: String) {
        val text = this.text!!
        val selectionStart = Selection.getSelectionStart(text)
        val matcher = Pattern.compile("( *)</.*?>").matcher(text)
        if (matcher.find(selectionStart))
            if (matcher.start() == selectionStart) {
                val found = matcher.group(1)
                if (found.length > 0)
                    text.delete(selectionStart, selectionStart + found.length)
                editorView!!.deleteBeforeCursor(getIndentation())
            }
    }

    override fun onSerialize() {
        val browser = this.browser
        // The browser's editor link is cleared while it serializes and set back afterwards.
        if (browser != null && browser!!.isRestored) {
            browser!!.editor = null
            browser!!.onSerialize()
            browser!!.editor = this
        }
        super.onSerialize()
    }

    @UIAction(group = R.id.ThisWIndow_View, flags = 1, order = 10)
    fun View() {
        if (browser == null) {
            browser = HtmlWindow()
            browser!!.init(appContext)
            browser!!.editor = this
        }
        else {
            if (!browser!!.isRestored)
                browser!!.restore(appContext)
        }
        appContext.windowManager.replaceWindow(this, browser!!)
        // Unsaved edits are shown by loading the buffer with the file path as base address and a
        // "*" title prefix; otherwise the file itself is loaded.
        if (isModified) {
            browser!!.title = "*" + uri!!.lastPathSegment!!
            browser!!.loadText(text.toString(), "file://" + file!!.absolutePath)
        }
        else {
            browser!!.title = uri!!.lastPathSegment!!
            browser!!.loadFile(file)
        }
    }

    @Setting(category = "Editor.Html/Xml", intValue = 4)
    open fun Indentation (indentation: Int){
        setIndentation(indentation)
    }

    @Setting(category = "Editor.Html/Xml.Highlighting", type = SettingType.COLOR, intValue = 0xFF0000A1.toInt())
    fun Elements(color: Int ) {
        editorView!!.addRegexHighlight(tagPattern, color)
    }

    @Setting(category = "Editor.Html/Xml.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF0000.toInt())
    fun Attributes(color: Int) {
        editorView!!.addRegexHighlight(attributePattern, color)
    }

    @Setting(category = "Editor.Html/Xml.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun Values(color: Int) {
        editorView!!.addRegexHighlight(valuePattern, color)
    }

    @Setting(category = "Editor.Html/Xml.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun Comments(color: Int) {
        editorView!!.addRegexHighlight(commentPattern, color)
    }

    companion object {
        private val serialVersionUID = 2L
        /**
         * In <div class="a">, these match div, class and "a" in turn. A value missing its closing
         * quote still matches up to the newline, and an unclosed <!-- runs to the end of text.
         */
        private val tagPattern = "(?<=\\</?)\\s*.+?(?=\\>|\\s)"
        private val attributePattern = "\\S+(?=\\s*\\=)"
        private val valuePattern = "(?:\"[^\\n\"]*+\"?)"
        private val commentPattern = "(?s)(\\<\\!--.*?(--\\>))|(\\<\\!--.*)"
    }
}
