/*
 * Declares a key handler that receives the editor context, the text and a key event.
 */
package text.span;

import app.text.KeyEvent2;
import app.text.MutableSpannedText;
import text.layout.EditorContext;

public interface KeyBindingHandler {
  public boolean handleKey(EditorContext context, MutableSpannedText text, KeyEvent2 event);
}
