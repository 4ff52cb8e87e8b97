/*
 * Resume state for ResumeTarget.run: v saves the value in result, sets the sign bit of label, and
 * calls run again with nulls and itself.
 */
package app.ui;

import Y6.c_2;

public final class SuspendContinuation extends c_2 {
    public final ResumeTarget this$0;
    public Object result;
    public int label;

    public SuspendContinuation(ResumeTarget resumeTarget, W6.d_2 continuation) {
        super(continuation);
        this.this$0 = resumeTarget;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, null, this);
    }
}
