/*
 * A span that listens to changes of the spanned text it is attached to. It can be attached only
 * once: onAttach records the text and sets used, and a second attach throws IllegalStateException.
 * The removal and resize callbacks only check their arguments. The attach, move and state-change
 * notices are handed to SpanChangeListener.DefaultImpls with only the text and, for moves, the
 * span. It reports a fixed span type, a fixed hash code and a fixed description.
 */
package text.layout;

import androidx.collection.MutableLongObjectMap;
import app.coroutines.CoroutineUtilKt;
import text.span.BaseSpan;
import text.span.SpanChangeListener;
import text.span.SpanFlag;
import text.span.SpanLifecycle;
import text.span.TextStyleSpan;
import app.text.MutableSpannedText;

import java.util.Iterator;

public final class InlineRendererController extends BaseSpan implements SpanChangeListener, SpanFlag, SpanLifecycle {
    /**
     * Set by onAttach; null until the first attach.
     */
    public MutableSpannedText text;
    /**
     * Guards against a second onAttach on the same instance.
     */
    public boolean used;

    public InlineRendererController(EditorContext renderContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(renderContext, "context");
        new MutableLongObjectMap();
    }

    @Override
    public final void onAttach(MutableSpannedText mutableSpannedText, int i, int i2, int i3, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        // The check runs before any field changes, so a rejected second attach leaves text as it
        // was.
        if (!(!this.used)) {
            throw new IllegalStateException("Already used".toString());
        }
        this.used = true;
        this.text = mutableSpannedText;
        Iterator it = mutableSpannedText.getAllSpans(TextStyleSpan.class).iterator();
        if (it.hasNext()) {
            CoroutineUtilKt.consume(it.next());
            if (this.text != null) {
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
    }

    @Override
    public final int getSpanType() {
        // Same value for every instance.
        return -131065;
    }

    @Override
    public final int hashCode() {
        // Every instance returns the same hash code, so hashed collections cannot tell instances
        // apart by hash.
        return 132134706;
    }

    @Override
    public final void onSpanAttached(MutableSpannedText mutableSpannedText, boolean z) {
        // The attach flag z is not passed on; only the text reaches the default handler.
        SpanChangeListener.DefaultImpls.onSpanAttached(mutableSpannedText);
    }

    @Override
    public final void onSpanRemoved(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i2, int i3, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseSpan, "span");
    }

    @Override
    public final void onSpanResized(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i2, int i3, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseSpan, "span");
    }

    @Override
    public final void onSpansMoved(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
        // Only the text and span reach the default handler; the six positions and the flag are
        // dropped.
        SpanChangeListener.DefaultImpls.onSpansMoved(mutableSpannedText, baseSpan);
    }

    @Override
    public final void onTextStateChanged(MutableSpannedText mutableSpannedText, boolean z) {
        SpanChangeListener.DefaultImpls.onTextStateChanged(mutableSpannedText);
    }

    @Override
    public final String toString() {
        return "Inline renderer controller";
    }
}
