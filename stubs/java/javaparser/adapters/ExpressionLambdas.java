// Stand-in for the bodies of javaparser Expression lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.expr.Expression;

public final class ExpressionLambdas {
    private ExpressionLambdas() {
    }

    /** IS_NOT_ENCLOSED_EXPR. */
    public static boolean q(Node n) {
        return Expression.IS_NOT_ENCLOSED_EXPR.test(n);
    }

    /** EXCLUDE_ENCLOSED_EXPR. */
    public static Expression r(Expression expr) {
        return Expression.EXCLUDE_ENCLOSED_EXPR.apply(expr);
    }
}
