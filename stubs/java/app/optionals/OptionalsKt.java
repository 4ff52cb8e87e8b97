// Stand-in for kotlin.jvm.optionals.OptionalsKt (getOrNull) under the name the decompiled code uses.
package app.optionals;

import java.util.Optional;

public final class OptionalsKt {
    private OptionalsKt() {
    }

    public static Object getOrNull(Optional optional) {
        return kotlin.jvm.optionals.OptionalsKt.getOrNull(optional);
    }
}
