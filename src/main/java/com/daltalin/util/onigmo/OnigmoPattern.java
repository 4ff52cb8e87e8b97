/*
 * A compiled pattern: the source string is normalized and compiled into a native Regex, which
 * every OnigmoMatcher that matcher creates searches with. find and matchAt build a fresh matcher
 * for each call. Equality, hashing and toString all use the normalized string. close releases that
 * shared Regex, so it belongs after the matchers created from this pattern are done.
 */
package com.daltalin.util.onigmo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import matching.ActionKind;
import matching.TextMatcher;
import matching.TextPattern;

public final class OnigmoPattern extends TextPattern implements AutoCloseable {
   private final String pattern;
   private final Regex regex;
   public static final Companion Companion = new Companion(null);

   public OnigmoPattern(String pattern) {
      super();
      Intrinsics.checkNotNullParameter(pattern, "pattern");
      this.pattern = OnigmoPattern.Companion.normalize(pattern);
      this.regex = new Regex(this.pattern);
   }

   public ActionKind find(String text, int start) {
      Intrinsics.checkNotNullParameter(text, "text");
      TextMatcher matcher = this.matcher(text);
      // Returns the matcher itself after a successful find from start, or null when nothing
      // matches.
      return (ActionKind) (!matcher.find(start) ? null : matcher);
   }

   public boolean matchAt(String s, int pos) {
      Intrinsics.checkNotNullParameter(s, "text");
      ActionKind match = this.find(s, pos);
      // True only when the first match at or after pos starts exactly at pos. For example,
      // searching "b" in "ab" from 0 finds a match at 1 and gives false.
      return match != null && match.start(0) == pos;
   }

   public TextMatcher matcher(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      return new OnigmoMatcher(this, text);
   }

   public void close() {
      this.regex.close();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         OnigmoPattern otherPattern = other instanceof OnigmoPattern ? (OnigmoPattern) other : null;
         // A null or non-OnigmoPattern argument is compared against null and so is unequal, since
         // pattern is never null.
         return Intrinsics.areEqual(this.pattern, otherPattern != null ? otherPattern.pattern : null);
      }
   }

   public final String getPattern() {
      return this.pattern;
   }

   public final Regex getRegex$onigmo() {
      return this.regex;
   }

   public final int groupCount() {
      return this.regex.groupCount() - 1;
   }

   public int hashCode() {
      return this.pattern.hashCode();
   }

   public int indexOf(String group) {
      Intrinsics.checkNotNullParameter(group, "group");
      return this.regex.groupIndex(group);
   }

   public final String nameOf(int group) {
      return this.regex.groupName(group);
   }

   public String toString() {
      return this.pattern;
   }

   public static final class Companion {
      private Companion() {
      }

      private final String normalize(String pattern) {
         StringBuilder builder;
         int i;
         // Patterns without a backslash-x sequence are returned unchanged.
         if (!kotlin.text.StringsKt.contains(pattern, "\\x", false)) {
            return pattern;
         }
         builder = new StringBuilder();
         i = 0;
         while (i < pattern.length()) {
            char c = pattern.charAt(i);
            // Rewrite \xHH as \x{HH} unless a brace already follows the 'x'
            if (c == 'x' && kotlin.text.StringsKt.getOrNull(pattern, i - 1) != null && kotlin.text.StringsKt.getOrNull(pattern, i - 1).charValue() == '\\' &&
                    (kotlin.text.StringsKt.getOrNull(pattern, i + 1) == null || kotlin.text.StringsKt.getOrNull(pattern, i + 1).charValue() != '{')) {
               builder.append("x{");
               builder.append(pattern.charAt(i + 1));
               // The two characters after the x are copied and skipped, and c becomes the closing
               // brace appended below; for example, \x41 becomes \x{41}. If the x has fewer than
               // two characters after it, charAt throws StringIndexOutOfBoundsException.
               i += 2;
               builder.append(pattern.charAt(i));
               c = '}';
            }
            builder.append(c);
            i++;
         }

         String result = builder.toString();

         Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
         return result;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
