/*
 * Three drag targets whose ordinals 0 to 2 index SelectionSwitchMaps' drag table.
 */
package app.editor.input;

public enum DragState {
   DRAGGING_CURSOR,
   DRAGGING_SELECTION_START,
   DRAGGING_SELECTION_END;
}
