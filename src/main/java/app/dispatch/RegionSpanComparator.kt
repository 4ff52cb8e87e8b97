/*
 * Orders region spans for replay: by start, then by end, then start spans before end spans, then
 * by level, ascending for start spans and descending for end spans, so at the same position outer
 * regions open first and inner regions close first.
 */
package app.dispatch

import app.text.InputEvent2

internal object RegionSpanComparator : Comparator<InputEvent2> {
    override fun compare(
        o1: InputEvent2,
        o2: InputEvent2
    ): Int {
        val a = (o1.key as Span)
        val f = (o2.key) as Span
        val c = o1.start.compareTo(o2.start).let {
            if (it == 0) {
                o1.end.compareTo(o2.end).let {
                    if (it == 0) {
                        val boola = (a is RegionStartSpan)
                        val boolf = (f is RegionStartSpan)
                        // Booleans order false before true, so negating the result puts
                        // RegionStartSpan first.
                        boola.compareTo(boolf).let {
                            if (it == 0) {
                                a.level.compareTo(f.level).let {
                                    if (it == 0) {
                                        0
                                    } else {
                                        // Example: two start spans over the same range with levels
                                        // 1 and 2 sort 1 then 2; two end spans sort 2 then 1. Any
                                        // other span type reaching this point throws.
                                        when (a) {
                                            is RegionStartSpan -> it
                                            is RegionEndSpan -> -it
                                            else -> throw IllegalArgumentException("not a region span: $a")
                                        }
                                    }
                                }
                            } else {
                                -it
                            }
                        }

                    } else {
                        -it
                    }
                }
            } else {
                it
            }
        }

        return c
    }
}
