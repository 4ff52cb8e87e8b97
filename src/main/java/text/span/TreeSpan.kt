package text.span

import app.text.EditableText
import app.text.EventComparator
import app.text.MutableSpannedText
import app.text.InputEvent2 as SpanInfo
import app.text.SpannedSequence
import app.text.LineBreaksKt.checkRange
import app.text.LineBreaksKt.isLineBreakAt
import app.text.LineBreaksKt.lineStartBeforeSoft
import app.text.LineBreaksKt.lineStartOf
import app.text.LineBreaksKt.nextLineEnd
import app.text.LineBreaksKt.nextSoftBreakEnd
import app.util.currentTimeMillis
import android.os.Handler
import android.os.Looper
import androidx.collection.MutableLongObjectMap as LongMap
import app.spans.SpanUtils
import app.spans.SpanUtils.isBoundedSpanType as isFlagged
import app.spans.SpanUtils.isValidSpanRange as isLineBounded
import app.spans.SpanUtils.isCollapsedAtStart as spanIsCollapsedAtStart
import app.spans.SpanUtils.isEndFlagged as spanIsEndOpen
import app.spans.SpanUtils.isStartFlagged as spanIsStartOpen
import app.spans.SpanUtils.isWithin as spanIsWithin
import java.util.LinkedList
import kotlin.math.max
import kotlin.math.min

/**
 * A span that arranges the spans of [spanClass] found in a [SpannedSequence] into a tree of
 * [TreeNode]s, filling the gaps between them with [LineNode]s.
 */
class TreeSpan(@JvmField val text: SpannedSequence, @JvmField val spanClass: Class<*>) : BaseSpan(), SpanProvider, SpanChangeListener, LayoutWatcher, SpanLifecycle
{
  init
  {
    toString()
  }
  
  @JvmField
  val spanIndex = LongMap<SpanNode>()
  
  private val rootNode = RootNode(this)
  
  /** The root of the tree. It can't be accessed while the text is being updated. */
  val root: RootNode
    get()
    {
      //shouldn't be able to resolve the tree while in an update
      if (updating) throw IllegalStateException("The tree is currently being updated and can't be accessed")
      return rootNode
    }
  
  @JvmField
  var children: Array<SpanListener> = emptyArray()
  
  internal fun isEmptyGapAt(event: SpanInfo?, start: Int, end: Int, next: SpanInfo?): Boolean
  {
    // An empty gap is only added when the gap is non-empty, the text is non-empty, and the gap
    // ends on a line break.
    if (text.isEmpty()) return false
    if (start == end) return false
    if (!isLineBreakAt(end - 1, text)) return false
    
    //the end of the gap has to lie inside the event or on one of its open edges
    if (event != null) {
      val eventStart = event.start
      val eventEnd = event.end
      if (eventStart < eventEnd) {
        //flagged span
        if ((eventStart + 1 > end || end >= eventEnd)
            && (end != eventStart || !spanIsStartOpen(event))
            && (end != eventEnd || !spanIsEndOpen(event))) return false
      } else {
        //flagged zero-length span
        if (end != eventStart || !spanIsCollapsedAtStart(event)) return false
      }
    }
    
    //the next check is to make sure that the start of the next event
    //(flagged or zero-length) doesn't overlap with the line
    if (next == null) {
      //if it's the last segment it's fine if it ends at the end of the text
      return end == text.length
    }
    //check if next is at the position and is not flagged
    return end == next.start && !isFlagged(next.flags)
  }
  
  /** Counts how often a pending update range was opened. */
  @JvmField var dirtyCount: Int = 0
  internal var updating = false
  @JvmField internal var lengthDelta = 0
  @JvmField internal var start = -1
  @JvmField internal var end = -1
  @JvmField internal var anchor = -1
  @JvmField internal var dirty = false
  private var dirtyStart = -1
  private var dirtyEnd = -1
  
  private var pendingStart = -1
  private var pendingEnd = -1
  
  // The first call after a flush opens a new pending range and increments dirtyCount. Later calls
  // widen it to the union of all ranges. dirty is sticky until the next flush.
  private fun extendPending(start: Int, end: Int, close: Boolean)
  {
    dirty = close || dirty
    if (pendingStart == -1) {
      dirtyCount += 1
      pendingStart = start
      pendingEnd = end
    } else {
      pendingStart = min(start, pendingStart)
      pendingEnd = max(end, pendingEnd)
    }
  }
  
  private fun flushPending()
  {
    // With nothing pending the tree is not re-resolved.
    if (pendingStart == -1) return
    
    currentTimeMillis()
    
    val textLength = text.length
    
    // The whole tree is always re-resolved over the full text length. The pending range only
    // decides which line nodes fillGap rebuilds.
    rootNode.setRange(0, textLength)
    rootNode.resolve()
    
    dirty = false
    pendingStart = -1
    pendingEnd = -1
  }
  
  override fun getProvidedType(): Class<*> = SpanListener::class.java
  
  override fun getSpanType(): Int =
    -262137
  
  override fun toString(): String
  {
    return "TreeSpan[${spanClass.simpleName}]"
  }
  
  init
  {
    extendPending(0, text.length, false)
    flushPending()
  }
  
  override fun onSpanAttached(text: MutableSpannedText, changed: Boolean)
  {
    if (changed) {
      //widen the dirty range to whole lines when the new text contains line breaks
      var vt = false
      var lf = false
      for (i in start until end) {
        when (text[i])
        {
          '\u000B' -> vt = true
          '\n', '\u000B' -> lf = true
        }
      }
      var rangeStart = start
      val rangeEnd: Int
      if (vt) {
        rangeStart = lineStartBeforeSoft(rangeStart, text)
        rangeEnd = nextSoftBreakEnd(end, text)
      } else if (lf) {
        rangeStart = lineStartOf(rangeStart, text)
        rangeEnd = nextLineEnd(end, text)
      } else {
        rangeEnd = end
      }
      dirtyStart = min(rangeStart, dirtyStart)
      dirtyEnd = max(rangeEnd, dirtyEnd)
      extendPending(dirtyStart, dirtyEnd, true)
    }
    flushPending()
    // updating is cleared only after the tree is resolved, so root never exposes a half-built
    // tree.
    updating = false
  }
  
  override fun onTextStateChanged(text: MutableSpannedText, added: Boolean)
  {
    // The span is removed before the exception so that the text is not left holding a foreign
    // TreeSpan.
    if (this.text !== text) {
      text.removeSpan(this)
      throw IllegalStateException("A TreeSpan shouldn't be manually attached to a text")
    }
  }
  
  override fun onSpanRemoved(text: MutableSpannedText, span: BaseSpan, start: Int, end: Int, flags: Int, push: Boolean)
  {
    // Pushed changes are skipped. Only removals, resizes and moves of spans of spanClass mark a
    // range as pending.
    if (!push) {
      if (spanClass.isInstance(span)) {
        extendPending(start, end, false)
      }
    }
    // From now until onBatchEnd, reading root throws.
    updating = true
  }
  
  override fun onSpanResized(text: MutableSpannedText, span: BaseSpan, start: Int, end: Int, flags: Int, push: Boolean)
  {
    if (!push) {
      if (spanClass.isInstance(span)) {
        extendPending(start, end, false)
      }
    }
    updating = true
  }
  
  override fun onSpansMoved(text: MutableSpannedText, from: BaseSpan, f1: Int, f2: Int, f3: Int, t1: Int, t2: Int, t3: Int, push: Boolean)
  {
    if (!push) {
      if (spanClass.isInstance(from)) {
        extendPending(f1, f2, false)
        extendPending(t1, t2, false)
      }
    }
    updating = true
  }
  
  // Clears the state of the previous edit before onTextRemoved fills it in again.
  override fun onTextInserted(text: EditableText, start: Int, before: Int, after: Int)
  {
    this.start = -1
    this.end = -1
    this.anchor = -1
    this.lengthDelta = 0
    this.dirtyStart = -1
    this.dirtyEnd = -1
  }
  
  override fun onTextRemoved(text: EditableText, start: Int, before: Int, after: Int)
  {
    this.start = start
    end = start + after
    anchor = start + before
    lengthDelta = after - before
    
    //see if the replaced text contains line breaks
    var lf = false
    var vt = false
    (start until anchor).forEach { i ->
      when (text[i])
      {
        '\u000B' -> vt = true
        '\n', '\u000B' -> lf = true
      }
    }
    
    if (vt) {
      //if we are removing VT, include the previous soft break line as a line
      dirtyStart = lineStartBeforeSoft(start, text)
      // nextSoftBreakEnd is measured from anchor, the end of the replaced text. Adding lengthDelta
      // turns that into a post-edit position. For example, with start 10, before 5 and after 2,
      // anchor is 15 and the delta is -3.
      dirtyEnd = nextSoftBreakEnd(anchor, text) + lengthDelta
    } else if (lf) {
      dirtyStart = lineStartOf(start, text)
      dirtyEnd = nextLineEnd(anchor, text) + lengthDelta
    } else {
      dirtyStart = start
      dirtyEnd = end
    }
  }
  
  override fun onAttach(text: MutableSpannedText, start: Int, end: Int, flags: Int, added: Boolean)
  {
    // The removal is posted, so it runs after the attach call has thrown.
    Handler(Looper.getMainLooper()).post { text.removeSpan(this) }
    throw IllegalStateException("don't attach the span manually, use getInstance() to get an "+
                                "attached instance")
  }
  
  override fun provide(text: MutableSpannedText, spans: List<*>)
  {
    //collect the tree listeners of the text that watch this tree's span class
    children = spans.filterIsInstance<SpanListener>()
      .filter { it.type == spanClass }
      .toTypedArray()
  }
  
  override fun equals(other: Any?): Boolean
  {
    // Two trees are equal when they share a spanClass. hashCode uses toString, which only depends
    // on the class name, so equal trees hash equally.
    return spanClass == (other as? TreeSpan)?.spanClass
  }
  
  override fun hashCode(): Int
  {
    return toString().hashCode()
  }
  
  /**
   * Advances [iterator] to a node that can be reused for the range, removing the nodes it passes.
   * With a null [span] only [LineNode]s match, otherwise only the [SpanNode] of [span].
   * Returns null, leaving the iterator before the current node, when no node matches.
   */
  private fun takeMatchingNode(iterator: NodeIterator, span: BaseSpan?, start: Int, end: Int): TreeNode?
  {
    while (iterator.hasNext()) {
      val node = iterator.next() as TreeNode
      //found a perfect SpanNode match
      if (span != null && node is SpanNode && node.span === span) return node
      if (node.isResolved) {
        val nodeStart = node.resolvedStart
        val nodeEnd = node.resolvedEnd
        if (span == null && node is LineNode && touches(nodeStart, nodeEnd, start, end)) return node
        
        //nodes entirely contained by the range are always dropped
        if (start > nodeStart || nodeEnd >= end) {
          //SpanNodes of other spans overlapping the range are dropped as well
          val overlapping = span != null && node is SpanNode && overlaps(nodeStart, nodeEnd, start, end)
          if (!overlapping && nodeEnd >= end) {
            // A node that ends exactly where the range starts is only kept if the following node
            // is not the span's own node. If it is, the adjacent node is detached and the span's
            // node is returned for reuse.
            if (nodeEnd == start && span != null && iterator.hasNext()) {
              val next = iterator.next()
              if (next is SpanNode && next.span === span) {
                //the span's node comes right after, give it to the caller
                node.parent?.children?.remove(node)
                return next
              }
              iterator.previous()
            }
            //need to keep this node
            iterator.previous()
            return null
          }
        }
      }
      iterator.remove()
    }
    return null
  }
  
  /**
   * Rebuilds the children of [node] from the spans inside its range, adding [SpanNode]s for the
   * outermost spans and [LineNode]s for the gaps between them, then resolves the children.
   */
  @Suppress("UNCHECKED_CAST")
  fun update(node: TreeNode)
  {
    val info: SpanInfo? = when (node) {
      is RootNode -> null
      is SpanNode -> node.spanInfo
      else -> throw UnsupportedOperationException(node.javaClass.simpleName + " not supported")
    }
    val iterator = NodeIterator(node)
    val parentStart = info?.start ?: 0
    val parentEnd = info?.end ?: text.length
    // The root has no span, so it uses fixed flags and the whole text as its range.
    val parentFlags = info?.flags ?: 7
    val parentFlagged = isFlagged(parentFlags)
    val parentBounded = isLineBounded(parentStart, parentEnd, parentFlags, text)
    
    val spans = LinkedList<SpanInfo>()
    text.getSpanRunsInRange(parentStart, parentEnd, spanClass).map { it as SpanInfo }.toCollection(spans)
    spans.sortWith(EventComparator.EVENT_ORDER)
    
    // getSpanInfos also returns the parent's own span and spans sorted before it. Everything up to
    // and including the parent is dropped, so only nested spans remain.
    if (info != null) {
      //drop the parent's own span and everything sorted before it
      val skipIterator = spans.iterator()
      while (skipIterator.hasNext()) {
        val skipped = skipIterator.next()
        skipIterator.remove()
        if (skipped === info) break
      }
    }
    
    var current: SpanInfo? = null
    var currentStart = -1
    var currentEnd = -1
    var furthest: SpanInfo? = null
    var reach = parentStart
    
    //adds the pending range, either as the node of a span or as a gap before [next]
    fun flush(next: SpanInfo?)
    {
      if (currentStart == -1) return
      val group = current
      if (group != null) addSpanNode(iterator, group.key, currentStart, currentEnd)
      else fillGap(iterator, info, currentStart, currentEnd, next)
    }
    
    fun extendReach(span: SpanInfo)
    {
      val spanEnd = span.end
      if (reach < spanEnd) {
        reach = spanEnd
        furthest = span
      }
    }
    
    if (spans.isNotEmpty()) {
      var limit = spans.first().start
      var previous: SpanInfo? = null
      for (span in spans) {
        // Spans that start before limit lie inside an already added sibling. They only extend
        // reach and get handled when that sibling's node is updated.
        if (span.start < limit) {
          //nested inside a span that was already added
          extendReach(span)
          limit = max(limit, span.end)
        } else if (spanIsWithin(span, parentStart, parentEnd, parentFlags)) {
          val prev = previous
          // A span that is within the previous sibling becomes its child, not a new sibling.
          if (prev != null && spanIsWithin(span, prev.start, prev.end, prev.flags)) {
            extendReach(span)
            continue
          }
          val spanStart = span.start
          val spanEnd = span.end
          val startOpen = spanIsStartOpen(span)
          val last = furthest
          // Text between the furthest end reached so far and this span becomes a gap of LineNodes.
          if (reach < spanStart) {
            //gap before the span
            flush(null)
            currentEnd = spanStart
            current = null
            currentStart = reach
          } else if (last == null && spanStart == parentStart && parentFlagged && !startOpen) {
            flush(null)
            currentStart = spanStart
            currentEnd = currentStart
            current = null
          } else if (last != null) {
            val lastText = last.source
            // After a sibling that is not line-bounded, an empty LineNode is placed at this span's
            // start unless this span is start-open.
            if (!isLineBounded(last.start, last.end, last.flags, lastText) && !startOpen) {
              flush(null)
              currentStart = spanStart
              currentEnd = currentStart
              current = null
            }
          }
          flush(span)
          limit = span.end
          previous = span
          current = span
          furthest = span
          currentStart = spanStart
          reach = spanEnd
          currentEnd = reach
        }
      }
    }
    
    // Text after the furthest reached child becomes a trailing gap.
    if (reach < parentEnd) {
      //gap after the last span
      flush(null)
      current = null
      currentStart = reach
      currentEnd = parentEnd
    } else if (reach <= parentEnd) {
      val last = furthest
      if (parentFlagged && parentBounded && last == null) {
        flush(null)
        current = null
        currentStart = parentStart
        currentEnd = parentStart
      } else if (parentBounded && last != null) {
        val lastText = last.source
        if (!isLineBounded(last.start, last.end, last.flags, lastText)) {
          flush(null)
          current = null
          currentStart = parentEnd
          currentEnd = parentEnd
        }
      }
    }
    // The last pending range is always written out. With no spans at all, this is the single gap
    // covering the whole parent.
    flush(null)
    
    //remove any remaining children
    while (iterator.hasNext()) {
      iterator.next()
      iterator.remove()
    }
    
    //resolve all the nested children
    var child = node.children.first
    while (child != null) {
      (child as TreeNode).resolve()
      child = child.next
    }
  }
  
  /**
   * Adds [LineNode]s covering [start] to [end], one for each line, and an empty one at [end] when
   * [isEmptyGapAt] allows it.
   */
  private fun addSegment(iterator: NodeIterator, event: SpanInfo?, start: Int, end: Int, next: SpanInfo?)
  {
    checkRange(start, end, text)
    
    var lBreak = nextLineEnd(start, text)
    
    if (start != end && lBreak <= end) {
      //make entire line pieces
      var lStart = start
      while (true) {
        // Each piece runs from the current line start to the next line end. An empty piece at end
        // is skipped unless the whole range is empty.
        if (lStart != end || start >= end) addPlainSpan(iterator, lStart, lBreak)
        val nextBreak = nextLineEnd(lBreak, text)
        if (lBreak + 1 <= end && end < nextBreak) {
          if (lBreak == end && start < end) break
        } else {
          if (lBreak != end) {
            lStart = lBreak
            lBreak = nextBreak
            continue
          }
          if (lineStartOf(nextBreak, text) != lBreak || lBreak != nextBreak || nextBreak != text.length
              || lBreak == end && start < end) break
        }
        //last line
        addPlainSpan(iterator, lBreak, end)
        break
      }
    } else if (start != end || start >= end) {
      addPlainSpan(iterator, start, end)
    }
    
    //create an empty LineNode at the end when the gap ends with a line break (see isEmptyGapAt)
    if (isEmptyGapAt(event, start, end, next)) addPlainSpan(iterator, end, end)
  }
  
  private fun addPlainSpan(iterator: NodeIterator, start: Int, end: Int)
  {
    val node = takeMatchingNode(iterator, null, start, end) as LineNode?
    if (node != null) {
      node.setRange(start, end)
    } else {
      iterator.add(LineNode(this, start, end))
    }
  }
  
  private fun addSpanNode(iterator: NodeIterator, span: BaseSpan, start: Int, end: Int)
  {
    val node = takeMatchingNode(iterator, span, start, end) as SpanNode?
    if (node != null) {
      node.setRange(start, end)
      return
    }
    //reuse the span's node from elsewhere in the tree if there is one
    val indexed = spanIndex.get(span.sequence)
    // A span whose node sits elsewhere in the tree has that node moved here, so a span never gets
    // two nodes.
    if (indexed != null) {
      indexed.parent?.children?.remove(indexed)
      indexed.setRange(start, end)
      iterator.add(indexed)
    } else {
      iterator.add(SpanNode(this, span))
    }
  }
  
  /**
   * Fills the gap from [start] to [end] with line nodes, keeping the existing [LineNode]s that
   * lie outside the pending changed range.
   */
  private fun fillGap(iterator: NodeIterator, event: SpanInfo?, start: Int, end: Int, next: SpanInfo?)
  {
    val changedStart = pendingStart
    val changedEnd = pendingEnd
    // An empty gap still gets exactly one empty LineNode.
    if (start == end) {
      addPlainSpan(iterator, start, start)
      return
    }
    var position = start
    while (iterator.hasNext() && position != end) {
      val node = iterator.next() as TreeNode
      val nodeStart = node.resolvedStart
      val nodeEnd = node.resolvedEnd
      if (node !is LineNode) {
        iterator.previous()
        break
      }
      // An unresolved line node has no usable range and is dropped rather than reused.
      if (nodeStart == -1) {
        iterator.remove()
        continue
      }
      val segmentEnd: Int
      // Lines touched by the pending changed range are rebuilt up to the end of the line holding
      // changedEnd, clamped to the gap. Lines outside it are kept as they are.
      if (changedStart <= position && position <= changedEnd) {
        //inside the changed range, rebuild up to the end of its line
        segmentEnd = if (changedEnd >= end) end else nextLineEnd(changedEnd, text).coerceAtMost(end)
        iterator.previous()
      } else if (position != nodeStart) {
        iterator.previous()
        segmentEnd = nextLineEnd(position, text).coerceAtMost(end)
      } else {
        // A line is kept when it neither overlaps the changed range nor ends exactly at its start
        // inside the gap. It is only clipped to the gap end.
        if (!overlaps(nodeStart, nodeEnd, changedStart, changedEnd) && !(nodeEnd == changedStart && changedStart < end)) {
          //the line is untouched by the change, keep it
          position = min(nodeEnd, end)
          node.setRange(nodeStart, position)
          continue
        }
        segmentEnd = if (changedEnd >= end) end else nextLineEnd(changedEnd, text).coerceAtMost(end)
        iterator.previous()
      }
      addSegment(iterator, event, position, segmentEnd, next)
      position = segmentEnd
    }
    if (position < end) {
      addSegment(iterator, event, position, end, next)
    } else if (isEmptyGapAt(event, start, end, next)) {
      // Peeks at the node before the cursor and then restores the cursor. An empty trailing line
      // is only added when the last line is not that empty line already.
      val last = iterator.previous()
      iterator.next()
      if (last is LineNode && last.start < end) addPlainSpan(iterator, end, end)
    }
  }
  
  companion object
  {
    @JvmField
    val NONE = 0
    
    /** Rebuilds the children of [node] in [tree]; the nodes call this to resolve themselves. */
    @JvmStatic
    fun update(tree: TreeSpan, node: TreeNode) = tree.update(node)
  }
}

private fun touches(start: Int, end: Int, start2: Int, end2: Int): Boolean
{
  require(start <= end) { "the start $start is greater than the end $end" }
  require(start2 <= end2) { "The start2 $start2 is greater than the end2 $end2" }
  // Unlike overlaps, this also counts ranges as touching when they share only a start or only an
  // end. Empty ranges count too. For example, touches(5, 5, 5, 9) is true.
  return start2 <= start && start < end2 || start <= start2 && start2 < end || start == start2 || end == end2
}

private fun overlaps(start: Int, end: Int, start2: Int, end2: Int): Boolean
{
  require(start <= end) { "the start $start is greater than the end $end" }
  require(start2 <= end2) { "The start2 $start2 is greater than the end2 $end2" }
  // Identical ranges always overlap, including two empty ranges at the same position.
  if (start == start2 && end == end2) return true
  val last = max(end - 1, start)
  if (start2 <= start && start < end2 || start2 <= last && last < end2) {
    if (start <= start2 && start2 < end) return true
    val last2 = max(end2 - 1, start2)
    if (start <= last2 && last2 < end) return true
  }
  // Ranges that overlap only partway have been handled above. This catches strict containment in
  // either direction. For example, overlaps(2, 8, 4, 6) is true through the first term, and
  // overlaps(3, 3, 3, 5) is false because only the start is shared.
  return start < start2 && end2 < end || start2 < start && end < end2
}
