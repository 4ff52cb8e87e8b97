// Stand-in for the bodies of javaparser Java5Validator lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package app.validation;

import com.github.javaparser.ParserConfiguration.LanguageLevel;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.expr.VariableDeclarationExpr;
import com.github.javaparser.ast.nodeTypes.NodeWithTypeArguments;
import com.github.javaparser.ast.stmt.ForEachStmt;
import com.github.javaparser.ast.type.PrimitiveType;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.ast.validator.ProblemReporter;
import java.util.Optional;

public final class Java5ValidatorLambdas {
    private Java5ValidatorLambdas() {
    }

    /** genericsWithoutDiamondOperator. */
    public static void S(Node node, ProblemReporter reporter) {
        if (node instanceof NodeWithTypeArguments) {
            Optional<NodeList<Type>> typeArguments = ((NodeWithTypeArguments<?>) node).getTypeArguments();
            if (typeArguments.isPresent() && typeArguments.get().isEmpty()) {
                Java1_0ValidatorLambdas.upgrade(reporter, node, "The diamond operator is not supported.", LanguageLevel.JAVA_7);
            }
        }
    }

    /** noPrimitiveGenericArguments. */
    public static void R(Node node, ProblemReporter reporter) {
        if (node instanceof NodeWithTypeArguments) {
            ((NodeWithTypeArguments<?>) node).getTypeArguments().ifPresent(types -> types.forEach(ty -> {
                if (ty instanceof PrimitiveType) {
                    reporter.report(node, "Type arguments may not be primitive.");
                }
            }));
        }
    }

    /** forEachStmt: exactly one variable. */
    public static void P(ForEachStmt node, ProblemReporter reporter) {
        VariableDeclarationExpr declaration = node.getVariable();
        if (declaration.getVariables().size() != 1) {
            reporter.report(node, "A foreach statement's variable declaration must have exactly one variable declarator. Given: "
                    + declaration.getVariables().size() + ".");
        }
    }
}
