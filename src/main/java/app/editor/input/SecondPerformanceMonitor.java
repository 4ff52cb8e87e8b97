/*
 * Whole-text span that reports elapsed times from a PerformanceData shared with a
 * FirstPerformanceMonitor. On a text-state change it logs the time since spanStartTime as span
 * performance. When the text is cleared it logs the time since textStartTime as text performance,
 * both at info level under the "PerformanceMonitor" tag. Other callbacks go to the interfaces'
 * default implementations, and equality follows the shared record's values.
 */
package app.editor.input;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import app.text.EditableText;
import app.text.MutableSpannedText;
import app.util.UtilsKt;
import text.span.BaseSpan;
import text.span.LayoutWatcher;
import text.span.SpanChangeListener;
import text.span.SpanFlag;
import text.span.SpanLifecycle;

public final class SecondPerformanceMonitor extends BaseSpan implements SpanChangeListener, LayoutWatcher, SpanFlag, SpanLifecycle {
  /**
   * Only read here; the timestamps are written by the paired monitor.
   */
  public final PerformanceData data;

  public SecondPerformanceMonitor(PerformanceData data) {
    this.data = data;
  }

  @Override
  public final void onTextStateChanged(MutableSpannedText text, boolean isForwardScan) {
    long currentTime;
    Intrinsics.checkNotNullParameter(text, "text");
    // Example: spanStartTime 1000 and a current time of 1042 log "[Span Performance] 42 ms".
    currentTime = UtilsKt.currentTimeMillis();
    Log.i("PerformanceMonitor", "[Span Performance] " + (currentTime - this.data.spanStartTime) + " ms");
  }

  @Override
  public final void onSpanAttached(MutableSpannedText text, boolean isForwardScan) {
    SpanChangeListener.DefaultImpls.onSpanAttached(text);
  }

  @Override
  public final void onSpanRemoved(MutableSpannedText text, BaseSpan span, int start, int originalStart, int originalEnd, boolean isForwardScan) {
    SpanChangeListener.DefaultImpls.onSpanRemoved(text, span);
  }

  @Override
  public final void onTextInserted(EditableText text, int index, int count, int effectiveCount) {
    LayoutWatcher.DefaultImpls.onTextInserted(text);
  }

  @Override
  public final void onSpansMoved(MutableSpannedText text, BaseSpan span, int oldStart, int oldEnd, int offset, int originalStart, int originalEnd, int newEnd, boolean isForwardScan) {
    SpanChangeListener.DefaultImpls.onSpansMoved(text, span);
  }

  @Override
  public final void onTextCleared(EditableText text) {
    long currentTime;
    Intrinsics.checkNotNullParameter(text, "text");
    currentTime = UtilsKt.currentTimeMillis();
    // Same subtraction as the span case, but against textStartTime, which the first monitor sets
    // when text is removed.
    Log.i("PerformanceMonitor", "[Text Performance] " + (currentTime - this.data.textStartTime) + " ms");
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof SecondPerformanceMonitor)) {
      return false;
    }

    SecondPerformanceMonitor that = (SecondPerformanceMonitor) other;
    if (!Intrinsics.areEqual(this.data, that.data)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return this.data.hashCode();
  }

  @Override
  public final void onTextRemoved(EditableText text, int index, int count, int effectiveCount) {
    // Text removal is left to the default here; the first monitor is the one that stamps it.
    LayoutWatcher.DefaultImpls.onTextRemoved(text);
  }

  @Override
  public final int getSpanType() {
    // Fixed span type, different from the -65465 reported by FirstPerformanceMonitor.
    return 65607;
  }

  @Override
  public final void onSpanResized(MutableSpannedText text, BaseSpan span, int start, int end, int oldLength, boolean isForwardScan) {
    SpanChangeListener.DefaultImpls.onSpanResized(text, span);
  }

  @Override
  public final String toString() {
    return "SecondPerformanceMonitor(data=" + this.data + ')';
  }
}
