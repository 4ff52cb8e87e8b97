/*
 * Value holder for three lists (files, archives and install scripts) and a long size, with
 * equality and hashing over all four fields.
 */
package com.daltalin.core;

import java.util.ArrayList;
import java.util.List;

public final class SystemFiles {
   public final List files;
   public final List archives;
   public final List installScripts;
   public final long size;

   /**
    * The lists are stored as passed, not copied, so later changes made by the caller show up in
    * equals and hashCode.
    */
   public SystemFiles(ArrayList files, ArrayList archives, ArrayList installScripts, long size) {
      this.files = files;
      this.archives = archives;
      this.installScripts = installScripts;
      this.size = size;
   }

   @Override
   public final String toString() {
      return "SystemFiles(files=" + this.files + ", archives=" + this.archives + ", installScripts=" + this.installScripts + ", size=" + this.size + ")";
   }

   @Override
   public final int hashCode() {
      int hash = b6.u_2.h(b6.u_2.h(this.files.hashCode() * 31, 31, this.archives), 31, this.installScripts);
      // The size term folds the high half into the low half: size 4294967298 (2^32 + 2) gives 2 ^
      // 1 = 3.
      return hash + (int) (this.size ^ this.size >>> 32);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SystemFiles)) {
         return false;
      }
      SystemFiles otherFiles = (SystemFiles) other;
      // List equality is element-wise and in order, through List.equals.
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.files, otherFiles.files)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.archives, otherFiles.archives)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.installScripts, otherFiles.installScripts)) {
         return false;
      }
      return this.size == otherFiles.size;
   }
}
