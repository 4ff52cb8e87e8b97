// Stand-in for kotlin.comparisons.compareValues (as R8 left it in a sortedBy comparator) under the name the
// decompiled code uses; the shrinker also put OkHttp's header name/value checks (Headers.Builder.add) here, which
// okhttp-jvm does.
package app.search;

public final class ArchiveSearch {
    private ArchiveSearch() {
    }

    /** Nulls first, else natural order. */
    public static int compareNames(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    /** A header name: not empty, printable ASCII only; else IllegalArgumentException. */
    public static void checkName(String name) {
        okhttp3.internal._HeadersCommonKt.headersCheckName(name);
    }

    /** A header value of the named header: tab or printable ASCII only; else IllegalArgumentException. */
    public static void checkValue(String value, String name) {
        okhttp3.internal._HeadersCommonKt.headersCheckValue(value, name);
    }
}
