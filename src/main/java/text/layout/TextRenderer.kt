package text.layout

import app.editor.input.TextCanvasRenderer
import app.measure.SpecHelper
import app.text.Affinity
import app.text.BidiRuns
import app.text.EventComparator
import app.text.InputEvent2
import app.text.MeasureMode
import app.text.SpannedSequence
import app.text.TextDirection
import app.text.TextIndex.absolute
import app.text.LineBreaksKt.lineStartOf
import app.text.LineBreaksKt.nextLineEnd
import app.text.TextIndex.affinityOf
import app.text.LineBreaksKt.checkRange
import app.text.LineBreaksKt.isLineBreakAt
import app.text.MutableSpannedText
import app.text.TextIndex.toStringImpl
import app.text.TextIndex.withAffinity
import app.text.paint.Color2
import app.text.paint.Coordinate
import app.text.paint.LinePaint
import app.text.paint.PaintStyle
import app.text.paint.Paint2
import app.text.paint.ParagraphPaint
import app.text.paint.TextAlignment
import kotlin.math.max
import kotlin.math.min
import text.span.InsetDecoration
import text.span.TextPainter
import text.span.InlineSpan
import text.span.ParagraphStyleSpan
import text.span.TextStyleSpan
import text.span.UndoRecordable
import text.layout.MeasureMode as MeasureResult

/**
 * Renders a line of text of a paragraph. A paragraph that doesn't fit in the available width is
 * split in several consecutive renderers that share the same [Paragraph].
 */
class TextRenderer : Renderer {
  var lineRight: Float = 0F
  var maxHeight: Float = 0F
  var decorations: List<UndoRecordable> = emptyList()
  lateinit var linePaint: LinePaint
  var contentWidth: Float = 0F
  var lineLeft: Float = 0F

  val maxX: Float
    get() = getX() + lineRight
  val minX: Float
    get() = getX() + lineLeft
  val paragraph: Paragraph
  var hasExtensions: Boolean = false
  val top: Int
    get() = getY()

  constructor(context: EditorContext, text: SpannedSequence, start: Int, end: Int) : this(
      context,
      text,
      start,
      end,
      Paragraph(context, text as MutableSpannedText, start, end))

  var start: Int = -1
  var end: Int = -1

  constructor(context: EditorContext, text: SpannedSequence, start: Int, end: Int, paragraph: Paragraph) : super(
      context) {
    this.text = text
    this.paragraph = paragraph
    if (text.getLastSpan(InlineRendererController::class.java) == null) {
      (text as MutableSpannedText).setSpanWholeText(InlineRendererController(context), 0)
    }
    hasExtensions = text.getLastSpan(RenderingEngine::class.java) != null
    this.start = start
    this.end = end
    decorations = emptyList()
    fragments = emptyArray()
    strokePaint = Paint2().apply {
      style = PaintStyle.FILL_AND_STROKE
      strokeWidth = 1.0f
    }
  }

  /**
	 * Gets the first renderer of the paragraph of this renderer, walking back through the
	 * previous renderers that share the same paragraph.
	 */
  fun getRootRenderer(): TextRenderer {
    var r = this
    while (true) {
      val p = r.prev as? TextRenderer ?: return r
      if (paragraph !== p.paragraph) return r
      r = p
    }
  }

  /**
	 * Checks if this renderer is the first of this paragraph.
	 */
  fun isFirstRenderer(): Boolean {
    return this === getRootRenderer()
  }

  val startInset: Float
    get() = paragraph.paint.startIndent + paragraph.paint.let {
      if (isFirstRenderer()) it.firstLineStartIndent else it.hangingStartIndent }

  val endInset: Float
    get() = paragraph.paint.endIndent + paragraph.paint.let {
      if (isFirstRenderer()) it.firstLineEndIndent else it.hangingEndIndent }

  val bidi: BidiRuns
    get() = paragraph.bidi ?: throw IllegalStateException("Not initialized")

  val direction: TextDirection
    get() = when (bidi.bidi.baseLevel) {
      0 -> TextDirection.LEFT_TO_RIGHT
      1 -> TextDirection.RIGHT_TO_LEFT
      else -> throw AssertionError("Unknown value ${bidi.bidi.baseLevel}")
    }

  fun getCursorRect(packedIndex: Int): Coordinate {
    require(this.start <= absolute(packedIndex) && absolute(packedIndex) <= this.end) {
      "This TextRenderer[${start}, $end] doesn't contain index ${toStringImpl(packedIndex)}"
    }
    // Layout is forced until this renderer is clean. If it gets detached meanwhile, the check
    // below fails instead of the loop spinning.
    while (isAttached() && (needsMeasure() || !hasLayout())) {
      context.engine.layout(true)
    }
    check(isAttached()) { "The TextRenderer is not isAttached()" }
    // A cursor after a trailing line break sits at the end edge of the line bounds, not after the
    // last fragment, because the break has no fragment.
    if (visibleEnd < end && absolute(packedIndex) == end) {
      return if (bidi.isRtlParagraph) {
        Coordinate(getX().toFloat(), top.toFloat())
      } else {
        Coordinate(getRight().toFloat(), top.toFloat())
      }
    }
    require(this.start <= absolute(packedIndex) && absolute(packedIndex) <= this.end) {
      "This TextRenderer[${start}, $end] doesn't contain index ${toStringImpl(packedIndex)}"
    }
    check(!this.needsMeasure()) { "The content can't be traversed while the renderer needs measuring" }
    val isLtr = bidi.isLtrParagraph
    // In RTL paragraphs fragments are in visual order from the right edge, so x starts at maxX
    // and moves left by each width before the fragment is used.
    var x = if (isLtr) minX else maxX
    for (i in fragments.indices) {
      val fragment = fragments[i]
      val s = fragment.startOffset
      val e = fragment.endOffset
      val fragmentWidth = fragment.layout.width
      val isLastOfTheRenderer = i == fragments.size - 1
      // If we are at the end of the range and the affinity is downstream we want the TextNode
      // to the right, even if we are at the end of a node, except if it's the last one of the
      // renderer, in which case it should include it (as there is nothing after)
      val skip = absolute(packedIndex) !in s..e ||
          absolute(packedIndex) == e &&
          affinityOf(packedIndex) == Affinity.DOWNSTREAM &&
          !isLastOfTheRenderer
      if (isLtr) {
        if (skip) {
          x += fragmentWidth
          continue
        }
      } else {
        x -= fragmentWidth
        if (skip) {
          continue
        }
      }
      return fragment.getPointForOffset(packedIndex, x)
    }
    throw AssertionError()
  }

  /**
	 * Convenience method that returns the x of [getCursorRect].
	 *
	 * @param packedIndex The position
	 *
	 * @return The x for the given index
	 */
  fun getXAtIndex(packedIndex: Int): Float {
    require(this.start <= absolute(packedIndex) && absolute(packedIndex) <= this.end) {
      "This TextRenderer[${start}, $end] doesn't contain index ${toStringImpl(packedIndex)}"
    }

    require(this.start <= absolute(packedIndex) && absolute(packedIndex) <= this.end) {
      "This TextRenderer[${start}, $end] doesn't contain index ${toStringImpl(packedIndex)}"
    }
    check(!this.needsMeasure()) { "The content can't be traversed while the renderer needs measuring" }
    val isLtr = bidi.isLtrParagraph
    if (isLtr) minX else maxX
    for (i in fragments.indices) {
      val fragment = fragments[i]
      val s = fragment.startOffset
      val e = fragment.endOffset
      val isLastOfTheRenderer = i == fragments.size - 1
      // If we are at the end of the range and the affinity is downstream we want the TextNode
      // to the right, even if we are at the end of a node, except if it's the last one of the
      // renderer, in which case it should include it (as there is nothing after)
      if (absolute(packedIndex) !in s..e ||
          absolute(packedIndex) == e &&
          affinityOf(packedIndex) == Affinity.DOWNSTREAM &&
          !isLastOfTheRenderer) {
        continue
      }
      return getCursorRect(packedIndex).x
    }
    throw AssertionError()
  }

  fun getIndexAtX(x: Float): Int {
    while (isAttached() && (needsMeasure() || !hasLayout())) {
      context.engine.layout(true)
    }
    check(isAttached()) { "The TextRenderer is not isAttached()" }

    // The x is clamped to the line, so a tap past either end maps to the first or last fragment
    // instead of missing them all.
    val px = x.coerceIn(minX, maxX)
    check(!this.needsMeasure()) { "The content can't be traversed while the renderer needs measuring" }
    val isLtr = bidi.isLtrParagraph
    var nx = if (isLtr) minX else maxX
    for (i in fragments.indices) {
      val fragment = fragments[i]
      val fragmentWidth = fragment.layout.width
      val lx: Float
      val rx: Float
      if (isLtr) {
        lx = nx
        rx = nx + fragmentWidth
        nx = rx
      } else {
        rx = nx
        lx = nx - fragmentWidth
        nx = lx
      }
      if (lx <= px && px <= rx) {
        val relativeFragmentX = (px - lx)
        return fragment.getOffsetForX(relativeFragmentX)
      }
    }

    throw AssertionError()
  }

  val visibleEnd: Int
    get() {
      if (start < end) {
        // A line ending in a newline, vertical tab or line separator has a visible end one before
        // end. Background and cursor placement exclude that character.
        val last = text.getOrNull(end - 1)
        if (last != null && (last == '\n' || last == '\u000b'
                // line separator
                || last == '\u2028')) {
          return end - 1
        }
      }
      return end
    }

  /**
   * Lays out as much text as fits in [widthSpec], the rest of the paragraph is moved to the next
   * renderer.
   */
  fun layoutContent(widthSpec: Long) {
    children.clear()
    // Recompute the paint and the bidi of the paragraph
    val paint = ParagraphPaint()
    for (span in paragraph.text.getSpans(paragraph.start, paragraph.end,
        ParagraphStyleSpan::class.java)) {
      (span as ParagraphStyleSpan).applyTo(paint)
    }
    paragraph.currentPaint = paint
    val bidiStart = lineStartOf(paragraph.start, paragraph.text)
    val bidiEnd = nextLineEnd((paragraph.end - 1).coerceAtLeast(paragraph.start), paragraph.text)
    paragraph.bidi = BidiRuns(paragraph.text, bidiStart, bidiEnd, null)
    decorations = text.getSpans(this.start, this.end, UndoRecordable::class.java).map { it as UndoRecordable }.toList()
    val lp = LinePaint().apply {
      contentBackgroundColor = 0
      startBackgroundColor = 0
      endBackgroundColor = 0
    }
    for (painterRun in text.getSpanRunsInRange(this.start, this.end, TextPainter::class.java)) {
      painterRun as InputEvent2
      val painter = painterRun.key
      val start = painterRun.start
      val end = painterRun.end
      val previousBackgroundColor = lp.contentBackgroundColor
      val previousStartBackgroundColor = lp.startBackgroundColor
      val previousEndBackgroundColor = lp.endBackgroundColor
      (painter as TextPainter).paint(this.context, text, lp)
      // A line paint span changes a colour only if it covers the needed part of the line. The
      // content colour needs the whole visible range. The start colour needs this.start. The end
      // colour needs a run that contains the visible end and goes past it.
      if (start > this.start || visibleEnd > end) {
        lp.contentBackgroundColor = previousBackgroundColor
      }
      if (start > this.start || this.start > end) {
        lp.startBackgroundColor = previousStartBackgroundColor
      }
      if (start > visibleEnd || visibleEnd >= end) {
        lp.endBackgroundColor = previousEndBackgroundColor
      }
    }
    linePaint = lp
    val fragments = ArrayList<TextNode>()
    val mode = SpecHelper.modeOf(widthSpec)
    // The low 31 bits of the spec carry the size, the mode bits are masked off; an UNSPECIFIED
    // spec ignores them and lays out against Int.MAX_VALUE.
    val mw = widthSpec.toInt() and 0x7fffffff
    val maxWidth: Long
    when (SpecHelper.modeOf(widthSpec)) {
      MeasureMode.AT_MOST -> {
        maxWidth = mw.toLong()
      }
      MeasureMode.EXACTLY -> {
        maxWidth = mw.toLong()
      }
      MeasureMode.UNSPECIFIED -> {
        maxWidth = Int.MAX_VALUE.toLong()
      }
    }
    SpecHelper.spec(maxWidth.toInt(), mode)
    // Insets are truncated to whole units before subtracting, and the result never goes below 0.
    // For example 300 wide with a 12.5 start inset and a 8 end inset leaves 300 - 12 - 8 = 280.
    var remainingWidth = (maxWidth - startInset.toInt() - endInset.toInt()).coerceAtLeast(0L)
    var endOffset: Int
    val pi = paragraph.start
    val paragraphEnd = paragraph.end
    // A trailing line break is kept out of the laid-out text, so it never gets width. It is still
    // part of the paragraph range, so the last renderer can end at paragraph.end.
    if (pi < paragraphEnd && isLineBreakAt(paragraphEnd - 1, text)) {
      endOffset = paragraph.end - 1
    } else {
      endOffset = paragraph.end
    }
    // Where the next renderer starts if the line ends with a line separator
    var nextEnd = paragraph.end
    // A line separator inside the range ends this line early. The next renderer starts just after
    // the separator, and the separator itself gets no fragment.
    for (index in this.start until endOffset) {
      if (text[index] == '\u2028') {
        nextEnd = index + 1
        endOffset = index
        break
      }
    }
    val runs = text.getSpanRunsInRange(this.start, endOffset, TextStyleSpan::class.java)
        .map { it as InputEvent2 }
        .filter { LayoutFilter.INSTANCE.l(it) as Boolean }
        .filter { RangeFilter(this.start, endOffset).l(it) as Boolean }
        .toList()
        .toTypedArray()
    // Runs are processed in event order, so the first run that starts after this.start decides
    // where plain text stops.
    runs.sortWith(EventComparator.EVENT_ORDER)
    var i = 0
    val count = runs.size
    var newEnd = this.start

    // Each pass either lays out text up to the next run, skips a run that starts at or before
    // this renderer's start, or stops at a run start. Every exit goes through break@loop with
    // newEnd set.
    loop@ while (true) {
      if (i < count) {
        val run = runs[i]
        if (this.start < run.start) {
          // There is text before the run, it's laid out up to the start of the run
          val rs = this.start
          val re = run.start
          val paragraphBidi = this.bidi
          checkRange(rs, re, text)
          require(paragraphBidi.start <= rs && rs <= paragraphBidi.end) {
            "The start $rs is not inside the bidi $paragraphBidi"
          }
          require(paragraphBidi.start <= re && re <= paragraphBidi.end) {
            "The end $re is not inside the bidi $paragraphBidi"
          }
          for (runIndex in 0 until paragraphBidi.runCount) {
            val runStart = paragraphBidi.getRunStart(runIndex)
            val runEnd = paragraphBidi.getRunEnd(runIndex)
            val isRtl = paragraphBidi.isRunRtl(runIndex)
            // An empty range still needs one zero-width node, so it is matched to a single bidi
            // run. That is the run starting or ending at the position in the base direction, or
            // else the first or last run.
            if (rs == re) {
              val bidiProcessingBaseDirectionIsRtl = paragraphBidi.isRtlParagraph
              // the start and the end are the same, this might happen in the first run with width 0 or RTL/LTR
              // changes
              if (rs == runStart && (isRtl == bidiProcessingBaseDirectionIsRtl || runIndex == 0)
                  ||
                  // or at the end
                  rs == runEnd && (isRtl == bidiProcessingBaseDirectionIsRtl || runIndex == paragraphBidi.lastRunIndex)
                  ||
                  // if it is in the middle of the run
                  runStart + 1 <= rs && rs < runEnd) {
                if (remainingWidth < 0L) {
                  newEnd = rs
                  break@loop
                }
                val textNode = TextNode(this, rs, re, remainingWidth.toFloat())
                // Widths are truncated to Int, so a line of many fractional fragments can slightly
                // overrun the available width.
                remainingWidth -= textNode.layout.width.toInt()
                // The first fragment is always kept even if it overflows, otherwise a word wider
                // than the line would never be placed. Leading whitespace is kept as well, so
                // trailing spaces hang past the edge instead of wrapping.
                if (remainingWidth >= 0L
                    // If the textNode couldn't fit a character instead of adding a empty TextNode
                    // forces adding to the next row
                    || fragments.isEmpty()
                    || text[rs].isWhitespace()) {
                  fragments.add(textNode)
                  // If we didn't get to the end of the renderer space then go to next line
                  if (textNode.endOffset < re) {
                    newEnd = textNode.endOffset
                    break@loop
                  }
                } else {
                  newEnd = rs
                  break@loop
                }
              }
            } else {
              if (rs > re) {
                throw IllegalArgumentException("the start $rs is greater than the end $re")
              }
              if (runStart > runEnd) {
                throw IllegalArgumentException("The start2 $runStart is greater than the end2 $runEnd")
              }
              // the same range
              if (rs == runStart && re == runEnd ||
                  // or an end of each range is inside the other
                  ((runStart <= rs && rs < runEnd) || (runStart <= (re - 1).coerceAtLeast(rs) && (re - 1).coerceAtLeast(rs) < runEnd)) &&
                  ((rs <= runStart && runStart < re) || (rs <= (runEnd - 1).coerceAtLeast(runStart) && (runEnd - 1).coerceAtLeast(runStart) < re)) ||
                  // or contains
                  (rs < runStart && runEnd < re) || (runStart < rs && re < runEnd)) {
                val nodeStart = max(rs, runStart)
                val nodeEnd = min(re, runEnd)
                if (remainingWidth < 0L) {
                  newEnd = nodeStart
                  break@loop
                }
                val textNode = TextNode(this, nodeStart, nodeEnd, remainingWidth.toFloat())
                remainingWidth -= textNode.layout.width.toInt()
                if (remainingWidth >= 0L
                    // If the textNode couldn't fit a character instead of adding a empty TextNode
                    // forces adding to the next row
                    || fragments.isEmpty()
                    || text[nodeStart].isWhitespace()) {
                  fragments.add(textNode)
                  // If we didn't get to the end of the renderer space then go to next line
                  if (textNode.endOffset < nodeEnd) {
                    newEnd = textNode.endOffset
                    break@loop
                  }
                } else {
                  newEnd = nodeStart
                  break@loop
                }
              }
            }
          }
        } else if (run.start <= this.start) {
          // A run that began at or before this renderer's start is not a stopping point. It is
          // skipped, and the loop re-checks the next run against the same start.
          i++
          // Runs starting at or before this renderer's start are skipped
          continue@loop
        }
        newEnd = run.start
        run.end
        if (remainingWidth >= 0L) {
          // The run starts with an inline span
          run.key as InlineSpan
        }
        break@loop
      }
      // This branch lays out the tail after the last run. An empty renderer with no runs still
      // goes through it, so an empty paragraph gets a zero-width node.
      if ((this.start < endOffset) || ((this.start == endOffset) && runs.isEmpty())) {
        val rs = this.start
        val re = endOffset
        val paragraphBidi = this.bidi
        checkRange(rs, re, text)
        require(paragraphBidi.start <= rs && rs <= paragraphBidi.end) {
          "The start $rs is not inside the bidi $paragraphBidi"
        }
        require(paragraphBidi.start <= re && re <= paragraphBidi.end) {
          "The end $re is not inside the bidi $paragraphBidi"
        }
        for (runIndex in 0 until paragraphBidi.runCount) {
          val runStart = paragraphBidi.getRunStart(runIndex)
          val runEnd = paragraphBidi.getRunEnd(runIndex)
          val isRtl = paragraphBidi.isRunRtl(runIndex)
          if (rs == re) {
            val bidiProcessingBaseDirectionIsRtl = paragraphBidi.isRtlParagraph
            // the start and the end are the same, this might happen in the first run with width 0 or RTL/LTR
            // changes
            if (rs == runStart && (isRtl == bidiProcessingBaseDirectionIsRtl || runIndex == 0)
                ||
                // or at the end
                rs == runEnd && (isRtl == bidiProcessingBaseDirectionIsRtl || runIndex == paragraphBidi.lastRunIndex)
                ||
                // if it is in the middle of the run
                runStart + 1 <= rs && rs < runEnd) {
              if (remainingWidth < 0L) {
                newEnd = rs
                break@loop
              }
              val textNode = TextNode(this, rs, re, remainingWidth.toFloat())
              remainingWidth -= textNode.layout.width.toInt()
              if (remainingWidth >= 0L
                  // If the textNode couldn't fit a character instead of adding a empty TextNode
                  // forces adding to the next row
                  || fragments.isEmpty()
                  || text[rs].isWhitespace()) {
                fragments.add(textNode)
                // If we didn't get to the end of the renderer space then go to next line
                if (textNode.endOffset < re) {
                  newEnd = textNode.endOffset
                  break@loop
                }
              } else {
                newEnd = rs
                break@loop
              }
            }
          } else {
            if (rs > re) {
              throw IllegalArgumentException("the start $rs is greater than the end $re")
            }
            if (runStart > runEnd) {
              throw IllegalArgumentException("The start2 $runStart is greater than the end2 $runEnd")
            }
            // the same range
            if (rs == runStart && re == runEnd ||
                // or an end of each range is inside the other
                ((runStart <= rs && rs < runEnd) || (runStart <= (re - 1).coerceAtLeast(rs) && (re - 1).coerceAtLeast(rs) < runEnd)) &&
                ((rs <= runStart && runStart < re) || (rs <= (runEnd - 1).coerceAtLeast(runStart) && (runEnd - 1).coerceAtLeast(runStart) < re)) ||
                // or contains
                (rs < runStart && runEnd < re) || (runStart < rs && re < runEnd)) {
              val nodeStart = max(rs, runStart)
              val nodeEnd = min(re, runEnd)
              if (remainingWidth < 0L) {
                newEnd = nodeStart
                break@loop
              }
              val textNode = TextNode(this, nodeStart, nodeEnd, remainingWidth.toFloat())
              remainingWidth -= textNode.layout.width.toInt()
              if (remainingWidth >= 0L
                  // If the textNode couldn't fit a character instead of adding a empty TextNode
                  // forces adding to the next row
                  || fragments.isEmpty()
                  || text[nodeStart].isWhitespace()) {
                fragments.add(textNode)
                // If we didn't get to the end of the renderer space then go to next line
                if (textNode.endOffset < nodeEnd) {
                  newEnd = textNode.endOffset
                  break@loop
                }
              } else {
                newEnd = nodeStart
                break@loop
              }
            }
          }
        }
      }
      // Reached only when everything up to endOffset fit. The renderer then extends to nextEnd,
      // which takes in the trailing line break or separator.
      newEnd = nextEnd
      break@loop
    }

    this.end = newEnd
    // Only an empty range, or a range that is a single line break, may end up without fragments.
    // It gets one node with no width limit, so cursor queries still find a fragment.
    if (fragments.isEmpty()) {
      if (this.start != this.end && (this.end - this.start != 1 || !isLineBreakAt(this.start, text))) {
        throw IllegalStateException("A TextRenderer can't be empty")
      }
      fragments.add(TextNode(this, this.start, this.end, null))
    }
    this.fragments = fragments.toTypedArray()
    // The runs with the opposite direction must be reversed so they are on visual order
    var rtlRunStart = -1
    val baseLevelIsRtl = bidi.isRtlParagraph
    var index = 0
    while (index < this.fragments.size) {
      val fragment = this.fragments[index]
      val fragLevel = bidi.isRunRtl(
          bidi.runIndexAt(withAffinity(fragment.startOffset, Affinity.DOWNSTREAM)))
      if (fragLevel != baseLevelIsRtl && rtlRunStart == -1) {
        // a run with the opposite direction starts
        rtlRunStart = index
      } else if (fragLevel == baseLevelIsRtl && rtlRunStart != -1) {
        // the run with the opposite direction ended, so it's reversed
        var min = rtlRunStart
        var max = index - 1
        while (min < max) {
          val tmp = this.fragments[min]
          this.fragments[min] = this.fragments[max]
          this.fragments[max] = tmp
          min++
          max--
        }
        rtlRunStart = -1
      }
      index++
    }
    // If the opposite-direction stretch reaches the last fragment, it is reversed here because no
    // base-direction fragment closed it.
    if (rtlRunStart != -1) {
      // in the final run we didn't get to the end but the whole rest of the array must be
      // reversed
      var min = rtlRunStart
      var max = index - 1
      while (min < max) {
        val tmp = this.fragments[min]
        this.fragments[min] = this.fragments[max]
        this.fragments[max] = tmp
        min++
        max--
      }
    }
    contentWidth = 0F
    maxHeight = 0F
    for (fragment in this.fragments) {
      contentWidth += fragment.layout.width
      maxHeight = max(fragment.layout.ascent, maxHeight)
    }
    if (isFirstRenderer()) {
      // maxHeight is used as the baseline offset in draw, so space before the paragraph moves the
      // text down on the first line only.
      maxHeight += paragraph.paint.beforeParagraphSpacing
    }
    val rendererEnd = this.end
    val paragraphEnd2 = paragraph.end
    // The renderer reaches the paragraph end, so any later renderers of the same paragraph hold
    // stale ranges. They are removed, stopping at the first renderer of another paragraph.
    if (rendererEnd == paragraphEnd2) {
      // The whole paragraph fits, the following renderers of the paragraph are removed
      var next = this.next
      while (next is TextRenderer) {
        val nextRenderer = next
        val previous = nextRenderer.prev as? TextRenderer
        if (previous?.paragraph !== nextRenderer.paragraph) {
          return
        }
        next = nextRenderer.next
        nextRenderer.parent?.children?.remove(nextRenderer)
      }
      return
    }
    // The overflow is reused in the following renderer of this paragraph if one exists, so only
    // its range changes and it is measured again. Otherwise a new renderer sharing the paragraph
    // is inserted after this one.
    val nextRenderer = this.next as? TextRenderer
    if (nextRenderer != null) {
      val previous = nextRenderer.prev as? TextRenderer
      if (previous?.paragraph === nextRenderer.paragraph) {
        nextRenderer.start = rendererEnd
        nextRenderer.end = paragraphEnd2
        nextRenderer.invalidateMeasure(false)
        return
      }
    }
    val renderer = TextRenderer(context, text, rendererEnd, paragraph.end, paragraph)
    val parent = parent ?: throw IllegalStateException("This renderer doesn't have a parent")
    parent.children.addAfter(this, renderer)
  }

  /**
	 * Checks if this renderer is the last of this paragraph.
	 */
  fun isLastRenderer(): Boolean {
    var last: TextRenderer = this
    while (true) {
      val renderer = last.next as? TextRenderer
      if (renderer == null || paragraph !== renderer.paragraph) {
        return this === last
      }
      last = renderer
    }
  }

  fun updateRange(newStart: Int, newEnd: Int) {
    checkRange(newStart, newEnd, text)
    check(isFirstRenderer()) { "only the first paragraph renderer can be updated" }

    paragraph.currentPaint = null
    paragraph.bidi = null
    checkRange(newStart, newEnd, paragraph.text)
    paragraph.start = newStart
    paragraph.end = newEnd
    // Make the bidi reflect the current state of the text, we can do this because we know that
    // the length is the same
    val bidi = paragraph.bidi
    if (bidi != null) {
      require(newEnd - newStart == bidi.end - bidi.start) { "The length of the range can not be changed" }
      bidi.start = newStart
      bidi.end = newEnd
    }
    this.start = newStart
    this.end = newEnd

    invalidateMeasure(true)
    // The other renderers of this paragraph are removed, the paragraph is laid out again from
    // this renderer
    var next: TextRenderer? = getRootRenderer()
    do {
      val current = next!!
      val nextNext = current.next
      if (current !== this) {
        if (current === current.context.engine.currentSelection) {
          scheduleIfNeeded()
        }
        current.parent?.children?.remove(current)
      }
      next = nextNext as? TextRenderer
    } while (next != null && next.paragraph === paragraph)
  }

  override fun draw(canvas: TextCanvasRenderer) {
    if (needsMeasure()) {
      return
    }
    if (linePaint.contentBackgroundColor != 0) {
      strokePaint.color = linePaint.contentBackgroundColor
      canvas.drawRect(minX.toInt(), top, maxX.toInt(), bottom, strokePaint)
    }

    if (linePaint.startBackgroundColor != 0) {
      strokePaint.color = linePaint.startBackgroundColor
      val startX: Int
      val stopX: Int
      when (direction) {
        TextDirection.LEFT_TO_RIGHT -> {
          startX = getX()
          stopX = minX.toInt()
        }
        TextDirection.RIGHT_TO_LEFT -> {
          startX = maxX.toInt()
          stopX = getRight()
        }
      }
      canvas.drawRect(startX, top, stopX, bottom, strokePaint)
    }

    if (linePaint.endBackgroundColor != 0) {
      strokePaint.color = linePaint.endBackgroundColor
      val startX: Int
      val stopX: Int
      when (direction) {
        TextDirection.LEFT_TO_RIGHT -> {
          startX = maxX.toInt()
          stopX = getRight()
        }
        TextDirection.RIGHT_TO_LEFT -> {
          startX = getX()
          stopX = minX.toInt()
        }
      }
      canvas.drawRect(startX, top, stopX, bottom, strokePaint)
    }

    check(!this.needsMeasure()) { "The content can't be traversed while the renderer needs measuring" }
    val isLtr = bidi.isLtrParagraph
    var x = if (isLtr) minX else maxX
    var i = 0
    val sizeLength = fragments.size
    while (i < sizeLength) {
      val node = fragments[i]
      val width = node.layout.width
      if (isLtr) {
        canvas.drawTextRun(node.layout, x, top + maxHeight)
        x += width
      } else {
        x -= width
        canvas.drawTextRun(node.layout, x, top + maxHeight)
      }
      i++
    }
    val insetBottom = bottom
    // Horizontal bounds of the start and the end insets
    val startInsetFrom: Int
    val startInsetTo: Float
    val endInsetFrom: Float
    val endInsetTo: Int
    if (bidi.isLtrParagraph) {
      startInsetFrom = getX()
      startInsetTo = minX
      endInsetFrom = maxX
      endInsetTo = getRight()
    } else {
      startInsetFrom = getRight()
      startInsetTo = maxX
      endInsetFrom = minX
      endInsetTo = getX()
    }
    // Inset decorations are drawn only when the paragraph has some indent, and the start and end
    // bounds are swapped for RTL.
    if (startInset != 0F || endInset != 0F) {
      for (decoration in decorations) {
        (decoration as? InsetDecoration)?.drawOnInsets(canvas, startInsetFrom, startInsetTo, endInsetFrom, endInsetTo,
            top, insetBottom)
      }
    }
  }

  override fun performLayout() {
    if (needsMeasure()) {
      return
    }
    val isLtr = bidi.isLtrParagraph
    val lineWidth = contentWidth.coerceAtMost(getWidth().toFloat())
    val remaining = getWidth() - lineWidth
    var startInset2 = if (isLtr) startInset else endInset
    var endInset2 = if (isLtr) endInset else startInset
    // If the insets do not fit in the space left by the text, both insets shrink by half the
    // excess. If one would go negative, it is set to 0 and the other takes the rest. For example,
    // 100 wide, 90 of text, insets 10 and 6: the excess is 6, so the insets become 7 and 3.
    val inset = startInset2 + endInset2 - remaining
    if (inset > 0F) {
      val shrink = inset / 2
      startInset2 -= shrink
      endInset2 -= shrink
      if (startInset2 < 0F) {
        endInset2 += startInset2
        startInset2 = 0F
      } else if (endInset2 < 0F) {
        startInset2 += endInset2
        endInset2 = 0F
      }
    }
    val remainingAfterPadding = remaining - (startInset2 + endInset2)
    val alignment = paragraph.paint.alignment
        ?: if (bidi.isLtrParagraph) TextAlignment.LEFT else TextAlignment.RIGHT
    when (alignment) {
      TextAlignment.LEFT -> {
        lineLeft = startInset2
        lineRight = startInset2 + lineWidth
      }
      TextAlignment.RIGHT -> {
        lineRight = getWidth() - endInset2
        lineLeft = lineRight - lineWidth
      }
      TextAlignment.CENTER -> {
        lineLeft = remainingAfterPadding / 2 + startInset2
        lineRight = lineLeft + lineWidth
      }
      TextAlignment.JUSTIFIED -> {
        TODO()
      }
    }

    check(!this.needsMeasure()) { "The content can't be traversed while the renderer needs measuring" }
    if (bidi.isLtrParagraph) minX else maxX
    var i = 0
    val sizeLength = fragments.size
    while (i < sizeLength) {
      val node = fragments[i]
      node.startOffset
      node.endOffset
      node.layout.width
      i++
    }
  }

  override fun onMeasure2(widthSpec: Long, heightSpec: Long): Long {
    layoutContent(widthSpec)
    val insets = startInset + endInset
    var fragmentsWidth = 0
    for (fragment in fragments) {
      fragmentsWidth += fragment.layout.width.toInt()
    }
    val requestedWidth = SpecHelper.resolve((insets + fragmentsWidth).toInt(), widthSpec)

    val fragmentsFull = fragments
    check(fragmentsFull.isNotEmpty()) { "The TextRenderer's content must be initialized before calling this function" }
    var contentHeight = 0F
    for (fragment in fragmentsFull) {
      contentHeight = max(fragment.layout.height, contentHeight)
    }
    // lineSpacing multiplies the tallest fragment height, and paragraph spacing is added on top
    // only on the first and last lines.
    var contentHeightWithPadding1 = contentHeight * paragraph.paint.lineSpacing
    if (isFirstRenderer()) {
      contentHeightWithPadding1 += paragraph.paint.beforeParagraphSpacing
    }
    if (isLastRenderer()) {
      contentHeightWithPadding1 += paragraph.paint.afterParagraphSpacing
    }

    // Child renderers such as inline content can make the line taller than its text, never
    // shorter.
    for (child in children) {
      contentHeightWithPadding1 = (child as Renderer).measuredHeight.toFloat().coerceAtLeast(contentHeightWithPadding1)
    }
    val requestedHeight = SpecHelper.resolve(contentHeightWithPadding1.toInt(), heightSpec)
    return MeasureSpec.makeSpec(MeasureResult.COMPLETELY_MEASURED, requestedWidth, requestedHeight)
  }

  override fun toString(): String {
    return "TextRenderer[start: $start, end: $end, text: '${text.getTextRange(this.start,
        this.end)}']"
  }

  var fragments: Array<TextNode>
  val text: SpannedSequence
  val strokePaint: Paint2

}

/*
 * The paragraph that consecutive TextRenderers share is an IntHeap in its text mode: keys holds
 * the text, size and freeHead the range, parents the paragraph paint and heapIndex the bidi runs.
 */
typealias Paragraph = IntHeap

private var IntHeap.start: Int
  get() = size
  set(value) { size = value }

private var IntHeap.end: Int
  get() = freeHead
  set(value) { freeHead = value }

private val IntHeap.text: MutableSpannedText
  get() = keys as MutableSpannedText

private var IntHeap.currentPaint: ParagraphPaint?
  get() = parents as ParagraphPaint?
  set(value) { parents = value }

private val IntHeap.paint: ParagraphPaint
  get() = layout

private var IntHeap.bidi: BidiRuns?
  get() = heapIndex as BidiRuns?
  set(value) { heapIndex = value }
