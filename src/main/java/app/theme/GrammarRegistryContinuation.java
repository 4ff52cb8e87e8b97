/*
 * Holds the locals and resume label of TextMateSetup.loadGrammars; resuming stores the result and
 * re-enters loadGrammars with null and itself.
 */
package app.theme;

import F7.d_2;

import W6.Continuation;

import Y6.ContinuationImpl;

// Holds the suspended state of TextMateSetup.loadGrammars.
public final class GrammarRegistryContinuation extends ContinuationImpl {
    public d_2 flow;
    public int label;
    public Object result;
    public Object value;

    public GrammarRegistryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with its sign bit while keeping the lower bits.
        this.label |= Integer.MIN_VALUE;
        Object object = TextMateSetup.loadGrammars(null, this);
        return object;
    }
}
