/*
 * Describes an entry by a source File, a destination File and a path string; getDest returns dest,
 * and the version of 1 comes from FileEntry.
 */
package com.daltalin.core;

import java.io.File;

public final class NormalFile extends FileEntry {
   public final File source;
   public final File dest;
   public final String path;

   public NormalFile(String path, File source, File dest) {
      this.source = source;
      this.dest = dest;
      this.path = path;
   }

   @Override
   public final File getDest() {
      return this.dest;
   }

   @Override
   public final String toString() {
      return R.m_2.v(new StringBuilder("NormalFile(source=").append(this.source).append(", dest=").append(this.dest).append(", path="), this.path, ')');
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // The instanceof test means a LinkFile or RawFile with identical fields is never equal to a
      // NormalFile.
      if (!(other instanceof NormalFile)) {
         return false;
      }
      NormalFile file = (NormalFile) other;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.source, file.source)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dest, file.dest)) {
         return false;
      }
      return kotlin.jvm.internal.Intrinsics.areEqual(this.path, file.path);
   }

   @Override
   public final int hashCode() {
      // Example: field hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026; a null field throws
      // NullPointerException here, although equals accepts nulls.
      return (this.source.hashCode() * 31 + this.dest.hashCode()) * 31 + this.path.hashCode();
   }
}
