/*
 * Reports a span type made by ORing 5 into the inherited base flags.
 */
package text.span;

public abstract class FlaggedSpan extends CloneableSpan {
    public final int flags = baseFlags | 5;

    @Override
    public final int getSpanType() {
        return flags;
    }
}
