// Stand-in for the bodies of javaparser Java1_1Validator lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package app.validation;

import com.github.javaparser.ParserConfiguration.LanguageLevel;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.stmt.LocalClassDeclarationStmt;
import com.github.javaparser.ast.validator.ProblemReporter;

public final class Java1_1ValidatorLambdas {
    private Java1_1ValidatorLambdas() {
    }

    /** innerClasses: no local interfaces. */
    public static void M(ClassOrInterfaceDeclaration n, ProblemReporter reporter) {
        n.getParentNode().ifPresent(p -> {
            if (p instanceof LocalClassDeclarationStmt && n.isInterface()) {
                Java1_0ValidatorLambdas.upgrade(reporter, n, "There is no such thing as a local interface.", LanguageLevel.JAVA_16);
            }
        });
    }
}
