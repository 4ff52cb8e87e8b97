/*
 * Paints the background of the line it covers in the current-line color from the cursor settings.
 * The settings come through a lazy delegate created for the text. Detaching the span queues a
 * deferred task on the text.
 */
package app.cursor;

import text.layout.EditorContext;
import app.text.paint.Color2;
import app.text.paint.LinePaint;
import kotlin.reflect.KProperty;
import app.collections.PropertyReferenceImpl;
import app.settings.LazyDelegate;
import text.span.BaseSpan;
import text.span.SpanLifecycle;
import text.span.TextPainter;
import app.text.DeferredSpanTask;
import app.text.MutableSpannedText;
import app.text.SpannedSequence;

public final class CurrentLineSpan extends BaseSpan implements TextPainter, SpanLifecycle {

    public final Cursor2 cursor;
    public final LazyDelegate settings;
    public static final KProperty[] properties = {new PropertyReferenceImpl(CurrentLineSpan.class, "settings", "getSettings()Lcom/daltalin/text/cursor/CursorSettings;", 0)};

    public CurrentLineSpan(MutableSpannedText mutableSpannedText, Cursor2 cursor2) {
        this.cursor = cursor2;
        this.settings = CursorSpans.newSpan(mutableSpannedText);
    }

    @Override
    public final void paint(EditorContext editorContext, SpannedSequence spannedSequence, LinePaint linePaint) {
        // The settings are read through the delegate on every paint, with the property reference
        // as the key, so a change to the settings shows on the next paint.
        Color2 color2 = ((CursorSettings) this.settings.getValue(this, properties[0])).currentLineBackground;
        // A null current-line color leaves the line paint as it was, so there is no highlight.
        if (color2 != null) {
            int i = color2.argb;
            // One argb value goes to the content, start and end backgrounds, so the whole row gets
            // a single color.
            linePaint.contentBackgroundColor = i;
            linePaint.startBackgroundColor = i;
            linePaint.endBackgroundColor = i;
        }
    }

    @Override
    public final int getSpanType() {
        return 4101;
    }

    @Override
    public final void onDetachAt(MutableSpannedText mutableSpannedText, int i, int i2, boolean z) {
        // The task is queued with batchEdit, so it runs as part of the text's batch edit instead
        // of inside the detach callback.
        mutableSpannedText.batchEdit(new DeferredSpanTask(this, 1, mutableSpannedText));
    }
}
