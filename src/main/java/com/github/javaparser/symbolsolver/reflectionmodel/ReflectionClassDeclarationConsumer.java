/*
 * Sends each accepted value to a ReflectionClassDeclarationLambdas helper, together with a fixed
 * name, candidate list, Context, usage list and result list. Kind 0 treats the value as a
 * ResolvedReferenceTypeDeclaration and calls n. Any other kind treats it as a
 * ResolvedReferenceType and calls m.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.Context;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.types.ResolvedReferenceType;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Passes declarations or reference types to ReflectionClassDeclaration's helpers, chosen by kind.
 */
public final class ReflectionClassDeclarationConsumer implements Consumer {
	public final int kind;
	public final String name;
	public final List candidates;
	public final Context context;
	public final List usages;
	public final List results;

	public ReflectionClassDeclarationConsumer(
		final String name,
		final List candidates,
		final Context context,
		final List usages,
		final List results,
		final int kind) {
		this.kind = kind;
		this.name = name;
		this.candidates = candidates;
		this.context = context;
		this.usages = usages;
		this.results = results;
	}

	@Override
	public final void accept(final Object value) {
		switch (this.kind) {
		case 0:
			ReflectionClassDeclarationLambdas.n(this.name, this.candidates, this.context, this.usages, this.results, (ResolvedReferenceTypeDeclaration) value);
			break;
		default:
			// m takes the results as an ArrayList, so with a nonzero kind the results list given
			// to the constructor must be an ArrayList or this cast throws.
			ReflectionClassDeclarationLambdas.m(this.name, this.candidates, this.context, this.usages, (ArrayList) this.results, (ResolvedReferenceType) value);
			break;
		}
	}
}
