/*
 * Holds per-pointer touch state for a TouchHandler, with start coordinates that begin at -1.
 */
package app.editor.input;

public final class PointerState {
    public boolean active;
    public final TouchHandler owner;
    public float startX;
    public float startY;

    public PointerState(TouchHandler owner) {
        this.owner = owner;
        this.startX = -1.0f;
        this.startY = -1.0f;
    }
}
