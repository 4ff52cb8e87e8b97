// Stand-in for kotlin.text.StringsKt (appendElement, used by joinTo) under the name the decompiled code uses.
package strings;

import kotlin.jvm.functions.Function1;

public final class StringUtil {
    private StringUtil() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void appendElement(Appendable out, Object element, Function1 transform) {
        kotlin.text.StringsKt.appendElement(out, element, transform);
    }
}
