package archive;

import app.collections.j_2;
import app.textmate.BackReference;
import app.util.UtilsKt;

import org.apache.commons.compress.archivers.ArchiveEntry;

import regex.e_2;

/**
 * One class serving three functions, chosen by kind. value is the path for kinds 0 and 1 and the
 * pattern for any other kind.
 */
public final class ArchiveEntryFilter implements f7.c_2 {
  public final int kind;
  public final String value;

  public ArchiveEntryFilter(String value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object l(Object obj) {
    switch (this.kind) {
      case 0: {
        // Entries lying below the given path, excluding the path itself
        ArchiveEntry entry = (ArchiveEntry) obj;
        String path = this.value;
        j_2.f("$path", path);
        j_2.f("it", entry);
        String name = entry.getName();
        j_2.e("getName(...)", name);
        // A name exactly equal to path is rejected even though it passes the first test.
        return p7.j_2.E(name, path, 0, false, 6) == 0 && !j_2.a(entry.getName(), path);
      }
      case 1: {
        // Entry name cut at the first '/' after the given path
        ArchiveEntry entry = (ArchiveEntry) obj;
        String path = this.value;
        j_2.f("$path", path);
        j_2.f("it", entry);
        String name = entry.getName();
        j_2.e("getName(...)", name);
        // The search starts after the path, so slashes inside the path itself are skipped.
        // Example: path "a/" and name "a/b/c" give "a/b". With no further slash the whole name is
        // returned.
        int slash = p7.j_2.E(name, "/", path.length(), false, 4);
        int end = slash == -1 ? entry.getName().length() : slash;
        String fullName = entry.getName();
        j_2.e("getName(...)", fullName);
        String result = fullName.substring(0, end);
        j_2.e("substring(...)", result);
        return result;
      }
      default: {
        e_2 match = (e_2) obj;
        String pattern = this.value;
        j_2.f("$pattern", pattern);
        j_2.f("it", match);
        int n = match.b().getFirst();
        int n2 = UtilsKt.getNextIndex(match.b());
        // Skips the one character at n and parses what follows up to n2. Example: "\12" with n=0
        // and n2=3 gives group 12. Non-digits make parseInt throw NumberFormatException.
        String subs = pattern.substring(n + 1, n2);
        j_2.e("substring(...)", subs);
        int group = Integer.parseInt(subs);
        return new BackReference(group, n, n2);
      }
    }
  }
}
