/*
 * Describes an install entry by a File and a path string; it is not a FileEntry, so it has no
 * getDest, and its version is always 1.
 */
package com.daltalin.core;

import java.io.File;

public final class ScriptFile extends InstallEntry {
   public final File file;
   public final String path;

   public ScriptFile(File file, String path) {
      this.file = file;
      this.path = path;
   }

   @Override
   public final long getVersion() {
      return 1L;
   }

   @Override
   public final String toString() {
      return R.m_2.v(new StringBuilder("ScriptFile(file=").append(this.file).append(", path="), this.path, ')');
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ScriptFile)) {
         return false;
      }
      ScriptFile script = (ScriptFile) other;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.file, script.file)) {
         return false;
      }
      return kotlin.jvm.internal.Intrinsics.areEqual(this.path, script.path);
   }

   @Override
   public final int hashCode() {
      // File hash 2 and path hash 5 give 2 * 31 + 5 = 67; a null field throws NullPointerException
      // here.
      return this.file.hashCode() * 31 + this.path.hashCode();
   }
}
