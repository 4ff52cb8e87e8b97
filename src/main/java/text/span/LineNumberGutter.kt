/*
 * Renders the line-number gutter: it reserves a strip on the left as wide as the longest line
 * number plus padding, lays out a child container in the remaining width, and draws a vertical
 * separator line. onMeasure2 must run before drawing and layout, because it sets gutterWidth,
 * colors, text size and typeface. The digits themselves are drawn by
 * LineNumberSpan.drawForeground, which walks currentNode and lineIndex and fills lineLabels.
 */
package text.span

import app.files.AppUtils.convertDimension
import app.editor.input.AndroidTypeface
import app.editor.input.TextCanvasRenderer
import app.measure.SpecHelper.modeOf
import app.measure.SpecHelper.resolve as constrain
import app.measure.SpecHelper.spec as measureSpec
import app.text.paint.Color2
import app.text.paint.Paint2
import com.daltalin.utils.Unit as DimensionUnit
import text.layout.ContainerNode
import text.layout.EditorContext
import text.layout.MeasureSpec
import text.layout.ActionGroup as MeasuringState
import text.layout.MeasureMode as MeasureState
import text.layout.Renderer
import text.layout.UnitConverter as UnspecifiedState

class LineNumberGutter(
    val owner: LineNumberSpan,
    context: EditorContext
) : Renderer(context) {
    var gutterWidth = 0
    /**
     * Zero-based index of currentNode; it is moved together with currentNode and reset to 0 by
     * LineNumberSpan.onTextInserted.
     */
    var lineIndex = 0
    var textSize = 0f
    var typeface: AndroidTypeface? = null
    var normalColor = Color2.BLACK
    var activeColor = normalColor

    val paint = Paint2()
    /**
     * Cached label strings indexed by lineIndex, grown and filled lazily by LineNumberSpan so each
     * number string is built only once.
     */
    var lineLabels = arrayOf<String?>()
    val paddingStart = context.dpToPx(3) + 1f
    val paddingEnd = context.dpToPx(20)
    val childLayer = ContainerNode(context)

    init {
        children.add(childLayer)
    }

    var currentNode: LineNode =
        owner.voidCacher.root.children.first() as LineNode

    override fun draw(canvas: TextCanvasRenderer) {
        // The separator sits half of paddingEnd left of the gutter's right edge, e.g. x 0,
        // gutterWidth 69 and paddingEnd 40 give x 49.
        val x = getX() + gutterWidth - paddingEnd/2

        canvas.canvas?.drawLine(
            x, 0f,  /* y dimens */
            x, context.engine.contentHeight.toFloat(),
            canvas.makePaint(paint)
        )
    }

    /**
     * The child starts right after the gutter and loses gutterWidth of this renderer's width.
     */
    public override fun performLayout() {
        childLayer.applyLayout(
            /* width = */ this.getWidth() - gutterWidth,
            /* height = */ this.getHeight(),
            /* x = */ getX() + gutterWidth,
            /* y = */ this.getY(),
            /* baseline = */ getBaseline()
        )
    }

    public override fun onMeasure2(widthSpec: Long, heightSpec: Long): Long {
        val theme = owner.theme
        this.normalColor = theme?.lineNumberColor ?: context.engine.characterPaint.color
        this.activeColor = theme?.activeLineNumberColor ?: context.engine.characterPaint.color
        val lineTextSize = context.engine.characterPaint.fontSize
        this.textSize = convertDimension(
            context.host.context, lineTextSize.value, lineTextSize.unit, DimensionUnit.PX
        )
        this.typeface = context.engine.characterPaint.typeface
        this.paint.color = this.normalColor
        val label = owner.lineNodeHolder.lineCount.toString()
        val m = context.measureText(label, context.engine.characterPaint)
        // Sized from the digits of the total line count, so a file of 120 lines reserves room for
        // three digits; fractional widths are truncated.
        this.gutterWidth = (m.fitWidth + paddingStart + paddingEnd).toInt()
        // The mask keeps the non-negative width bits of the spec; negative remainders are clamped
        // to 0 on the next line.
        val pw = (widthSpec.toInt() and Int.MAX_VALUE) - this.gutterWidth
        val key = measureSpec(pw.coerceAtLeast(0), modeOf(widthSpec))
        val aw = childLayer.measure2(key, heightSpec)
        val childMeasuredWidth = MeasureSpec.getWidth(aw)

        // The child's mode picks the result: unspecified passes through, a still-measuring child
        // is an error, and measured children report their width plus the gutter, each dimension
        // constrained by the incoming spec.
        return when (MeasureSpec.getSpecMode(aw)) {
            UnspecifiedState.INSTANCE -> MeasureSpec.UNSPECIFIED_SPEC
            MeasuringState.INSTANCE -> throw IllegalStateException("Measuring")
            MeasureState.PARTIALLY_MEASURED, MeasureState.COMPLETELY_MEASURED -> MeasureSpec.makeSpec(
                MeasureSpec.getSpecMode(aw) as MeasureState,
                constrain(
                    childMeasuredWidth + this.gutterWidth, widthSpec
                ),
                constrain(
                    MeasureSpec.getHeight(aw), heightSpec
                )
            )
            else -> throw AssertionError()
        }
    }
}
