package app.text.paint;

/**
 * Controls how the color is applied to shapes.
 *
 * Default value: {@code FILL}.
 */
public enum PaintStyle {
  /**
   * Order matters to anything using ordinal(), so append new values at the end.
   */
  FILL,
  STROKE,
  FILL_AND_STROKE
}
