/*
 * Keeps delimiter pairs consistent while the user edits and highlights the pair next to the
 * cursor. Each edit callback takes the first entry in delimiters whose start or end equals the
 * single character involved. It then queues a follow-up action through text.batchEdit, wrapped in
 * a DeferredRangeCall over that one-character range. fixupDelimiters reads the cursor and anchor,
 * then uses matchDelimiterAt and findMatchingDelimiter to place OpeningMarkerRule and
 * ClosingMarkerRule on the two marks of a pair, or to remove them. Matching relies on
 * Delimiter.isStartAt and isEndAt and tracks nesting depth.
 */
package app.autocomplete;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import app.cursor.Cursor2;
import app.cursor.SelectionKt;
import app.ranges.IntProgression;
import app.ranges.Ranges;
import app.spans.SpanUtils;
import app.text.EditableText;
import app.text.DeferredRangeCall;
import app.text.LineBreaksKt;
import app.text.MutableSpannedText;
import app.text.TextIndex;
import kotlin.text.StringsKt;
import text.span.BaseSpan;
import text.span.EditorFunction;
import text.span.LayoutWatcher;
import text.span.SpanChangeListener;
import text.span.SpanFlag;
import text.span.SpanLifecycle;

import java.util.Iterator;
import java.util.List;

public final class DelimiterProcessor extends BaseSpan implements SpanChangeListener, LayoutWatcher, SpanFlag, SpanLifecycle
{
   public static final int DEFAULT_FLAGS;
   /**
    * Order matters, because every lookup stops at the first delimiter whose start or end equals
    * the character.
    */
   public final List<Delimiter> delimiters;
   
   public DelimiterProcessor(Delimiter ...deliminters)
   {
		this.delimiters = ArraysKt.toList(deliminters);
   }
   
   @Override
   public int getSpanType()
   {
      return 7;
   }
   
   @Override
   public void onTextCleared(EditableText text)
   {
     LayoutWatcher.DefaultImpls.onTextCleared(text);
   }

   @Override
   public void onSpanResized(MutableSpannedText text, BaseSpan span, int start, int end, int type, boolean wasScheduled)
   {
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(span, "span");
	  // Any change to a Cursor2 span, whether resized here or moved or removed below, queues a
	  // DismissAction. Each callback passes its own code. Changes to other spans are ignored.
	  if(span instanceof Cursor2)
	  {
		  text.batchEdit(new DismissAction(this, text, 1));
	  }
   }

   @Override
	public void onSpansMoved(MutableSpannedText text, BaseSpan span, int start, int end, int type, int customType, int lineDiff, int visibilityDiff, boolean customBool)
   {
		Intrinsics.checkNotNullParameter(text, "text");
	  Intrinsics.checkNotNullParameter(span, "span");
	  
	  if(span instanceof Cursor2)
			text.batchEdit(new DismissAction(this, text, 2));
   }

   @Override
   public void onSpanRemoved(MutableSpannedText text, BaseSpan span, int start, int end, int type, boolean wasScheduled)
   {
	   Intrinsics.checkNotNullParameter(text, "text");
	  Intrinsics.checkNotNullParameter(span, "span");
	  
	  if(span instanceof Cursor2)
			text.batchEdit(new DismissAction(this, text, 0));
   }

	@Override
	public void onTextStateChanged(MutableSpannedText spannedSequence, boolean added)
	{
		SpanChangeListener.DefaultImpls.onTextStateChanged(spannedSequence);
	}

	@Override
	public void onSpanAttached(MutableSpannedText spannedSequence, boolean added)
	{
		SpanChangeListener.DefaultImpls.onSpanAttached(spannedSequence);
	}

	@Override
	public void onTextRemoved(EditableText text, int pos, int inserted, int deleted)
	{
		Intrinsics.checkNotNullParameter(text, "text");
		// Texts that SpanUtils does not track get no delimiter handling.
		if(!SpanUtils.INSTANCE.isTracked(text))
			return;
		if(inserted == 1 && deleted == 0)
		{
			char ch = text.buffer.charAt(pos);
			// The do-while leaves candidate as the first delimiter whose start equals ch, or null
			// once the list runs out.
			Iterator<Delimiter> iterator = delimiters.iterator();
			Delimiter candidate;
			do
			{
				if(!iterator.hasNext())
				{
					candidate = null;
					break;
				}
				candidate = iterator.next();
			}
			while(candidate.start != ch);
			
			Delimiter delimiter = candidate;
			if(delimiter == null)
				return;
			
			// For example, a '(' at pos 4 followed by a ')' at 5 queues the replacement over 4..5.
			if(delimiter.isStartAt(text, pos) && delimiter.isEndAt(text, pos + 1))
			{
				// The action runs once the deletion is done: the closing mark then stands at pos.
				text.batchEdit(new DeferredRangeCall(new ReplaceRangeAction(text, 0), pos, pos + 1));
			}
		}
		else if(deleted == 1)
		{
			// If pos lies past the end, lastDeleted is null and the loop below runs through the
			// whole list, ending with null, so nothing is queued.
			Character lastDeleted = StringsKt.getOrNull(text, pos);
			Iterator<Delimiter> iterator = delimiters.iterator();
			Delimiter candidate;
			do
			{
				if(!iterator.hasNext())
				{
					candidate = null;
					break;
				}
				
				candidate = iterator.next();
			}
			while(lastDeleted == null || candidate.end != lastDeleted);
			
			Delimiter delim = candidate;
			if(delim == null)
				return;
			
			// The start mark is passed, so findMatchingDelimiter requires the end mark at pos,
			// which isEndAt has just confirmed. It then searches backward for the opener.
			if(delim.isEndAt(text, pos) && findMatchingDelimiter(text, delim.start, pos) != -1)
			{
				// Runs once the typed character stands at pos: a typed end mark is taken out again.
				text.batchEdit(new DeferredRangeCall(new EditorFunction(text, 4, delim), pos, pos + 1));
			}
		}
	}
	
	@Override
	public void onTextInserted(EditableText text, int pos, int replaced, int inserted)
	{
		Intrinsics.checkNotNullParameter(text, "text");
		// Only a single inserted character is handled. The first delimiter whose start or end
		// equals it decides the DelimiterAction.
		if(inserted == 1 && SpanUtils.INSTANCE.isTracked(text))
		{
			int end = pos + 1;
			char ch = text.buffer.charAt(pos);
			Iterator<Delimiter> iterator = delimiters.iterator();
			Delimiter candidate;
			do
			{
				if(!iterator.hasNext())
				{
					candidate = null;
					break;
				}
				candidate = iterator.next();
			}
			while(candidate.start != ch && candidate.end != ch);
			
			Delimiter matched = candidate;
			if(matched == null)
				return;
			text.batchEdit(new DeferredRangeCall(new DelimiterAction(matched, text, this, 0), pos, end));
		}
	}

	/**
	 * Highlights only when both cursor and anchor exist and the cursor is at or after the anchor.
	 * It tries the character at the cursor first, then the one before it. For example, with ')' at
	 * 7 and the cursor at 8, index 8 fails unless it is a mark, and 7 then matches. If neither
	 * index matches, or there is no such selection, both marker spans are removed.
	 */
	public final void fixupDelimiters(MutableSpannedText text)
	{
		// fix up
		TextIndex cursor = SelectionKt.getCursor(text);
		Integer start = cursor != null ? TextIndex.absolute(cursor.index) : null;
		TextIndex anchor = SelectionKt.getAnchor(text);
		Integer end = anchor != null ? TextIndex.absolute(anchor.index) : null;
		if(start != null && end != null && start >= end)
		{
			if(!matchDelimiterAt(text, start) && !matchDelimiterAt(text, start - 1))
			{
				text.removeSpan(OpeningMarkerRule.INSTANCE);
				text.removeSpan(ClosingMarkerRule.INSTANCE);
			}
			return;
		}
		else
		{
			text.removeSpan(OpeningMarkerRule.INSTANCE);
			text.removeSpan(ClosingMarkerRule.INSTANCE);
		}
	}

	public final boolean matchDelimiterAt(MutableSpannedText text, int pos)
	{
		Character ch = StringsKt.getOrNull(text, pos);
		if(ch == null)
			return false;
		// The first delimiter whose start or end equals char_ is selected below, or null if none
		// does.
		char char_ = ch;

		Iterator<Delimiter> iterator = delimiters.iterator();
		Delimiter candidate;
		while (true)
		{
			if(!iterator.hasNext())
			{
				candidate = null;
				break;
			}
			candidate = iterator.next();
			if(candidate.start == char_ || candidate.end == char_)
			{
				break;
			}
		}

		Delimiter delim = candidate;
		if(delim == null)
			return false;
		char startMark = delim.start;
		char endMark = delim.end;
		// Symmetric pairs such as quotes are never highlighted.
		if(startMark == endMark)
			return false;
		
		int startIndex;
		int endIndex;
		if(char_ == startMark)
		{
			// Passing endMark makes findMatchingDelimiter require startMark at pos, which char_
			// already is. The partner search then runs forward.
			endIndex = findMatchingDelimiter(text, endMark, pos);
			if(endIndex == -1)
				return false;
			startIndex = pos;
		}
		else
		{
			startIndex = findMatchingDelimiter(text, startMark, pos);
			if(startIndex == -1)
				return false;
			endIndex = pos;
		}


		text.setSpan(OpeningMarkerRule.INSTANCE, startIndex, startIndex + 1, 0);
		text.setSpan(ClosingMarkerRule.INSTANCE, endIndex, endIndex + 1, 0);


		return true;
	}

	/**
	 * ch names the mark to find, and the character at pos must be its partner, otherwise
	 * IllegalArgumentException is thrown. checkNotNull throws if no delimiter contains ch. The
	 * scan runs forward from a start and backward from an end, and returns -1 when pos is neither
	 * or no partner exists.
	 */
	public final int findMatchingDelimiter(MutableSpannedText text, char ch, int pos)
	{
		Iterator<Delimiter> iterator = delimiters.iterator();
		Delimiter candidate;
		do
		{
			if(!iterator.hasNext())
			{
				candidate = null;
				break;
			}
			candidate = iterator.next();
		}
		while(!(candidate.start == ch || candidate.end == ch));

		Intrinsics.checkNotNull(candidate);
		Delimiter delim = candidate;
		char matchingCh = delim.start == ch
				? delim.end
				: delim.start;
		if(text.charAt(pos) != matchingCh)
		{
			throw new IllegalArgumentException("the starting point must point to the passed delimiter's matching delimiter".toString());
		}
		else
		{
			boolean backward;
			if(delim.isStartAt(text, pos))
			{
				backward = false;
			}
			else if(delim.isEndAt(text, pos))
			{
				backward = true;
			}
			else
			{
				return -1;
			}
			
			
			int lineStart;
			int lineEnd;
			// Since multiLine is always true, the search spans the whole text rather than pos's
			// line.
			if(delim.multiLine)
			{
				lineStart = 0;
				lineEnd = text.length();
			}
			else
			{
				lineStart = LineBreaksKt.lineStartOf(pos, text);
				lineEnd = LineBreaksKt.nextLineEnd(pos, text);
			}
			
			IntProgression range;
			if(!backward)
			{
				range = Ranges.until(pos + 1, lineEnd);
			}
			else
			{
				range = new IntProgression(pos - 1, lineStart, -1);
			}
			
			int i = range.first;
			int last = range.last;
			int step = range.step;
			// An empty range returns -1. For example, going backward from pos 0 starts at -1 with
			// last 0 and step -1, so the check fails.
			if(!((step > 0 && i <= last) || (step < 0 && last <= i)))
				return -1;
			
			// balance counts the open levels, starting with the mark at pos. For example, with
			// "(a(b))" and pos 0, the '(' at 2 raises it to 2, the ')' at 4 lowers it to 1, and
			// the ')' at 5 brings it to 0, so 5 is returned.
			int balance = 1;
			while(true)
			{
				boolean isStart = delim.isStartAt(text, i);
				if(isStart || delim.isEndAt(text, i))
				{
					// a start seen going back, or an end seen going forward, closes one level
					balance += isStart == backward ? -1 : 1;
					if(balance == 0)
						return i;
				}
				if(i == last)
					return -1;
				i += step;
			}
		}
	}

	static
	{
		// No flags are set by default.
		DEFAULT_FLAGS = 0;
	}
}
