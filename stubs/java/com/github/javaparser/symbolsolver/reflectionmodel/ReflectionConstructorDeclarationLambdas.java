// Stand-in for the bodies of javaparser ReflectionConstructorDeclaration lambdas (private in the jar), which
// javaparser's decompiled lambda classes here call as statics under short names.
package com.github.javaparser.symbolsolver.reflectionmodel;

import java.lang.reflect.TypeVariable;

public final class ReflectionConstructorDeclarationLambdas {
    private ReflectionConstructorDeclarationLambdas() {
    }

    /** getTypeParameters: {@code refTp -> new ReflectionTypeParameter(refTp, false, typeSolver)}. */
    public static ReflectionTypeParameter a(ReflectionConstructorDeclaration declaration, TypeVariable<?> refTp) {
        return new ReflectionTypeParameter(refTp, false, ReflectionFactoryLambdas.typeSolver(declaration));
    }
}
