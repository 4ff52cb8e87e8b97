// Stand-in for the bodies of javaparser ReflectionClassDeclaration lambdas (private in the jar), which
// javaparser's decompiled lambda classes here call as statics under short names.
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.Context;
import com.github.javaparser.resolution.MethodUsage;
import com.github.javaparser.resolution.declarations.ResolvedMethodDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.types.ResolvedReferenceType;
import com.github.javaparser.resolution.types.ResolvedType;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.ContextHelper;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Optional;

public final class ReflectionClassDeclarationLambdas {
    private ReflectionClassDeclarationLambdas() {
    }

    /** A method-name filter: {@code m -> m.getName().equals(name)}. */
    public static boolean c(String name, Method method) {
        return method.getName().equals(name);
    }

    /** A method-name filter: {@code m -> m.getName().equals(name)}. */
    public static boolean k(String name, Method method) {
        return method.getName().equals(name);
    }

    /** solveMethod: {@code method -> !method.isSynthetic()} (applied together with j). */
    public static boolean e(Method method) {
        return !method.isSynthetic();
    }

    /** solveMethod: {@code method -> !method.isBridge()} (applied together with e). */
    public static boolean j(Method method) {
        return !method.isBridge();
    }

    /** solveMethod: {@code m -> !staticOnly || Modifier.isStatic(m.getModifiers())}. */
    public static boolean g(boolean staticOnly, Method method) {
        return !staticOnly || Modifier.isStatic(method.getModifiers());
    }

    /** solveMethod: a method the superclass declares. */
    public static void f(String name, List<ResolvedType> argumentsTypes, boolean staticOnly,
            List<ResolvedMethodDeclaration> candidates, ResolvedReferenceTypeDeclaration superClassTypeDeclaration) {
        ReflectionMethodResolutionLogicLambdas.addSolved(name, argumentsTypes, staticOnly, candidates, superClassTypeDeclaration);
    }

    /** solveMethod: a method an implemented interface declares. */
    public static void h(String name, List<ResolvedType> argumentsTypes, boolean staticOnly,
            List<ResolvedMethodDeclaration> candidates, ResolvedReferenceTypeDeclaration interfaceTypeDeclaration) {
        ReflectionMethodResolutionLogicLambdas.addSolved(name, argumentsTypes, staticOnly, candidates, interfaceTypeDeclaration);
    }

    /** solveMethodAsUsage: the usage the superclass declaration solves, if any. */
    public static void n(String name, List<ResolvedType> argumentsTypes, Context invokationContext,
            List<ResolvedType> typeParameterValues, List<MethodUsage> methodUsages,
            ResolvedReferenceTypeDeclaration superClassTypeDeclaration) {
        ContextHelper.solveMethodAsUsage(superClassTypeDeclaration, name, argumentsTypes, invokationContext, typeParameterValues)
                .ifPresent(methodUsages::add);
    }

    /** solveMethodAsUsage: the superclass, through its declaration. */
    public static void m(String name, List<ResolvedType> argumentsTypes, Context invokationContext,
            List<ResolvedType> typeParameterValues, List<MethodUsage> methodUsages, ResolvedReferenceType superClass) {
        superClass.getTypeDeclaration().ifPresent(superClassTypeDeclaration ->
                n(name, argumentsTypes, invokationContext, typeParameterValues, methodUsages, superClassTypeDeclaration));
    }

    /** internalTypes: {@code ic -> ReflectionFactory.typeDeclarationFor(ic, typeSolver)}. */
    public static ResolvedReferenceTypeDeclaration i(ReflectionClassDeclaration declaration, Class<?> ic) {
        return ReflectionFactory.typeDeclarationFor(ic, ReflectionFactoryLambdas.typeSolver(declaration));
    }

    /** solveMethodAsUsage: an interface's declaration. */
    public static Optional<ResolvedReferenceTypeDeclaration> l(ResolvedReferenceType interfaceDeclaration,
            ResolvedReferenceTypeDeclaration superClassTypeDeclaration) {
        return interfaceDeclaration.getTypeDeclaration();
    }
}
