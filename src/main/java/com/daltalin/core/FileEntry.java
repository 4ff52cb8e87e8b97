/*
 * Base for entries with a destination File; version is fixed at 1, and getVersion cannot be
 * overridden.
 */
package com.daltalin.core;

import java.io.File;

public abstract class FileEntry extends InstallEntry {
   public final long version;

   public FileEntry() {
      this.version = 1L;
   }

   public abstract File getDest();

   @Override
   public final long getVersion() {
      return this.version;
   }
}
