// Stand-in for com.google.android.gms.common.internal.Preconditions (Play services, not served) under the name the
// decompiled code uses; the checks are handed to Guava's Preconditions.
package common;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

public final class ValueComparator {
    private ValueComparator() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference, "null reference");
    }

    public static String checkNotEmpty(String string) {
        Preconditions.checkArgument(!Strings.isNullOrEmpty(string), "Given String is empty or null");
        return string;
    }
}
