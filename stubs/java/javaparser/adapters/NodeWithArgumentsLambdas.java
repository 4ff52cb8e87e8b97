// Stand-in for the bodies of javaparser NodeWithArguments lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import com.github.javaparser.ast.expr.Expression;

public final class NodeWithArgumentsLambdas {
    private NodeWithArgumentsLambdas() {
    }

    /** getArgumentPosition: arguments compared as they are. */
    public static Expression g(Expression expr) {
        return expr;
    }
}
