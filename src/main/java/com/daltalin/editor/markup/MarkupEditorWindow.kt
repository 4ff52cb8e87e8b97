/*
 * Adds HTML-style editing to a code editor window: typing '>' closes the tag just written, '-'
 * after '!-' finishes a comment, and '/' after '<' fills in the name of the nearest open tag. Tag
 * balance comes from countUnclosedTags scanning the whole text forward, while findOpenTag and
 * tagName scan backward from the cursor. init registers the indentation rules, and an attached
 * browser window is serialized and deserialized along with the editor.
 */
package com.daltalin.editor.markup

import android.net.Uri
import android.text.Editable
import android.text.Spanned

import com.daltalin.browser.BrowserWindow
import com.daltalin.editor.code.CodeEditorWindow

import unnamed.AppId
import unnamed.BraceIndent
import unnamed.HtmlTags
import unnamed.ScriptIndent
import unnamed.StyleIndent
import unnamed.TextSearch

@AppId(id = arrayOf("com.evretor.ide", "com.daltalin.ide", "com.evretor.ide.java", "com.evretor.editor", "com.evretor.editor.html", 
                        "com.evretor.ide.web"))
abstract class MarkupEditorWindow(uri: Uri) : CodeEditorWindow(uri) {

  var browser: BrowserWindow? = null

  fun completeComment(position: Int, text:Editable) {
    try {
      // Called with the index of the '-' just typed, so the two checks look at the chars before
      // it; after '!-' the comment closer is inserted, and a position below 2 gives a negative
      // index that throws and is only logged.
      if(text[position - 1] == '-' && text[position - 2] == '!')
        insert("-->")
    }
    catch(e: Exception) {
      e.printStackTrace()
    }
  }

  fun completeTag(position:Int, text:Editable) {

    // Zero means every opened tag already has its closing tag, so nothing is added; negative
    // counts and the -1 failure value both carry on.
    if(countUnclosedTags() == 0)
      return

    var index=position - 1
    var tagStart=-1
    var tagEnd=position
    var row=false
    // Walks back from the char before '>': the last whitespace seen (the one nearest '<') marks
    // the end of the tag name, a newline flags a multi-line tag, and a '>' met first means there
    // is no open tag to complete.
    while(index >= 0) {
      when(text[index]) {
        ' ', '\t' -> tagEnd=index
        '\n' -> {
          tagEnd=index
          row=true
        }
        '<' -> {
          tagStart=index + 1
          break
        }
        '>' -> return
      }
      index--
    }
    try {
      // If no '<' was found, tagStart is still -1 and this throws, which the catch only logs.
      val tagName:CharSequence=text.subSequence(tagStart, tagEnd)
      if(HtmlTags.VoidElements.regex.matches(tagName) || tagName.startsWith("/") || tagName.startsWith("?")) return

      val tag="</" + tagName + '>'
      // For '<div>' with its '>' at 10, '</div>' goes in at 11 and the cursor is set to 11,
      // between the two tags.
      text.insert(position + 1,tag)
      setCursor(position + 1)
      // Both newlines go in at the same spot ahead of the closing tag, leaving an empty line
      // between the tags when the opening tag spanned lines.
      if(row){
        text.insert(position+1,"\n")
        text.insert(position+1,"\n")
      }
    }
    catch(e: Exception) {
      e.printStackTrace()
    }
  }

  override fun enclose(position: Int) {
    if (text[position] == '\'')
      return

    super.enclose(position)
  }

  override fun init() {
    super.init()
    setIndentationType("Spaces")
    // Tags whose name matches the void-element pattern, opening or closing, with attributes over
    // any number of lines, are registered as neutral.
    val voidTags = "</?(?:" + HtmlTags.VoidElements.regex + ")(?:\\n|.)*?>"
    addNeutral(voidTags.toRegex())
    addOffsetter("<(?!/)")
    addDeoffsetter("</.*?>")
    addDeoffsetter("/>")
    addOffsetter("\\{".toRegex(),BraceIndent.Braces.group)
    addDeoffsetter("\\}".toRegex(),BraceIndent.Braces.group)
    addOffsetters(ScriptIndent.Script.openers,ScriptIndent.Script.group)
    addDeoffsetters(ScriptIndent.Script.closers,ScriptIndent.Script.group)
    addOffsetters(StyleIndent.Style.openers,StyleIndent.Style.group)
    addDeoffsetters(StyleIndent.Style.closers,StyleIndent.Style.group)
    disableInheritedIndentation(true)
  }

  // Opening tags count down and closing tags count up; -1 when the text could not be scanned
  fun countUnclosedTags(): Int {
    val text=text
    var openTags=0
    var tagName:String?=null
    var tagStart=-1
    var inComment=false
    var ignoreClosingTag=false
    var index= -1
    try {
      loop@ while(++index < text.length) {
        val c=text[index]

        if(!inComment && c == '<') {
          // Reading three chars past '<' throws near the end of the text, which makes the whole
          // count return -1.
          inComment=text[index + 1] == '!' && text[index + 2] == '-' && text[index + 3] == '-'

          if(inComment) continue@loop
          tagStart=index
          tagName=null
          continue@loop
        }

        // The first whitespace after '<' ends the tag name, so attributes are left out of it.
        if(!inComment && c.isWhitespace() && tagStart != -1 && tagName == null) {
          tagName=text.subSequence(tagStart + 1, index).toString()
          continue@loop
        }

        // Quoted text is jumped over so a '<' or '>' inside an attribute value is not taken as a
        // tag.
        if(!inComment && c == '"') {
          index=TextSearch.findQuoteEnd(index, text)
          continue@loop
        }

        if(inComment && c == '>' && text[index - 1] == '-' && text[index - 2] == '-') {
          inComment=false
          tagStart= -1
          continue@loop
        }

        if(inComment || c != '>') continue@loop

        if(tagName == null)
          // Name of a tag without attributes, with a leading '/' dropped.
          tagName=text.subSequence(tagStart + 1, index).toString().substringAfter("/")

        val closingTag=text[tagStart + 1] == '/'
        if(closingTag) {
          // tags inside script and style blocks are not counted until the block closes
          if(ignoreClosingTag) {
            if(tagName == "script" || tagName == "style") {
              openTags++
              ignoreClosingTag=false
            }
          } else {
            openTags++
          }
        } else {
          // For '<div><br></div>', div subtracts 1, br is void so it is skipped like any tag
          // ending in '/>', and '</div>' adds 1, giving 0.
          if(text[index - 1] != '/' && !HtmlTags.VoidElements.regex.matches(tagName)) {
            if(!ignoreClosingTag) {
              openTags--
              if(tagName == "script" || tagName == "style") ignoreClosingTag=true
            }
          }
        }
        tagStart= -1
        tagName=null
      }
      return openTags
    } catch(e: Exception) {
      e.printStackTrace()
    }
    return -1
  }

  override fun onDeserialize() {
    super.onDeserialize()
    // The browser's editor link is cleared while the browser deserializes itself and set back to
    // this window afterwards.
    browser?.let { browser ->
      browser.editor = null
      browser.onDeserialize()
      browser.editor = this
    }
  }

  override fun onSerialize() {
    browser?.let { browser ->
      if(browser.isInitialized()) {
        browser.editor = null
        browser.onSerialize()
        browser.editor = this
      }
    }
    super.onSerialize()
  }

  override fun onTextAdded(text: Editable, position: Int, addedText: Spanned) {
    super.onTextAdded(text, position, addedText)
    val t=addedText.toString()
    if(t == ">")
      completeTag(position, text)
    else if(t=="-")
      completeComment(position,text)
    else if(t=="/"){
      // typing "</" completes the name of the nearest unclosed tag
      if(position>0 && text[position-1]=='<'){
        // The search starts before the '<', so the new '</' is not counted; the name is inserted
        // only if the text after the slash does not already start with it.
        val tagName=findOpenTag(position-2,text)?.substringAfter("<")?.substringBefore(">")
        if(tagName!=null && !TextSearch.matchesAt(text,t.length+position,tagName))
          text.insert(position+t.length,"$tagName>")
      }
    }
  }

  fun findOpenTag(position:Int,sequence:CharSequence):String?{
    // Each tag met going backward adds 1 if opening, 0 if self-closing or void and -1 if closing;
    // the first tag bringing depth to 0 is the innermost unclosed one, so scanning back over
    // '<ul><li>x</li>' gives -2, -1, 0 and returns 'ul'.
    var depth=-1
    var index=position
    try{
    while(index>=0){
      if(sequence[index]=='<'){
        // A '<' with no later '>' ends the search with null.
        val close=TextSearch.findChar('>',index,sequence)

        if(close==-1)
          return null

        val tag=sequence.subSequence(index,close+1)

        val isClosing=tag.startsWith("</")
        val isSelfClosing=tag.endsWith("/>")

        depth+=when{
            isClosing-> -1
            isSelfClosing->0
            HtmlTags.VoidElements.regex.matches(tagName(tag))->0
            else-> 1
        }

        if(depth==0) return tagName(tag).toString()
      }
      --index
    }
    }
    catch(e:Exception){
      e.printStackTrace()
    }
    return null
  }

  fun tagName(sequence: CharSequence):CharSequence{
    val end= TextSearch.findIn("\\s".toRegex(),0,sequence)
    // The name runs from after '<' to the first whitespace or, without one, to the last char, so
    // '</li>' gives '/li'; comments all reduce to '!--'.
    val tagName=sequence.subSequence(1,if(end==-1) sequence.length-1 else end)
    return if(tagName.startsWith("!--")) "!--" else tagName
  }

  companion object{
    const val serialVersionUID=4L
  }

}
