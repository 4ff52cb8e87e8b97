/*
 * Describes one pair of start and end characters and decides whether a character at a position
 * acts as an opening or a closing mark. countUnmatched scans from the start of the text up to a
 * position and counts marks that are still open. isStartAt and isEndAt use that count only for
 * symmetric pairs such as a quote, where the same character can open or close. Characters for
 * which CursorUtils.isInsideDelimiters holds are never counted as marks.
 */
package app.autocomplete;

import kotlin.jvm.internal.Intrinsics;
import app.text.LineBreaksKt;
import app.text.SpannedSequence;
import kotlin.text.StringsKt;

/** @noinspection unused*/
public final class Delimiter
{
   public final char start;
   public final char end;
   /**
    * When false, the counting scan would begin at the start of pos's line. The constructor always
    * sets it to true, so every scan starts at index 0.
    */
   public final boolean multiLine;
   
   public Delimiter(char start, char end)
   {
      this.start = start;
      this.end = end;
      multiLine = true; // all delimiters are multi-line
   }
   
   public int countUnmatched(SpannedSequence text, int pos)
   {
      Intrinsics.checkNotNullParameter(text, "text");
      int start;
      if(multiLine)
         start = 0;
      else
         start = LineBreaksKt.lineStartOf(pos, text);
      // The count never drops below zero, because an unmatched end resets it to 0. For example,
      // with '(' and ')', text ")(" and pos 2, the ')' first gives -1, which is reset to 0, and
      // the '(' then gives 1.
      int count = 0;
      for(int i = start; i < pos; ++i)
      {
         char ch = text.charAt(i);
         // identical start and end marks toggle between open and closed
         if(ch == this.start && this.start == end && !CursorUtils.isInsideDelimiters(text, i))
            count = count == 0 ? 1 : 0;
         else if(ch == this.start && !CursorUtils.isInsideDelimiters(text, i))
            ++count;
         else if(ch == end && !CursorUtils.isInsideDelimiters(text, i) && --count < 0)
            count = 0;
      }
      return count;
   }
   
   public boolean isEndAt(SpannedSequence text, int pos)
   {
      Intrinsics.checkNotNullParameter(text, "text");
      // getOrNull yields null for a pos outside the text, so a position past the end returns false
      // instead of throwing.
      Character ch = StringsKt.getOrNull(text, pos);
      if(ch != null && ch == end && !CursorUtils.isInsideDelimiters(text, pos))
      {
         // For a quote pair and the text "a" wrapped in quotes, pos 2 sees one open quote before
         // it, so it counts as an end. At pos 0 the count is 0, so isStartAt holds there.
         if(start == end)
            return countUnmatched(text, pos) == 1;
         return true;
      }
      return false;
   }
   
   public boolean isStartAt(SpannedSequence text, int pos)
   {
      Intrinsics.checkNotNullParameter(text, "text");
      Character ch = StringsKt.getOrNull(text, pos);
      if(ch != null && ch == start && !CursorUtils.isInsideDelimiters(text, pos))
      {
         if(start == end)
            return countUnmatched(text, pos) == 0;
         return true;
      }
      return false;
   }
   
   @Override
   public boolean equals(Object other)
   {
      if(this == other)
         return true;
      if(!(other instanceof Delimiter))
         return false;
      Delimiter that = (Delimiter)other;
      if(start != that.start)
         return false;
      if(end != that.end)
         return false;
      if(multiLine != that.multiLine)
         return false;
      return true;
   }
   
   @Override
   public int hashCode()
   {
      return (start * 31 + end) * 31 + (multiLine ? 1231 : 1237);
   }
   
   @Override
   public String toString()
   {
      return "Delimiter(start=" + start + ", end=" + end + ", multiLine=" + multiLine + ")";
   }
}
