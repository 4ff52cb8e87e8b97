/*
 * Styles the closing mark of a matched delimiter pair. DelimiterProcessor.matchDelimiterAt places
 * the shared INSTANCE on that one character, and applyStyle paints it in the cursor colour taken
 * from the text's last CursorSettingsSpan.
 */
package app.autocomplete;

import kotlin.jvm.internal.Intrinsics;
import app.text.SpannedSequence;
import app.text.paint.CharacterPaint;
import text.layout.EditorContext;
import text.span.BaseSpan;
import text.span.SpanLifecycle;
import text.span.StyleApplier;

public final class ClosingMarkerRule extends BaseSpan implements StyleApplier, SpanLifecycle
{
   public static final ClosingMarkerRule INSTANCE = new ClosingMarkerRule();
   
   @Override
   public int getSpanType()
   {
      return 3;
   }
   
   @Override
   public void applyStyle(EditorContext context, SpannedSequence text, CharacterPaint spec)
   {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(text, "text");
      app.cursor.CursorSettingsSpan cursorSettings = (app.cursor.CursorSettingsSpan) text.getLastSpan(app.cursor.CursorSettingsSpan.class);
      // When the text has no cursor settings span, the paint keeps whatever colour it already had.
      if (cursorSettings != null)
         spec.color = cursorSettings.cursorColor.argb;
   }
}
