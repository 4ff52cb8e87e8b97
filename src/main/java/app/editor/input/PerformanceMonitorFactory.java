/*
 * Singleton span that, on each attach, builds a fresh PerformanceData and attaches a
 * FirstPerformanceMonitor and a SecondPerformanceMonitor over the whole text, both holding that
 * one record.
 */
package app.editor.input;

import kotlin.jvm.internal.Intrinsics;
import app.text.MutableSpannedText;
import text.span.BaseSpan;
import text.span.SpanFlag;
import text.span.SpanLifecycle;

public final class PerformanceMonitorFactory extends BaseSpan implements SpanFlag, SpanLifecycle {
  public static final PerformanceMonitorFactory INSTANCE = new PerformanceMonitorFactory();
  private static final int spanType = 7;

  public PerformanceMonitorFactory() {
  }

  @Override
  public final int getSpanType() {
    return spanType;
  }

  @Override
  public final void onAttach(MutableSpannedText text, int start, int originalStart, int originalEnd, boolean isForwardScan) {
    Intrinsics.checkNotNullParameter(text, "text");
    // Both monitors share one data record so the second can measure from the first's timestamps.
    PerformanceData data = new PerformanceData();
    // Both timestamps stay zero until the first monitor stamps them.
    data.spanStartTime = 0L;
    data.textStartTime = 0L;
    // The stamping monitor is attached before the logging one.
    text.setSpanWholeText(new FirstPerformanceMonitor(data), 0);
    text.setSpanWholeText(new SecondPerformanceMonitor(data), 0);
  }
}
