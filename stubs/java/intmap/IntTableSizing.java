// Stand-in for androidx.collection.ScatterMapKt's capacity helpers under the name the decompiled code uses.
package intmap;

import androidx.collection.ScatterMapKt;

public final class IntTableSizing {
    private IntTableSizing() {
    }

    public static int nextCapacity(int capacity) {
        return ScatterMapKt.nextCapacity(capacity);
    }
}
