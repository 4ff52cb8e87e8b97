// Stand-in for the bodies of javaparser VarValidator lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.expr.LambdaExpr;

public final class VarValidatorLambdas {
    private VarValidatorLambdas() {
    }

    /** var in lambda parameters: the parameter belongs to a lambda. */
    public static Boolean b(Node p) {
        return p instanceof LambdaExpr;
    }
}
