/*
 * Abstract scope-carrying span with no style, shared by the plain span kinds.
 */
package app.code.indent;

public abstract class BasePlainSpan extends SpanBase {
    public BasePlainSpan(Scope2 scope) {
        super(scope);
    }
}
