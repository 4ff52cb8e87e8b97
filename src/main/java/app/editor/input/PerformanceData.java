/*
 * Mutable pair of millisecond timestamps, written by FirstPerformanceMonitor and read by
 * SecondPerformanceMonitor; equality compares both fields.
 */
package app.editor.input;

public final class PerformanceData {
  public long spanStartTime;
  public long textStartTime;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof PerformanceData)) {
      return false;
    }

    PerformanceData that = (PerformanceData) other;
    if (spanStartTime != that.spanStartTime) {
      return false;
    }

    if (textStartTime != that.textStartTime) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // spanStartTime's hash times 31 plus textStartTime's hash, so swapping the two values usually
    // changes the result.
    return (31 * Long.hashCode(spanStartTime)) + Long.hashCode(textStartTime);
  }

  @Override
  public final String toString() {
    return "PerformanceData(spanStartTime=" + spanStartTime + ", textStartTime=" + textStartTime + ')';
  }
}
