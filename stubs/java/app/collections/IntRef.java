// Stand-in for kotlin.jvm.internal.Ref.IntRef (final in the library) under the name the decompiled code uses.
package app.collections;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int element;

    public IntRef(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
