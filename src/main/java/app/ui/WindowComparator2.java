/*
 * Orders entries by a variant chosen at construction. Variant 0 compares WindowEntry objects,
 * putting theme entries first and then sorting by name. Variant 1 and any other value compare
 * GroupState objects by a rank taken from the type of group.provider. The two GroupState orderings
 * differ only in whether TypedefStyles or ListType ranks first, and Bounds always ranks last. A
 * provider of any other type makes compare throw NoWhenBranchMatchedException.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import archive.ArchiveSearch;
import kotlin.NoWhenBranchMatchedException;

import java.util.Comparator;

public final class WindowComparator2 implements Comparator {
    /**
     * Only variant 0 has a shared instance; the GroupState orderings need new WindowComparator2(1)
     * or another value.
     */
    public static final WindowComparator2 DEFAULT = new WindowComparator2(0);
    public final int variant;

    public WindowComparator2(int i) {
        this.variant = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                WindowEntry windowEntry = (WindowEntry) obj;
                WindowEntry windowEntry2 = (WindowEntry) obj2;
                Intrinsics.checkNotNull(windowEntry, "o1");
                Intrinsics.checkNotNull(windowEntry2, "o2");
                // theme entries sort before the others, then by name
                int compare = Boolean.compare(windowEntry instanceof DefaultDarkTheme || windowEntry instanceof ThemeConfig,
                        windowEntry2 instanceof DefaultDarkTheme || windowEntry2 instanceof ThemeConfig);
                // Boolean.compare puts false before true, so negating it moves theme entries to
                // the front; e.g. a theme entry against a plain one gives 1, which is returned as
                // -1. Ties fall to String.compareTo on name(), which is case-sensitive.
                return compare != 0 ? -compare : windowEntry.name().compareTo(windowEntry2.name());
            }
            case 1: {
                ItemProvider kind = ((GroupState) obj).group.provider;
                // order2 starts at 2 so the Bounds branch needs no assignment. Ranks here are
                // TypedefStyles 0, ListType 1 and Bounds 2.
                int order2 = 2;
                int order1;
                if (kind instanceof TypedefStyles) {
                    order1 = 0;
                } else if (kind instanceof ListType) {
                    order1 = 1;
                } else {
                    if (!(kind instanceof Bounds)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    order1 = 2;
                }
                Integer first = order1;
                ItemProvider otherKind = ((GroupState) obj2).group.provider;
                if (otherKind instanceof TypedefStyles) {
                    order2 = 0;
                } else if (otherKind instanceof ListType) {
                    order2 = 1;
                } else if (!(otherKind instanceof Bounds)) {
                    throw new NoWhenBranchMatchedException();
                }
                // e.g. TypedefStyles against Bounds compares the ranks 0 and 2 through
                // ArchiveSearch.compareValues.
                return ArchiveSearch.compareValues(first, order2);
            }
            // This is the same ranking with ListType and TypedefStyles swapped: ListType 0,
            // TypedefStyles 1, Bounds 2.
            default: {
                ItemProvider kind = ((GroupState) obj).group.provider;
                int order2 = 2;
                int order1;
                if (kind instanceof ListType) {
                    order1 = 0;
                } else if (kind instanceof TypedefStyles) {
                    order1 = 1;
                } else {
                    if (!(kind instanceof Bounds)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    order1 = 2;
                }
                Integer first = order1;
                ItemProvider otherKind = ((GroupState) obj2).group.provider;
                if (otherKind instanceof ListType) {
                    order2 = 0;
                } else if (otherKind instanceof TypedefStyles) {
                    order2 = 1;
                } else if (!(otherKind instanceof Bounds)) {
                    throw new NoWhenBranchMatchedException();
                }
                return ArchiveSearch.compareValues(first, order2);
            }
        }
    }
}
