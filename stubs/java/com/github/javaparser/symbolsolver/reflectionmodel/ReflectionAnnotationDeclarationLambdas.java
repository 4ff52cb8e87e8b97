// Stand-in for the bodies of javaparser ReflectionAnnotationDeclaration lambdas (private in the jar), which
// javaparser's decompiled lambda classes here call as statics under short names.
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import java.lang.reflect.Method;

public final class ReflectionAnnotationDeclarationLambdas {
    private ReflectionAnnotationDeclarationLambdas() {
    }

    /** getAnnotationMembers: {@code m -> new ReflectionAnnotationMemberDeclaration(m, typeSolver)}. */
    public static ReflectionAnnotationMemberDeclaration b(ReflectionAnnotationDeclaration declaration, Method m) {
        return new ReflectionAnnotationMemberDeclaration(m, ReflectionFactoryLambdas.typeSolver(declaration));
    }

    /** internalTypes: {@code ic -> ReflectionFactory.typeDeclarationFor(ic, typeSolver)}. */
    public static ResolvedReferenceTypeDeclaration a(ReflectionAnnotationDeclaration declaration, Class<?> ic) {
        return ReflectionFactory.typeDeclarationFor(ic, ReflectionFactoryLambdas.typeSolver(declaration));
    }
}
