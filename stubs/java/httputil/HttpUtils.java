// Stand-in for okhttp3.internal.Util (EMPTY_BYTE_ARRAY, String.toNonNegativeInt) under the name the decompiled code
// uses. Its own code: these are okhttp's internal functions, not its public API.
package httputil;

public class HttpUtils extends HttpUtil {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    /** Parses a non-negative number of seconds: negative gives 0, too large Integer.MAX_VALUE, unparsable the default. */
    public static int toNonNegativeInt(int defaultValue, String value) {
        try {
            long parsed = value != null ? Long.parseLong(value) : (long) defaultValue;
            return parsed > Integer.MAX_VALUE ? Integer.MAX_VALUE : parsed < 0 ? 0 : (int) parsed;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
