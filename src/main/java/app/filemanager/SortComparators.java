package app.filemanager;

import com.google.android.gms.internal.measurement.I1_2;

/**
 * Shared comparator holders; the integer argument selects the variant each instance uses.
 */
public abstract class SortComparators {
    public static final I1_2 defaultSort = new I1_2(2);
    public static final B2.c_2 secondarySort = new B2.c_2(4);
    public static final B2.e_2 tertiarySort = new B2.e_2(5);
    public static final B2.s_2 quaternarySort = new B2.s_2(4);
}
