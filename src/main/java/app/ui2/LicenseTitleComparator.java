/*
 * Orders License objects by title, ignoring case. Both titles are lowercased with Locale.ROOT, so
 * the result does not change with the device's default locale. The lowered strings are then
 * compared by R4.a_2.v.
 */
package app.ui2;

import java.util.Comparator;
import java.util.Locale;

public final class LicenseTitleComparator implements Comparator {
    public LicenseTitleComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        License license = (License) obj;
        String title = license.title;
        Locale locale = Locale.ROOT;

        String lowercase = title.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
        String lowercase2 = ((License)obj2).title.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowercase2, "toLowerCase(...)");

        return R4.a_2.v(lowercase, lowercase2);
    }
}
