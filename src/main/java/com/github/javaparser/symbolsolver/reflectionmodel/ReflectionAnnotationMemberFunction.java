/*
 * Applies one of six ReflectionAnnotationMemberDeclarationLambdas functions to the input, chosen
 * by a kind code fixed at construction. The input is passed on uncast.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import java.util.function.Function;

/**
 * Applies one of ReflectionAnnotationMemberDeclaration's value functions, chosen by kind.
 */
public final class ReflectionAnnotationMemberFunction implements Function {
	public final int kind;

	public ReflectionAnnotationMemberFunction(
		final int kind) {
		this.kind = kind;
	}

	@Override
	public final Object apply(final Object value) {
		final Object result;
		// The order is not alphabetical: 0 calls a, 1 calls d, 2 calls c, 3 calls b, 4 calls e,
		// and anything else calls f.
		switch (this.kind) {
		case 0:
			result = ReflectionAnnotationMemberDeclarationLambdas.a(value);
			break;
		case 1:
			result = ReflectionAnnotationMemberDeclarationLambdas.d(value);
			break;
		case 2:
			result = ReflectionAnnotationMemberDeclarationLambdas.c(value);
			break;
		case 3:
			result = ReflectionAnnotationMemberDeclarationLambdas.b(value);
			break;
		case 4:
			result = ReflectionAnnotationMemberDeclarationLambdas.e(value);
			break;
		default:
			result = ReflectionAnnotationMemberDeclarationLambdas.f(value);
			break;
		}
		return result;
	}
}
