package text.span;

public abstract class StyleSpan extends CloneableSpan {
    /**
     * The span type is baseFlags with the low two bits forced on.
     */
    public final int SPAN_TYPE = baseFlags | 3;

    @Override
    public final int getSpanType() {
        return this.SPAN_TYPE;
    }
}
