/*
 * Value holding a title and an r7.b_2 path, both rejected when null, with equality and hashing
 * taken over the two together.
 */
package com.daltalin.core;

public final class ScreenEntry {
    public final String title;
    public final r7.b_2 path;

    public ScreenEntry(String title, r7.b_2 path) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        this.title = title;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenEntry)) {
            return false;
        }
        ScreenEntry screenEntry = (ScreenEntry) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.title, screenEntry.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.path, screenEntry.path);
    }

    @Override
    public final int hashCode() {
        // Title hash times 31 plus path hash, matching equals, which compares the same two fields.
        return this.path.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text begins with Screen( rather than the class name.
        return "Screen(title=" + this.title + ", path=" + this.path + ")";
    }
}
