package com.daltalin.lang.java.legacy.index

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.daltalin.text.getLineStart
import unnamed.CompilationUnit
import unnamed.IoUtils
import unnamed.SourceMasking
import unnamed.SourceParser
import unnamed.TextCharsets
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * A utility class to parse files containing syntax errors, into abstract syntax trees.
 *
 * It works by getting the error location from the parser's error message and deleting the statement
 * containing the error, and then re-running the parser. Files are parsed repeatedly, deleting a block
 * of code causing the parse failure, until no failure occurs or the retry limit is reached.
 */
object ErrorTolerantParser {

  // regex pattern to match an error message
  val errorLocationPattern: Pattern = Pattern.compile(".*?line +(\\d+).*?column +(\\d+)", Pattern.DOTALL)

  /**
   * Parses the file that has its path passed as the first argument.
   * @param args first argument is file path
   */
  @JvmStatic fun main(args: Array<String>) {
    parseFile(File(args[0]))
  }

  /**
   * Tolerantly parses file
   * @param file file to parse
   * @return abstract syntax tree, or null if parsing fails
   */
  fun parseFile(file: File): CompilationUnit? {
    var fis: FileInputStream? = null
    try {
      fis = FileInputStream(file)
      val baos = ByteArrayOutputStream()
      IoUtils.copy(fis, baos)
      return parseString(baos.toString())
    } finally {
      // Throws when the stream was never opened, which replaces the open failure's exception.
      if (fis == null) throw NullPointerException()
      fis.close()
    }
  }

  /**
   * Finds the location of the start of the statement, assumed to be immediately following
   * a semicolon or curly brace, to the left of the specified index
   * @param rightBound offset of the text to search
   * @param text text to search
   * @return offset of character immediately following the previous ";", "{", or "}"
   */
  fun findStatementStart(rightBound: Int, text: CharSequence): Int {
    val m = Pattern.compile("[;{}]").matcher(text)
    var lastOfType = 0
    // Keeps the end of the last delimiter at or before rightBound; with none, the start is offset
    // 0.
    while (m.find(lastOfType) && m.start() <= rightBound) {
      lastOfType = m.end()
    }
    return lastOfType
  }

  /**
   * Tolerantly parses a string into an abstract syntax tree
   * @param input string to parse
   * @return abstract syntax tree, or null if parsing fails
   */
  fun parseString(input: String): CompilationUnit? {
    return parseEditable(SpannableStringBuilder(input))
  }

  /**
   * Tolerantly parses an editable into an abstract syntax tree
   * @param editable editable text to parse
   * @return abstract syntax tree, or null if parsing fails
   */
  fun parseEditable(editable: Editable): CompilationUnit? {
    var count = 0
    try {
      while (true) {
        try {
          return SourceParser.parse(ByteArrayInputStream(editable.toString().toByteArray(TextCharsets.DEFAULT)))
        } catch (e: Throwable) {
          // Up to 11 blocks are removed before giving up; each failed attempt rewrites the
          // editable in place.
          if (count > 10) {
            return null
          }
          count++
          removeErrorBlock(editable, e)
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
      return null
    }
  }

  /**
   * Deletes block of code containing the syntax error
   * @param editable editable text to modify
   * @param throwable error to parse
   */
  fun removeErrorBlock(editable: Editable, throwable: Throwable) {
    val matcher = errorLocationPattern.matcher(throwable.message!!)
    if (!matcher.find()) {
      throw IllegalStateException("Unsupported throwable")
    }
    // Reported lines are 1-based, getLineStart takes a 0-based index.
    val line = (matcher.group(1).toInt() - 1)
    val column = (matcher.group(2).toInt())

    var offset = getLineStart(editable, line)

    // a tab counts as eight columns in the reported position
    var width = 0
    // Advances until the reported column is reached, e.g. column 10 after one tab and one letter:
    // 8 + 1 = 9 = column - 1, leaving the offset at the third character.
    while (width < column - 1) {
      if (editable[offset] == '\t') {
        width += 8
      } else {
        width++
      }
      offset++
    }
    // Zero-width span with SPAN_EXCLUSIVE_INCLUSIVE, so it stays put when text is inserted before
    // it and reports the moved error position afterwards.
    val anchor = Any()
    editable.setSpan(anchor, offset, offset, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    SourceMasking.maskLiterals(editable)
    SourceMasking.maskComments(editable)
    val offsetStart = editable.getSpanStart(anchor)
    val offsetEnd = findStatementEnd(findStatementStart(offsetStart, editable), editable)
    // The span anchor tracks the error offset through the masking passes, which may shift text;
    // deletion runs from the statement start to its end, so a statement that opens a block loses
    // the whole block.
    editable.delete(findStatementStart(offsetStart, editable), offsetEnd)
  }

  /**
   * Finds the location immediately following the end of the statement that begins at offset
   * @param offset starting position for the statement we will search for the end of
   * @param text text to search
   * @return offset immediately following the end of the statement
   */
  fun findStatementEnd(offset: Int, text: CharSequence): Int {
    // The \z alternative always matches, so find succeeds even when no delimiter follows and the
    // end becomes the text length.
    val m = Pattern.compile("[;{}]|\\z").matcher(text)
    m.find(offset)
    // An opening brace means the statement owns a block, so the end is just past its matching
    // closing brace.
    if (m.group() == "{") {
      return findClosingBrace(m) + 1
    } else if (m.group() == "}") {
      // A closing brace belongs to the enclosing block and is kept, so the end stops before it.
      return m.start()
    } else if (m.group() == ";") {
      return m.end()
    }
    return m.start()
  }

  /**
   * Finds the end of the code block
   * @param m matcher for the text we are currently searching
   * @return offset of the "}" that ends the block
   */
  fun findClosingBrace(m: Matcher): Int {
    var openBraceCount = 1
    do {
      // No end check: with unbalanced braces this only stops at \z, whose group never changes the
      // count.
      m.find()
      if (m.group() == "{") {
        openBraceCount++
      } else if (m.group() == "}") {
        openBraceCount--
      }
    } while (openBraceCount != 0)
    return m.start()
  }
}
