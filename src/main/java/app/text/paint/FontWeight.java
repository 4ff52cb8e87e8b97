package app.text.paint;

/**
 * Represents the density of a font's glyphs strokes.
 */
public enum FontWeight {
  /**
   * Ordered from lightest to heaviest, so ordinal order follows stroke density.
   */
  INVISIBLE,
  THIN,
  EXTRA_LIGHT,
  LIGHT,
  NORMAL,
  MEDIUM,
  SEMI_BOLD,
  BOLD,
  EXTRA_BOLD,
  BLACK,
  EXTRA_BLACK
}
