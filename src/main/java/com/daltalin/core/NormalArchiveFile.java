/*
 * Archive entry backed by a file on disk together with a path string; the path goes to
 * ArchiveEntry2, and both values together define equality, hashing and text.
 */
package com.daltalin.core;

import java.io.File;

public final class NormalArchiveFile extends ArchiveEntry2 {
    public final File file;
    public final String path;

    public NormalArchiveFile(File file, String str) {
        super(str);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        this.path = str;
    }

    @Override
    public final String toString() {
        return R.m_2.v(new StringBuilder("NormalArchiveFile(file=").append(this.file).append(", path="), this.path, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NormalArchiveFile)) {
            return false;
        }
        NormalArchiveFile other = (NormalArchiveFile) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.file, other.file) && kotlin.jvm.internal.Intrinsics.areEqual(this.path, other.path);
    }

    @Override
    public final int hashCode() {
        // Hash is file.hashCode() times 31 plus path.hashCode(), so pairs that equals accepts,
        // same file and same path, always hash alike.
        return this.path.hashCode() + (this.file.hashCode() * 31);
    }
}
