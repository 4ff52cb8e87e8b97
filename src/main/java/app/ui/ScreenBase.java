package app.ui;

/**
 * Marker base that adds nothing to CanvasHolder.
 */
public abstract class ScreenBase extends CanvasHolder {
}
