/*
 * Maps each ResolvedType to the result of ReflectionMethodResolutionLogicLambdas.c, called with
 * the declaration and argument list fixed at construction.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.types.ResolvedType;

import java.util.List;
import java.util.function.Function;

/**
 * Maps types through ReflectionMethodResolutionLogic with a fixed declaration and argument list.
 */
public final class MethodResolutionMapper implements Function {
	public final ResolvedReferenceTypeDeclaration declaration;
	public final List arguments;

	public MethodResolutionMapper(
		final ResolvedReferenceTypeDeclaration declaration,
		final List arguments) {
		this.declaration = declaration;
		this.arguments = arguments;
	}

	@Override
	public final Object apply(final Object value) {
		// The input is cast to ResolvedType, so any other object throws ClassCastException. No
		// per-call state is kept, so one instance serves a whole stream.
		return ReflectionMethodResolutionLogicLambdas.c(this.declaration, this.arguments, (ResolvedType) value);
	}
}
