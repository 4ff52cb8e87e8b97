/*
 * One function object whose behaviour is chosen by kind. Kinds 0 and 1 take an ArchiveEntry and
 * use value as a path: kind 0 returns a Boolean and kind 1 returns a shortened name. Any other
 * kind takes an e_2 match, uses value as a pattern string and builds a BackReference. Pairing a
 * kind with the wrong input type fails the cast.
 */
package archive;

import kotlin.jvm.internal.Intrinsics;
import app.textmate.BackReference;
import app.util.UtilsKt;

import org.apache.commons.compress.archivers.ArchiveEntry;

import regex.e_2;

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
        Intrinsics.checkNotNullParameter(path, "$path");
        Intrinsics.checkNotNullParameter(entry, "it");
        String name = entry.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // The name-equality test rejects the entry whose name is exactly the path, so only longer
        // names pass.
        return p7.j_2.E(name, path, 0, false, 6) == 0 && !Intrinsics.areEqual(entry.getName(), path);
      }
      case 1: {
        // Entry name cut at the first '/' after the given path
        ArchiveEntry entry = (ArchiveEntry) obj;
        String path = this.value;
        Intrinsics.checkNotNullParameter(path, "$path");
        Intrinsics.checkNotNullParameter(entry, "it");
        String name = entry.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // The search starts at path.length(), so characters inside the path prefix are not
        // considered. When E yields -1, the whole name is returned.
        int slash = p7.j_2.E(name, "/", path.length(), false, 4);
        int end = slash == -1 ? entry.getName().length() : slash;
        String fullName = entry.getName();
        Intrinsics.checkNotNullExpressionValue(fullName, "getName(...)");
        String result = fullName.substring(0, end);
        Intrinsics.checkNotNullExpressionValue(result, "substring(...)");
        return result;
      }
      default: {
        e_2 match = (e_2) obj;
        String pattern = this.value;
        Intrinsics.checkNotNullParameter(pattern, "$pattern");
        Intrinsics.checkNotNullParameter(match, "it");
        int n = match.b().getFirst();
        int n2 = UtilsKt.getNextIndex(match.b());
        // The character at n is skipped, and the rest up to n2 must be a decimal number, or
        // parseInt throws NumberFormatException. For example, with pattern "a\2b", n = 1 and n2 =
        // 3, the text is "2" and the group is 2.
        String subs = pattern.substring(n + 1, n2);
        Intrinsics.checkNotNullExpressionValue(subs, "substring(...)");
        int group = Integer.parseInt(subs);
        return new BackReference(group, n, n2);
      }
    }
  }
}
