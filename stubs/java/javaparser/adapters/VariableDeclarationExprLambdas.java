// Stand-in for the bodies of javaparser VariableDeclarationExpr lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import com.github.javaparser.ast.NodeList;

public final class VariableDeclarationExprLambdas {
    private VariableDeclarationExprLambdas() {
    }

    /** Constructor taking modifiers: the modifier list. */
    public static NodeList<?> s() {
        return new NodeList<>();
    }

    /** Constructor taking modifiers and a declarator: the modifier list. */
    public static NodeList<?> t() {
        return new NodeList<>();
    }
}
