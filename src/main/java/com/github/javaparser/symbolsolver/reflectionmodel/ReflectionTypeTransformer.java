/*
 * Implements ResolvedTypeTransformer by passing each type, with a fixed ArrayList of types and a
 * TypeSolver, to ReflectionFactoryLambdas.a.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.TypeSolver;
import com.github.javaparser.resolution.types.ResolvedType;
import com.github.javaparser.resolution.types.ResolvedTypeTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Transforms types through ReflectionFactory with the given list and type solver.
 */
public final class ReflectionTypeTransformer implements ResolvedTypeTransformer {
	/**
	 * Held as a List, but the constructor only takes an ArrayList, so the cast in transform cannot
	 * fail.
	 */
	public final List types;
	public final TypeSolver typeSolver;

	public ReflectionTypeTransformer(
		final ArrayList types,
		final TypeSolver typeSolver) {
		this.types = types;
		this.typeSolver = typeSolver;
	}

	@Override
	public final ResolvedType transform(final ResolvedType resolvedType) {
		return ReflectionFactoryLambdas.a((ArrayList<ResolvedType>) this.types, this.typeSolver, resolvedType);
	}
}
