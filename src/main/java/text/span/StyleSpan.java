package text.span;

public abstract class StyleSpan extends CloneableSpan {
    /**
     * The span type is order with the low two bits forced on.
     */
    public final int SPAN_TYPE = order | 3;

    @Override
    public final int getSpanType() {
        return this.SPAN_TYPE;
    }
}
