/*
 * Hosts an editing screen: it inflates a layout with an EditText, a line-number gutter and an
 * absolute layout for overlays, and ties them to a Highlighter and an UndoManager. loadFromUri
 * reads a whole document into the editor, and save writes the current text back to a file or
 * content URI. Every edit passes through this view's own TextWatcher: beforeTextChanged and
 * onTextChanged tag the changed ranges with private marker spans, and afterTextChanged turns those
 * markers into removal and addition callbacks before waking the highlighter. The uri must be set
 * before file or save is used, since both dereference it with !!.
 */
package com.evretor.editor

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE
import android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsoluteLayout
import android.widget.FrameLayout
import android.widget.Toast
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.filemanager.FileManager
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min

class EditorView(appContext : AppContext) : FrameLayout(appContext.context), TextWatcher, Closeable {

    /**
     * Null until a load succeeds or file is assigned; file and save throw while it is null.
     */
    var uri: Uri? = null

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.editorview, this)
    }

    internal var highlights : MutableSet<Highlight> = HashSet()
    private val textChangedListeners : MutableList<OnTextChangedListener> = ArrayList()
    private val textAddedListeners : MutableList<OnTextAddedListener> = ArrayList()
    private val textRemovedListeners : MutableList<OnTextRemovedListener> = ArrayList()

    /**
     * Property initializers and init blocks run in source order, so this lookup only works because
     * the layout was inflated above; moving it earlier makes the !! throw.
     */
    val editor : EditText = findViewById<EditText>(R.id.editor)!!

    init {
        // defaults
        editor.setEditorView(this)
        // Multi-line plain text with the keyboard's suggestion strip turned off.
        editor.inputType = TYPE_CLASS_TEXT or
            TYPE_TEXT_FLAG_NO_SUGGESTIONS or
            TYPE_TEXT_FLAG_MULTI_LINE
        // Registers this view as the editor's watcher, so the three TextWatcher callbacks below
        // run for every edit, including setText and programmatic inserts.
        addTextWatcher(this)
        // Long lines scroll sideways instead of wrapping, so the layout lines used by the
        // visible-line queries follow the text's own line breaks.
        editor.setHorizontallyScrolling(true)
    }

    val lineNumbers : LineNumbers = findViewById<LineNumbers>(R.id.line_numbers)!!

    init {
        lineNumbers.attachEditor(this)
    }

    val absoluteLayout : AbsoluteLayout = findViewById<AbsoluteLayout>(R.id.absolute_layout)!!
    val highlighter : Highlighter = Highlighter(this)

    /**
     * The old manager is invalidated before the swap, and the new one is pointed at this view's
     * editor.
     */
    var undoManager: UndoManager = UndoManager(editor)
        set(value) {
            field.invalidate()
            field = value
            value.editor = editor
        }

    /**
     * Two distinct span objects are needed because one span instance can sit on only one range;
     * reusing them lets removeSpan clear the previous bracket pair.
     */
    private val startBracketSpan : ForegroundColorSpan = ForegroundColorSpan(Color.BLUE)
    private val endBracketSpan : ForegroundColorSpan = ForegroundColorSpan(Color.BLUE)

    init {
        setTypeface(Typeface.MONOSPACE)
    }

    /**
     * Yields a File only for file-scheme URIs and null for others such as content URIs; the setter
     * always stores a file URI built from the absolute path.
     */
    var file : File?
        get() = if (uri!!.scheme == "file") File(uri!!.path) else null
        set(value) {
            uri = Uri.Builder().scheme("file").path(value!!.absolutePath).build()
        }
    /**
     * The live Editable of the EditText, so edits made through it reach the watchers.
     */
    val text : Editable
        get() = editor.text

    val layout : Layout?
        get() {
            return editor.layout
        }
    fun getFirstVisibleLine() : Int {
        if (layout != null) {
            return layout!!.getLineForVertical(editor.scrollY)
        }
        return -1;
    }
    val firstVisibleLineStart : Int get() {
        if (layout != null) {
            return layout!!.getLineStart(getFirstVisibleLine())
        }
        return -1;
    }
    fun getFirstVisibleLineEnd() : Int {
        if (layout != null) {
            return layout!!.getLineEnd(getFirstVisibleLine())
        }
        return -1
    }
    fun getLastVisibleLine() : Int {
        if (layout != null) {
            // Uses the bottom edge of the viewport, so the line returned may be only partly
            // visible.
            return layout!!.getLineForVertical(editor.scrollY + editor.height)
        }
        return -1
    }
    val lastVisibleLineStart : Int get() {
        if (layout != null) {
            return layout!!.getLineStart(getLastVisibleLine())
        }
        return -1
    }
    val lastVisibleLineEnd : Int get() {
        if (layout != null) {
            return layout!!.getLineEnd(getLastVisibleLine())
        }
        return -1
    }

    /**
     * The uri is stored only after reading succeeds, so a failed read keeps the previous uri. The whole content
     * is buffered in memory, and an OutOfMemoryError is caught to show a toast instead of
     * crashing.
     */
    fun loadFromUri(uri: Uri) {
        try {
            val file = context.contentResolver.openInputStream(uri);
            val bytes = ByteArrayOutputStream();
            FileManager.writeTo(file, bytes);
            file!!.close()
            // The no-argument toString decodes the bytes with the platform default charset.
            val content = bytes.toString()
            this.uri = uri
            // History is cleared only after the new text is in place, so undo starts from the
            // loaded content.
            editor.setText(content)
            highlighter.wake()
            undoManager.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            Toast.makeText(context, "Can't execute file as text", Toast.LENGTH_LONG).show()
        }
    }
    override fun close() {
        highlighter.stop()
    }

    /**
     * Returns true only when the copy finishes without an IOException; the text is encoded as
     * UTF-8 by byteInputStream.
     */
    fun save(): Boolean {
        var str : InputStream? = null
        var bytes : OutputStream? = null
        try {
            str = text.toString().byteInputStream()
            bytes = if (uri!!.scheme == "file") {
                // Missing parent directories are created first; the result of mkdirs is ignored.
                file!!.parentFile.mkdirs()
                FileOutputStream(file!!)
            } else {
                context.contentResolver.openOutputStream(uri!!)
            }
            FileManager.writeTo(str, bytes!!)
            return true
        } catch (e : IOException) {
            e.printStackTrace()
        } finally {
            // Failures while closing are swallowed, so a successful write still returns true even
            // if a close fails.
            try {
                str?.close()
                bytes?.close()
            } catch (e : NullPointerException) {
            } catch (e : IOException) {
            }
        }
        return false;
    }

    fun setText(text: CharSequence) {
        // Replaces the whole range 0..length inside the existing Editable instead of swapping in a
        // new one, and the change goes through the watchers.
        editor.text.replace(0, editor.length(), text)
    }
    fun setTypeface(value: Typeface) {
        editor.setTypeface(value)
        lineNumbers.setTypeface(value)
    }
    fun setTextSize(value: Float) {
        // The editor size is in dip; the gutter receives the same number, interpreted by its own
        // code.
        editor.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value)
        lineNumbers.setTextSize(value)
    }
    fun setCursorPosition(position: Int) {
        Selection.setSelection(text, position)
    }
    fun addTextWatcher(listener : TextWatcher) {
        editor.addTextChangedListener(listener)
    }

    fun addOnTextChangedListener(listener : OnTextChangedListener) {
        textChangedListeners.add(listener)
    }
    interface OnTextChangedListener {
        fun onTextChanged(allText : Editable)
    }

    fun setSpan(what: Any, start: Int, end: Int, flags: Int) {
        text.setSpan(what, start, end, flags)
    }
    fun setSpan(what: Any, start: Int, end: Int) {
        text.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun insertCodePoint(codePoint: Int) {
        // Needs a cursor in the text, since the insert index comes from the selection start; a
        // supplementary code point such as 0x1F600 inserts two chars.
        val i = Selection.getSelectionStart(text)
        text.insert(i, String(Character.toChars(codePoint)))
    }
    fun insertText(text: String) {
        val i = Selection.getSelectionStart(this.text)
        this.text.insert(i, text)
    }
    fun deleteBeforeCursor(i: Int) {
        val editable = text
        val i2 = Selection.getSelectionStart(editable)
        // Deletes the i chars before the cursor: cursor 10 and i 3 removes 7..10. It requires i to
        // be no greater than the cursor position.
        editable.delete(i2 - i, i2)
    }

    fun undo() {
        undoManager.undo()
    }
    fun redo() {
        undoManager.redo()
    }


    fun addHighlight(pattern: Pattern, color: Int) {
        val h = Highlight(color, pattern)
        // Removing first and then adding replaces any entry that Highlight's equality treats as
        // the same with the new one.
        if (highlights.contains(h))
            highlights.remove(h)
        highlights.add(h)
    }
    fun addRegexHighlight(pattern: String, color: Int) {
        // MULTILINE lets ^ and $ match at each line break, and DOTALL lets . match newlines, so
        // patterns can span lines.
        addHighlight(Pattern.compile(pattern, Pattern.MULTILINE or Pattern.DOTALL), color)
    }
    fun addHighlight(pattern: String, color: Int) = addRegexHighlight(pattern, color)

    fun redrawHighlights() {
        highlighter.pause()
    }

    fun clearHighlights() {
        highlighter.resume()
    }

    private var highlightView : View? = null;
    /**
     * Requires a laid-out editor. A single overlay view is reused and re-added with new bounds, so
     * at most one line highlight is shown at a time, spanning this view's full width.
     */
    fun highlightLine(line: Int): View {

        val left = layout!!.getLineLeft(line).toInt()
        val top = layout!!.getLineTop(line)
        val bottom = layout!!.getLineBottom(line)
        val width = width
        val height = bottom - top

        // midY is the line's top edge relative to the scrolled viewport: top 100, scrollY 40
        // gives 60.
        val midY = (top) - editor.scrollY

        if (highlightView == null)
            highlightView = View(context)
        else
            absoluteLayout.removeView(highlightView)
        absoluteLayout.addView(highlightView, AbsoluteLayout.LayoutParams(width, height, left, midY))
        return highlightView!!
    }
    fun addOnTextAddedListener(textAddedListener: OnTextAddedListener) {
        textAddedListeners.add(textAddedListener)
    }
    interface OnTextAddedListener {
        fun onTextAdded(text : Editable, start : Int, count : Int)
    }
    fun addOnTextRemovedListener(textRemovedListener: OnTextRemovedListener) {
        textRemovedListeners.add(textRemovedListener)
    }
    interface OnTextRemovedListener {
        fun onTextRemoved(text: Editable, start: Int, removedText: String)
    }

    /**
     * Records the chars about to be replaced as a zero-width marker at start; deleting "ab" at 5
     * stores "ab" at 5..5. Pure insertions also get a marker, holding an empty string.
     */
    override fun beforeTextChanged(cs: CharSequence, start: Int, count: Int, after: Int) {
        (cs as Spannable).setSpan(
            TextRemoved(cs.subSequence(start, start + count).toString()),
            start,
            start,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
    /**
     * Marks count newly inserted chars, e.g. typing "x" at 4 marks 4..5, unless exactly one
     * TextAdded marker already overlaps that range.
     */
    override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
        if (cs.isEmpty() ||
            text.getSpans(start, start + count, TextAdded::class.java).size != 1)
            if (count > 0)
                setSpan(TextAdded(), start, start + count)
    }
    /**
     * Whole-text listeners run first, then removal callbacks, then addition callbacks, then the
     * highlighter is woken.
     */
    override fun afterTextChanged(editable: Editable) {
        val begin = System.nanoTime()

        // notify
        textChangedListeners.forEach {
            it.onTextChanged(editable)
        }
        editable.getSpans(
            0,
            editable.length,
            TextRemoved::class.java
        ).forEach {
            // The start must be read before removeSpan, because a detached span reports -1.
            val start = editable.getSpanStart(it)
            editable.removeSpan(it)
            // Iterating over a copy lets a listener add or remove listeners during the callback
            // without a ConcurrentModificationException.
            textRemovedListeners
                .toMutableList()
                .forEach { listener ->
                    listener.onTextRemoved(editable,
                        start,
                        it.removedText)
                }
        }
        editable.getSpans(
            0,
            editable.length,
            TextAdded::class.java
        ).forEach {
            val start = editable.getSpanStart(it)
            // Skips markers that are no longer attached to the text.
            if (start == -1) return@forEach
            val count = editable.getSpanEnd(it) - start
            editable.removeSpan(it)
            textAddedListeners
                .toMutableList()
                .forEach { listener ->
                    listener.onTextAdded(editable,
                        start,
                        count)
                }
        }
        // Dividing the nanosecond difference by 1,000,000 truncates to whole milliseconds:
        // 2,500,000 ns logs 2.
        Log.i(logTag, "Notifiying listeners about modifications took " + ((System.nanoTime() - begin) / 1000000) + " ms");

        highlighter.wake()
    }
    /**
     * A plain class, so each marker is a distinct object; TextRemoved carries the replaced text to
     * afterTextChanged.
     */
    private class TextAdded
    private data class TextRemoved(val removedText: String)

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        /**
         * The wake is posted to run later on the UI thread rather than inside the size-change
         * callback.
         */
        post {
            highlighter.wake()
        }
    }

    fun highlightBrackets(start: Int, count: Int) {
        // Tries the char before the cursor first and falls back to the char at the cursor only
        // when the first is out of range or not a bracket; a bracket without a partner still
        // returns true, so it gets no fallback.
        if (!highlightMatchingBracket(start - 1))
            highlightMatchingBracket(start)
    }
    private fun highlightMatchingBracket(start : Int) : Boolean {
        val editable = text
        if (start < 0 || start >= editable.length) return false

        // Any in-range call clears the previous pair, even when the char turns out not to be a
        // bracket.
        editable.removeSpan(startBracketSpan)
        editable.removeSpan(endBracketSpan)
        val at = editable[start]
        val invChar = when(at) {
            '(' -> ')'
            ')' -> '('
            '<' -> '>'
            '>' -> '<'
            '{' -> '}'
            '}' -> '{'
            '[' -> ']'
            ']' -> '['
            else -> null
        } ?: return false

        // an opening bracket is matched by searching forward, a closing one backward
        val jumpIn = invChar == ')' || invChar == '>' || invChar == '}' || invChar == ']'
        val open: Char
        val close: Char

        if(jumpIn) {
            open = at
            close = invChar
        } else {
            open = invChar
            close = at
        }
        // Nested brackets of the same kind move depth away from zero, and the partner is found
        // when depth reaches -1. In "(a(b)c)" from index 0, index 2 gives 1, index 4 gives 0, and
        // index 6 gives -1, so end is 6.
        var depth = 0
        var end = -1

        if (jumpIn) {
            var i = start + 1
            val length = editable.length
            while (i < length) {
                val m = editable[i]
                when (m) {
                    open -> depth++
                    close -> depth--
                }
                if (depth == -1) {
                    end = i
                    break
                }
                i++
            }
        } else {
            var i = start - 1
            while (i >= 0) {
                val m = editable[i]
                when (m) {
                    open -> depth--
                    close -> depth++
                }
                if (depth == -1) {
                    end = i
                    break
                }
                i--
            }
        }
        // An unmatched bracket leaves no highlight but still counts as handled.
        if (end == -1) return true

        // min and max order the pair whatever direction the search ran; each span covers one char.
        editable.setSpan(startBracketSpan, min(start, end), min(start, end) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editable.setSpan(endBracketSpan, max(start, end), max(start, end) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true
    }

    companion object {
        private const val logTag = "EditorView"
    }
}
