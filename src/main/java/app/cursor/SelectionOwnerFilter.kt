package app.cursor

import app.text.InputEvent2

/**
 * The selection spans belonging to one cursor. Kind 1 is a filter over span runs (true for a run
 * whose span is a selection span of that cursor); kind 2 is a task that removes every selection
 * span of the cursor from its text.
 */
class SelectionOwnerFilter(val owner: Cursor2, val kind: Int) : Function0<Any?>, functions.Function1 {

  override fun invoke(p1: Any?): Any? {
    val span = (p1 as InputEvent2).key
    return span is CursorColorSpan && span.cursor == owner
  }

  override fun invoke(): Any? {
    val text = owner.text
    // Spans are collected into a list first, so removing them does not disturb the span lookup
    // being iterated.
    text.getAllSpans(CursorColorSpan::class.java)
      .filter { (it as CursorColorSpan).cursor == owner }
      .toList()
      .forEach { text.removeSpan(it as CursorColorSpan) }
    return Unit
  }
}
