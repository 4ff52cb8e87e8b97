/*
 * Span that keeps running totals of characters, words and lines for its text and reports changes
 * to listeners. Characters are segments from a character BreakIterator, skipping one-character
 * segments where isLineBreakAt holds. Words are word-break segments that start with a letter or
 * digit. onTextRemoved measures the lines an edit touches into the saved fields, and
 * onTextInserted measures those lines again and adds the difference to each total.
 */
package text.span;

import kotlin.jvm.internal.Intrinsics;
import app.text.AttributedTextIterator;
import app.text.EditableText;
import app.text.LineBreaksKt;
import app.text.MutableSpannedText;
import java.text.BreakIterator;
import java.text.CharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;

public final class TextCounter extends BaseSpan implements LayoutWatcher, SpanFlag, SpanLifecycle {
   
   public final int spanType;
   
   public final BreakIterator charBreaks;
   public final BreakIterator wordBreaks;
   
   public int charCount;
   public int wordCount;
   public int lineCount;
   
   // Each listener is a Function3 told the new (chars, words, lines) totals after an edit changes them.
   public final ArrayList listeners;
   
   // counts of the affected lines captured before an edit
   public int savedChars;
   public int savedWords;
   public int savedLines;
   
   @Override
   public int getSpanType() {
      return spanType;
   }
   
   public TextCounter(MutableSpannedText text) {
      super();
      spanType = 327680071;
      charBreaks = BreakIterator.getCharacterInstance();
      wordBreaks = BreakIterator.getWordInstance();
      // countChars and countWords each reset their iterator's text before use, so these initial
      // texts matter only until the first count below.
      charBreaks.setText(new AttributedTextIterator(text, 0, -1, null));
      wordBreaks.setText(new AttributedTextIterator(text, 0, -1, null));
      charCount = countChars(0, text.length(), text);
      wordCount = countWords(0, text.length(), text);
      lineCount = LineBreaksKt.countLines(text);
      listeners = new ArrayList();
      savedChars = -1;
      savedWords = -1;
      savedLines = -1;
   }
   
   /**
    * Counts segments in [start, end) by walking boundaries: each segment from start to the next
    * boundary counts unless it is one character long and isLineBreakAt holds there. Example: in
    * "ab\ncd" over 0..5 the segments a, b, \n, c, d give 4.
    */
   public final int countChars(int start, int end, CharSequence text) {
      CharacterIterator iterator = new AttributedTextIterator(text, 0, -1, null);
      BreakIterator breaks = charBreaks;
      breaks.setText(iterator);
      int following = breaks.following(start);
      int count = 0;
      if (start != end && following != -1 && following <= end) {
         while (true) {
            if ((following - start != 1 || !LineBreaksKt.isLineBreakAt(start, text)) && start < following) {
               count++;
            }

            int next = breaks.next();
            // The next boundary lies past end, so the tail [following, end) is a cut-off segment;
            // it still counts when it is non-empty and not a lone line break.
            if (next > end) {
               if (following < end && following < next
                     && (end - following != 1 || !LineBreaksKt.isLineBreakAt(following, text))
                     && following < end) {
                  count++;
               }
               return count;
            }

            if (next == -1) {
               return count;
            }

            start = following;
            following = next;
         }
      }

      // a single line break on its own is not counted
      if (end - start != 1 || !LineBreaksKt.isLineBreakAt(start, text)) {
         // Reached when the range is empty or holds no inner boundary: a non-empty range is one
         // partial segment and counts 1, an empty one counts 0.
         count = start >= end ? 0 : 1;
      }
      return count;
   }
   
   /**
    * Uses the same boundary walk as countChars, but a segment counts when its first character is a
    * letter or digit. Example: "hi, you" over 0..7 splits into hi, comma, space and you, giving 2.
    */
   public final int countWords(int start, int end, CharSequence text) {
      CharacterIterator iterator = new AttributedTextIterator(text, 0, -1, null);
      BreakIterator breaks = wordBreaks;
      breaks.setText(iterator);
      int following = breaks.following(start);
      int count = 0;
      if (start != end && following != -1 && following <= end) {
         while (true) {
            if (start != following && Character.isLetterOrDigit(text.charAt(start))) {
               count++;
            }

            int next = breaks.next();
            if (next > end) {
               if (following < end && following < next && following != end
                     && Character.isLetterOrDigit(text.charAt(following))) {
                  count++;
               }
               return count;
            }

            if (next == -1) {
               return count;
            }

            start = following;
            following = next;
         }
      }

      // With no boundary inside the range, a non-empty range counts 1 when it starts with a letter
      // or digit.
      if (start != end) {
         count = Character.isLetterOrDigit(text.charAt(start)) ? 1 : 0;
      }
      return count;
   }
   
   @Override
   public void onTextCleared(EditableText text) {
      Intrinsics.checkNotNullParameter(text, "text");
   }
   
   @Override
   public void onTextInserted(EditableText text, int start, int before, int count) {
      Intrinsics.checkNotNullParameter(text, "text");
      int lineStart = LineBreaksKt.lineStartOf(start, text);
      int lineEnd = LineBreaksKt.nextLineEnd(start + count, text);
      int oldChars = charCount;
      int oldWords = wordCount;
      int oldLines = lineCount;
      // Each total changes by the affected lines' new count minus the count saved before the edit.
      // Example: 10 characters saved, 13 now, and a total of 100 give 103.
      charCount = countChars(lineStart, lineEnd, text) - savedChars + oldChars;
      wordCount = countWords(lineStart, lineEnd, text) - savedWords + wordCount;
      lineCount = countLines(lineStart, lineEnd, text) - savedLines + lineCount;
      if (charCount != oldChars || wordCount != oldWords || lineCount != oldLines) {
         Iterator iterator = listeners.iterator();
         while (iterator.hasNext()) {
            ((kotlin.jvm.functions.Function3) iterator.next()).invoke(charCount, wordCount, lineCount);
         }
      }
   }
   
   @Override
   public void onTextRemoved(EditableText text, int start, int count, int after) {
      Intrinsics.checkNotNullParameter(text, "text");
      int lineStart = LineBreaksKt.lineStartOf(start, text);
      int lineEnd = LineBreaksKt.nextLineEnd(start + count, text);
      savedChars = countChars(lineStart, lineEnd, text);
      savedWords = countWords(lineStart, lineEnd, text);
      savedLines = countLines(lineStart, lineEnd, text);
   }
   
   @Override
   public String toString() {
      return "Counter";
   }
   
   @Override
   public int hashCode() {
      // Folds the span's 64-bit sequence into an int by xoring its halves, while equals is
      // identity.
      long sequence = this.getSequence();
      return (int)(sequence ^ sequence >>> 32);
   }
   
   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
   
   /**
    * Counts the lines overlapped by [start, end), walking line ends with nextLineEnd from start;
    * an empty range, or one ending before its first line end, gives 1.
    */
   public static int countLines(int start, int end, CharSequence text) {
      LineBreaksKt.checkRange(start, end, text);
      int lineEnd = LineBreaksKt.nextLineEnd(start, text);
      if (start != end && lineEnd <= end) {
         int count = 0;

         while (true) {
            int next = count + 1;
            int nextLineEnd = LineBreaksKt.nextLineEnd(lineEnd, text);
            // end falls after this line end but before the next one, so it lies inside one more
            // line.
            if (lineEnd + 1 <= end && end < nextLineEnd) {
               return count + 2;
            }

            if (lineEnd == end) {
               return LineBreaksKt.lineStartOf(nextLineEnd, text) == lineEnd
                     && lineEnd == nextLineEnd
                     && nextLineEnd == text.length() ? count + 2 : next;
            }

            count = next;
            lineEnd = nextLineEnd;
         }
      } else {
         return 1;
      }
   }
}
