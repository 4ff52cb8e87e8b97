/*
 * Holds the working state of a SpanMatcher.parseInclude call, such as frame, action, item, key and
 * list, in public fields set outside this class; v alone writes result and label.
 */
package app.textmate;

import W6.d_2;
import Y6.c_2;
import app.dispatch.SpanFrame;
import app.matcher.SpanMatcher;
import matching.ActionKind;
import java.util.List;

public final class IncludeParseContinuation extends c_2 {
    public SpanMatcher savedMatcher;
    public SpanFrame frame;
    public ActionKind action;
    public Object item;
    public Object key;
    public List list;
    public Object result;
    public int label;
    public final SpanMatcher matcher;

    public IncludeParseContinuation(SpanMatcher parser, d_2 continuation) {
        super(continuation);
        this.matcher = parser;
    }

    /**
     * label's top bit is set before parseInclude is re-entered with this object.
     */
    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.matcher.parseInclude(null, null, null, null, 0, null, null, this);
    }
}
