package app.text.paint;

/**
 * The style to use when drawing decoration lines.
 */
public enum LineStyle {
  /**
   * Order matters to anything using ordinal(), so append new values at the end.
   */
  SOLID,
  DOUBLE,
  DOTTED,
  DASHED,
  WAVY
}
