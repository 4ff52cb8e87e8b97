package text.span

import android.graphics.Paint
import app.cursor.CursorSettingsSpan
import app.editor.input.TextCanvasRenderer
import app.text.EditableText
import app.text.MutableSpannedText
import app.text.SpannedSequence
import app.text.LineBreaksKt.isLineBreakAt
import app.text.LineBreaksKt.isLineStartAt
import app.theme2.VSCodeTheme as Theme
import g7.w_2 as ObjectRef
import pooling.SizedPool as SpanPool
import text.span.TextCounter as ReadModeState
import text.layout.EditorContext
import text.layout.LazyCanvasSpans
import text.layout.LazyLayoutSpans
import text.layout.Renderer
import text.layout.TextRenderer

/**
 * Draws line numbers beside the text, walking a line-node tree from a cursor that persists between
 * draw calls, and caching label strings by index.
 */
class LineNumberSpan(
    val text: MutableSpannedText,
) : BaseSpan(), SpanType, SpanRenderer, LayoutWatcher, SpanFlag,
    SpanAddListener, SpanLifecycle {

    /**
     * Reuses the ReadModeState span that is already on the text, so several instances share one
     * line counter instead of each adding its own.
     */
    val lineNodeHolder : ReadModeState = run {
        var nodeHolder = text.getLastSpan(ReadModeState::class.java) as ReadModeState?

        if(nodeHolder == null){
            nodeHolder = ReadModeState(text)

            text.setSpanWholeText(nodeHolder, 0)
        }

       return@run nodeHolder
    }

    /**
     * Reuses the TreeSpan keyed on Void; its root children are the LineNodes walked while drawing.
     */
    val voidCacher : TreeSpan = run{
        var tree = text.getAllSpans(TreeSpan::class.java).filterIsInstance<TreeSpan>().find {
            it.spanClass == Void::class.java
        }

        if(tree == null){
            tree = TreeSpan(text, Void::class.java)

            text.setSpanWholeText(tree, 64)
        }

        return@run tree
    }

    val theme: Theme? by LazyLayoutSpans(ObjectRef(0), text, 2)

    private val cursor: Int by LazyCanvasSpans(ObjectRef(0), text, 2)

    private val cursorSettings: CursorSettingsSpan? by LazyLayoutSpans(ObjectRef(0), text, 4)

    override fun getSpanType(): Int = -393209

    companion object {
        val pool = SpanPool(3)
    }

    /**
     * Any insertion can shift line starts, so the walk restarts from the first node at index 0
     * rather than trusting the old position.
     */
    override fun onTextInserted(text: EditableText, start: Int, end: Int, lengthInserted: Int) {
        gutter?.apply {
            lineIndex = 0

            currentNode = this.owner.voidCacher
                .root.children.first() as LineNode
        }
    }

    override fun onAttach(
        text: MutableSpannedText,
        existingSize: Int,
        index: Int,
        spanType: Int,
        isAppend: Boolean
    ) {
        // The line tree and holder were looked up on this.text, so attaching to a different text
        // would number the wrong lines.
        check(text === this.text) {
            "This span can't be shared"
        }
    }

    var gutter: LineNumberGutter? = null

    override fun drawSelection(
        context: EditorContext,
        text: SpannedSequence,
        canvas: TextCanvasRenderer
    ) {
    }

    override fun drawCursor(
        context: EditorContext,
        text: SpannedSequence,
        canvas: TextCanvasRenderer
    ) {
    }

    override fun drawForeground(
        context: EditorContext,
        text: SpannedSequence,
        renderer: Renderer,
        canvas: TextCanvasRenderer
    ) {
        gutter?.also { gutter ->
            // avoid this aspect when layouting
            if (renderer.needsMeasure())
                return@also

            // we only draw,  a line number for text renderers
            if (renderer !is TextRenderer) return@also

            // only do we draw a line number if the renderer is on the line start
            if (renderer.text !== gutter.owner.text || !isLineStartAt(renderer.start, gutter.owner.text))
                return@also

            // traverse the void tree to find the index of the line node
            // that corresponds to this text renderer
            val lineStart = renderer.start
            // Moves forward or back from the last node used, so drawing lines in order costs
            // little per line; lineIndex always moves in step with currentNode.
            while (gutter.currentNode.start < lineStart) {
                gutter.lineIndex++

                gutter.currentNode = gutter.currentNode.next as LineNode
            }

            while (gutter.currentNode.start > lineStart) {
                gutter.lineIndex--

                gutter.currentNode = gutter.currentNode.prev as LineNode
            }

            val color = run {
                val currentSpan = gutter.currentNode
                val cursorIndex = gutter.owner.cursor

                // if the current line does not contain the
                // index of the cursor, we just pick gutter normal
                // color
                val cursorInLine = !(cursorIndex >= currentSpan.end || currentSpan.start > cursorIndex)

                when {
                    !cursorInLine -> {
                        // The cursor sitting exactly at a line's end counts as on that line only
                        // for an empty last line, or a final line with no trailing break;
                        // otherwise it belongs to the next line.
                        if (cursorIndex == currentSpan.end) {
                            when {
                                // if the current span is empty, then the we have reached the end of the text
                                // and as such, we should return active color
                                currentSpan.start == currentSpan.end ->
                                    gutter.activeColor

                                // if the end of the line is the end of the text and does not contain
                                // a line break, then this line is our real last line
                                currentSpan.end == currentSpan.owner.text.length &&
                                        !isLineBreakAt(currentSpan.end - 1, currentSpan.owner.text) ->
                                    gutter.activeColor

                                else -> gutter.normalColor
                            }
                        } else {
                            gutter.normalColor
                        }
                    }
                    else -> gutter.activeColor
                }
            }


            // Labels are cached by index, and the array grows to twice (index + 1) when too small;
            // for example, index 5 in a 4-slot array gives 12 slots.
            val text = gutter.lineLabels.getOrNull(gutter.lineIndex) ?: run {
                if (gutter.lineLabels.size <= gutter.lineIndex) {
                    val newBuffer = arrayOfNulls<String>(
                        (gutter.lineIndex + 1) * 2
                    )

                    gutter.lineLabels.copyInto(newBuffer)

                    gutter.lineLabels = newBuffer
                }
                (gutter.lineIndex + 1).toString()
                    .also {
                        gutter.lineLabels[gutter.lineIndex] = it
                    }
            }

            // Right-aligned at the start of the end padding, on the renderer's bottom edge as the
            // baseline.
            val x = gutter.getX() + gutter.gutterWidth - gutter.paddingEnd
            val y = renderer.getY() + renderer.maxHeight
            val textSize = gutter.textSize
            val typeface = gutter.typeface
            canvas.textPaint.also {
                it.color = color
                it.textSize = textSize
                it.typeface = typeface?.typeface
                it.textAlign = Paint.Align.RIGHT
            }

            canvas.canvas?.drawText(
                /* text = */ text,
                /* start = */ 0,
                /* end = */ text.length,
                /* x = */ x,
                /* y = */ y,
                /* paint = */ canvas.textPaint
            )
        }
    }
}
