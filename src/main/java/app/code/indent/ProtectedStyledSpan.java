/*
 * Styled span for comment and string scopes, also marked SelectorNode.
 */
package app.code.indent;

public final class ProtectedStyledSpan extends StyledSpanBase implements SelectorNode {
    public ProtectedStyledSpan(Scope2 scope, Style style) {
        super(scope, style);
    }
}
