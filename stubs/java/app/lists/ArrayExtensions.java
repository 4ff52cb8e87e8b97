// Stand-in for kotlin.collections.ArraysKt (asSequence of an array) under the name the decompiled code uses.
package app.lists;

import kotlin.sequences.Sequence;

public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    public static Sequence asSequence(Object[] array) {
        kotlin.sequences.Sequence<Object> sequence = kotlin.collections.ArraysKt.asSequence(array);
        return sequence::iterator;
    }
}
