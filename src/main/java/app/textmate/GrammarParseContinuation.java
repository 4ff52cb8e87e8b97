/*
 * Keeps the working state of a SpanMatcher.parseGrammar call, including a list, iterator, token
 * data, action and index, in public fields filled only by outside code; this class writes just
 * result and label.
 */
package app.textmate;

import W6.d_2;
import Y6.c_2;
import app.dispatch.SpanFrame;
import app.matcher.SpanMatcher;
import matching.ActionKind;
import app.theme2.TokenColor;
import java.util.Iterator;
import java.util.List;

public final class GrammarParseContinuation extends c_2 {
    public SpanMatcher savedMatcher;
    public SpanFrame frame;
    public List list;
    public TokenColor tokenData;
    public ActionKind action;
    public Iterator iterator;
    public int index;
    public Object result;
    public int label;
    public final SpanMatcher matcher;

    public GrammarParseContinuation(SpanMatcher parser, d_2 continuation) {
        super(continuation);
        this.matcher = parser;
    }

    /**
     * Sets label's top bit and calls parseGrammar again with this object.
     */
    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.matcher.parseGrammar(null, null, null, null, null, this);
    }
}
