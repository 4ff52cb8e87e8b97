// Stand-in for kotlin.jvm.optionals.OptionalsKt (getOrNull) under the name the decompiled code uses.
package optionals;

import java.util.Optional;
import kotlin.jvm.optionals.OptionalsKt;

public final class OptionalUtils {
    private OptionalUtils() {
    }

    public static <T> T orNull(Optional<T> optional) {
        return OptionalsKt.getOrNull(optional);
    }
}
