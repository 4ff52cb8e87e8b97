package app.ui;

/**
 * A pointer gesture on the editor text: Hover, Click, LongClick, StartDrag, Drag or Drop (all in
 * app.text). Touch spans receive one and tell the kinds apart by type.
 */
public abstract class GestureEvent {
    protected GestureEvent() {
    }
}
