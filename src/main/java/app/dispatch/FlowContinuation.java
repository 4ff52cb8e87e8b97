package app.dispatch;

/**
 * Resumption frame for TouchHandler.invokeHigh; outer is the instance the call resumes on.
 */
public final class FlowContinuation extends Y6.c_2 {
    public TouchHandler L$0;
    public Object value;
    public int mask;
    public final TouchHandler outer;

    public FlowContinuation(TouchHandler outer, W6.d_2 completion) {
        this.outer = outer;
        super(completion);
    }

    @Override
    public final Object v(Object value) {
        this.value = value;
        // The sign bit marks a resume, so the null and zero arguments are ignored.
        this.mask |= Integer.MIN_VALUE;
        return this.outer.invokeHigh(null, null, null, null, 0, null, this);
    }
}
