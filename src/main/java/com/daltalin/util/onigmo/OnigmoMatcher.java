/*
 * A stateful matcher that steps through one string with a compiled native Regex. Each find runs a
 * search from the current position into a Region, records whether it matched and moves next past
 * the match. start, end and group then read that Region, and they throw until a find has
 * succeeded. region, reset, find(int) and gpos change where the following find searches, and close
 * frees the Region but not the pattern's Regex.
 */
package com.daltalin.util.onigmo;

import R.m_2;

import kotlin.jvm.internal.Intrinsics;

import matching.ActionKind;
import matching.TextMatcher;
import matching.TokenAction;

final class OnigmoMatcher implements TextMatcher {
   private final OnigmoPattern pattern;
   private final String text;
   private final Regex regex;
   private final Region region;
   private boolean inMatch;
   /**
    * Position the next search begins at. -1 means the matcher is exhausted, and find returns false
    * until find(int), region or reset sets it again.
    */
   private int next;
   private int regionStart;
   private int regionEnd;
   /**
    * Starting point given to the search in place of next; -1 means unset.
    */
   private int gpos;

   public int compareTo(ActionKind other) {
      Intrinsics.checkNotNullParameter(other, "other");
      return TextMatcher.super.compareTo(other);
   }

   public int end(int group) {
      if (!this.inMatch) {
         throw new IllegalStateException("No match found".toString());
      } else {
         return this.region.end(group);
      }
   }

   @Override
   public boolean find() {
      if (this.next == -1) {
         return false;
      } else {
         int length = this.getText().length();
         int searchStart = this.gpos;
         if (searchStart == -1) {
            searchStart = this.next;
         }

         // The search gets the whole text length, the chosen start, next and regionEnd; a result
         // of -1 means no match.
         int idx = this.regex.search(this.region, this.getText(), 0, length, searchStart, this.next, this.regionEnd);

         if (idx != -1) {
            int start = this.region.start(0);
            int end = this.region.end(0);

            // A match is accepted when it starts before regionEnd or ends no later than it.
            if (start < this.regionEnd || end <= this.regionEnd) {
               if (start < end) {
                  this.next = end;
               } else if (end < this.regionEnd) {
                  this.next = end + 1;
               } else {
                  this.next = -1;
               }

               this.inMatch = true;
               return true;
            }
         }

         // Any failure also sets next to -1, so later find calls stop without searching.
         this.inMatch = false;
         this.next = -1;
         return false;
      }
   }

   public boolean isEmpty() {
      return this.start(0) == this.end(0);
   }

   public boolean isNotEmpty() {
      return this.start(0) != this.end(0);
   }

   public OnigmoMatcher(OnigmoPattern pattern, String text) {
      Intrinsics.checkNotNullParameter(pattern, "pattern");
      Intrinsics.checkNotNullParameter(text, "text");
      this.pattern = pattern;
      this.text = text;
      this.regex = this.getPattern().getRegex$onigmo();
      this.region = new Region();
      this.regionEnd = this.getText().length();
      this.gpos = -1;
   }

   /**
    * Only the Region is freed; the Regex belongs to the pattern.
    */
   public void close() {
      this.region.close();
   }

   public int start(int group) {
      if (!this.inMatch) {
         throw new IllegalStateException("No match found".toString());
      } else {
         return this.region.start(group);
      }
   }

   public ActionKind toMatchResult() {
      OnigmoPattern pattern = this.getPattern();
      String text = this.getText();
      // The result holds its own Region from copy, not this matcher's, which each later find
      // passes to the search again.
      Region region = this.region.copy();
      Intrinsics.checkNotNullExpressionValue(region, "copy(...)");
      return new OnigmoMatchResult(pattern, text, region);
   }

   public TokenAction toMatcher() {
      return this;
   }

   public int end(String group) {
      Intrinsics.checkNotNullParameter(group, "group");
      int index = this.getPattern().indexOf(group);

      if (index == -1) {
         throw new IllegalArgumentException(m_2.r("Group '", group, "' not found"));
      } else {
         return this.end(index);
      }
   }

   @Override
   public boolean find(int next) {
      this.next = next;
      return this.find();
   }

   @Override
   public OnigmoPattern getPattern() {
      return this.pattern;
   }

   @Override
   public String getText() {
      return this.text;
   }

   @Override
   public void gpos(int gpos) {
      this.gpos = gpos;
   }

   public boolean hitEnd() {
      return false;
   }

   @Override
   public void region(int regionStart, int regionEnd) {
      // Restarts scanning at regionStart and bounds accepted matches by regionEnd.
      this.next = this.regionStart = regionStart;
      this.regionEnd = regionEnd;
   }

   public void reset() {
      // Restores the full text range; gpos and inMatch are left as they are.
      this.next = this.regionStart = 0;
      this.regionEnd = this.getText().length();
   }

   public int start(String group) {
      Intrinsics.checkNotNullParameter(group, "group");
      // Unlike end(String), the match state is checked before the name, so with no match an
      // unknown name gives IllegalStateException.
      if (!this.inMatch) {
         throw new IllegalStateException("No match found".toString());
      } else {
         int index = this.getPattern().indexOf(group);

         if (index == -1) {
            throw new IllegalArgumentException(m_2.r("Group '", group, "' not found"));
         } else {
            return this.start(index);
         }
      }
   }

   @Override
   public int groupCount() {
      return this.regex.groupCount() - 1;
   }

   @Override
   public CharSequence group(int group) {
      return this.start(group) == -1 ? null : this.getText().subSequence(this.start(group), this.end(group));
   }

   @Override
   public CharSequence group() {
      return getText().subSequence(start(0), end(0));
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
}
