/*
 * A FrameLayout that wraps an EditText, a line-number gutter and an AbsoluteLayout overlay, and
 * forwards edits, keys and selection changes to registered listeners. Each edit is tagged with
 * marker spans: beforeTextChanged marks removed text and onTextChanged marks added text.
 * afterTextChanged then consumes those markers, updates LineNumbers, notifies listeners and reruns
 * the Highlighter. Highlight rules are kept in two internal collections keyed by HighlightKey.
 * Text is loaded from and saved to a Uri, either through the content resolver or by writing a file
 * directly.
 */
package com.daltalin.editor

import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.InputType
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsoluteLayout
import android.widget.FrameLayout
import android.widget.Toast
import com.daltalin.app.core.AppContext
import com.daltalin.text.asPattern
import com.daltalin.utils.isModernLayoutSupported
import com.daltalin.utils.runOnView
import com.daltalin.utils.themeColor
import com.evretor.ide.java.R
import unnamed.Delimiter
import unnamed.HighlightKey
import unnamed.IoUtils
import unnamed.SyntaxRule
import unnamed.TextCharsets
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.concurrent.CopyOnWriteArraySet
import java.util.regex.Pattern

class EditorView(context: AppContext) : FrameLayout(context),
	TextWatcher,
	View.OnKeyListener,
	Closeable
{
	companion object

	// Separate span objects for the two ends of a bracket pair, because one span instance can be
	// attached at only one range at a time.
	private val matchEndSpan: ForegroundColorSpan
	private val matchStartSpan: ForegroundColorSpan

	var uri: Uri? = null
	// Derived from uri on each read: null unless the scheme is "file", and it throws if uri is
	// null. Setting it replaces uri with a file Uri built from the absolute path.
	var file: File?
		get() = if (uri!!.scheme == "file") File(uri!!.path) else null
		set(value) {
			uri = Uri.Builder().scheme("file").path(value!!.absolutePath).build()
		}
	
	val text: Editable
		get() = editor.text!!
	val layout: Layout?
		get() = editor.layout
	
	// Adding a rule whose key is equal to a stored one removes the old entry first, so the newest
	// key instance is the one kept.
	internal var highlights: MutableSet<HighlightKey> = HashSet()
	internal var delimitedHighlights: MutableMap<HighlightKey, Delimiter> = HashMap()
	// CopyOnWriteArraySet lets a listener add or remove listeners during dispatch without a
	// ConcurrentModificationException, and a second add of the same listener is ignored.
	private val textChangedListeners = CopyOnWriteArraySet<OnTextChangedListener>()
	private val textAddedListeners = CopyOnWriteArraySet<OnTextAddedListener>()
	private val textRemovedListeners = CopyOnWriteArraySet<OnTextRemovedListener>()
	private val selectionChangedListeners = CopyOnWriteArraySet<OnSelectionChangedListener>()
	private val keyListeners = CopyOnWriteArraySet<View.OnKeyListener>()
	
	val editor: EditText
	val lineNumbers: LineNumbers
	val absoluteLayout: AbsoluteLayout
	val highlighter: Highlighter
	private var highlightView: View? = null
	// While true, afterTextChanged still updates line numbers, changed listeners and highlighting,
	// but skips the added and removed listeners.
	var freezeTextListeners = false

	// Order matters: editor must be assigned before addTextWatcher and setHorizontallyScrolling,
	// which act on it, and lineNumbers before setTypeface, which styles both views.
	init {
		(context.getSystemService("layout_inflater") as LayoutInflater)
			.inflate(R.layout.editorview, this)
		editor = findViewById<EditText>(R.id.editor)
		editor.setEditorView(this)
		editor.setOnKeyListener(this)
		editor.inputType =
			InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_MULTI_LINE
		addTextWatcher(this)
		setHorizontallyScrolling(true)
		lineNumbers = findViewById<LineNumbers>(R.id.line_numbers)
		lineNumbers.setEditorView(this)
		absoluteLayout = findViewById<AbsoluteLayout>(R.id.absolute_layout)
		highlighter = Highlighter(this)
		matchStartSpan = ForegroundColorSpan(themeColor(context, R.attr.colorAccent))
		matchEndSpan = ForegroundColorSpan(themeColor(context, R.attr.colorAccent))
		setTypeface(Typeface.MONOSPACE)
	}

	// Initialized after the init block, in declaration order. The setter invalidates the outgoing
	// manager before binding the new one to this view.
	var undoManager = UndoManager(this)
		set(value) {
			field.invalidate()
			field = value
			value.setEditorView(this)
		}

	// Reads the whole stream into memory and decodes it with the platform default charset. uri is
	// only changed once the read succeeds. The cursor reset is posted so it runs after the
	// EditText has handled setText. Undo history is cleared so the load itself cannot be undone.
	// Any Exception is only printed; an OutOfMemoryError also shows a toast.
	fun loadUri(uri: Uri) {
		try {
			val fis = context.getContentResolver().openInputStream(uri)!!
			val baos = ByteArrayOutputStream()
			IoUtils.copy(fis, baos)
			fis.close()
			this.uri = uri
			editor.setText(baos.toString())
			post { Selection.setSelection(editor.text, 0) }
			highlighter.update()
			undoManager.clear()
		} catch (e: Exception) {
			e.printStackTrace()
		} catch (e: OutOfMemoryError) {
			e.printStackTrace()
			Toast.makeText(context, "Can't open file as text", Toast.LENGTH_LONG).show()
		}

	}
	
	// Volume keys are handled on every action except ACTION_UP, so their up events fall through to
	// the listeners. Dispatch stops at the first listener that returns true.
	override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
		// volume keys move the cursor
		if (event.action != KeyEvent.ACTION_UP) {
			if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
				Selection.moveRight(text, layout)
				return true
			} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
				Selection.moveLeft(text, layout)
				return true
			}
		}
		for (listener in keyListeners)
			if (listener.onKey(v, keyCode, event))
				return true
		return false
	}

	// Marker spans carrying a copy of the affected text between the before, on and after callbacks
	// of one edit.
	data class TextAdded(val addedText: Spanned)
	data class TextRemoved(val removedText: Spanned)

	// Changed listeners run first, then added markers, then removed markers, then highlighting. A
	// marker whose start is -1 is no longer attached and is skipped. Each marker is removed before
	// dispatch so it is handled once. Exceptions from added or removed listeners are caught per
	// listener; exceptions from changed listeners propagate.
	override fun afterTextChanged(text: Editable) {
		val startTime = System.nanoTime()
		// notify text changed listeners
		for (listener in textChangedListeners)
			listener.onTextChanged(text)
		// text added
		for (span in text.getSpans(0, text.length, TextAdded::class.java)) {
			val start = text.getSpanStart(span)
			if (start == -1)
				continue
			text.removeSpan(span)
			lineNumbers.onTextAdded(text, start, span.addedText)
			if (freezeTextListeners)
				continue
			for (listener in textAddedListeners) {
				try {
					listener.onTextAdded(text, start, span.addedText)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}
		// text removed
		for (span in text.getSpans(0, text.length, TextRemoved::class.java)) {
			val start = text.getSpanStart(span)
			text.removeSpan(span)
			lineNumbers.onTextRemoved(text, start, span.removedText)
			if (freezeTextListeners)
				continue
			for (listener in textRemovedListeners) {
				try {
					listener.onTextRemoved(text, start, span.removedText)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}
		highlighter.update()
	}

	fun addTextWatcher(watcher: TextWatcher) {
		editor.addTextChangedListener(watcher)
	}

	fun removeTextWatcher(watcher: TextWatcher) {
		editor.removeTextChangedListener(watcher)
	}

	// Only deletions or replacements (count > 0) are marked. The removed characters are copied
	// before they disappear and pinned as a zero-length span at start, so it survives the
	// deletion. Example: deleting "ab" at 5 copies subSequence(5, 7) and sets the span at [5, 5].
	override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
		if (count <= 0)
			return
		val removedText = text.subSequence(start, count + start) as Spanned
		val span = TextRemoved(removedText)
		// mark the removed text, handled in afterTextChanged
		(text as Spannable).setSpan(span, start, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		post { highlighter.update() }
	}

	// Skips marking when exactly one TextAdded span already lies in the new range. Otherwise the
	// inserted characters are copied into a SpannedString and covered by the marker. Example:
	// typing "x" at 3 gives count 1 and a span over [3, 4], whose start afterTextChanged reads
	// back.
	override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
		if (text.length > 0 && this.text.getSpans(start, start + count, TextAdded::class.java).size == 1)
			return
		// mark the added text, handled in afterTextChanged
		if (count > 0)
			setSpan(TextAdded(SpannedString(text.subSequence(start, start + count))), start, start+count)
	}

	fun setCursorPosition(pos: Int) {
		Selection.setSelection(text, pos)
	}

	fun setSpan(what: Any, start: Int, end: Int, flag: Int) {
		text.setSpan(what, start, end, flag)
	}

	fun setHorizontallyScrolling(v: Boolean) {
		editor.setHorizontallyScrolling(v)
	}

	override fun close() {
		highlighter.release()
	}

	fun moveCursorRight() {
		Selection.moveRight(text, layout)
	}

	fun redo() {
		undoManager.redo()
	}

	// Encodes with TextCharsets.charset. For file Uris it creates missing parent directories and
	// writes the file directly; other schemes go through the content resolver. Any exception
	// yields false, and errors while closing are ignored.
	fun saveFile(): Boolean {
		val text = text.toString()
		val tmp = text.toByteArray(TextCharsets.charset)
		val `is` = ByteArrayInputStream(tmp)
		var os: OutputStream? = null
		return try {
			val uri = uri ?: throw NullPointerException()
			os =
				if (uri.scheme == "file") {
					val file = file ?: throw NullPointerException()
					file.parentFile.mkdirs()
					FileOutputStream(file)
				} else {
					context.getContentResolver().openOutputStream(uri)
				}
			IoUtils.copy(`is`, os ?: throw NullPointerException())
			return true
		} catch (e: Exception) {
			e.printStackTrace()
			return false
		} finally {
			try {
				`is`.close()
				os!!.close()
			} catch (e: Exception) {
			}
		}
	}

	// Callers add key handling through addOnKeyListener. The init block registers this view on the
	// inner EditText, not through this override.
	override fun setOnKeyListener(l: View.OnKeyListener) {
		throw UnsupportedOperationException()
	}
	
	fun setSpan(what: Any, start: Int, end: Int) {
		text.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
	}

	// Replaces the whole Editable in place, so the watchers see it as a normal edit. The cursor
	// reset to 0 is posted to run after the change settles.
	fun setText(text: CharSequence) {
		val editable = editor.text ?: throw NullPointerException()
		editable.replace(0, editable.length, text)
		post {
			Selection.setSelection(editor.text, 0)
		}
	}

	// Both views get the same dip size and typeface so gutter numbers stay aligned with text
	// lines.
	fun setTextSize(size: Float) {
		editor.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
		lineNumbers.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
	}

	fun setTypeface(typeface: Typeface) {
		editor.setTypeface(typeface)
		lineNumbers.setTypeface(typeface)
	}

	fun undo() {
		undoManager.undo()
	}

	fun removeOnTextChangedListener(listener: OnTextChangedListener) {
		textChangedListeners.remove(listener)
	}

	fun moveCursorLeft() {
		Selection.moveLeft(text, layout)
	}

	fun refreshHighlights() {
		highlighter.refresh()
	}

	fun removeOnTextAddedListener(listener: OnTextAddedListener) {
		textAddedListeners.remove(listener)
	}

	fun removeOnTextRemovedListener(listener: OnTextRemovedListener) {
		textRemovedListeners.remove(listener)
	}

	// Returns false only when pos is out of range or not a bracket. It returns true even when no
	// partner is found. Any earlier match highlight is cleared first whenever pos is in range.
	fun highlightMatchingBracket(pos: Int): Boolean {
		val text = text
		if (pos < 0 || pos >= text.length)
			return false
		text.removeSpan(matchStartSpan)
		text.removeSpan(matchEndSpan)
		// match holds the opening bracket, other the closing one
		var match = text[pos]
		var other = 0.toChar()
		when (match) {
			'(' -> {
				match = '('
				other = ')'
			}
			')' -> {
				match = '('
				other = ')'
			}
			'{' -> {
				match = '{'
				other = '}'
			}
			'}' -> {
				match = '{'
				other = '}'
			}
			'<' -> {
				match = '<'
				other = '>'
			}
			'>' -> {
				match = '<'
				other = '>'
			}
			'[' -> {
				match = '['
				other = ']'
			}
			']' -> {
				match = '['
				other = ']'
			}
			else -> {
				return false
			}
		}
		// A closing bracket scans backward and an opening one scans forward, and the partner is
		// found when depth reaches -1. Example: "(a(b))" from pos 0 sees '(' at 2 (depth 1), ')'
		// at 4 (depth 0), then ')' at 5 (depth -1), so 5 is the partner.
		var depth = 0
		var found = false
		var i = pos
		if (other == text[pos]) {
			while (--i >= 0) {
				if (text[i] == other)
					depth += 1
				else if (text[i] == match)
					depth -= 1
				if (depth == -1) {
					found = true
					break
				}
			}
		} else {
			while (++i < text.length) {
				if (text[i] == other)
					depth -= 1
				else if (text[i] == match)
					depth += 1
				if (depth == -1) {
					found = true
					break
				}
			}
		}
		if (!found)
			i = -1
		if (i == -1) {
			return true
		}
		val start = if (pos < i) pos else i
		val end = if (pos < i) i else pos
		text.setSpan(matchStartSpan, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		text.setSpan(matchEndSpan, end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		return true
	}

	fun addOnTextChangedListener(listener: OnTextChangedListener) {
		textChangedListeners.add(listener)
	}

	fun insertText(text: String) {
		val cursorPos = Selection.getSelectionStart(this.text)
		this.text.insert(cursorPos, text)
	}

	// The Regex, Pattern and String overloads all funnel into this one. A String is compiled with
	// no flags, turned into a Regex, then converted with asPattern.
	fun addHighlight(pattern: SyntaxRule, style: Int, isFront: Boolean = false, doBold: Boolean = false, doItalics: Boolean = false, group: Int = 0) {
		val key = HighlightKey(
			pattern,
			group,
			style,
			isFront,
			doBold,
			doItalics
			)
		if (highlights.contains(key))
			highlights.remove(key)
		highlights.add(key)
	}
	
	fun addHighlight(regex: Regex, style: Int, isFront: Boolean = false, doBold: Boolean = false, doItalics: Boolean = false, group: Int = 0) {
		addHighlight(regex.asPattern(), style, isFront, doBold, doItalics, group)
	}

	fun addHighlight(pattern: Pattern, style: Int, isFront: Boolean, doBold: Boolean, doItalics: Boolean, group: Int) {
		addHighlight(Regex(pattern), style, isFront, doBold, doItalics, group)
	}

	fun addHighlight(regex: String, style: Int, isFront: Boolean = false, doBold: Boolean = false, doItalics: Boolean = false, group: Int = 0) {
		val pattern = Pattern.compile(regex, 0)
		addHighlight(pattern, style, isFront, doBold, doItalics, group)
	}

	// Same replace-on-equal-key rule as addHighlight, but the key maps to its Delimiter.
	fun addDelimitedHighlight(pattern: SyntaxRule, delimiter: Delimiter, style: Int, isFront: Boolean = false, doBold: Boolean = false, doItalics: Boolean = false, group: Int = 0) {
		val key = HighlightKey(
			pattern,
			group,
			style,
			isFront,
			doBold,
			doItalics
			)
		if (delimitedHighlights.containsKey(key))
			delimitedHighlights.remove(key)
		delimitedHighlights.put(key, delimiter)
	}
	
	fun addDelimitedHighlight(regex: Regex, delimiter: Delimiter, style: Int, isFront: Boolean = false, doBold: Boolean = false, doItalics: Boolean = false, group: Int = 0) {
		addDelimitedHighlight(regex.asPattern(), delimiter, style, isFront, doBold, doItalics, group)
	}

	fun clearHighlights() {
		highlighter.clear()
	}

	fun addOnTextAddedListener(listener: OnTextAddedListener) {
		textAddedListeners.add(listener)
	}

	fun addOnTextRemovedListener(listener: OnTextRemovedListener) {
		textRemovedListeners.add(listener)
	}

	fun addOnSelectionChangedListener(listener: OnSelectionChangedListener) {
		selectionChangedListeners.add(listener)
	}

	fun addOnKeyListener(listener: View.OnKeyListener) {
		keyListeners.add(listener)
	}

	// Tries the character just before the cursor first, then the one at the cursor. Example: with
	// the cursor at 3 in "ab)c", the ')' at index 2 is checked first.
	fun notifySelectionChanged(selStart: Int, selEnd: Int) {
		if (!highlightMatchingBracket(selStart - 1))
			highlightMatchingBracket(selStart)
		for (l in selectionChangedListeners)
			l.onSelectionChanged(selStart, selEnd)
	}

	// Returns -1 when there is no layout yet. When isModernLayoutSupported is false, the lookup
	// goes through runOnView and its result is cast to Int.
	val firstVisibleLine: Int
		get() = if (!isModernLayoutSupported())
			runOnView(this) { layout?.getLineForVertical(editor.scrollY) ?: -1 } as Int
		else
			layout?.getLineForVertical(editor.scrollY) ?: -1
	
	val firstVisibleLineEnd: Int
		get() = layout?.getLineEnd(firstVisibleLine) ?: -1
	
	val firstVisibleLineStart: Int
		get() = layout?.getLineStart(firstVisibleLine) ?: -1

	// Uses the bottom edge of the editor viewport, scrollY plus height.
	val lastVisibleLine: Int
		get() = if (!isModernLayoutSupported())
			runOnView(this) { layout?.getLineForVertical(editor.scrollY + editor.height) ?: -1 } as Int
		else
			layout?.getLineForVertical(editor.scrollY + editor.height) ?: -1

	val lastVisibleLineEnd: Int
		get() = layout?.getLineEnd(lastVisibleLine) ?: -1
	
	val lastVisibleLineStart: Int
		get() = layout?.getLineStart(lastVisibleLine) ?: -1

	// Reuses a single overlay view, removing it before re-adding it with new params. The top is
	// placed at the line's vertical middle in viewport coordinates. Example: top 40, bottom 60 and
	// scrollY 10 give h = 20 and y = 40 + 10 - 10 = 40. Throws if there is no layout yet.
	fun highlightLine(line: Int): View {
		val layout = layout ?: throw NullPointerException()
		val x = layout.getLineLeft(line).toInt()
		val y0 = layout.getLineTop(line)
		val y1 = layout.getLineBottom(line)
		val w = width
		val h = y1 - y0
		val y = y0 + h / 2 - editor.scrollY
		if (highlightView == null)
			highlightView = View(context)
		else
			absoluteLayout.removeView(highlightView)
		absoluteLayout.addView(highlightView, AbsoluteLayout.LayoutParams(w, h, x, y))
		return highlightView ?: throw NullPointerException()
	}

	// index is the position in editable where text was inserted, and text is a copy of the
	// inserted characters.
	interface OnTextAddedListener {
		fun onTextAdded(editable: Editable, index: Int, text: Spanned)
	}

	interface OnTextChangedListener {
		fun onTextChanged(editable: Editable)
	}

	interface OnTextRemovedListener {
		fun onTextRemoved(editable: Editable, index: Int, text: Spanned)
	}

	interface OnSelectionChangedListener {
		fun onSelectionChanged(selStart: Int, selEnd: Int)
	}
}
