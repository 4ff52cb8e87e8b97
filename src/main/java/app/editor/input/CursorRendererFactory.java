/*
 * Span that produces a CursorDrawer for each cursor it is asked about, giving every drawer the
 * same EditorView together with the context, text and cursor from the call.
 */
package app.editor.input;

import kotlin.jvm.internal.Intrinsics;
import app.cursor.Cursor2;
import app.cursor.CursorFactory;
import app.cursor.CursorSpan;
import app.text.MutableSpannedText;
import text.layout.EditorContext;
import text.span.BaseSpan;
import text.span.SpanFlag;
import text.span.SpanLifecycle;

public final class CursorRendererFactory extends BaseSpan implements CursorFactory, SpanFlag, SpanLifecycle {
   public final EditorView view;
   public final int priority;

   public CursorRendererFactory(EditorView view) {
      super();
      Intrinsics.checkNotNullParameter(view, "view");
      this.view = view;
      // Fixed span type reported by getSpanType; create never reads it.
      this.priority = 7;
   }

   @Override
   public final CursorSpan create(EditorContext context, MutableSpannedText text, Cursor2 cursor) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      // A fresh drawer per call; nothing is cached or shared between cursors.
      return new CursorDrawer(this.view, context, text, cursor);
   }

   @Override
   public final int getSpanType() {
      return this.priority;
   }
}
