package app.ui;

/**
 * Where a window group is placed in the frame. Each group is built with one placement and keeps
 * it; the placements are single shared instances.
 */
public abstract class ItemProvider {
}
