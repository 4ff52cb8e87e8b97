package app.text.paint;

/**
 * The paragraph's text alignment.
 */
public enum TextAlignment {
  /**
   * Order matters to anything using ordinal(), so append new values at the end.
   */
  LEFT,
  RIGHT,
  /**
   * Order matters to anything using ordinal(), so append new values at the end.
   */
  CENTER,
  JUSTIFIED
}
