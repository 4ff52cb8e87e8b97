// Stand-in for the bodies of javaparser Java9Validator lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package app.validation;

import com.github.javaparser.ast.stmt.TryStmt;
import com.github.javaparser.ast.validator.ProblemReporter;

public final class Java9ValidatorLambdas {
    private Java9ValidatorLambdas() {
    }

    /** tryWithResources. */
    public static void X(TryStmt n, ProblemReporter reporter) {
        if (n.getCatchClauses().isEmpty() && n.getResources().isEmpty() && !n.getFinallyBlock().isPresent()) {
            reporter.report(n, "Try has no finally, no catch, and no resources.");
        }
    }
}
