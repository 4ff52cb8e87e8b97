// Stand-in for the bodies of javaparser VarValidator lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package app.validation;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.expr.ArrayInitializerExpr;
import com.github.javaparser.ast.expr.NullLiteralExpr;
import com.github.javaparser.ast.expr.VariableDeclarationExpr;
import com.github.javaparser.ast.stmt.ExpressionStmt;
import com.github.javaparser.ast.stmt.ForEachStmt;
import com.github.javaparser.ast.stmt.ForStmt;
import com.github.javaparser.ast.stmt.TryStmt;
import com.github.javaparser.ast.type.VarType;
import com.github.javaparser.ast.validator.ProblemReporter;
import com.github.javaparser.ast.validator.language_level_validations.chunks.VarValidator;
import java.util.Optional;

public final class VarValidatorLambdas {
    private VarValidatorLambdas() {
    }

    /** accept: checks the declarator a "var" stands in and where its declaration stands. */
    public static void d(VarValidator validator, ProblemReporter reporter, VarType node, VariableDeclarator vd) {
        if (vd.getType().isArrayType()) {
            reporter.report(vd, "\"var\" cannot have extra array brackets.");
        }
        Optional<Node> variableDeclarationExpr = vd.getParentNode();
        if (!variableDeclarationExpr.isPresent()) {
            reportIllegalPosition(node, reporter);
            return;
        }
        Node vdeNode = variableDeclarationExpr.get();
        if (!(vdeNode instanceof VariableDeclarationExpr)) {
            reportIllegalPosition(node, reporter);
            return;
        }
        VariableDeclarationExpr vde = (VariableDeclarationExpr) vdeNode;
        if (vde.getVariables().size() > 1) {
            reporter.report(vde, "\"var\" only takes a single variable.");
        }
        Optional<Node> container = vdeNode.getParentNode();
        if (!container.isPresent()) {
            reportIllegalPosition(node, reporter);
            return;
        }
        Node c = container.get();
        boolean positionIsFine = c instanceof ForStmt || c instanceof ForEachStmt
                || c instanceof ExpressionStmt || c instanceof TryStmt;
        if (!positionIsFine) {
            reportIllegalPosition(node, reporter);
        }
        // A local variable declaration ends up inside an ExpressionStmt.
        if (c instanceof ExpressionStmt) {
            if (!vd.getInitializer().isPresent()) {
                reporter.report(node, "\"var\" needs an initializer.");
            }
            vd.getInitializer().ifPresent(initializer -> {
                if (initializer instanceof NullLiteralExpr) {
                    reporter.report(node, "\"var\" cannot infer type from just null.");
                }
                if (initializer instanceof ArrayInitializerExpr) {
                    reporter.report(node, "\"var\" cannot infer array types.");
                }
            });
        }
    }

    private static void reportIllegalPosition(VarType n, ProblemReporter reporter) {
        reporter.report(n, "\"var\" is not allowed here.");
    }
}
