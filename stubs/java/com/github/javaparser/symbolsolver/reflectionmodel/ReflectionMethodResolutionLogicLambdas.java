// Stand-in for the body of a javaparser ReflectionMethodResolutionLogic lambda (private in the jar),
// which javaparser's decompiled lambda classes here call as a static under a short name.
package com.github.javaparser.symbolsolver.reflectionmodel;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ReflectionMethodResolutionLogicLambdas {
    private ReflectionMethodResolutionLogicLambdas() {
    }

    /** solveMethod: {@code m -> !staticOnly || Modifier.isStatic(m.getModifiers())}. */
    public static boolean b(boolean staticOnly, Method method) {
        return !staticOnly || Modifier.isStatic(method.getModifiers());
    }
}
