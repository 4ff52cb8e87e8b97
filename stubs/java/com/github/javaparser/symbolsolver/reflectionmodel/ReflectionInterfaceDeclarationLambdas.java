// Stand-in for the bodies of javaparser ReflectionInterfaceDeclaration lambdas (private in the jar), which
// javaparser's decompiled lambda classes here call as statics under short names.
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;

public final class ReflectionInterfaceDeclarationLambdas {
    private ReflectionInterfaceDeclarationLambdas() {
    }

    /** internalTypes: {@code ic -> ReflectionFactory.typeDeclarationFor(ic, typeSolver)}. */
    public static ResolvedReferenceTypeDeclaration a(ReflectionInterfaceDeclaration declaration, Class<?> ic) {
        return ReflectionFactory.typeDeclarationFor(ic, ReflectionFactoryLambdas.typeSolver(declaration));
    }
}
