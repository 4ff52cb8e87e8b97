// Stand-in for the bodies of javaparser RecordDeclarationValidator lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;

public final class RecordDeclarationValidatorLambdas {
    private RecordDeclarationValidatorLambdas() {
    }

    /** Component accessors take no parameters. */
    public static boolean a(MethodDeclaration methodDeclaration) {
        return methodDeclaration.getParameters().isEmpty();
    }

    /** Non-static fields. */
    public static boolean c(FieldDeclaration fieldDeclaration) {
        return !fieldDeclaration.isStatic();
    }
}
