package app.filemanager;

/**
 * Shared comparator holders; the integer argument selects the variant each instance uses.
 * defaultSort orders directories first, then by name (EntryComparator mode 1): the date and size
 * modes order directories by it. The other three are the shrinker's holders (B2.s_2, kind).
 */
public abstract class SortComparators {
    public static final EntryComparator defaultSort = new EntryComparator(1);
    public static final B2.s_2 secondarySort = new B2.s_2(4);
    public static final B2.s_2 tertiarySort = new B2.s_2(5);
    public static final B2.s_2 quaternarySort = new B2.s_2(4);
}
