// Stand-in for the bodies of javaparser RecordDeclarationValidator lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package app.validation;

import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.validator.ProblemReporter;

public final class RecordDeclarationValidatorLambdas {
    private RecordDeclarationValidatorLambdas() {
    }

    /** validateRecordComponentAccessorMethods: an accessor must return the component's type. */
    public static void d(Parameter parameter, ProblemReporter reporter, RecordDeclaration n, MethodDeclaration methodDeclaration) {
        if (!methodDeclaration.getType().equals(parameter.getType())) {
            reporter.report(n, String.format(
                    "Incorrect component accessor return type. Expected: '%s', found: '%s'.",
                    parameter.getTypeAsString(), methodDeclaration.getTypeAsString()));
        }
    }
}
