/*
 * Unstyled span for comment and string scopes, also marked SelectorNode.
 */
package app.code.indent;

public final class ProtectedPlainSpan extends BasePlainSpan implements SelectorNode {
    public ProtectedPlainSpan(Scope2 scope) {
        super(scope);
    }
}
