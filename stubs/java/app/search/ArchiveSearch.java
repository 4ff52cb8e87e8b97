// Stand-in for kotlin.comparisons.compareValues (as R8 left it in a sortedBy comparator) under the name the
// decompiled code uses.
package app.search;

public final class ArchiveSearch {
    private ArchiveSearch() {
    }

    /** Nulls first, else natural order. */
    public static int compareNames(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
