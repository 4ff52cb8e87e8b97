/*
 * Parses Java source with JavaParser and, when parsing fails, deletes the code around the first
 * reported problem and tries again. parseFile and parseText feed parseEditable, which loops over
 * parse attempts. repairAtProblem reads the line and column from the problem's cause message and
 * turns them into a text offset. It then removes the text from the preceding ';', '{' or '}'
 * boundary to the end found by findStatementEnd and findMatchingBrace. The Editable passed in is
 * changed in place, so callers of parseEditable keep the cut-down text.
 */
package com.daltalin.lang.java.index

import android.annotation.TargetApi
import android.os.Build
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned

import com.daltalin.text.getLineStart
import com.github.javaparser.JavaParser
import com.github.javaparser.ParseResult
import com.github.javaparser.ParseStart
import com.github.javaparser.Problem
import com.github.javaparser.Providers
import com.github.javaparser.ast.CompilationUnit

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.util.regex.Matcher
import java.util.regex.Pattern

import unnamed.IoUtils
import unnamed.TextHelper

@TargetApi(Build.VERSION_CODES.N)
object ErrorTolerantParser {
	/**
	 * Flag 32 is Pattern.DOTALL, letting ".*?" cross line breaks; groups 1 and 2 capture the line
	 * and column numbers from the message.
	 */
	private val locationPattern: Pattern = Pattern.compile(".*?line +(\\d+).*?column +(\\d+)", 32)

	@JvmStatic
	fun main(strArr: Array<String>) {
		parseFile(File(strArr[0]))
	}

	fun parseFile(file: File): CompilationUnit? {
		// Reads the whole file into memory and decodes it with the platform default charset before
		// parsing.
		FileInputStream(file).use { fileInputStream ->
			val byteArrayOutputStream = ByteArrayOutputStream()
			IoUtils.copy(fileInputStream, byteArrayOutputStream)
			return parseText(byteArrayOutputStream.toString())
		}
	}

	/**
	 * Returns the end of the last ';', '{' or '}' that starts at or before i, or 0 if none; for
	 * "a;b{c" and i 4, the '{' at 3 gives 4.
	 */
	fun findBlockBoundary(i: Int, charSequence: CharSequence): Int {
		val matcher: Matcher = java.util.regex.Pattern.compile("[;{}]").matcher(charSequence)
		var i2: Int = 0
		while (matcher.find(i2) && matcher.start() <= i) {
			i2 = matcher.end()
		}
		return i2
	}

	fun parseText(str: String): CompilationUnit? {
		return parseEditable(SpannableStringBuilder(str))
	}

	// Parses repeatedly, cutting out the code at the first reported problem, up to a fixed number of attempts.
	fun parseEditable(editable: Editable): CompilationUnit? {
		var i: Int = 0
		val javaParser: JavaParser = JavaParser(JavaParser.getStaticConfiguration())
		while (true) {
			try {
				val wrap: ParseResult<CompilationUnit?> =
					javaParser.parse(
						ParseStart.COMPILATION_UNIT,
						Providers.provider(
							ByteArrayInputStream(
								editable.toString().toByteArray(Charsets.UTF_8))))
				if (wrap.isSuccessful) {
					return wrap.result.orElse(null)
				}
				// The check runs after each failure with i counted from 0, so at most 12 parses
				// and 11 repairs happen before giving up.
				if (i > 10) {
					return null
				}
				i++
				val problem: Problem? = wrap.problems.stream().findFirst().orElse(null)

				if (problem == null) {
					return null
				}
				repairAtProblem(editable, problem)
			} catch (th: Throwable) {
				th.printStackTrace()
				return null
			}
		}
	}

	// Deletes the statement or block around the line and column named in the problem's message.
	fun repairAtProblem(editable: Editable, problem: Problem) {
		val oRelse: Throwable? = problem.cause.orElse(null)
		var message: String = ""

		if (oRelse != null) message = oRelse.message ?: ""
		val matcher: Matcher? = locationPattern.matcher(message)
		if (!matcher!!.find()) {
			throw IllegalStateException("Unsupported throwable")
		}


		// The reported line is 1-based, so it is lowered for getLineStart; the column is walked
		// with tabs counted as 8, so column 10 on "\tfoo" stops at offset 2, past the tab and 'f'.
		var integer: Int = matcher.group(1).toInt() - 1
		val i: Int = matcher.group(2).toInt()
		var h: Int = getLineStart(editable, integer)
		integer = 0
		while (integer < i - 1) {
			if (editable[h] == '\t') {
				integer += 8
			} else {
				integer++
			}
			h++
		}

		// The offset is kept in a zero-length span and read back after the two TextHelper calls
		// instead of being used directly.
		val obj: Any? = Any()
		editable.setSpan(obj, h, h, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
		TextHelper.refreshSpans(editable)

		TextHelper.fixSpans(editable)
		integer = findBlockBoundary(editable.getSpanStart(obj), editable)

		// Cuts from the preceding boundary to the end of the statement or block at that point.
		editable.delete(integer, findStatementEnd(integer, editable))
	}

	/**
	 * Expects the matcher just past an opening '{'; depth starts at 1, and the start of the '}'
	 * that brings it to 0 is returned.
	 */
	fun findMatchingBrace(matcher: Matcher): Int {
		var i: Int = 1
		while (true) {
			matcher.find()
			if (matcher.group() == "{") {
				i++
			} else if (matcher.group() == "}") {
				i--
			}
			if (i == 0) {
				return matcher.start()
			}
		}
	}

	/**
	 * From i, a '{' ends after its matching '}' and a ';' ends after itself, while a '}' or the
	 * end of input ends before it, so an enclosing block's brace is kept; "x = 1; y" from 0 gives
	 * 6.
	 */
	fun findStatementEnd(i: Int, charSequence: CharSequence): Int {
		val matcher: Matcher = java.util.regex.Pattern.compile("[;{}]|\\z").matcher(charSequence)
		matcher.find(i)
		if (matcher.group() == "{") {
			return findMatchingBrace(matcher) + 1
		}
		if (matcher.group() == "}") {
			return matcher.start()
		}
		return if (matcher.group() == ";") {
			matcher.end()
		} else matcher.start()
	}
}
