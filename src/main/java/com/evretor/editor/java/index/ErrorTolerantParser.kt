package com.evretor.editor.java.index

import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.evretor.legacy.javaparser.JavaParser
import com.evretor.legacy.javaparser.ast.CompilationUnit
import com.evretor.editor.findLineStart
import com.evretor.editor.normalizeStringsInPlace
import com.evretor.editor.removeComments
import com.evretor.filemanager.FileManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Like [JavaParser][com.evretor.legacy.javaparser.JavaParser] but tries to parse anyway when there's an error in
 * the file, removing the offending statement and retrying.
 */
object ErrorTolerantParser {
    
    @JvmStatic
    fun main(args: Array<String>) {
        parseFile(File(args[0]))
    }
    
    fun parseFile(file: File) = file.inputStream().use {
        ByteArrayOutputStream().let { baos->
            FileManager.copy(it, baos)
            parseText(baos.toString())
        }
    }
    
    fun parseText(text: String) = parseEditable(SpannableStringBuilder(text))
    
    /**
     * Parses [text], removing the offending statement after each failure and retrying;
     * returns null after too many attempts or when the error can't be removed.
     */
    fun parseEditable(text: Editable): CompilationUnit? {
        // Counts failed parses. With the check below, the file is parsed at most 12 times before
        // giving up.
        var attempts = 0
        while (true) {
            try {
                return JavaParser.parse(
                        ByteArrayInputStream(text.toString().toByteArray()))
            } catch (e: Throwable) {
                if (attempts > 10)
                    return null
                attempts++
                try {
                    removeErrorStatement(text, e)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
        }
    }
    
    /** Removes the statement containing the error from [editable]. */
    private fun removeErrorStatement(editable: Editable, e: Throwable) {
        // Takes the first "line N ... column M" in the message. If the message has none, parsing
        // gives up.
        val regex = Pattern.compile(".*?line +(\\d+).*?column +(\\d+)", Pattern.DOTALL)
        val m = regex.matcher(e.message)
        if (!m.find())
            throw IllegalStateException("Unsupported throwable")
        
        val line = m.group(1).toInt()
        val column = m.group(2).toInt()
        
        var i = findLineStart(line, editable)
        var col = 0
        // Tabs count as 8 columns.
        while (col < column - 1) {
            col += if (editable[i] == '\t') 8 else 1
            i++
        }
        val errorObject = Any()
        // A zero-width marker span keeps track of the error position while the text is rewritten
        // in place below.
        editable.setSpan(errorObject, i, i, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        
        normalizeStringsInPlace(editable)
        removeComments(editable)
        
        // The span start is read only after the rewrite, because the calls above may shift
        // offsets.
        val statementStart = findStatementStart(editable.getSpanStart(errorObject), editable)
        val statementEnd = findStatementEnd(statementStart, editable)
        editable.delete(statementStart, statementEnd)
    }
    
    /** Returns the index of the given statement's start. */
    private fun findStatementStart(errorStart: Int, text: CharSequence): Int {
        var start = 0
        val regex = Pattern.compile("[;{}]")
        val m = regex.matcher(text)
        // Takes the end of the last ';', '{' or '}' before the error, so the statement
        // starts just after it. With no such delimiter it starts at 0.
        while (m.find(start) && m.start() < errorStart) {
            start = m.end()
        }
        return start
    }
    
    /** Returns the index of the given statement's end. */
    private fun findStatementEnd(statementStart: Int, text: CharSequence): Int {
        // The "\z" alternative makes find always succeed, matching an empty string at the end of
        // the text.
        val regex = Pattern.compile("[;{}]|\\z")
        val m = regex.matcher(text)
        m.find(statementStart)
        
        // An opening brace means the statement owns a block, so the deletion runs through its
        // matching '}'. A lone '}' stops before it, so the enclosing block stays closed.
        return when (m.group()) {
            "{" -> 1 + skipBlock(m)
            "}" -> m.start()
            ";" -> m.end()
            else -> m.start() // Reached the end of the file.
        }
    }
    
    /** Returns the index of the brace closing the block whose opening brace [m] just matched. */
    private fun skipBlock(m: Matcher): Int {
        var level = 1
        do {
            // The matcher continues from the previous match, so nested braces raise and lower the
            // level until the opening brace is balanced.
            m.find()
            when (m.group()) {
                "{" -> level++
                "}" -> level--
            }
        } while (level != 0)
        return m.start()
    }
}
