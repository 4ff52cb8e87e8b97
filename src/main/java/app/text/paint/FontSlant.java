package app.text.paint;

/**
 * Represents the inclination of a font's glyphs.
 */
public enum FontSlant {
  UPRIGHT,
  ITALIC,
  /**
   * Order matters to anything using ordinal(), so append new values at the end.
   */
  OBLIQUE
}
