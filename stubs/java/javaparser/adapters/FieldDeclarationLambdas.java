// Stand-in for the bodies of javaparser FieldDeclaration lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;

public final class FieldDeclarationLambdas {
    private FieldDeclarationLambdas() {
    }

    /** createGetter/createSetter: whether the enclosing class is an interface. */
    public static Boolean q(ClassOrInterfaceDeclaration clazz) {
        return clazz.isInterface();
    }
}
