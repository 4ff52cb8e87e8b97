// Stand-in for the bodies of javaparser ReflectionMethodDeclaration lambdas (private in the jar), which
// javaparser's decompiled lambda classes here call as statics under short names.
package com.github.javaparser.symbolsolver.reflectionmodel;

import java.lang.reflect.TypeVariable;

public final class ReflectionMethodDeclarationLambdas {
    private ReflectionMethodDeclarationLambdas() {
    }

    /** getTypeParameters: {@code refTp -> new ReflectionTypeParameter(refTp, false, typeSolver)}. */
    public static ReflectionTypeParameter a(ReflectionMethodDeclaration declaration, TypeVariable<?> refTp) {
        return new ReflectionTypeParameter(refTp, false, ReflectionFactoryLambdas.typeSolver(declaration));
    }
}
