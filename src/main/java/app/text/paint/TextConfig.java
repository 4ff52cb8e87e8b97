package app.text.paint;

import app.async.CoroutineUtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.text.BidiRuns;
import app.text.TextDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * Configures how a text string should be drawn.
 *
 * @param text          The text to draw.
 * @param runs          The sections of text to draw with a specific paint.
 * @param baseDirection The text string's direction, or {@code null}.
 * @param maxWidth      The maximum width occupied by the text when drawn.
 * @param minLength     The minimum length of the text.
 */
public final class TextConfig {
  public final String text;
  public final List runs;
  public final TextDirection baseDirection;
  public final Float maxWidth;
  public final int minLength;

  /**
   * Contains how the string's characters are laid out and rendered.
   */
  public final BidiRuns layout;

  public TextConfig(String text, ArrayList runs, TextDirection baseDirection, Float maxWidth, int minLength) {
    this.text = text;
    this.runs = runs;
    this.baseDirection = baseDirection;
    this.maxWidth = maxWidth;
    this.minLength = minLength;
    // At least one run is required, even for empty text.
    if (runs.isEmpty()) {
      throw new IllegalArgumentException("The runs can't be empty".toString());
    }
    int expectedPosition = 0;
    int length = text.length();
    for (int index = 0; index < length; index++) {
      char character = this.text.charAt(index);
      // Character 11 is rejected as a section break, so the second test of 11 below can never
      // match.
      if (character == 11) {
        throw new IllegalArgumentException("The text can't contain section breaks");
      } else if (character == '\n' || character == 11) {
        throw new IllegalArgumentException("The text can't contain line breaks");
      } else if (character == '\u2028') {
        // The line separator U+2028 is also rejected.
        throw new IllegalArgumentException("The text can't contain soft line breaks");
      }
    }
    
    // Empty text passes only when the first run starts at 0 and the last ends at 0.
    if (!(((TextRun) CollectionsKt.first(this.runs)).start == 0 && ((TextRun) CollectionsKt.last(this.runs)).end == text.length())) {
      throw new IllegalStateException("The runs must cover the whole text".toString());
    }
    // Each run must start where the previous one ended, so gaps and overlaps are rejected. Run
    // ends are never checked against run starts, so a run whose end is before its start is not
    // rejected.
    for (TextRun run : (List<TextRun>) this.runs) {
      if (run.start != expectedPosition) {
        throw new IllegalStateException("The runs must be consecutive".toString());
      }
      expectedPosition = run.end;
    }
    // The negated test also rejects NaN.
    if (this.maxWidth != null && !(this.maxWidth >= 0 )) {
      throw new IllegalArgumentException("the maximum width can't be negative".toString());
    }
    if (minLength < 0) {
      throw new IllegalArgumentException("The minimum length can't be negative".toString());
    }
    if (minLength > text.length()) {
      throw new IllegalArgumentException("The minimum length can't exceed the text's length".toString());
    }
    // The layout is built only after every check passes.
    this.layout = new BidiRuns(text, baseDirection);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof TextConfig)) return false;
    TextConfig other = (TextConfig) obj;
    if (!Intrinsics.areEqual(text, other.text)) return false;
    if (!Intrinsics.areEqual(runs, other.runs)) return false;
    if (baseDirection != other.baseDirection) return false;
    // The (Object) cast keeps areEqual(Object, Object), as before: the Float overload compares with ==
    // (NaN unequal to itself, -0f equal to 0f).
    if (!Intrinsics.areEqual((Object) maxWidth, other.maxWidth)) return false;
    if (minLength != other.minLength) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // layout is left out of equals and hashCode.
    int hash = text.hashCode() * 31;
    hash = CoroutineUtilKt.combineHash(hash, 31, runs);
    hash += baseDirection == null ? 0 : baseDirection.hashCode();
    hash = hash * 31 + (maxWidth != null ? maxWidth.hashCode() : 0);
    hash = hash * 31 + minLength;
    return hash;
  }

  @Override
  public String toString() {
    return
      "TextConfig(text=" + text + ", " +
      "runs=" + runs + ", " +
      "baseDirection=" + baseDirection + ", " +
      "maxWidth=" + maxWidth + ", " +
      "minLength=" + minLength + ")";
  }
}
