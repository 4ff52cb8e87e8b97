/*
 * Holds a stored result, a label, thirteen object fields and six int fields. Its v method stores
 * its argument, sets the label's top bit, and calls Marker.measure with this object as the last
 * argument and null or zero for every other one.
 */
package app.dispatch;

import app.text.TextSlice;
import grammar.MatchRule;
import markup.Marker;

public final class MeasureContinuation extends Y6.c_2 {
    public Object L$0;
    public String L$1;
    public MarkingParent L$2;
    public MatchRule L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Comparable L$7;
    public g7.u_2 L$8;
    public A7.i L$9;
    public Object L$10;
    public CharSequence L$11;
    public TextSlice L$12;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public Object result;
    public int label;

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE changes only the top bit; for example, a label of 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return Marker.measure(null, null, null, 0, 0, null, null, null, null, this);
    }

    public MeasureContinuation(W6.d_2 completion) {
        super(completion);
    }
}
