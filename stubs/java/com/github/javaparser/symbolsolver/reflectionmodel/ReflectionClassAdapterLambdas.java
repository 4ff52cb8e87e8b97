// Stand-in for the bodies of javaparser ReflectionClassAdapter lambdas (private in the jar), which
// javaparser's decompiled lambda classes here call as statics under short names.
package com.github.javaparser.symbolsolver.reflectionmodel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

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
}
