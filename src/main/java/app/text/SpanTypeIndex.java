/*
 * Pairs a span Class with a LinkedList of spans and a changed flag, all left for other code to
 * fill and read.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;

public final class SpanTypeIndex {
    public final Class type;
    public final LinkedList spans;
    public boolean changed;

    public SpanTypeIndex(Class type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.spans = new LinkedList();
    }
}
