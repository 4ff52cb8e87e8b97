/*
 * Install entry whose version is parsed from its name once, in the constructor, and then returned
 * unchanged by getVersion.
 */
package com.daltalin.core;

public abstract class ArchiveEntry2 extends InstallEntry {
   public final long version;

   public ArchiveEntry2(String name) {
      // The version is the part between index 10 and the next '_'
      int end = p7.j_2.D(name, '_', 10, false, 4);
      if (end == -1) {
         throw new IllegalArgumentException("Invalid archive name ".concat(name));
      } else {
         // NumberFormatException from parseLong extends IllegalArgumentException, so both bad-name
         // cases surface as that type.
         String versionText = name.substring(10, end);
         this.version = Long.parseLong(versionText);
      }
   }

   @Override
   public final long getVersion() {
      return this.version;
   }
}
