/*
 * Stores the value given to v as result, sets the top bit of label, and calls Marker.markChild
 * with this as the last argument and null or zero for every other one. It carries eight object
 * fields and one int field besides.
 */
package app.dispatch;

import app.textmate.BeginEndRule;
import markup.Marker;
import search.Match;

public final class ChildContinuation extends Y6.c_2 {
    public Object L$0;
    public String L$1;
    public MarkingParent L$2;
    public BeginEndRule L$3;
    public Match L$4;
    public Match L$5;
    public Object L$6;
    public TouchHandler L$7;
    public int I$0;
    public Object result;
    public int label;

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Marker.markChild(null, null, null, 0, null,
                null, null, null, null, this);
    }

    public ChildContinuation(W6.d_2 completion) {
        super(completion);
    }
}
