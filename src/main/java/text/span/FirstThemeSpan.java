/*
 * Span that carries a VSCodeTheme and colours the characters it covers with the theme's foreground
 * colour. Attaching runs an ActionLambda and detaching runs TextAction2 action 0, each wrapped in
 * the text's batchEdit. Its change callbacks add nothing beyond forwarding to the
 * SpanChangeListener default handlers.
 */
package text.span;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch.ActionLambda;
import app.text.MutableSpannedText;
import app.text.SpannedSequence;
import app.text.paint.CharacterPaint;
import app.theme2.VSCodeTheme;
import text.layout.EditorContext;

public final class FirstThemeSpan extends ThemedSpan implements StyleApplier, SpanMarker, SpanChangeListener, SpanLifecycle {
   
   /**
    * The span's only state: equals, hashCode, toString and applyStyle all read it.
    */
   public final VSCodeTheme theme;
   
   public FirstThemeSpan(VSCodeTheme theme) {
      super();
      this.theme = theme;
   }
   
   @Override
   public int getSpanType() {
      return -131065;
   }
   
   @Override
   public void onTextStateChanged(MutableSpannedText text, boolean flag) {
      // Like the other change callbacks, this checks its arguments and dereferences theme, so a
      // null theme fails here, then passes only the text on; the boolean is ignored.
      Intrinsics.checkNotNullParameter(text, "text");
      this.theme.getClass();
      SpanChangeListener.DefaultImpls.onTextStateChanged(text);
   }
   
   @Override
   public void onSpanAttached(MutableSpannedText text, boolean flag) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.theme.getClass();
      SpanChangeListener.DefaultImpls.onSpanAttached(text);
   }
   
   @Override
   public void onSpanRemoved(MutableSpannedText text, BaseSpan span, int start, int end, int flags, boolean flag) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(span, "span");
      this.theme.getClass();
      // Positions and flags are dropped; the default handler receives only the text and the span.
      SpanChangeListener.DefaultImpls.onSpanRemoved(text, span);
   }
   
   @Override
   public void onSpansMoved(MutableSpannedText text, BaseSpan span, int oldStart, int oldEnd, int oldFlags, int newStart, int newEnd, int newFlags, boolean flag) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(span, "span");
      this.theme.getClass();
      SpanChangeListener.DefaultImpls.onSpansMoved(text, span);
   }
   
   @Override
   public void onSpanResized(MutableSpannedText text, BaseSpan span, int start, int end, int flags, boolean flag) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(span, "span");
      this.theme.getClass();
      SpanChangeListener.DefaultImpls.onSpanResized(text, span);
   }

   @Override
   public String toString() {
      return "FirstThemeSpan(theme=" + this.theme + ")";
   }

   @Override
   public int hashCode() {
      // Hash and equality both rest on theme alone, so two spans with equal themes compare equal
      // and hash alike.
      return this.theme.hashCode();
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FirstThemeSpan)) {
         return false;
      } else {
         FirstThemeSpan span = (FirstThemeSpan)other;
         if (!Intrinsics.areEqual(this.theme, span.theme)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public void applyStyle(EditorContext context, SpannedSequence text, CharacterPaint paint) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(text, "text");
      VSCodeTheme theme = this.theme;
      theme.getClass();
      // Overwrites any colour already on the paint; paint itself is not null-checked, so a null
      // paint throws here.
      paint.color = theme.foregroundColor;
   }

   @Override
   public VSCodeTheme getTheme() {
      return this.theme;
   }
   
   @Override
   public void onAttach(MutableSpannedText text, int start, int end, int flags, boolean flag) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.theme.getClass();
      // Runs the ActionLambda as one batched edit on the text, passing this span to it.
      text.batchEdit(new ActionLambda(text, 6, this));
   }
   
   @Override
   public void onDetach(MutableSpannedText text) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.theme.getClass();
      // Action 0 of TextAction2 applies a fresh CursorSettings to the text, inside one batched
      // edit.
      text.batchEdit(new TextAction2(text, 0));
   }
   
}
