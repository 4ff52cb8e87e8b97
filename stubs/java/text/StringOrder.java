// Stand-in for kotlin.text.StringsKt's String.CASE_INSENSITIVE_ORDER under the name the decompiled code uses; the
// work is done by java.lang.String's comparator (the one Kotlin hands out on the JVM).
package text;

import java.util.Comparator;

public class StringOrder {
    public static Comparator<String> caseInsensitiveOrder() {
        return String.CASE_INSENSITIVE_ORDER;
    }
}
