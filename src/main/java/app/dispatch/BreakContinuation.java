/*
 * Holds a stored result, a label and many typed object, int and boolean fields. Its v method
 * stores its argument, marks the label, and calls Marker.markBreak again with this object as the
 * last argument.
 */
package app.dispatch;

import app.textmate.BeginEndRule;
import java.io.Serializable;
import markup.Marker;
import search.Match;
import search.MatchGroup;
import search.MatchState;
import search.Searcher;

public final class BreakContinuation extends Y6.c_2 {
    public A7.i L$0;
    public String L$1;
    public MarkingParent L$2;
    public Match L$3;
    public RuleGroup L$4;
    public TouchHandler L$5;
    public MarkingParent L$6;
    public A7.i L$7;
    public g7.w_2 L$8;
    public BeginEndRule L$9;
    public Match L$10;
    public String L$11;
    public AutoCloseable L$12;
    public Searcher L$13;
    public MatchState L$14;
    public Object L$15;
    public Serializable L$16;
    public Serializable L$17;
    public Object L$18;
    public MatchGroup L$19;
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
    public int I$16;
    public int I$17;
    public boolean Z$0;
    public Object result;
    public int label;

    public BreakContinuation(W6.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the top bit and keeps the low bits. For example, a
        // label of 3 becomes 0x80000003, which is -2147483645.
        this.label |= Integer.MIN_VALUE;
        // Every other argument is null or zero; the only value actually passed is this object,
        // whose result and label were just set.
        return Marker.markBreak(null, null, null, 0, 0, 0, null, null, null, this);
    }
}
