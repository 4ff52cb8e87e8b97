/*
 * Converts JavaParser type syntax into this package's ComponentNode trees. resolveType dispatches
 * on the kind of syntax and recurses through type arguments, array components and type-parameter
 * bounds. It passes the same selector down, so every class name in one tree is mapped the same
 * way. toParameters and toTypeParameters walk declaration lists, call resolveType for each type
 * and wrap varargs parameters as arrays; no method keeps state between calls.
 */
package app.index;

import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.type.ArrayType;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.PrimitiveType;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.ast.type.TypeParameter;
import com.github.javaparser.ast.type.VoidType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public abstract class TypeResolver {
    /**
     * Each parameter type is resolved with a fresh SelectorFunction(1) (names kept as written) rather than a caller-supplied
     * selector.
     */
    public static final ArrayList toParameters(NodeList parameters) {
        // The list is presized to the parameter count; collectionSizeOrDefault uses 10 only for
        // iterables that are not collections.
        ArrayList arr = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10));
        for (Object e : parameters) {
            Parameter p = (Parameter) e;
            Type type = p.getType();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
            ComponentNode node = resolveType(type, new SelectorFunction(1));
            // JavaParser gives the element type for a varargs parameter, so String... args is
            // wrapped here into an ArrayType2 of the String class type. Without this wrapping, the
            // ParameterNode constructor would reject varArgs true.
            if (p.isVarArgs()) {
                node = new ArrayType2(node);
            }
            arr.add(new ParameterNode(com.github.javaparser.ast.nodeTypes.z.b(p), node, p.isVarArgs()));
        }
        return arr;
    }

    public static final ComponentNode resolveType(Type type, f7.Function1 selector) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selector, "resolver");
        ComponentNode result;
        // Void and each of the eight primitives map to their shared INSTANCE singletons rather
        // than new objects.
        if (type instanceof VoidType) {
            result = VoidType2.INSTANCE;
        } else if (type instanceof PrimitiveType) {
            PrimitiveType.Primitive primitive = ((PrimitiveType) type).getType();
            kotlin.jvm.internal.Intrinsics.checkNotNull(primitive);
            switch (primitive) {
                case BOOLEAN:
                    result = BooleanType.INSTANCE;
                    break;
                case CHAR:
                    result = CharType.INSTANCE;
                    break;
                case BYTE:
                    result = ByteType.INSTANCE;
                    break;
                case SHORT:
                    result = ShortType.INSTANCE;
                    break;
                case INT:
                    result = IntType.INSTANCE;
                    break;
                case LONG:
                    result = LongType.INSTANCE;
                    break;
                case FLOAT:
                    result = FloatType.INSTANCE;
                    break;
                case DOUBLE:
                    result = DoubleType.INSTANCE;
                    break;
                // Every one of the eight Primitive values has a case above, so none of them
                // reaches this branch.
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } else if (type instanceof ClassOrInterfaceType) {
            // The name keeps its written scope, so Map.Entry stays "Map.Entry". The selector's
            // result becomes the class name stored in the ClassType.
            String nameWithScope = type.asClassOrInterfaceType().getNameWithScope();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameWithScope, "getNameWithScope(...)");
            String qualifiedName = (String) selector.invoke(nameWithScope);
            Optional<NodeList<Type>> typeArguments = type.asClassOrInterfaceType().getTypeArguments();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeArguments, "getTypeArguments(...)");
            NodeList nodeList = (NodeList) h.r_2.b(typeArguments);
            List resolvedParameters;
            if (nodeList != null) {
                ArrayList resolvedArguments = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nodeList, 10));
                // Arguments recurse with the same selector, so Map<String, List<T>> becomes a
                // ClassType whose second argument is itself a ClassType with one argument.
                // JavaParser parses a T used here as class-or-interface syntax, so it resolves to
                // a ClassType, not a TypeVariable.
                for (Object argument : nodeList) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(argument);
                    resolvedArguments.add(resolveType((Type) argument, selector));
                }
                resolvedParameters = resolvedArguments;
            } else {
                resolvedParameters = S6.y_2.f;
            }
            result = new ClassType(qualifiedName, resolvedParameters);
        } else if (type instanceof ArrayType) {
            // getComponentType removes one dimension, so int[][] resolves to
            // ArrayType2(ArrayType2(IntType)).
            Type componentType = type.asArrayType().getComponentType();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(componentType, "getComponentType(...)");
            ComponentNode nested = resolveType(componentType, selector);
            result = new ArrayType2(nested);
        } else {
            // Only type-parameter declarations reach this point. Wildcard, union, intersection and
            // any other Type kind not handled above fail with AssertionError.
            if (!(type instanceof TypeParameter)) {
                throw new AssertionError("Unknown type " + type);
            }
            String nameAsString = com.github.javaparser.ast.nodeTypes.z.b((TypeParameter) type);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameAsString, "getNameAsString(...)");
            NodeList typeBound = ((TypeParameter) type).getTypeBound();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeBound, "getTypeBound(...)");
            // Each bound is resolved with the caller's selector. For example, <T extends Number &
            // Runnable> gives TypeVariable T with two ClassType bounds.
            ArrayList arr = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(typeBound, 10));
            for (Object e : typeBound) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(e);
                arr.add(resolveType((Type) e, selector));
            }
            result = new TypeVariable(nameAsString, arr);
        }
        return result;
    }

    /**
     * Builds one TypeVariable per declared type parameter, with each bound resolved through a new
     * SelectorFunction(1).
     */
    public static final ArrayList toTypeParameters(NodeList typeParameters) {
        // The result keeps declaration order, with one TypeVariable per parameter; a parameter
        // with no bounds gets an empty bound list.
        ArrayList arr = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(typeParameters, 10));
        for (Object e : typeParameters) {
            TypeParameter p = (TypeParameter) e;
            String nameAsString = com.github.javaparser.ast.nodeTypes.z.b(p);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameAsString, "getNameAsString(...)");
            NodeList typeBound = p.getTypeBound();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeBound, "getTypeBound(...)");
            ArrayList arr2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(typeBound, 10));
            for (Object e2 : typeBound) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(e2);
                arr2.add(resolveType((Type) e2, new SelectorFunction(1)));
            }
            arr.add(new TypeVariable(nameAsString, arr2));
        }
        return arr;
    }
}
