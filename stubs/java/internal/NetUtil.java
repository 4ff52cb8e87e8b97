// Stand-in for okhttp3.internal.Util (parseHexDigit, immutableListOf, EMPTY_BYTE_ARRAY) under the name the decompiled
// code uses; hands on to httputil.HttpUtils, the older name, for EMPTY_BYTE_ARRAY. Its own code: these are okhttp's
// internal functions, not its public API.
package internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NetUtil extends httputil.HttpUtils {
    public static final byte[] EMPTY_BYTES = EMPTY_BYTE_ARRAY;

    /** The value of a hex digit, or -1 when c is none. */
    public static int parseHexDigit(char c) {
        return Character.digit(c, 16);
    }

    /** An unmodifiable list of a copy of the elements. */
    public static List immutableListOf(Object[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
