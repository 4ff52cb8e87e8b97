// Stand-in for the bodies of javaparser Java8Validator lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package app.validation;

import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.validator.ProblemReporter;

public final class Java8ValidatorLambdas {
    private Java8ValidatorLambdas() {
    }

    /** defaultMethodsInInterface. */
    public static void W(ClassOrInterfaceDeclaration n, ProblemReporter reporter) {
        if (n.isInterface()) {
            n.getMethods().forEach(m -> V(reporter, m));
        }
    }

    /** defaultMethodsInInterface: one method. */
    public static void V(ProblemReporter reporter, MethodDeclaration m) {
        if (m.isDefault() && !m.getBody().isPresent()) {
            reporter.report(m, "'default' methods must have a body.");
        }
    }
}
