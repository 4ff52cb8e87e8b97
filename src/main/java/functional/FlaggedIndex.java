/*
 * SpanMatcher subclass that only forwards an index and a flag to its constructor.
 */
package functional;

import app.project.SpanMatcher;

public final class FlaggedIndex extends SpanMatcher {
  public FlaggedIndex(int index, boolean flag) {
    super(index, flag);
  }
}
