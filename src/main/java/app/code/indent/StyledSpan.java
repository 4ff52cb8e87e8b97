/*
 * Styled span for scopes that are not comment or string scopes.
 */
package app.code.indent;

public final class StyledSpan extends StyledSpanBase {
    public StyledSpan(Scope2 scope, Style style) {
        super(scope, style);
    }
}
