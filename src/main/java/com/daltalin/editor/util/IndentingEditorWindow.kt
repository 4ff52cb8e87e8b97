/*
 * Adds automatic indentation to an editor window, driven by registered rules. Offsetters open a
 * level, deoffsetters close one and neutrals are matches that change nothing; each can be global
 * or bound to a Delimiter, and they are merged into PatternSets on demand. When a newline is
 * typed, indent() asks getIndentationAt(), which scans the text before the newline with a stack of
 * indents: an offsetter match pushes a level and a deoffsetter match pops one. If that scan finds
 * a delimiter that is opened but not closed, the work passes to getDelimiterIndentation(). Typing
 * a character on a line whose rest is blank re-indents a line that starts with a block end, and
 * deleting a single whitespace character can remove leftover indent or join lines. init() turns
 * off line skipping and, on the main thread, adopts the indent width found in the file.
 */
package com.daltalin.editor.util

import android.net.Uri
import android.text.Editable
import android.text.Selection
import android.text.Spanned
import com.daltalin.editor.EditorWindow
import com.daltalin.editor.UndoManager
import com.daltalin.text.asPattern
import com.daltalin.text.contains
import com.daltalin.text.startsWith
import com.daltalin.utils.postOnMain
import com.daltalin.utils.showToast
import java.util.LinkedList
import unnamed.Delimiter
import unnamed.Matcher
import unnamed.PatternRule
import unnamed.PatternSet
import unnamed.PatternSet.PatternSetMatcher
import unnamed.SyntaxRule
import unnamed.dropSuffix
import unnamed.indexOfChar
import unnamed.indexOfRegex
import unnamed.lastIndexOfChar

open class IndentingEditorWindow(uri: Uri) : EditorWindow(uri) {

	/**
	 * Once detectIndentation() has set a width, the getter returns it and ignores the stored
	 * value; for example, a file whose shortest offsetter-line indent is two spaces reads as 2
	 * even when 4 was set.
	 */
	open var indentation: Int = 4
		get() = detectedIndentation ?: field
	/**
	 * Follows the same rule as indentation: a detected type wins over the stored one.
	 */
	open var indentationType: String = TYPE_SPACES
		get() = detectedIndentationType ?: field

	@Transient private var detectedIndentationType: String? = null
	/**
	 * When true, onCharRemoved() returns at once; init() sets it to true.
	 */
	@Transient private var lineSkippingDisabled: Boolean = false
	/**
	 * When true, getIndentationAt() looks only at the line before the newline instead of scanning
	 * all preceding text.
	 */
	@Transient private var lineMatchingEnabled: Boolean = false
	/**
	 * When true, each match takes the indent of the line it sits on instead of the indent on top
	 * of the stack.
	 */
	@Transient private var inheritedIndentationDisabled: Boolean = false

	// Transient containers are created again on first access, e.g. after deserialization
	@Transient private var _offsetters: ArrayList<SyntaxRule>? = null
	/**
	 * Holds only the offsetter rules bound to a delimiter; offsetters added without a delimiter go
	 * to _offsetters.
	 */
	@Transient private var _offsetterRules: HashSet<PatternRule>? = null

	@Transient private var _neutrals: ArrayList<SyntaxRule>? = null
	@Transient private var _neutralRules: HashSet<PatternRule>? = null

	@Transient private var _deoffsetters: ArrayList<SyntaxRule>? = null
	@Transient private var _deoffsetterRules: HashSet<PatternRule>? = null

	@Transient private var detectedIndentation: Int? = null

	val offsetters: ArrayList<SyntaxRule>
		get() = _offsetters ?: ArrayList<SyntaxRule>().also { _offsetters = it }

	private val offsetterRules: HashSet<PatternRule>
		get() = _offsetterRules ?: HashSet<PatternRule>().also { _offsetterRules = it }

	private val neutrals: ArrayList<SyntaxRule>
		get() = _neutrals ?: ArrayList<SyntaxRule>().also { _neutrals = it }

	private val neutralRules: HashSet<PatternRule>
		get() = _neutralRules ?: HashSet<PatternRule>().also { _neutralRules = it }

	val deoffsetters: ArrayList<SyntaxRule>
		get() = _deoffsetters ?: ArrayList<SyntaxRule>().also { _deoffsetters = it }

	private val deoffsetterRules: HashSet<PatternRule>
		get() = _deoffsetterRules ?: HashSet<PatternRule>().also { _deoffsetterRules = it }

	/**
	 * With an indentation of 4 and TYPE_SPACES this is four spaces; any other type string gives
	 * that many tabs.
	 */
	val baseIndent: String get() {
		val c = if (indentationType == TYPE_SPACES) ' ' else '\t'
		return buildString {
			repeat(indentation) {
				append(c)
			}
		}
	}

	/**
	 * Returns the line holding the selection start, without its newline; any exception while
	 * slicing yields null.
	 */
	val currentLine: String? get() =
		try {
			val content = text
			val pos = Selection.getSelectionStart(content)
			val end = indexOfChar('\n', pos, content).let { if (it == -1) content.length else it }
			content.subSequence(lastIndexOfChar('\n', pos, content) + 1, end).toString()
		} catch (ignored: Exception) {
			null
		}

	/**
	 * Collects the end pattern of every delimiter-bound rule, with duplicates removed, or null
	 * when there are none; isBlockEnd() uses it to treat a line starting with any delimiter end as
	 * a block end.
	 */
	val delimiterEndPattern: PatternSet? get() {
		val delimiters = (offsetterRules
			.map { it.delimiter.end } +
			neutralRules.map { it.delimiter.end } +
			deoffsetterRules.map { it.delimiter.end }).distinct()
		return if (delimiters.isEmpty()) null else PatternSet(delimiters)
	}

	/**
	 * Added to pattern so the main scan in getIndentationAt() can notice where a delimiter opens.
	 */
	val delimiterStartPattern: PatternSet? get() {
		val delimiters = (offsetterRules
			.map { it.delimiter.start } +
			neutralRules.map { it.delimiter.start } +
			deoffsetterRules.map { it.delimiter.start }).distinct()
		return if (delimiters.isEmpty()) null else PatternSet(delimiters)
	}

	/**
	 * Covers only the global deoffsetters; delimiter-bound ones live in deoffsetterRules.
	 */
	val deoffsetterPattern: PatternSet? get() =
		if (deoffsetters.isEmpty()) null else PatternSet(deoffsetters)

	/**
	 * Selects rules whose delimiter equals the given one; returns null when none match.
	 */
	private fun getDeoffsetterPatternFor(delimiter: Delimiter?): PatternSet? =
		listDeoffsetters(delimiter).let { if (it.isEmpty()) null else PatternSet(it) }

	/**
	 * A null delimiter makes the rule apply everywhere; otherwise it only applies inside that
	 * delimiter.
	 */
	fun addDeoffsetter(pattern: SyntaxRule, delimiter: Delimiter? = null) {
		if (delimiter == null) deoffsetters.add(pattern)
		else deoffsetterRules.add(PatternRule(pattern, delimiter))
	}

	fun addDeoffsetter(regex: Regex, delimiter: Delimiter? = null): Unit =
		run { addDeoffsetter(asPattern(regex), delimiter) }

	fun addDeoffsetter(regex: String, delimiter: Delimiter? = null): Unit =
		run { addDeoffsetter(Regex(regex), delimiter) }

	fun addDeoffsetters(deoffsetters: Collection<SyntaxRule>, delimiter: Delimiter? = null): Unit =
		deoffsetters.forEach { addDeoffsetter(it, delimiter) }

	private fun listDeoffsetters(delimiter: Delimiter?): List<SyntaxRule> =
		deoffsetterRules.filter { it.delimiter == delimiter }.map { it.pattern }

	val neutralPattern: PatternSet? get() =
		if (neutrals.isEmpty()) null else PatternSet(neutrals)

	private fun getNeutralPatternFor(delimiter: Delimiter?): PatternSet? =
		listNeutrals(delimiter).let { if (it.isEmpty()) null else PatternSet(it) }

	fun addNeutral(pattern: SyntaxRule, delimiter: Delimiter? = null) {
		if (delimiter == null) neutrals.add(pattern)
		else neutralRules.add(PatternRule(pattern, delimiter))
	}

	fun addNeutral(regex: Regex, delimiter: Delimiter? = null): Unit =
		run { addNeutral(asPattern(regex), delimiter) }

	fun addNeutral(regex: String, delimiter: Delimiter? = null): Unit =
		run { addNeutral(Regex(regex), delimiter) }

	fun addNeutrals(neutrals: Collection<SyntaxRule>, delimiter: Delimiter? = null): Unit =
		neutrals.forEach { addNeutral(it, delimiter) }

	private fun listNeutrals(delimiter: Delimiter?): List<SyntaxRule> =
		neutralRules.filter { it.delimiter == delimiter }.map { it.pattern }

	/**
	 * This is the set the main scan runs. isNeutralMatch() and the other is…Match() helpers
	 * classify each match by comparing matchedPattern() with the sub-sets built here.
	 */
	val pattern: PatternSet get() =
		PatternSet().apply {
			neutralPattern?.also { add(it) }
			delimiterStartPattern?.also { add(it) }
			offsetterPattern?.also { add(it) }
			deoffsetterPattern?.also { add(it) }
		}

	/**
	 * Adds the sub-sets in the order neutral, offsetter, deoffsetter. With all three present their
	 * groups are 1, 2 and 3; with no neutrals they are 1 and 2.
	 */
	private fun getPatternFor(delimiter: Delimiter?) =
		PatternSet().apply {
			getNeutralPatternFor(delimiter)?.also { add(it) }
			getOffsetterPatternFor(delimiter)?.also { add(it) }
			getDeoffsetterPatternFor(delimiter)?.also { add(it) }
		}

	fun disableLineSkipping(disable: Boolean): Unit =
		run { lineSkippingDisabled = disable }

	fun enableLineMatching(enable: Boolean): Unit =
		run { lineMatchingEnabled = enable }

	fun disableInheritedIndentation(disable: Boolean): Unit =
		run { inheritedIndentationDisabled = disable }

	/**
	 * The toast is shown only when detection changed the indent and the window was not restored.
	 */
	open override fun init() {
		super.init()
		disableLineSkipping(true)
		postOnMain {
			if (detectIndentation() && !isRestored()) {
				context.showToast("Switching indent to match the file's")
			}
		}
	}

	/**
	 * Takes the non-empty leading indents of up to five lines holding global offsetter matches and
	 * keeps the shortest. It returns false when there are no offsetters, no indented matches, or
	 * the shortest equals baseIndent. Example: indents "\t\t" and "\t" give a width of 1 of type
	 * tabs.
	 */
	private fun detectIndentation(): Boolean {
		val pattern = offsetterPattern ?: return false
		val matcher = pattern.matcher(text) ?: return false
		val indents = buildList(5) {
			while (size < 5 && matcher.find()) {
				val indent = getLineIndent(matcher.start(), text)
				if (indent.isNotEmpty()) {
					add(indent)
				}
			}
		}
		val min = indents.minByOrNull { it.length } ?: return false
		if (min.isEmpty() || min == baseIndent) {
			return false
		} else {
			detectedIndentation = min.length
			// Only the first character decides the type, so an indent starting with a space counts
			// as spaces.
			detectedIndentationType = if (min[0] == ' ') TYPE_SPACES else TYPE_TABS
			return true
		}
	}

	/**
	 * pos is the newline just typed. The new line's leading spaces and tabs are replaced with the
	 * computed indent.
	 */
	private fun indent(text: Editable, pos: Int, splitBlock: Boolean = false) {
		val indentationPos = pos + 1
		val resolved = getIndentationAt(pos)
		val indent = resolved.text
		val createdByDelimiter = resolved.delimiter
		// The end of the indentation
		val indentationEnd =
			indexOfRegex("[^ \t]".toRegex(), indentationPos, text)
				.let { if (it == -1) text.length else it }
		// Remove the onTextRemoved listener while indenting, so that replacing the old indent
		// doesn't trigger another indent
		editorView.removeOnTextRemovedListener(this)
		setCursor(indentationEnd)
		text.replace(indentationPos, indentationEnd, indent)
		editorView.addOnTextRemovedListener(this)
		onIndent(indent)
		// Split block
		if (splitBlock) {
			// Insert a newline if one would fit between the block's starter and end
			val (startPattern, endPattern) =
				if (createdByDelimiter == null) offsetterPattern to deoffsetterPattern
				else {
					getOffsetterPatternFor(createdByDelimiter) to
						getDeoffsetterPatternFor(createdByDelimiter)
				}
			// lineBeforeCursor is the line above the cursor's line. If it contains a block opener
			// and the cursor line contains the matching closer, another newline is inserted at
			// pos.
			val lineBeforeCursor = lineBeforeCursor
				val currentLine = currentLine
				if (
					lineBeforeCursor != null &&
					startPattern != null &&
					lineBeforeCursor.contains(startPattern) &&
					endPattern != null && currentLine != null &&
					currentLine.contains(endPattern)
				) {
					insertNewline(text, pos)
			}
		}
	}

	/**
	 * pos is the newline that starts the line. The indent is replaced only when the line's text
	 * starts with a block end and the computed indent differs from the current one; any exception
	 * is printed and the text is left as it is.
	 */
	private fun reindentLine(text: Editable, pos: Int) {
		require(text[pos] == '\n') { "the passed pos does not refer to a new line" }
		try {
			// The index dividing current indent from line's text
			val indentationEnd: Int =
				indexOfRegex("[^\t ]".toRegex(), pos + 1, text)
			// The indent we got at this moment
			val previousIndent: String = text.subSequence(pos + 1, indentationEnd).toString()
			// End of the line
			val end: Int = indexOfChar('\n', indentationEnd, text).let { if (it == -1) text.length else it }
			// Check if the line ends the block
			if (isBlockEnd(text.subSequence(indentationEnd, end), null)) {
				// Get indent
				val indent = getIndentationAt(pos)
				// If the guessed indent is different from the existing indent,
				// time to replace the old indent with the new one
				if (previousIndent != indent.text) {
					text.replace(pos + 1, indentationEnd, indent.text)
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Text inserted by undo or redo is skipped so that replayed edits are not re-indented. Only an
	 * insertion of exactly "\n" triggers indent(); pasted text with newlines does not.
	 */
	open override fun onTextAdded(text: Editable, pos: Int, addedText: Spanned) {
		super.onTextAdded(text, pos, addedText)
		if (UndoManager.isUndoRedo(addedText)) return
		if (addedText.toString() == "\n") {
			indent(text, pos, true)
		} else {
			// Example: typing "}" into an otherwise blank indented line leaves only whitespace
			// after it, so reindentLine() runs on the newline before pos and can pull the brace
			// back one level. On the first line there is no newline, so nothing happens.
			val end = text.indexOf('\n', pos + 1).let { if (it == -1) text.length else it }
			val lineTextBeforeCursor = text.subSequence(pos + 1, end)
			// The rest of the line is blank, so the line may need reindenting
			if (lineTextBeforeCursor.isBlank()) {
				val openingBraceIndex = lastIndexOfChar('\n', pos, text)
				if (openingBraceIndex != -1) reindentLine(text, openingBraceIndex)
			}
		}
	}

	private fun insertNewline(editable: Editable, pos: Int): Unit =
		run { editable.insert(pos, "\n") }

	open fun onIndent(indent: String) = Unit

	/**
	 * Only single-character removals of a space, tab or newline reach onCharRemoved().
	 */
	open override fun onTextRemoved(text: Editable, pos: Int, removedText: Spanned) {
		super.onTextRemoved(text, pos, removedText)
		if (removedText.length != 1) return
		if (removedText.isBlank()) {
			onCharRemoved(text, pos, removedText[0])
		}
	}

	/**
	 * Walks back from pos over spaces and tabs to decide how much more to delete. Example: in "x\n
	 * y", deleting the second space with an expected indent of 4 walks past the newline to "x" and
	 * deletes the rest, giving "xy". With an expected indent of 4 and five spaces left, only the
	 * space beyond four is deleted.
	 */
	private fun onCharRemoved(text: Editable, pos: Int, char: Char) {
		if (lineSkippingDisabled) return
		var openingBracePos = -1
		// A removed newline counts as one line already, so the first newline met ends the walk.
		var linesToDelete = if (char == '\n') 1 else 0
		for (i in pos - 1 downTo 0) {
			val char = text[i]
			if (char == '\n') {
				linesToDelete++
				if (linesToDelete != 1) {
					openingBracePos = i + 1
					break
				}
				val indent = getIndentationAt(i)
				// The whitespace between this newline and pos is wider than the expected indent,
				// so only the excess is deleted.
				val isUnindent = pos - i > indent.text.length
				if (isUnindent) {
					openingBracePos = i + indent.text.length + 1
					break
				}
			} else if (char != ' ' && char != '\t') {
				openingBracePos = i + 1
				break
			}
			// Whitespace is still being crossed, so the deletion start moves back to this
			// character.
			openingBracePos = i
		}
		// Only delete when a line break is involved, so removing a plain space within a line deletes nothing more
		if (openingBracePos != -1 && linesToDelete != 0) {
			text.delete(openingBracePos, pos)
			if (openingBracePos > 0 && text[openingBracePos - 1] == '\n') {
				// To fix the indentation after removing lines
				val hasIndentLeftover = getIndentationAt(openingBracePos - 1).text.length > 0
				if (hasIndentLeftover) {
					// The line now begins at openingBracePos and still expects an indent, so it is
					// re-indented.
					indent(text, openingBracePos - 1)
				}
			}
		}
	}

	/**
	 * The computed indent text, together with the delimiter whose rules produced it, or null for
	 * global rules; indent() uses the delimiter to pick the patterns for block splitting.
	 */
	class Indentation(
		val text: String,
		val delimiter: Delimiter? = null,
	)

	/**
	 * Subclasses may change the text before pos ahead of scanning; the default returns it
	 * unchanged.
	 */
	open fun preprocess(text: String): String = text

	val offsetterPattern: PatternSet? get() =
		if (offsetters.isEmpty()) null else PatternSet(offsetters)

	private fun getOffsetterPatternFor(
		delimiter: Delimiter?,
	): PatternSet? =
		listOffsetters(delimiter).let { if (it.isEmpty()) null else PatternSet(it) }

	fun addOffsetter(regex: String, delimiter: Delimiter? = null): Unit =
		run { addOffsetter(Regex(regex), delimiter) }

	fun addOffsetter(regex: Regex, delimiter: Delimiter? = null): Unit =
		run { addOffsetter(asPattern(regex), delimiter) }

	fun addOffsetter(pattern: SyntaxRule, delimiter: Delimiter? = null) {
		if (delimiter == null) offsetters.add(pattern)
		else offsetterRules.add(PatternRule(pattern, delimiter))
	}

	fun addOffsetters(offsetters: Collection<SyntaxRule>, delimiter: Delimiter? = null): Unit =
		offsetters.forEach { addOffsetter(it, delimiter) }

	private fun listOffsetters(delimiter: Delimiter?): List<SyntaxRule> =
		offsetterRules.filter { it.delimiter == delimiter }.map { it.pattern }

	/**
	 * @see lineMatchingEnabled
	 */
	private fun getIndentationAt(pos: Int): Indentation {
		require(text[pos] == '\n') { "The passed pos $pos does not refer to a new line" }
		val baseIndent = baseIndent
		val previousIndents = LinkedList<String>()
		// Only the text before the newline is scanned.
		val content = preprocess(editorView.text.subSequence(0, pos).toString())
		if (lineMatchingEnabled) {
			// Example: the previous line "    if (x) {" with offsetter "{" gives its indent plus
			// baseIndent. "} else {" also matches a deoffsetter, so baseIndent is dropped again
			// and the indent stays "    ".
			val currentLine = content.subSequence(content.lastIndexOf('\n') + 1, content.length)
			val dropAt = indexOfRegex("\\S|\\Z".toRegex(), 0, currentLine)
			val dropLength = if (dropAt == -1) 0 else dropAt
			val indent = currentLine.subSequence(0, dropLength).toString()
			val offsetterPattern = offsetterPattern
			val deoffsetterPattern = deoffsetterPattern
			val offsetting = offsetterPattern != null && currentLine.contains(offsetterPattern)
			val result = if (offsetting) buildString {
				append(indent)
				append(baseIndent)
			} else indent
			val deoffsetting = deoffsetterPattern != null && currentLine.contains(deoffsetterPattern)
			val finalResult = if (deoffsetting) {
				dropSuffix(result, baseIndent)
			} else result
			return Indentation(finalResult, null)
		}
		// The stack top is the indent for the current level; an empty stack means no indent.
		val matcher = pattern.matcher(content)
		while (matcher.find()) {
			val indent = if (!inheritedIndentationDisabled) {
				previousIndents.peek() ?: ""
			} else {
				getLineIndent(matcher.start(), content)
			}
			val isNeutralDelimiter = isNeutralMatch(matcher)
			if (!isNeutralDelimiter) {
				if (isDelimiterStart(matcher)) {
					// An opened delimiter that is not closed before pos decides the result. When
					// it is closed, scanning resumes after its end, or after the start when no
					// rule's delimiter matches.
					val (delimiterIndentation, resumeAt) =
						getDelimiterIndentation(pos, matcher, indent + baseIndent, content)
					if (delimiterIndentation != null) return delimiterIndentation
					matcher.region(resumeAt, content.length)
				} else if (isOffsetterMatch(matcher)) {
					previousIndents.push(indent + baseIndent)
				} else if (isDeoffsetterMatch(matcher)) {
					if (previousIndents.isNotEmpty()) previousIndents.pop()
				}
			}
		}
		// If the line after pos starts with a block end, one extra level is popped. Example: after
		// "fun f() {" the stack holds one level, and a following "}" drops it to "".
		val end =
			if (pos + 1 < text.length) indexOfChar('\n', pos + 1, text).let { if (it == -1) text.length else it }
			else text.length
		val looksLikeEnd = isBlockEnd(text.subSequence(pos, end).trim(), null)
		if (looksLikeEnd && previousIndents.isNotEmpty()) previousIndents.pop()
		val indent = if (previousIndents.isNotEmpty()) previousIndents.pop() else ""
		return Indentation(indent, null)
	}

	private fun isNeutralMatch(matcher: PatternSetMatcher): Boolean =
		matcher.matchedPattern() == neutralPattern

	/**
	 * @see deoffsetterPattern
	 */
	private fun isDeoffsetterMatch(matcher: PatternSetMatcher): Boolean =
		matcher.matchedPattern() == deoffsetterPattern

	/**
	 * @see offsetterPattern
	 */
	private fun isOffsetterMatch(matcher: PatternSetMatcher): Boolean =
		matcher.matchedPattern() == offsetterPattern

	/**
	 * @see delimiterStartPattern
	 */
	private fun isDelimiterStart(matcher: PatternSetMatcher): Boolean =
		matcher.matchedPattern() == delimiterStartPattern

	/**
	 * Returns a pair: a non-null Indentation when pos lies inside this unclosed delimiter, with -1
	 * as the offset; otherwise null with the offset where the caller's scan resumes.
	 */
	private fun getDelimiterIndentation(
		pos: Int,
		startMatcher: Matcher,
		indent: String,
		content: String,
	): kotlin.Pair<Indentation?, Int> {
		val delimiterText = startMatcher.group()
		val matchEnd = startMatcher.end()
		val delimiters = (neutralRules.map { it.delimiter } +
			offsetterRules.map { it.delimiter } +
			deoffsetterRules.map { it.delimiter }).distinct()
		// Picks the first delimiter whose start pattern matches the whole matched text.
		val delimiter = delimiters.firstOrNull { it.start.matches(delimiterText) }
			?: return null to matchEnd
		val endMatcher = delimiter.endMatcher(content)
		// The delimiter is closed later on, so matching goes on after its end
		if (endMatcher.find(matchEnd)) {
			return null to endMatcher.end()
		}
		val neutralPattern = getNeutralPatternFor(delimiter)
		val offsetterPattern = getOffsetterPatternFor(delimiter)
		val pattern = getPatternFor(delimiter)
		// Groups are counted in the order getPatternFor() adds the patterns
		val isOffsetterMatch = { matcher: Matcher ->
			offsetterPattern != null && matcher.group(if (neutralPattern != null) 2 else 1) != null
		}
		// Example: with neutral and offsetter patterns both present, the deoffsetter group is 3.
		val isDeoffsetterMatch = { matcher: Matcher ->
			val offsetterGroup = if (neutralPattern != null) 2 else 1
			getDeoffsetterPatternFor(delimiter) != null &&
				matcher.group(if (offsetterPattern != null) offsetterGroup + 1 else offsetterGroup) != null
		}

		val previousIndents = LinkedList<String>()
		// Seeded with the caller's indent plus one level, so content inside the delimiter starts
		// one level deeper.
		previousIndents.push(indent)
		val blockMatcher = pattern.matcher(content)
		blockMatcher.region(matchEnd, content.length)
		val baseIndent = baseIndent
		while (blockMatcher.find()) {
			val lineIndent = if (!inheritedIndentationDisabled) {
				previousIndents.peek() ?: ""
			} else {
				getLineIndent(blockMatcher.start(), content)
			}
			if (isOffsetterMatch(blockMatcher)) {
				previousIndents.push(lineIndent + baseIndent)
			} else if (isDeoffsetterMatch(blockMatcher) && previousIndents.isNotEmpty()) {
				previousIndents.pop()
			}
		}
		val end =
			if (pos + 1 < text.length) indexOfChar('\n', pos + 1, text).let { if (it == -1) text.length else it }
			else text.length
		val lineText = text.subSequence(pos, end).trim()
		// A line that closes the delimiter goes back to the indent the delimiter started at
		if (lineText.startsWith(delimiter.end)) {
			// A closing line returns to the enclosing indent, which is the seed minus one
			// baseIndent.
			return Indentation(dropSuffix(indent, baseIndent)) to -1
		}
		if (isBlockEnd(lineText, delimiter) && previousIndents.isNotEmpty()) previousIndents.pop()
		val resultIndent = if (previousIndents.isNotEmpty()) previousIndents.pop() else ""
		return Indentation(resultIndent, delimiter) to -1
	}

	/**
	 * Returns the leading spaces and tabs of the line that contains offset.
	 */
	private fun getLineIndent(offset: Int, text: CharSequence): String {
		val lineStart = lastIndexOfChar('\n', offset, text) + 1
		// First char after the leading spaces and tabs, -1 when the text ends first
		val endOfIndent: Int = (lineStart until text.length)
			.firstOrNull { text[it] != ' ' && text[it] != '\t' } ?: -1
		return text.subSequence(lineStart, endOfIndent).toString()
	}

	/**
	 * For global rules, a leading neutral match is never a block end, while a deoffsetter or any
	 * delimiter end is. Inside a delimiter, its own end comes first, then a neutral (false), then
	 * its deoffsetters.
	 */
	private fun isBlockEnd(text: CharSequence, delimiter: Delimiter?): Boolean =
		if (delimiter == null) {
			val isNeutralMatch = neutralPattern?.let { text.startsWith(it) } ?: false
			if (isNeutralMatch) {
				false
			} else {
				val isDeoffsetterMatch = deoffsetterPattern
					?.let { text.startsWith(it) } ?: false
				if (isDeoffsetterMatch) {
					true
				} else {
					// The line starts with the end of a delimiter
					delimiterEndPattern
						?.let { text.startsWith(it) } ?: false
				}
			}
		} else {
			val isEndingMatch = text.startsWith(delimiter.end)
			if (isEndingMatch) {
				true
			} else {
				val isNeutralDelimiter = getNeutralPatternFor(delimiter)
					?.let { text.startsWith(it) }
					?: false
				if (isNeutralDelimiter) {
					false
				} else {
					getDeoffsetterPatternFor(delimiter)
						?.let { text.startsWith(it) }
						?: false
				}
			}
		}

	/**
	 * Returns the whole line above the cursor's line. pos is shifted back by one so that a cursor
	 * sitting just after a newline still counts as being on the new line; any exception yields
	 * null.
	 */
	val lineBeforeCursor: String?
		get() =
			try {
				val content = text
				val pos = Selection.getSelectionStart(content) - 1
				val end = lastIndexOfChar('\n', pos, content)
				content.subSequence(lastIndexOfChar('\n', end - 1, content) + 1, end).toString()
			} catch (ignored: Exception) {
				null
			}


	companion object {

		const val serialVersionUID = 3L

		/**
		 * baseIndent treats any indentationType other than TYPE_SPACES as tabs.
		 */
		const val TYPE_SPACES = "Spaces"
		const val TYPE_TABS = "Tabs"
	}
}
