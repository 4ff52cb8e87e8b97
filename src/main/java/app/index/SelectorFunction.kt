/*
 * Dispatches on the switchId fixed at construction, so one class serves as many small functions,
 * and each case casts p1 to the type it expects, throwing ClassCastException on a wrong argument.
 * Case 0 wraps a type as an unnamed ParameterNode, cases 2 to 22 are Boolean tests except 5 and 6,
 * which only check the type and return Unit, and 23 onward read spans and input events.
 */
package app.index

import app.filemanager.FileEntry
import app.text.InputEvent2
import app.text.MutableSpan
import text.span.BaseSpan

class SelectorFunction(private val switchId: Int) : f7.Function1 {

    override fun invoke(p1: Any?): Any? = when (switchId) {
        0 -> ParameterNode(null, p1 as ComponentNode, false)
        1 -> p1 as String
        // Cases 2 and 3 are filter predicates: is the member a field, a method.
        2 -> p1 is FieldNode
        3 -> p1 is MethodNode
        4 -> !(p1 as String).endsWith('?')
        5 -> { p1 as FileEntry; Unit }
        6 -> { p1 as Boolean; Unit }
        7 -> !(p1 as String).isBlank()
        8 -> !(p1 as String).isBlank()
        9 -> !(p1 as String).isBlank()
        10 -> !(p1 as String).isBlank()
        11 -> (p1 as String).toIntOrNull() != null
        12 -> !(p1 as String).isBlank()
        13 -> (p1 as String).toIntOrNull() != null
        14 -> !(p1 as String).isBlank()
        15 -> !(p1 as String).isBlank()
        16 -> !(p1 as String).contains(' ')
        17 -> !(p1 as String).isBlank()
        18 -> !(p1 as String).isBlank()
        19 -> !(p1 as String).isBlank()
        20 -> !(p1 as String).isBlank()
        21 -> !(p1 as String).contains(' ')
        22 -> !(p1 as String).isBlank()
        // Throws while start is -1 unless the span is marked removed; otherwise returns its view.
        23 -> (p1 as MutableSpan).apply { if (start == -1 && !removed) throw IllegalStateException("the data isn't valid yet") }.view
        24 -> (p1 as InputEvent2).key as BaseSpan
        25 -> (p1 as MutableSpan).span
        26 -> (p1 as InputEvent2).let { it.key to IntRange(it.start, it.end) }
        27 -> (p1 as InputEvent2).let { it.key to IntRange(it.start, it.end) }
        else -> (p1 as InputEvent2).key as BaseSpan
    }
}
