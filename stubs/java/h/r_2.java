// Stand-in for kotlin.jvm.optionals.OptionalsKt under the short name the decompiled code calls.
package h;

import java.util.Optional;

public final class r_2 {
    private r_2() {
    }

    /** getOrNull(): the value, or null when the optional is empty. */
    public static <T> T b(Optional<T> optional) {
        return optional.orElse(null);
    }
}
