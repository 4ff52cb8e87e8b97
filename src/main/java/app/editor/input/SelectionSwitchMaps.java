/*
 * Static lookup tables, built once when the class loads, that turn SelectionHandle and DragState
 * ordinals into switch case numbers 1 to 3.
 */
package app.editor.input;

public abstract class SelectionSwitchMaps {
   public static final int[] $SwitchMap$app$editor$input$SelectionHandle;
   public static final int[] $SwitchMap$app$editor$input$DragState;

   static {
      // Maps each constant's ordinal to its switch case number.
      int[] handleMap = new int[SelectionHandle.values().length];

      try {
         handleMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         handleMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         handleMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$app$editor$input$SelectionHandle = handleMap;
      // Filled the same way: DRAGGING_CURSOR at 0 maps to 1 and DRAGGING_SELECTION_END at 2 maps
      // to 3.
      int[] dragMap = new int[DragState.values().length];

      try {
         dragMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         dragMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         dragMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$app$editor$input$DragState = dragMap;
   }
}
