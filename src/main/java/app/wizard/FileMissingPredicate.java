/*
 * A one-argument predicate whose answer depends only on whether the stored file exists at the
 * moment of the call. TemplateWriter creates it with kind 0, 1 or 2 to match its own kind.
 */
package app.wizard;

import java.io.File;

import f7.Function1;

// Accepts a name only while the target file does not exist yet.
public final class FileMissingPredicate implements Function1 {
   public final int kind;
   public final File file;

   public FileMissingPredicate(File file, int kind) {
      this.kind = kind;
      this.file = file;
   }

   @Override
   public final Object invoke(Object name) {
      switch(this.kind) {
         case 0:
            // exists() ^ true negates the check, giving true while the file is absent.
            return this.file.exists() ^ true;
         case 1:
            return this.file.exists() ^ true;
         case 2:
            return this.file.exists() ^ true;
         case 3:
            return this.file.exists() ^ true;
         case 4:
            return this.file.exists() ^ true;
         case 5:
            return this.file.exists() ^ true;
         default:
            return this.file.exists() ^ true;
      }
   }
}
