/*
 * Models a generic type variable as a class node that its bounds stand in for. With no bounds
 * added, a java.lang.Object placeholder acts as the single bound, and the bounds supply its
 * enclosing type and its children. Its name is set only through setSimpleName, and its qualified
 * name is that same name.
 */
package com.daltalin.lang.java.index;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JavaClass;

public final class TypeParameter extends JavaClass {
	public static final Companion Companion = new Companion(null);
	public final ArrayList<JavaClass> bounds;

	@Override
	public void addSuperType(JavaClass superType) {
		super.addSuperType(superType);
	}

	@Override
	public String getQualifiedName() {
		return getName();
	}


	@Override
	public void setName(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns the first bound, which is the Object placeholder when none were added.
	 */
	@Override
	public JavaClass getEnclosing() {
		return (JavaClass) getBounds().get(0);
	}

	@Override
	public boolean isResolvable() {
		return true;
	}

	@Override
	public boolean isPrimitiveType() {
		return false;
	}


	public final void addBound(JavaClass bound) {
		Intrinsics.checkNotNullParameter(bound, "bound");
		bounds.add(bound);
	}

	/**
	 * With no bounds, a new one-element list holding an Object placeholder is built on every call,
	 * so adding to it records nothing; otherwise the live bounds list is returned.
	 */
	public final List<JavaClass> getBounds() {
		List<JavaClass> result;
		if (this.bounds.isEmpty()) {
			result = new ArrayList<JavaClass>();
			result.add(new Placeholder(this.getContext(), "java.lang.Object"));
		} else {
			result = this.bounds;

		}

		return result;

	}

	/**
	 * Union of every bound's children, gathered in a new set.
	 */
	@Override
	public HashSet<JavaNode> getChildren() {
		HashSet<JavaNode> children = new HashSet<>();
		for (JavaClass bound : getBounds()) {
			children.addAll(bound.getChildren());
		}

		return children;
	}

	public TypeParameter(JavaContext context) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
		this.bounds = new ArrayList<>();
	}

    public TypeParameter(JavaContext context, String name) {
		this(context);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(name, "name");
		this.setSimpleName(name);
	}

	@Override
	public boolean isArrayType() {
		return false;
	}

	@Override
	public boolean isAliasOfNode() {
		return false;
	}


	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

}
