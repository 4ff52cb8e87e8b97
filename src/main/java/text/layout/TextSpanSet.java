/*
 * Bundles six lazily resolved span views over one mutable text, each a delegate with a fresh
 * state. No cacher is searched for or attached until its view is first read. Because the text is
 * mutable, each delegate attaches its cacher to the text on that first read. Each view's property
 * descriptor sits in $$delegatedProperties and is passed to the delegate's f, as getCanvasSpans
 * does.
 */
package text.layout;

import app.text.MutableSpannedText;
import text.span.SpanRenderer;

public final class TextSpanSet {
    /**
     * Entries 0 to 5 follow the order layoutSpans, canvasSpans, touchEventSpans, keyEventSpans,
     * scrollSpans, focusSpans. An accessor must pass the entry for its own field.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;
    public final MutableSpannedText text;
    public final BlockRendererController owner;
    public final LazyLayoutSpans layoutSpans;
    public final LazyCanvasSpans canvasSpans;
    public final LazyLayoutSpans touchEventSpans;
    public final LazyCanvasSpans keyEventSpans;
    public final LazyTouchSpans scrollSpans;
    public final LazyKeySpans focusSpans;

    static {
        g7.p_2 layoutSpansProperty = new g7.p_2(TextSpanSet.class, "layoutSpans", "getLayoutSpans()[Lcom/daltalin/text/span/LayoutSpan;", 0);
        g7.p_2 canvasSpansProperty = new g7.p_2(TextSpanSet.class, "canvasSpans", "getCanvasSpans()[Lcom/daltalin/text/span/CanvasSpan;", 0);
        g7.p_2 touchEventSpansProperty = new g7.p_2(TextSpanSet.class, "touchEventSpans", "getTouchEventSpans()[Lcom/daltalin/text/SpanData;", 0);
        g7.p_2 keyEventSpansProperty = new g7.p_2(TextSpanSet.class, "keyEventSpans", "getKeyEventSpans()[Lcom/daltalin/text/SpanData;", 0);
        g7.p_2 scrollSpansProperty = new g7.p_2(TextSpanSet.class, "scrollSpans", "getScrollSpans()[Lcom/daltalin/text/span/ScrollSpan;", 0);
        g7.p_2 focusSpansProperty = new g7.p_2(TextSpanSet.class, "focusSpans", "getFocusSpans()[Lcom/daltalin/text/span/FocusSpan;", 0);
        $$delegatedProperties = new kotlin.reflect.KProperty[]{layoutSpansProperty, canvasSpansProperty, touchEventSpansProperty, keyEventSpansProperty, scrollSpansProperty, focusSpansProperty};
    }

    public TextSpanSet(MutableSpannedText text, BlockRendererController owner, InlineRendererController inlineRenderer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.owner = owner;
        // Every delegate gets its own state, since f keeps the first cacher it resolves and never
        // rechecks its class. A shared state would let one kind's cacher answer for another.
        this.layoutSpans = new LazyLayoutSpans(new g7.w_2(0), text, 0);
        this.canvasSpans = new LazyCanvasSpans(new g7.w_2(0), text, 0);
        this.touchEventSpans = new LazyLayoutSpans(new g7.w_2(0), text, 1);
        this.keyEventSpans = new LazyCanvasSpans(new g7.w_2(0), text, 1);
        this.scrollSpans = new LazyTouchSpans(new g7.w_2(0), text, 0);
        this.focusSpans = new LazyKeySpans(new g7.w_2(0), text, 0);
    }

    public final SpanRenderer[] getCanvasSpans() {
        kotlin.reflect.KProperty property = $$delegatedProperties[1];
        // Kind 0 of LazyCanvasSpans returns the typed spans of the SpanRenderer cacher, which is
        // why the result is cast to SpanRenderer[].
        return (SpanRenderer[]) this.canvasSpans.f(this, property);
    }

}
