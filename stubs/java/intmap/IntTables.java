// Stand-in for androidx.collection.ScatterMapKt's metadata constants under the name the decompiled code uses.
package intmap;

import androidx.collection.ScatterMapKt;

public final class IntTables {
    /** The metadata byte of an empty slot (0x80). */
    public static final int MARKER = (int) (ScatterMapKt.Empty & 0xffL);

    private IntTables() {
    }
}
