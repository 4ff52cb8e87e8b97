// Stand-in for okhttp3.internal.Util (UTC) under the name the decompiled code uses. Its own code: okhttp's UTC zone is
// internal, not its public API.
package httputil;

public class HttpUtil {
    public static final java.util.TimeZone utc = java.util.TimeZone.getTimeZone("GMT");
}
