package app.text.paint;

/**
 * Represents the relative width of a font's glyphs.
 */
public enum FontWidth {
  /**
   * Ordered from narrowest to widest, so ordinal order follows glyph width.
   */
  ULTRA_CONDENSED,
  EXTRA_CONDENSED,
  CONDENSED,
  SEMI_CONDENSED,
  NORMAL,
  SEMI_EXPANDED,
  EXPANDED,
  EXTRA_EXPANDED,
  ULTRA_EXPANDED
}
