/*
 * A span that equals only itself, with a hash taken from its sequence number.
 */
package text.span;

public final class MarkSpan extends BaseSpan implements SpanLifecycle {

    @Override
    public final String toString() {
        return "Mark";
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit sequence into an int by XORing its high and low halves.
        long sequence = getSequence();
        return (int) (sequence ^ sequence >>> 32);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other;
    }
}
