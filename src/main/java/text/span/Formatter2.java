package text.span;

import kotlin.jvm.internal.Intrinsics;
import app.cursor.Cursor2;
import app.cursor.CursorSpan2;
import app.cursor.SelectionKt;
import app.dispatch.LambdaDispatcher;
import app.text.EditableText;
import app.text.InputEvent2;
import app.text.SpannableEngine;
import app.text.KeyEvent2;
import app.text.LineBreaksKt;
import app.text.ModifierKey;
import app.text.MutableSpannedText;
import app.text.PressType;
import app.text.SpanKind;
import app.text.SpannedSequence;
import app.util.UtilsKt;
import text.layout.EditorContext;
import sequences.CollectionUtils;
import sequences.FilteredSequence;
import sequences.MappedSequence;
import app.spans.SpanUtils;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class Formatter2 extends BaseSpan
    implements SpanChangeListener,
        LayoutWatcher,
        KeyBindingHandler,
        SpanFlag,
        SpanLifecycle {

  public final MutableSpannedText text;
  public final int type;
  public List formatSpans;
  public int suppressDepth;
  public final ArrayList appliedSpans;
  public final ArrayList listeners;
  public final ArrayList handlers;

  public Formatter2(MutableSpannedText text) {
    super();
    this.text = text;
    this.type = 71;
    this.appliedSpans = new ArrayList();
    this.listeners = new ArrayList();
    this.handlers = new ArrayList();
    text.setSpanWholeText(this, 0);
    ArrayList spans = new ArrayList();
    SelectionKt.runInEditor(text, new EditorFunction(text, 0, spans));
    addSpans(spans);
  }

  @Override
  public final int getSpanType() {
    return type;
  }

  @Override
  public final void onTextStateChanged(MutableSpannedText spans, boolean isFinal) {
    SpanChangeListener.DefaultImpls.onTextStateChanged(spans);
  }

  @Override
  public final void onSpanRemoved(
      MutableSpannedText mutableSpannedText,
      BaseSpan baseSpan,
      int start,
      int end,
      int flags,
      boolean isFinal) {
    Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
    Intrinsics.checkNotNullParameter(baseSpan, "span");
    if (suppressDepth > 0 || isFinal) {
      return;
    }
    boolean removeStale = true;
    if (baseSpan instanceof Cursor2) {
      if (mutableSpannedText.length() <= 0) {
        removeStale = false;
      }
    } else if (!(baseSpan instanceof CloneableSpan)
        || !SelectionKt.hasSpanInRange(mutableSpannedText, start, end)) {
      return;
    }
    updateSpans(mutableSpannedText, removeStale);
  }

  @Override
  public final void onTextRemoved(EditableText text, int start, int oldLen, int changeDelta) {
    Intrinsics.checkNotNullParameter(text, "text");
    List spans = null;
    boolean canSave = false;
    if (oldLen > 0 && changeDelta == 0 && SpanUtils.isTracked(text)) {
      canSave = true;
    }
    if (canSave) {
      SpannableEngine gapBuffer = text.buffer;
      spans =
          kotlin.sequences.SequencesKt.toList(
              gapBuffer.getSpanSequence(start, start + 1, CloneableSpan.class));
    }
    formatSpans = spans;
  }

  @Override
  public final void onTextCleared(EditableText text) {
    Intrinsics.checkNotNullParameter(text, "text");
    List collection = this.formatSpans;
    if (collection != null) {
      clearSpans();
      List list = formatSpans;
      Intrinsics.checkNotNull(list);
      Collection spans = (Collection) list;
      addSpans(spans);
      formatSpans = null;
    }
  }

  @Override
  public final void onTextInserted(EditableText text, int start, int removeLen, int changeDelta) {
    Intrinsics.checkNotNullParameter(text, "text");
    int end = start + changeDelta;
    if (!SpanUtils.isTracked(text)) {
      return;
    }
    List collection = formatSpans;
    List filtered = null;
    if (collection != null) {
      Iterable saved = (Iterable) collection;
      ArrayList kept = new ArrayList();
      for (Object element : saved) {
        CloneableSpan savedSpan = (CloneableSpan) element;
        if (savedSpan instanceof StyleSpan || text.containsSpan(savedSpan)) {
          kept.add(element);
        }
      }
      filtered = kept;
    }
    formatSpans = filtered;
    if (start < end) {
      List spans = CollectionsKt.toList(appliedSpans);
      Iterator iterator = spans.iterator();
      while (iterator.hasNext()) {
        Object span = iterator.next();
        CloneableSpan it = (CloneableSpan) span;
        applyToRange(it, start, end);
      }
    }
  }

  @Override
  public final void onSpansMoved(
      MutableSpannedText mutableSpannedText,
      BaseSpan baseSpan,
      int oldStart,
      int oldEnd,
      int oldFlags,
      int newStart,
      int newEnd,
      int newFlags,
      boolean isFinal) {
    Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
    Intrinsics.checkNotNullParameter(baseSpan, "span");
    if (suppressDepth > 0 || isFinal) {
      return;
    }
    if (baseSpan instanceof Cursor2) {
      updateSpans(mutableSpannedText, true);
    } else {
      if (baseSpan instanceof CloneableSpan) {
        boolean hasSpan = SelectionKt.hasSpanInRange(mutableSpannedText, newStart, newEnd);
        if (hasSpan) {
          updateSpans(mutableSpannedText, true);
          return;
        }
      }
    }
  }

  @Override
  public final void onSpanAttached(MutableSpannedText spans, boolean isFinal) {
    SpanChangeListener.DefaultImpls.onSpanAttached(spans);
  }

  @Override
  public final void onSpanResized(
      MutableSpannedText mutableSpannedText,
      BaseSpan baseSpan,
      int start,
      int end,
      int flags,
      boolean isFinal) {
    Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
    Intrinsics.checkNotNullParameter(baseSpan, "span");
    if (suppressDepth > 0 || isFinal) {
      return;
    }
    if (baseSpan instanceof Cursor2) {
      clearSpans();
    } else if (baseSpan instanceof CloneableSpan) {
      boolean hasSpan = SelectionKt.hasSpanInRange(mutableSpannedText, start, end);
      if (hasSpan) {
        updateSpans(mutableSpannedText, true);
      }
    }
  }

  public final void addSpan(CloneableSpan span, boolean isFinal) {
    ArrayList spans = appliedSpans;
    Iterator iterator = spans.iterator();
    Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
    while (iterator.hasNext()) {
      Object element = iterator.next();
      Intrinsics.checkNotNullExpressionValue(element, "next(...)");
      CloneableSpan it = (CloneableSpan) element;
      boolean hasSpan = it.equals(span);
      if (hasSpan) {
        return;
      }
      boolean sameType = it.getClass().equals(span.getClass());
      if (sameType) {
        iterator.remove();
        notifyRemoved(it);
      }
    }
    spans.add(span);
    Iterator listenerIterator = listeners.iterator();
    while (listenerIterator.hasNext()) {
      Object listener = listenerIterator.next();
      // listeners only validate their arguments
      CursorSpan2 cursorListener = (CursorSpan2) listener;
      cursorListener.getClass();
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(span, "span");
    }
    if (isFinal) {
      suppressDepth++;
      try {
        SelectionKt.runInEditor(text, new SpanRangeFunction(this, span, 1));
      } catch (Throwable local) {
        suppressDepth--;
        throw local;
      }
      suppressDepth--;
    }
  }

  public final void addSpans(Collection spans) {
    Iterator iterator = spans.iterator();
    while (iterator.hasNext()) {
      Object span = iterator.next();
      CloneableSpan it = (CloneableSpan) span;
      addSpan(it, false);
    }
  }

  public final void updateSpans(SpannedSequence spans, boolean isFinal) {
    Collection spansToAdd = new ArrayList();
    SelectionKt.runInEditor(spans, new EditorFunction(spans, 0, spansToAdd));
    addSpans(spansToAdd);
    if (isFinal) {
      ArrayList receiver = appliedSpans;
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      List spansToRemove;
      if (spansToAdd.isEmpty()) {
        spansToRemove = CollectionsKt.toList(receiver);
      } else {
        ArrayList remaining = new ArrayList();
        for (Object element : receiver) {
          if (!spansToAdd.contains(element)) {
            remaining.add(element);
          }
        }
        spansToRemove = remaining;
      }
      Iterator iterator = spansToRemove.iterator();
      while (iterator.hasNext()) {
        Object span = iterator.next();
        CloneableSpan it2 = (CloneableSpan) span;
        removeSpan(it2, false);
      }
    }
  }

  public final void removeSpan(CloneableSpan span, boolean isFinal) {
    boolean removed = appliedSpans.remove(span);
    if (!removed) {
      return;
    }
    if (isFinal) {
      suppressDepth++;
      try {
        SelectionKt.runInEditor(text, new SpanRangeFunction(this, span, 0));
      } catch (Throwable local) {
        suppressDepth--;
        throw local;
      }
      suppressDepth--;
    }
    notifyRemoved(span);
  }

  public final void notifyRemoved(CloneableSpan span) {
    Iterator iterator = handlers.iterator();
    while (iterator.hasNext()) {
      Object handler = iterator.next();
      // handlers only validate their arguments
      CursorSpan2 cursorHandler = (CursorSpan2) handler;
      cursorHandler.getClass();
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(span, "span");
    }
  }

  public final void clearSpans() {
    boolean empty = handlers.isEmpty();
    List collection = appliedSpans;
    if (!empty) {
      Iterable copy = new LinkedList(collection);
      collection.clear();
      Iterator iterator = copy.iterator();
      while (iterator.hasNext()) {
        Object element = iterator.next();
        CloneableSpan it = (CloneableSpan) element;
        Intrinsics.checkNotNull(it);
        notifyRemoved(it);
      }
    } else {
      collection.clear();
    }
  }

  public final void applyToRange(CloneableSpan span, int start, int end) {
    int spanStart = 0;
    int spanEnd = 0;
    boolean includesSep = false;
    CharSequence v = text;
    int lockMode = span.getSpanType() & 15;
    if (lockMode == 5) {
      spanStart = LineBreaksKt.lineStartOf(start, v);
      spanEnd = LineBreaksKt.nextLineEnd(Math.max(end - 1, start), v);
      includesSep = LineBreaksKt.isLineBreakAt(spanEnd - 1, v);
    } else if (lockMode == 6) {
      spanStart = LineBreaksKt.lineStartBeforeSoft(start, v);
      spanEnd = LineBreaksKt.nextSoftBreakEnd(Math.max(end - 1, start), v);
      Character wsChar = StringsKt.getOrNull(v, spanEnd - 1);
      includesSep = wsChar != null && wsChar.charValue() == '\u000b';
    } else {
      spanStart = start;
      spanEnd = end;
    }
    int lockFlags = 0;
    boolean isEndOfDocument = spanStart < v.length() && spanEnd == v.length();
    if (isEndOfDocument && lockMode == 6) {
      int length = v.length();
      if (length == 0) {
        lockFlags = 4096;
      } else if (v.charAt(length - 1) == '\u000b') {
        lockFlags = 4096;
      }
    }
    if (isEndOfDocument && lockMode == 5) {
      boolean atNewLineStart = LineBreaksKt.isLineStartAt(v.length(), v);
      if (atNewLineStart) {
        lockFlags = 4096;
      }
    }
    applySpanIfAbsent(this, span, spanStart, spanEnd, lockFlags);
    if (start < end && end == spanEnd && includesSep) {
      applySpanIfAbsent(this, span, end, end, 0);
    }
  }

  public static final void applySpanIfAbsent(
      Formatter2 formatter, CloneableSpan copy, int start, int end, int flags) {
    Class spanClass = copy.getClass();
    MappedSequence matchingSpans = formatter.text.getSpanRunsInRange(start, end, spanClass);
    LanguageSupport languageSupport = new LanguageSupport(start, end, 0);
    FilteredSequence withinStart = CollectionUtils.filter(matchingSpans, languageSupport);
    LanguageSupport languageSupport2 = new LanguageSupport(start, end, 1);
    FilteredSequence withinEnd = new FilteredSequence(withinStart, false, languageSupport2);
    FilteredSequence equalSpans =
        CollectionUtils.filter(withinEnd, new LambdaDispatcher(4, copy));
    int[] emptyIntArray = UtilsKt.EMPTY_INT_ARRAY;
    boolean alreadyExists = false;
    Iterator iterator = equalSpans.sequence.iterator();
    while (true) {
      if (!iterator.hasNext()) {
        alreadyExists = false;
        break;
      }
      Object it = iterator.next();
      if (((Boolean) equalSpans.predicate.invoke(it)).booleanValue() == equalSpans.expected) {
        alreadyExists = true;
        break;
      }
    }
    if (!alreadyExists) {
      BaseSpan span = copy.clone();
      formatter.text.setSpan(span, start, end, flags);
    }
  }

  public final void toggleSpan(StyleSpan span) {
    Class spanClass = span.getClass();
    Iterator iterator = appliedSpans.iterator();
    Object element;
    do {
      if (!iterator.hasNext()) {
        element = null;
        break;
      }
      element = iterator.next();
    } while (!spanClass.isInstance((CloneableSpan) element));
    CloneableSpan existing = (CloneableSpan) element;
    boolean sameValue = existing != null && existing.equals(span);
    if (sameValue) {
      removeSpan(existing, true);
    } else {
      removeSpan(span, true);
      addSpan(span, true);
    }
  }

  @Override
  public final boolean handleKey(
      EditorContext ctx, MutableSpannedText mutableSpannedText, KeyEvent2 event) {
    Intrinsics.checkNotNullParameter(ctx, "context");
    Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
    if (event.action != PressType.DOWN) {
      return false;
    }
    List modifiers = event.modifiers;
    SpanKind key = event.key;
    if (key == SpanKind.B && modifiers.contains(ModifierKey.CTRL)) {
      toggleSpan(new BoldSpan());
      return true;
    } else if (key == SpanKind.I && modifiers.contains(ModifierKey.CTRL)) {
      toggleSpan(new ItalicStyle());
      return true;
    } else if (key == SpanKind.U && modifiers.contains(ModifierKey.CTRL)) {
      toggleSpan(new UnderlineStyle());
      return true;
    } else if (key != SpanKind.S || !modifiers.contains(ModifierKey.CTRL)) {
      return false;
    } else {
      toggleSpan(new StrikethroughSpan());
      return true;
    }
  }

  @Override
  public final String toString() {
    return "Formatter";
  }

  @Override
  public final boolean equals(Object other) {
    return this == other;
  }

  @Override
  public final int hashCode() {
    return -479407958;
  }
}
