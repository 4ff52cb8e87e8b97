package app.text.paint;

/**
 * Defines how the background of each line should be drawn.
 *
 * @param contentBackgroundColor Color used to render the area behind the line's fragments.
 * @param startBackgroundColor   Color used to render the area until the line's start.
 * @param endBackgroundColor     Color used to render the area until the line's end.
 */
public final class LinePaint {
  public int contentBackgroundColor;
  public int startBackgroundColor;
  public int endBackgroundColor;

  /**
   * All three colors must match as ARGB ints for two paints to be equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof LinePaint)) return false;
    LinePaint other = (LinePaint) obj;
    if (!Color2.intsEqual(contentBackgroundColor, other.contentBackgroundColor)) return false;
    if (!Color2.intsEqual(startBackgroundColor, other.startBackgroundColor)) return false;
    if (!Color2.intsEqual(endBackgroundColor, other.endBackgroundColor)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The fields start at 0 because there is no constructor, which is a fully transparent color.
    int hash = contentBackgroundColor * 31 + startBackgroundColor;
    hash = hash * 31 + endBackgroundColor;
    return hash;
  }

  @Override
  public String toString() {
    return
      "LinePaint(contentBackgroundColor=" + Color2.describe(contentBackgroundColor) + ", " +
      "startBackgroundColor=" + Color2.describe(startBackgroundColor) + ", " +
      "endBackgroundColor=" + Color2.describe(endBackgroundColor) + ")";
  }
}
