/*
 * Places per-line icon markers beside an editor's text lines. Each line with markers gets one
 * horizontal row, which is placed at that line's top and sized to its height using the text layout
 * of the enclosing LineNumbers' lineView. Symbols with the same icon and color share one image,
 * and that image keeps the list of every Symbol it stands for. A row is removed when its last
 * symbol goes. Clicks reach the listener with the row's line number, and the offset methods shift
 * rows when lines are inserted or deleted.
 */
package com.evretor.editor

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.AbsoluteLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.evretor.app.core.AppContext
import com.evretor.app.util.children

class SymbolView(context: Context, attrs: AttributeSet) : AbsoluteLayout(context, attrs) {
    /**
     * Equality covers icon, color and data, so a freshly built Symbol can find and remove a stored
     * one.
     */
    class Symbol(val icon: Int, val color: Int = 0, val data: Any? = null) {
        override fun equals(other: Any?): Boolean {
            return this === other || (other is Symbol && icon == other.icon && color == other.color && data == other.data)
        }

        override fun hashCode(): Int {
            var result = icon
            result = 31 * result + color
            result = 31 * result + (data?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Symbol(icon=$icon, color=$color, data=$data)"
        }
    }

    inner class SymbolImageView(symbol: Symbol) : ImageView(context) {
        val icon: Int = symbol.icon
        val color: Int = symbol.color
        /**
         * Holds every Symbol merged into this image; the image is removed once this list is empty.
         */
        val symbols = ArrayList<Symbol>()

        init {
            setImageResource(icon)
            setColorFilter(color)
            symbols.add(symbol)
            setOnClickListener {
                // The cast assumes this image always sits inside a SymbolicLine row.
                listener?.onSymbolClick(this, (parent as SymbolicLine).lineNumber)
            }
            val value = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
            setBackgroundResource(value.resourceId)
        }

        /**
         * Data is ignored here, so symbols that differ only in data share one image.
         */
        fun matches(symbol: Symbol): Boolean {
            return icon == symbol.icon && color == symbol.color
        }
    }

    private inner class SymbolicLine(val lineNumber: Int) : LinearLayout(context) {
        val allSymbols: List<Symbol>
            get() = ArrayList<Symbol>(3).apply {
                // Builds a fresh list on each access, so callers may remove symbols while
                // iterating over it.
                children.map { it as SymbolImageView }.forEach { addAll(it.symbols) }
            }

        fun addSymbol(symbol: Symbol) {
            children.map { it as SymbolImageView }.forEach {
                if (it.matches(symbol)) {
                    it.symbols += symbol
                    return
                }
            }

            addView(SymbolImageView(symbol))
        }

        fun removeSymbol(symbol: Symbol) {
            // If a match exists but holds a symbol with different data, the subtraction leaves the
            // list unchanged and the image stays.
            val view = children.map { it as SymbolImageView }.find { it.matches(symbol) } ?: throw IllegalArgumentException("Symbol does not exist")
            view.symbols -= symbol
            if (view.symbols.isEmpty()) {
                removeView(view)
            }
        }
    }

    private val lineNumbers: LineNumbers get() {
        var parent = parent
        // Precondition: some ancestor must be a LineNumbers, or the walk reaches a null parent and
        // fails.
        while (parent !is LineNumbers) parent = parent.parent
        return parent
    }

    interface OnSymbolClickListener {
        fun onSymbolClick(view: SymbolImageView, line: Int)
    }

    private val lines: List<SymbolicLine> get() = children.map { it as SymbolicLine }

    var listener: OnSymbolClickListener? = null

    fun addSymbol(symbol: Symbol, line: Int) {
        // Symbols on a line that already has a row are merged into it rather than getting a second
        // row.
        val symbolicLine = lines.find { it.lineNumber == line }
        if (symbolicLine != null) {
            symbolicLine.addSymbol(symbol)
            return
        }

        val slLine = SymbolicLine(line)
        slLine.addSymbol(symbol)
        lineNumbers.lineView.layout?.let { layout ->
            val lineHeight = layout.getLineBottom(line) - layout.getLineTop(line)
            addView(
                slLine,
                LayoutParams(-2, lineHeight, 0, layout.getLineTop(line))
            )
        } ?: run {
            // The line view has no layout yet, so try again later.
            AppContext.postDelayed(250) { addSymbol(symbol, line) }
        }
    }

    fun addSymbol(icon: Int, color: Int, data: Any?, line: Int) {
        addSymbol(Symbol(icon, color, data), line)
    }

    fun removeSymbol(symbol: Symbol, line: Int) {
        // A line of -1 searches every row for the symbol instead of a given line.
        val symbolicLine = if (line == -1) lines.find { symbol in it.allSymbols } else lines.find { it.lineNumber == line }
        if (symbolicLine != null) {
            symbolicLine.removeSymbol(symbol)
            // The row is removed once its last image is gone, so empty rows never linger.
            if (symbolicLine.allSymbols.isEmpty()) removeView(symbolicLine)
        }
    }

    fun removeSymbol(icon: Int, color: Int = 0, data: Any? = null, line: Int = -1) {
        removeSymbol(Symbol(icon, color, data), line)
    }

    fun getSymbols(line: Int): List<Symbol> {
        val symbolicLine = lines.find { it.lineNumber == line }
        if (symbolicLine != null) return symbolicLine.allSymbols
        return mutableListOf()
    }

    fun hasSymbol(symbol: Symbol, line: Int) = symbol in getSymbols(line)

    fun offsetSymbols(startingLine: Int) {
        // Rows move from the highest line down. For example, moving 6 to 7 before 5 to 6 stops row
        // 5 from merging into row 6, which would then be shifted a second time.
        lines.filter { it.lineNumber >= startingLine }.sortedBy { it.lineNumber }.reversed().forEach { line ->
            val lineNum = line.lineNumber
            line.allSymbols.forEach {
                removeSymbol(it, lineNum)
                addSymbol(it, lineNum + 1)
            }
        }
    }

    fun deoffsetSymbols(startingLine: Int) {
        // This pass runs in ascending order for the same reason, so each target line has already
        // been vacated.
        lines.filter { it.lineNumber >= startingLine }.sortedBy { it.lineNumber }.forEach { line ->
            val lineNum = line.lineNumber
            line.allSymbols.forEach {
                removeSymbol(it, lineNum)
                addSymbol(it, lineNum - 1)
            }
        }
    }

    fun relayout() {
        // Symbols are copied out before the views are removed, then re-added so positions come
        // from the current text layout.
        val lines = HashMap<Int, List<Symbol>>()
        this.lines.forEach {
            lines[it.lineNumber] = it.allSymbols
            removeView(it)
        }
        lines.forEach {
            it.value.forEach { symbol ->
                addSymbol(symbol, it.key)
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Keeps the line numbers scrolled in step with the markers vertically.
        lineNumbers.scrollTo(0, t)
    }

    companion object {
        private const val TAG = "SymbolView"
    }
}
