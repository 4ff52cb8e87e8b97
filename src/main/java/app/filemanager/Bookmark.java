/*
 * Pairs a directory with a display name; equality, hashing and the text form all use both fields,
 * so two bookmarks for the same directory with different names are distinct.
 */
package app.filemanager;

import java.io.File;

public final class Bookmark {
    public final File dir;
    public final String name;

    public Bookmark(File dir, String name) {
        // Only dir is checked for null here; name is stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dir, "dir");
        this.dir = dir;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bookmark)) {
            return false;
        }
        Bookmark bookmark = (Bookmark) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.dir, bookmark.dir) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, bookmark.name);
    }

    @Override
    public final int hashCode() {
        // Combines as dir hash × 31 + name hash in int arithmetic, so hashes 10 and 3 give 313;
        // large values wrap around.
        int hashCode = this.dir.hashCode() * 31;
        return hashCode + this.name.hashCode();
    }

    @Override
    public final String toString() {
        File file = this.dir;
        String str = this.name;
        StringBuilder sb = new StringBuilder("Home(dir=");
        sb.append(file);
        sb.append(", name=");
        return R.m_2.v(sb, str, ')');
    }
}
