// Stand-in for kotlin.collections.ArraysKt (asSequence of an array) under the name the decompiled code uses.
package app.lists;

import app.sequences.ItemSequence;

public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    public static ItemSequence asSequence(Object[] array) {
        kotlin.sequences.Sequence<Object> sequence = kotlin.collections.ArraysKt.asSequence(array);
        return sequence::iterator;
    }
}
