// Stand-in for kotlin.comparisons.compareValues on two booleans (as R8 left it) under the name the decompiled
// code uses.
package app.archive;

public final class ArchiveSearch {
    private ArchiveSearch() {
    }

    /** false sorts before true. */
    public static int compareBooleans(boolean first, boolean second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
