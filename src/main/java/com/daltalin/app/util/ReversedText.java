/*
 * Presents a wrapped CharSequence backwards without copying it: each index is mirrored through
 * charAtReversed. toString and subSequence build new strings by walking that mirrored view one
 * character at a time. length comes straight from the wrapped text, so later edits to a mutable
 * source show up in this view. main prints its first argument reversed.
 */
package com.daltalin.app.util;

import kotlin.ranges.RangesKt;

public final class ReversedText implements CharSequence {
   public final CharSequence text;
   public static final ReversedText.Companion Companion = new ReversedText.Companion();

   public ReversedText(CharSequence text) {
      this.text = text;
   }

   public int getLength() {
      return this.text.length();
   }

   /**
    * Clamps only from above: on a 10-character text, 12 becomes 10 and 4 stays 4. Negative values
    * pass through unchanged.
    */
   public final int coerceIndex(int index) {
      return RangesKt.coerceAtMost(index, this.length());
   }

   // Maps an index to its mirror position in the wrapped text.
   public char charAtReversed(int index) {
      CharSequence text = this.text;
      // For "abc", index 0 reads position 2 ('c') and index 2 reads position 0 ('a'). An index
      // outside 0..length-1 maps outside the wrapped text.
      return text.charAt(text.length() - 1 - index);
   }

   @Override
   public final char charAt(int index) {
      return this.charAtReversed(index);
   }

   @Override
   public final int length() {
      return this.getLength();
   }

   @Override
   public CharSequence subSequence(int startIndex, int endIndex) {
      StringBuilder builder = new StringBuilder();
      for (int i = startIndex; i < endIndex; i++) {
         builder.append(this.charAt(i));
      }

      String result = builder.toString();
      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      int length = this.length();
      for (int i = 0; i < length; i++) {
         builder.append(this.charAt(i));
      }

      String result = builder.toString();
      return result;
   }

   public static final void main(String[] args) {
      Companion.printReversed(args);
   }

   public static final class Companion {
      public final void printReversed(String[] args) {
         // Only the first argument is reversed; any others are ignored.
         ReversedText text = new ReversedText(args[0]);
         System.out.println(text);
      }

      public Companion() {
      }
   }
}
