// Stand-in for com.google.android.gms.common.internal.Objects (equal) under the name the decompiled code uses
// (Google Play services, not served): null-safe equality of two values.
package util;

import java.util.Objects;

public final class ValueComparator {
    private ValueComparator() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
