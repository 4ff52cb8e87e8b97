/*
 * Style marker that paints a line from the context, spans and line paint state.
 */
package text.span;

import app.text.SpannedSequence;
import app.text.paint.LinePaint;
import text.layout.EditorContext;

public interface TextPainter extends StyleMarker {
  public void paint(EditorContext context, SpannedSequence spans, LinePaint drawState);
}
