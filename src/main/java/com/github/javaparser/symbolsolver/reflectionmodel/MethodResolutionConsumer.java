/*
 * Feeds each accepted ResolvedReferenceTypeDeclaration to one of four helpers picked by kind. Each
 * call also passes a fixed method name, argument list, staticOnly flag and candidate list. The
 * candidates list is the caller's own ArrayList held by reference, so any change a helper makes to
 * it is visible to the caller once iteration ends.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Passes declarations to the method resolution helpers, chosen by kind.
 */
public final class MethodResolutionConsumer implements Consumer {
	public final int kind;
	public final String name;
	public final List arguments;
	public final boolean staticOnly;
	/**
	 * Typed as List, but the constructor only accepts an ArrayList, which is why accept can cast
	 * it back to ArrayList without failing.
	 */
	public final List candidates;

	public MethodResolutionConsumer(
		final String name,
		final List arguments,
		final boolean staticOnly,
		final ArrayList candidates,
		final int kind) {
		this.kind = kind;
		this.name = name;
		this.arguments = arguments;
		this.staticOnly = staticOnly;
		this.candidates = candidates;
	}

	@Override
	public final void accept(final Object value) {
		// Kinds 0 and 1 call into ReflectionMethodResolutionLogicLambdas; kind 2 and any other
		// value call into ReflectionClassDeclarationLambdas.
		switch (this.kind) {
		case 0:
			ReflectionMethodResolutionLogicLambdas.a(this.name, this.arguments, this.staticOnly, (ArrayList) this.candidates, (ResolvedReferenceTypeDeclaration) value);
			break;
		case 1:
			ReflectionMethodResolutionLogicLambdas.d(this.name, this.arguments, this.staticOnly, (ArrayList) this.candidates, (ResolvedReferenceTypeDeclaration) value);
			break;
		case 2:
			ReflectionClassDeclarationLambdas.f(this.name, this.arguments, this.staticOnly, (ArrayList) this.candidates, (ResolvedReferenceTypeDeclaration) value);
			break;
		default:
			ReflectionClassDeclarationLambdas.h(this.name, this.arguments, this.staticOnly, (ArrayList) this.candidates, (ResolvedReferenceTypeDeclaration) value);
			break;
		}
	}
}
