// Stand-in for kotlin.jvm.internal.Intrinsics.checkNotNull under the name the decompiled code uses.
package compare;

import java.util.Objects;

public final class ValueComparator {
    private ValueComparator() {
    }

    public static void check(Object value) {
        Objects.requireNonNull(value);
    }
}
