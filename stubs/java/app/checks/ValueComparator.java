// Stand-in for com.google.android.gms.common.internal.Preconditions (Play services, not served) under the name the
// decompiled code uses; the work is done by common.ValueComparator (the same class under its other name).
package app.checks;

public final class ValueComparator {
    private ValueComparator() {
    }

    public static <T> T checkNotNull(T reference) {
        return common.ValueComparator.checkNotNull(reference);
    }
}
