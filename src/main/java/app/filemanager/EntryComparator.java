/*
 * Orders file entries by the mode fixed at construction. Mode 0 compares File objects by their
 * names lower-cased under Locale.ROOT. Every other mode compares FileNode values and puts
 * directories before files, then orders by name (1, 2), last-modified value (3, 4), size (5, 6) or
 * extension (7 and any other mode). The second mode of each pair reverses the order among files.
 * Modes 2, 6 and the default also reverse it among directories, while mode 4 keeps directories in
 * defaultSort order. Passing the wrong type fails the cast with ClassCastException.
 */
package app.filemanager;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

public final class EntryComparator implements Comparator {
    /**
     * Modes outside 0 to 7, negatives included, fall to the reversed-extension case.
     */
    public final int mode;

    public EntryComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        int legacy;
        switch (this.mode) {
            case 0:
                String nameA = ((File) a).getName();
                Locale locale = Locale.ROOT;
                String lowerA = nameA.toLowerCase(locale);
                String nameB = ((File) b).getName();
                String lowerB = nameB.toLowerCase(locale);
                // Lower-casing first means names differing only in case, such as README and
                // readme, reach R4.a_2.v as identical strings.
                return R4.a_2.v(lowerA, lowerB);
            case 1:
                FileNode a2 = (FileNode) a;
                FileNode b2 = (FileNode) b;
                boolean aIsDir = a2.isDirectory();
                boolean bIsDir = b2.isDirectory();
                // For a directory a and a file b, Boolean.compare(true, false) is 1, which is
                // negated to -1, so the directory sorts first.
                return aIsDir != bIsDir ? -Boolean.compare(aIsDir, bIsDir) : p7.q_2.m().compare(a2.getName(), b2.getName());
            case 2:
                FileNode a22 = (FileNode) a;
                FileNode b22 = (FileNode) b;
                boolean aIsDir2 = a22.isDirectory();
                boolean bIsDir2 = b22.isDirectory();
                // Negating the whole result still puts directories first, since -(1) is -1 for a
                // directory a, but it flips the name order.
                return -(aIsDir2 != bIsDir2 ? Boolean.compare(aIsDir2, bIsDir2) : p7.q_2.m().compare(a22.getName(), b22.getName()));
            case 3:
                FileNode a23 = (FileNode) a;
                FileNode b23 = (FileNode) b;
                boolean aIsDir3 = a23.isDirectory();
                boolean bIsDir3 = b23.isDirectory();
                if (aIsDir3 != bIsDir3) {
                    return -Boolean.compare(aIsDir3, bIsDir3);
                }
                // Directories fall back to defaultSort by name, so only files are ordered by
                // getLastModified, ascending.
                if (aIsDir3) {
                    legacy = SortComparators.defaultSort.compare(a23, b23);
                } else {
                    legacy = kotlin.jvm.internal.Intrinsics.compare(a23.getLastModified(), b23.getLastModified());
                }
                return legacy;
            case 4:
                FileNode a24 = (FileNode) a;
                FileNode b24 = (FileNode) b;
                boolean aIsDir4 = a24.isDirectory();
                boolean bIsDir4 = b24.isDirectory();
                if (aIsDir4 != bIsDir4) {
                    return -Boolean.compare(aIsDir4, bIsDir4);
                }
                if (aIsDir4) {
                    return SortComparators.defaultSort.compare(a24, b24);
                }
                // Only the file comparison is negated, putting the largest getLastModified first,
                // while directories keep defaultSort order.
                return -kotlin.jvm.internal.Intrinsics.compare(a24.getLastModified(), b24.getLastModified());
            case 5:
                FileNode a25 = (FileNode) a;
                FileNode b25 = (FileNode) b;
                boolean aIsDir5 = a25.isDirectory();
                boolean bIsDir5 = b25.isDirectory();
                // Sizes compare ascending, and equal sizes give 0.
                return aIsDir5 != bIsDir5 ? -Boolean.compare(aIsDir5, bIsDir5) : kotlin.jvm.internal.Intrinsics.compare(a25.getSize(), b25.getSize());
            case 6:
                FileNode a26 = (FileNode) a;
                FileNode b26 = (FileNode) b;
                boolean aIsDir6 = a26.isDirectory();
                boolean bIsDir6 = b26.isDirectory();
                return -(aIsDir6 != bIsDir6 ? Boolean.compare(aIsDir6, bIsDir6) : kotlin.jvm.internal.Intrinsics.compare(a26.getSize(), b26.getSize()));
            case 7:
                FileNode a27 = (FileNode) a;
                FileNode b27 = (FileNode) b;
                boolean aIsDir7 = a27.isDirectory();
                boolean bIsDir7 = b27.isDirectory();
                return aIsDir7 != bIsDir7 ? -Boolean.compare(aIsDir7, bIsDir7) : a27.getExtension().compareTo(b27.getExtension());
            default:
                FileNode a28 = (FileNode) a;
                FileNode b28 = (FileNode) b;
                boolean aIsDir8 = a28.isDirectory();
                boolean bIsDir8 = b28.isDirectory();
                return -(aIsDir8 != bIsDir8 ? Boolean.compare(aIsDir8, bIsDir8) : a28.getExtension().compareTo(b28.getExtension()));
        }
    }
}
