// Stand-in for the bodies of javaparser IfStatementContext lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package app.validation;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.expr.TypePatternExpr;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.resolution.Context;
import java.util.List;

public final class IfStatementContextLambdas {
    private IfStatementContextLambdas() {
    }

    /** Pattern variables exposed to a child: in the else branch, those the condition gives when false. */
    public static void j(Node child, List<TypePatternExpr> results, Context conditionContext, Statement elseStatement) {
        if (elseStatement.containsWithinRange(child)) {
            results.addAll(conditionContext.negatedTypePatternExprsExposedFromChildren());
        }
    }
}
