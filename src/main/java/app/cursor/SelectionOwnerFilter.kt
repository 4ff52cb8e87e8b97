package app.cursor

import app.text.InputEvent2
import app.text.MutableSpannedText
import text.span.Span

/**
 * Matches by equality with the given cursor, so each filter selects only the selection spans
 * belonging to that one cursor.
 */
class SelectionOwnerFilter(val owner: Cursor2) : (CursorColorSpan) -> Boolean {
  override fun invoke(v: CursorColorSpan): Boolean = v.cursor == owner
}

// Applies this filter to the selection span carried as an event's key.
fun ((CursorColorSpan) -> Boolean).forEventKey(): (InputEvent2) -> Boolean = { v ->
  val h0: Span = v.key
  this(h0 as CursorColorSpan)
}

// Removes every selection span owned by this filter's cursor.
fun SelectionOwnerFilter.removeOwnedSelections(): (MutableSpannedText) -> Unit = { text ->
  text
    .getAllSpans(CursorColorSpan::class.java)
    .filter(SelectionOwnerFilter(this.owner))
    .toList().forEach {
      // Spans are collected into a list first, so removing them does not disturb the span lookup
      // being iterated.
      text.removeSpan(it)
    }
}
