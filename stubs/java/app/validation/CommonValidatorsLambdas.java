// Stand-in for the bodies of javaparser CommonValidators lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package app.validation;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.InitializerDeclaration;
import com.github.javaparser.ast.expr.ArrayAccessExpr;
import com.github.javaparser.ast.expr.AssignExpr;
import com.github.javaparser.ast.expr.EnclosedExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.FieldAccessExpr;
import com.github.javaparser.ast.expr.NameExpr;
import com.github.javaparser.ast.validator.ProblemReporter;
import com.github.javaparser.metamodel.NodeMetaModel;
import com.github.javaparser.metamodel.PropertyMetaModel;

public final class CommonValidatorsLambdas {
    private CommonValidatorsLambdas() {
    }

    /** A class extending more than one class. */
    public static void e(ClassOrInterfaceDeclaration n, ProblemReporter reporter) {
        reporter.report(n.getExtendedTypes(1), "A class cannot extend more than one other class.");
    }

    /** An interface implementing interfaces. */
    public static void b(ClassOrInterfaceDeclaration n, ProblemReporter reporter) {
        reporter.report(n.getImplementedTypes(0), "An interface cannot implement other interfaces.");
    }

    /** No initializers in interfaces. */
    public static void d(ClassOrInterfaceDeclaration n, ProblemReporter reporter) {
        if (n.isInterface()) {
            n.getMembers().forEach(mem -> f(reporter, mem));
        }
    }

    /** No initializers in interfaces: one member. */
    public static void f(ProblemReporter reporter, BodyDeclaration mem) {
        if (mem instanceof InitializerDeclaration) {
            reporter.report(mem, "An interface cannot have initializers.");
        }
    }

    /** The left hand side of an assignment. */
    public static void g(AssignExpr n, ProblemReporter reporter) {
        Expression target = n.getTarget();
        while (target instanceof EnclosedExpr) {
            target = ((EnclosedExpr) target).getInner();
        }
        if (target instanceof NameExpr || target instanceof ArrayAccessExpr || target instanceof FieldAccessExpr) {
            return;
        }
        reporter.report(n.getTarget(), "Illegal left hand side of an assignment.");
    }

    /** Non-empty node lists. */
    public static void i(Node node, ProblemReporter problemReporter) {
        NodeMetaModel mm = node.getMetaModel();
        for (PropertyMetaModel ppm : mm.getAllPropertyMetaModels()) {
            if (ppm.isNonEmpty() && ppm.isNodeList()) {
                NodeList<?> value = (NodeList<?>) ppm.getValue(node);
                if (value.isEmpty()) {
                    problemReporter.report(node, "%s.%s can not be empty.", mm.getTypeName(), ppm.getName());
                }
            }
        }
    }
}
