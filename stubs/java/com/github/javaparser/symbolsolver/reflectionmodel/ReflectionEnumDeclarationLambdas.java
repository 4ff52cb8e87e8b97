// Stand-in for the bodies of javaparser ReflectionEnumDeclaration lambdas (private in the jar), which
// javaparser's decompiled lambda classes here call as statics under short names.
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import java.lang.reflect.Field;

public final class ReflectionEnumDeclarationLambdas {
    private ReflectionEnumDeclarationLambdas() {
    }

    /** internalTypes: {@code ic -> ReflectionFactory.typeDeclarationFor(ic, typeSolver)}. */
    public static ResolvedReferenceTypeDeclaration b(ReflectionEnumDeclaration declaration, Class<?> ic) {
        return ReflectionFactory.typeDeclarationFor(ic, ReflectionFactoryLambdas.typeSolver(declaration));
    }

    /** getEnumConstants: {@code c -> new ReflectionEnumConstantDeclaration(c, typeSolver)}. */
    public static ReflectionEnumConstantDeclaration a(ReflectionEnumDeclaration declaration, Field c) {
        return new ReflectionEnumConstantDeclaration(c, ReflectionFactoryLambdas.typeSolver(declaration));
    }
}
