// Stand-in for the bodies of javaparser ReflectionClassDeclaration lambdas (private in the jar), which
// javaparser's decompiled lambda classes here call as statics under short names.
package com.github.javaparser.symbolsolver.reflectionmodel;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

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
}
