/*
 * Whole-text span that stamps start times into a PerformanceData it shares with a
 * SecondPerformanceMonitor. On attach it records spanStartTime, and on text removal it records
 * textStartTime; after each stamp it runs a batch edit with a PerformanceLogAction tagged 0 or 1.
 * The remaining listener callbacks pass straight to the interfaces' default implementations.
 * Equality and hashing follow the data record's current field values, so they shift as timestamps
 * are written.
 */
package app.editor.input;

import kotlin.jvm.internal.Intrinsics;
import app.text.EditableText;
import app.text.MutableSpannedText;
import app.util.UtilsKt;
import text.span.BaseSpan;
import text.span.LayoutWatcher;
import text.span.SpanChangeListener;
import text.span.SpanFlag;
import text.span.SpanLifecycle;

public final class FirstPerformanceMonitor extends BaseSpan implements SpanChangeListener, LayoutWatcher, SpanFlag, SpanLifecycle {
  /**
   * Shared with the paired monitor, which reads these timestamps to compute elapsed times.
   */
  public final PerformanceData data;

  public FirstPerformanceMonitor(PerformanceData data) {
    this.data = data;
  }

  @Override
  public final void onTextStateChanged(MutableSpannedText text, boolean isForwardScan) {
    SpanChangeListener.DefaultImpls.onTextStateChanged(text);
  }

  @Override
  public final void onSpanAttached(MutableSpannedText text, boolean isForwardScan) {
    long spanStartTime;
    Intrinsics.checkNotNullParameter(text, "text");
    PerformanceData performanceData = this.data;
    // The stamp is taken before the batch edit, so the edit's own running time falls inside the
    // measured interval.
    spanStartTime = UtilsKt.currentTimeMillis();
    performanceData.spanStartTime = spanStartTime;
    text.batchEdit(new PerformanceLogAction(this, 0));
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
    LayoutWatcher.DefaultImpls.onTextCleared(text);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof FirstPerformanceMonitor)) {
      return false;
    }

    FirstPerformanceMonitor that = (FirstPerformanceMonitor) other;
    // Delegates to the record's value equality, so two monitors over records holding the same
    // timestamps compare equal.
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
    long textStartTime;
    Intrinsics.checkNotNullParameter(text, "text");
    PerformanceData performanceData = this.data;
    textStartTime = UtilsKt.currentTimeMillis();
    performanceData.textStartTime = textStartTime;
    // Tag 1 distinguishes this text-removal path from the tag 0 used on attach.
    text.batchEdit(new PerformanceLogAction(this, 1));
  }

  @Override
  public final int getSpanType() {
    // Fixed span type, different from the 65607 reported by SecondPerformanceMonitor.
    return -65465;
  }

  @Override
  public final void onSpanResized(MutableSpannedText text, BaseSpan span, int start, int end, int oldLength, boolean isForwardScan) {
    SpanChangeListener.DefaultImpls.onSpanResized(text, span);
  }

  @Override
  public final String toString() {
    return "FirstPerformanceMonitor(data=" + this.data + ')';
  }
}
