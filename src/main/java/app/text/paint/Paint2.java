package app.text.paint;

/**
 * Contains styling information for drawing paths and shapes.
 *
 * @param color       Color that will be drawn using full opacity.
 * @param style       Style to apply to shapes.
 * @param strokeWidth Width of the stroke in pixels.
 */
public final class Paint2 {
  public int color;
  public PaintStyle style;
  public float strokeWidth;

  /**
   * Defaults are opaque black, filled, with a zero stroke width.
   */
  public Paint2() {
    int color = Color2.BLACK;
    PaintStyle style = PaintStyle.FILL;
    float strokeWidth = 0.0F;
    this.color = color;
    this.style = style;
    this.strokeWidth = strokeWidth;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Paint2)) return false;
    Paint2 other = (Paint2) obj;
    if (!Color2.intsEqual(color, other.color)) return false;
    if (style != other.style) return false;
    if (Float.compare(strokeWidth, other.strokeWidth) != 0) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // style is never null after the constructor, but it is a public field, so setting it to null
    // makes this throw.
    int hash = color * 31 + style.hashCode();
    // Bit-level float hashing matches the Float.compare used in equals.
    hash = hash * 31 + Float.floatToIntBits(strokeWidth);
    return hash;
  }

  @Override
  public String toString() {
    return
      "Paint(color=" + Color2.describe(color) + ", " +
      "style=" + style + ", " +
      "strokeWidth=" + strokeWidth + ")";
  }
}
