/*
 * Unstyled span for scopes that are not comment or string scopes.
 */
package app.code.indent;

public final class PlainSpan extends BasePlainSpan {
    public PlainSpan(Scope2 scope) {
        super(scope);
    }
}
