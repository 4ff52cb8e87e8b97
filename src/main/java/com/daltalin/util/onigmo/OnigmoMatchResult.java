/*
 * A match snapshot over a fixed pattern, text and Region. Every group lookup reads offsets from
 * the region and slices the text with them. Named lookups first resolve the name to an index
 * through the pattern.
 */
package com.daltalin.util.onigmo;

import R.m_2;

import kotlin.jvm.internal.Intrinsics;

import matching.MatchResultBase;

final class OnigmoMatchResult extends MatchResultBase {
   private final OnigmoPattern pattern;
   private final CharSequence text;
   private final Region region;

   public OnigmoMatchResult(OnigmoPattern pattern, CharSequence text, Region region) {
      super();
      Intrinsics.checkNotNullParameter(pattern, "pattern");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(region, "region");
      this.pattern = pattern;
      this.text = text;
      this.region = region;
   }

   public int end(int group) {
      return this.region.end(group);
   }

   @Override
   public CharSequence group() {
      return getText().subSequence(start(0), end(0));
   }

   @Override
   public int start(int group) {
      return this.region.start(group);
   }

   public int end(String group) {
      Intrinsics.checkNotNullParameter(group, "group");
      int index = getPattern().indexOf(group);

      // indexOf yields -1 for an unknown name, which is reported as IllegalArgumentException
      // instead of being passed on to the region.
      if (index == -1) {
         throw new IllegalArgumentException(m_2.r("Group '", group, "' not found"));
      } else {
         return this.end(index);
      }
   }

   @Override
   public OnigmoPattern getPattern() {
      return this.pattern;
   }

   public int start(String group) {
      Intrinsics.checkNotNullParameter(group, "group");
      int index = getPattern().indexOf(group);

      if (index == -1) {
         throw new IllegalArgumentException(m_2.r("Group '", group, "' not found"));
      } else {
         return this.start(index);
      }
   }

   @Override
   public CharSequence group(int group) {
      CharSequence result;
      // A start of -1 marks a group that took no part in the match; it is returned as null rather
      // than as a slice.
      if (this.start(group) == -1) {
         result = null;
      } else {
         result = this.getText().subSequence(this.start(group), this.end(group));
      }

      return result;
   }

   public CharSequence group(String group) {
      Intrinsics.checkNotNullParameter(group, "group");
      int index = getPattern().indexOf(group);

      if (index == -1) {
         throw new IllegalArgumentException(m_2.r("Group '", group, "' doesn't exist"));
      } else {
         return this.group(index);
      }
   }

   @Override
   public CharSequence getText() {
      return this.text;
   }

   public boolean hitEnd() {
      return false;
   }

   public int groupCount() {
      // One less than the count the native regex reports, so a native count of 3 gives 2.
      return this.getPattern().getRegex$onigmo().groupCount() - 1;
   }
}
