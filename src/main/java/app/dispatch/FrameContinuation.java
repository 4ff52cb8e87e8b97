/*
 * Calls back into the TaggedHolder it was built with: v stores the value, sets the top bit of
 * mask, and calls outer.callSuspendTyped with this as the last argument and null or zero for the
 * rest.
 */
package app.dispatch;

import app.compose.lambda.TaggedHolder;

public final class FrameContinuation extends Y6.c_2 {
    public Object value;
    public int mask;
    public final TaggedHolder outer;

    public FrameContinuation(TaggedHolder outer, W6.d_2 completion) {
        this.outer = outer;
        super(completion);
    }

    @Override
    public final Object v(Object value) {
        this.value = value;
        this.mask |= Integer.MIN_VALUE;
        return this.outer.callSuspendTyped(null, null, null, 0, this);
    }
}
