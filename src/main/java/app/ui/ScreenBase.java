package app.ui;

/**
 * Marker base that adds nothing to WindowEntry (CanvasHolder in some callers).
 */
public abstract class ScreenBase extends WindowEntry {
}
