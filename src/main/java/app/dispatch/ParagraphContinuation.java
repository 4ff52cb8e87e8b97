/*
 * Stores the value given to v as result, sets the top bit of label, and calls Marker.markParagraph
 * with this as the last argument and null or zero for the rest. It also carries five object fields
 * and three int fields.
 */
package app.dispatch;

import markup.Marker;

public final class ParagraphContinuation extends Y6.c_2 {
    public A7.i L$0;
    public String L$1;
    public MarkingParent L$2;
    public RuleGroup L$3;
    public TouchHandler L$4;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Marker.markParagraph(null, null, null,
                0, 0, 0, null, null, this);
    }

    public ParagraphContinuation(W6.d_2 completion) {
        super(completion);
    }
}
