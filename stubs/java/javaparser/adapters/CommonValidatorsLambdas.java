// Stand-in for the bodies of javaparser CommonValidators lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;

public final class CommonValidatorsLambdas {
    private CommonValidatorsLambdas() {
    }

    /** A class extending more than one class. */
    public static boolean c(ClassOrInterfaceDeclaration n) {
        return !n.isInterface() && n.getExtendedTypes().size() > 1;
    }

    /** An interface implementing interfaces. */
    public static boolean h(ClassOrInterfaceDeclaration n) {
        return n.isInterface() && !n.getImplementedTypes().isEmpty();
    }
}
