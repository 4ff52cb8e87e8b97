// Stand-in for the bodies of javaparser ReflectionFactory lambdas (private in the jar), which
// javaparser's decompiled lambda classes here call as statics under short names.
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.TypeSolver;
import com.github.javaparser.resolution.types.ResolvedType;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public final class ReflectionFactoryLambdas {
    private ReflectionFactoryLambdas() {
    }

    /** typeUsageFor(ParameterizedType): each type parameter takes the next actual type argument. */
    @SuppressWarnings("rawtypes")
    public static ResolvedType a(List actualTypes, TypeSolver typeSolver, ResolvedType tp) {
        return ReflectionFactory.typeUsageFor((Type) actualTypes.remove(0), typeSolver);
    }

    /** The private typeSolver field of a reflection-model declaration, which its lambdas capture. */
    static TypeSolver typeSolver(Object owner) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("typeSolver");
                field.setAccessible(true);
                return (TypeSolver) field.get(owner);
            } catch (NoSuchFieldException e) {
                // Declared further up.
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no typeSolver in " + owner.getClass().getName());
    }
}
