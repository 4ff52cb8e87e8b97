/*
 * Encodes colors as 32-bit ARGB ints: static helpers build, validate, compare and print those
 * ints, which the other paint classes store directly, while an instance wraps one such int with
 * matching equals, hashCode and toString.
 */
package app.text.paint;

import app.format.MessageUtils;
import kotlin.text.CharsKt;

/**
 * Represents a color using red, green, and blue channels.
 * 
 * <ul>
 *   <li><b>[ARGB]</b>: The color encoded as decimal integer using the format {@code 0xAARRGGBB}.</li>
 * </ul>
 *
 * @param argb The color encoded using the [ARGB] format.
 */
public final class Color2 {
  public static final int BLACK = fromUnsignedLong(0xFF000000L);
  public static final int WHITE = fromUnsignedLong(0xFFFFFFFFL);

  // Further predefined colors; only their validation is kept.
  static {
    fromUnsignedLong(0xFF444444L);
    fromUnsignedLong(0xFF888888L);
    fromUnsignedLong(0xFFCCCCCCL);
    fromUnsignedLong(0xFFFF0000L);
    fromUnsignedLong(0xFF00FF00L);
    fromUnsignedLong(0xFF0000FFL);
    fromUnsignedLong(0xFFFFFF00L);
    fromUnsignedLong(0xFF00FFFFL);
    fromUnsignedLong(0xFFFF00FFL);
  }

  public final int argb;

  public Color2(int argb) {
    this.argb = argb;
  }
  
  /**
   * Each channel is checked against 0..255 before shifting, so no bits spill into a neighbour;
   * (255, 255, 0, 0) gives 0xFFFF0000, a negative int because alpha fills the sign bit.
   */
  public static int fromArgb(int alpha, int red, int green, int blue) {
    if (alpha < 0 || alpha >= 256) throw new IllegalArgumentException(MessageUtils.rangeMessage(alpha, "Alpha '", "' must be in the range 0..255").toString());
    if (red < 0 || red >= 256) throw new IllegalArgumentException(MessageUtils.rangeMessage(red, "Red '", "' must be in the range 0..255").toString());
    if (green < 0 || green >= 256) throw new IllegalArgumentException(MessageUtils.rangeMessage(green, "Green '", "' must be in the range 0..255").toString());
    if (blue < 0 || blue >= 256) throw new IllegalArgumentException(MessageUtils.rangeMessage(blue, "Blue '", "' must be in the range 0..255").toString());
    return alpha << 24 | red << 16 | green << 8 | blue;
  }

  /**
   * Accepts 0..0xFFFFFFFF and narrows to int, so 0xFF000000L becomes -16777216; anything outside
   * throws with the value in hex.
   */
  public static int fromUnsignedLong(long color) {
    if (color < 0 || color >= 4294967296L) {
      CharsKt.checkRadix(16);
      throw new IllegalArgumentException("Invalid color " + Long.toString(color, 16));
    }
    return (int) color;
  }

  /**
   * Subtracts 70% of the gap to 255 and floors at zero: 200 gives (int)(200 - 38.5) = 161, while
   * 50 gives -93, clamped to 0.
   */
  public static int darken(int color) {
    double factor = 0.7;
    int result = (int) (color - ((255 - color) * factor));
    return result < 0 ? 0 : result;
  }

  public static boolean intsEqual(int a, int b) {
    return a == b;
  }

  /**
   * Prints unsigned hex, so a color with alpha of 0x80 or more shows as ff000000 rather than a
   * negative number.
   */
  public static String describe(int argb) {
    return "Color(0x" + Integer.toUnsignedString(argb, 16) + ")";
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof Color2 && argb == ((Color2) obj).argb;
  }

  @Override
  public int hashCode() {
    return argb;
  }
  
  @Override
  public String toString() {
    return describe(argb);
  }
}
