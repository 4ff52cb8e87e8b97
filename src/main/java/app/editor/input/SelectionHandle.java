/*
 * Three handle kinds whose ordinals index SelectionSwitchMaps' handle table.
 */
package app.editor.input;

public enum SelectionHandle {
   CURSOR,
   SELECTION_START,
   SELECTION_END;
}
