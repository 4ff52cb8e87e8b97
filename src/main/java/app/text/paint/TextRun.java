package app.text.paint;

import kotlin.jvm.internal.Intrinsics;

/**
 * Contains a range of characters that have the same paint.
 *
 * @param start Character offset at which this paint starts to be used.
 * @param end   Character offset at which this paint stops to be used.
 */
public final class TextRun {
  /**
   * start is inclusive and end exclusive, matching the offsets TextBuilder records.
   */
  public final int start;
  public final int end;
  public final CharacterPaint paint;

  public TextRun(int start, int end, CharacterPaint paint) {
    // Only paint is checked; start and end are not validated here but in TextConfig.
    Intrinsics.checkNotNullParameter(paint, "paint");
    this.start = start;
    this.end = end;
    this.paint = paint;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof TextRun)) return false;
    TextRun other = (TextRun) obj;
    if (start != other.start) return false;
    if (end != other.end) return false;
    if (!Intrinsics.areEqual(paint, other.paint)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // paint is non-null after the constructor check, so this cannot throw.
    int hash = start * 31 + end;
    hash = hash * 31 + paint.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    return
      "TextRun(start=" + start + ", " +
      "end=" + end + ", " +
      "paint=" + paint + ")";
  }
}
