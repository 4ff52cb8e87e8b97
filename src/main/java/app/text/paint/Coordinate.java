package app.text.paint;

/**
 * Represents a point in a two-dimensional space.
 *
 * @param x Value on the horizontal axis.
 * @param y Value on the vertical axis.
 */
public final class Coordinate {
  public final float x;
  public final float y;
  
  public Coordinate(float x, float y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Coordinate)) return false;
    Coordinate other = (Coordinate) obj;
    // Float.compare makes NaN equal to itself, matching the bit-based hash below.
    if (Float.compare(x, other.x) != 0) return false;
    if (Float.compare(y, other.y) != 0) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // floatToIntBits keeps hashCode consistent with Float.compare equality, so 0.0 and -0.0 hash
    // differently.
    int hash = Float.floatToIntBits(x) * 31;
    hash += Float.floatToIntBits(y);
    return hash;
  }

  @Override
  public String toString() {
    return "Coordinate(x=" + x + ", y=" + y + ")";
  }
}
