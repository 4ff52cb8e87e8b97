/*
 * Holds a stored result, a label, twenty-three object fields, sixteen int fields and one boolean.
 * Its v method stores its argument, sets the label's top bit, and calls Marker.layout again with
 * this object as the last argument.
 */
package app.dispatch;

import app.textmate.BeginEndRule;
import java.io.Serializable;
import markup.Marker;
import search.Match;
import search.MatchGroup;
import search.MatchState;
import search.Searcher;

public final class LayoutContinuation extends Y6.c_2 {
    public A7.i L$0;
    public String L$1;
    public MarkingParent L$2;
    public BeginEndRule L$3;
    public Match L$4;
    public RuleGroup L$5;
    public TouchHandler L$6;
    public g7.s_2 L$7;
    public Object L$8;
    public Object L$9;
    public A7.i L$10;
    public g7.w_2 L$11;
    public BeginEndRule L$12;
    public Match L$13;
    public String L$14;
    public AutoCloseable L$15;
    public Searcher L$16;
    public MatchState L$17;
    public Object L$18;
    public Serializable L$19;
    public Serializable L$20;
    public Object L$21;
    public MatchGroup L$22;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public int I$6;
    public int I$7;
    public int I$8;
    public int I$9;
    public int I$10;
    public int I$11;
    public int I$12;
    public int I$13;
    public int I$14;
    public int I$15;
    public boolean Z$0;
    public Object result;
    public int label;

    public LayoutContinuation(W6.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE keeps the low bits and sets the top one. For example, a
        // label of 1 becomes 0x80000001, which is -2147483647.
        this.label |= Integer.MIN_VALUE;
        // All other arguments are null or zero, so the only values passed are this object and the
        // fields just set on it.
        return Marker.layout(null, null, null, 0, 0, null, null, null, null, this);
    }
}
