// Stand-in for kotlin.comparisons.ComparisonsKt (compareValues, as R8 left it in a comparator) under the name the
// decompiled code uses; the same call stands under app.search.ArchiveSearch, app.archive.ArchiveSearch and
// archive.ArchiveSearch, and all of them hand it to the served kotlin-stdlib.
package comparisons;

public final class ArchiveSearch {
    private ArchiveSearch() {
    }

    /** compareValues(a, b): nulls first, else natural order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
