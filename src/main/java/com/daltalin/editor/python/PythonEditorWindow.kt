/*
 * Python editor window that reads indentation style and width from preferences under
 * Editor.Python, registers indentation triggers in init and colours keywords, '#' comments and
 * single, double and triple-quoted strings.
 */
package com.daltalin.editor.python

import android.net.Uri

import com.daltalin.editor.code.CodeEditorWindow
import com.daltalin.lang.doubleQuotes
import com.daltalin.lang.stringSingleQuotes
import com.evretor.ide.java.R

import unnamed.AppId
import unnamed.PossibleValues
import unnamed.PreferenceSetting

@AppId(id = arrayOf("com.evretor.ide", "com.daltalin.ide", "com.evretor.editor"))
class PythonEditorWindow(uri: Uri): CodeEditorWindow(uri) {

 @PossibleValues(possibleStrings = ["Tabs", "Spaces"])
 @PreferenceSetting(defaultString = "Spaces", path = "Editor.Python")
 fun IndentationType(type: String) {
  setIndentationType(type)
 }

 @PreferenceSetting(defaultInteger = 4, path = "Editor.Python")
 fun Indentation(i: Int) {
  setIndentation(i)
 }

 override fun init() {
  super.init()
  addOffsetter("\\{".toRegex())
  addDeoffsetter("\\}".toRegex())
  // Any colon, such as the one ending a def or if line, is registered as an indent opener, with no
  // matching deoffsetter registered here.
  addOffsetter(":".toRegex())
  disableLineSkipping(true)
  enableLineMatching(true)
 }

 override fun initSyntaxHighlighting() {
  getEditorView().addHighlight("\\b"+ keywords +"\\b", getColor(R.attr.keywordColor), true)
  getEditorView().addHighlight(commentPattern, getColor(R.attr.commentColor))
  getEditorView().addHighlight(stringSingleQuotes, getColor(R.attr.quoteColor), true)
  getEditorView().addHighlight(doubleQuotes, getColor(R.attr.quoteColor), true)
  getEditorView().addHighlight(TRIPLE_QUOTES, getColor(R.attr.quoteColor), true)
 }

 companion object {
  const val serialVersionUID = 0L

  /**
   * Wrapped in \b when used, so only whole words match; the list also holds strings, numbers,
   * floats, lists and dicts.
   */
  var keywords = "(and|as|assert|break|class|continue|def|del|elif|else|except|exec|finally|for|from|global|if"+
           "|import|in|is|lambda|not|or|pass|print|raise|return|try|while|with|"+
           "yield|True|False|None|strings|numbers|floats|lists|dicts)"
  /**
   * Lazy match from '#' to the next newline or the end of text.
   */
  var commentPattern = "#.*?(\\n|\\z)"
  /**
   * Matches ''' not preceded by a single backslash, up to the next such ''' across lines, or to
   * the end of text when no closing one exists.
   */
  var TRIPLE_QUOTES = "(?<![^\\\\]\\\\)'''((?s).*?(?<![^\\\\]\\\\)'''|(.*\\z))"
 }

}
