// Stand-in for the bodies of javaparser ReflectionClassAdapter lambdas (private in the jar), which
// javaparser's decompiled lambda classes here call as statics under short names.
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.types.ResolvedType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public final class ReflectionClassAdapterLambdas {
    private ReflectionClassAdapterLambdas() {
    }

    /** getDeclaredMethods: {@code m -> !m.isSynthetic() && !m.isBridge()}. */
    public static boolean c(Method method) {
        return !method.isSynthetic() && !method.isBridge();
    }

    /** getConstructors: {@code m -> !m.isSynthetic()}. */
    public static boolean g(Constructor<?> constructor) {
        return !constructor.isSynthetic();
    }

    /** getAllFields: the fields of an ancestor. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void f(List fields, ResolvedReferenceTypeDeclaration ancestorTypeDeclaration) {
        fields.addAll(ancestorTypeDeclaration.getAllFields());
    }

    /** getSuperClass: a type argument of the superclass. */
    public static ResolvedType e(ReflectionClassAdapter adapter, Type t) {
        return ReflectionFactory.typeUsageFor(t, ReflectionFactoryLambdas.typeSolver(adapter));
    }

    /** getInterfaces: a type argument of an interface. */
    public static ResolvedType a(ReflectionClassAdapter adapter, Type t) {
        return ReflectionFactory.typeUsageFor(t, ReflectionFactoryLambdas.typeSolver(adapter));
    }

    /** getConstructors: {@code m -> new ReflectionConstructorDeclaration(m, typeSolver)}. */
    public static ReflectionConstructorDeclaration b(ReflectionClassAdapter adapter, Constructor<?> m) {
        return new ReflectionConstructorDeclaration(m, ReflectionFactoryLambdas.typeSolver(adapter));
    }

    /** getDeclaredMethods: {@code m -> new ReflectionMethodDeclaration(m, typeSolver)}. */
    public static ReflectionMethodDeclaration d(ReflectionClassAdapter adapter, Method m) {
        return new ReflectionMethodDeclaration(m, ReflectionFactoryLambdas.typeSolver(adapter));
    }
}
