// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (final in the library) under the name the decompiled code uses.
package app.collections;

import java.io.Serializable;

public final class BooleanRef implements Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
