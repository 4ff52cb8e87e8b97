/*
 * Bundles seven styles for declarations and different kinds of calls as one value, where the
 * constructor, equals, hashCode and toString share one field order that any change to the fields
 * must keep.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class FunctionsAndMethodsStyle {

    /**
     * Fields are final but unchecked, so each may hold null.
     */
    public final TextStyle declaration;
    public final TextStyle functionCall;
    public final TextStyle methodCall;
    public final TextStyle magicMethod;
    public final TextStyle staticMethodCall;
    public final TextStyle builtinFunctionCall;
    public final TextStyle call;

    public FunctionsAndMethodsStyle(TextStyle declaration, TextStyle functionCall, TextStyle methodCall, TextStyle magicMethod, TextStyle staticMethodCall, TextStyle builtinFunctionCall, TextStyle call) {
        this.declaration = declaration;
        this.functionCall = functionCall;
        this.methodCall = methodCall;
        this.magicMethod = magicMethod;
        this.staticMethodCall = staticMethodCall;
        this.builtinFunctionCall = builtinFunctionCall;
        this.call = call;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Rejects null and, since the class is final, every other type.
        if (!(other instanceof FunctionsAndMethodsStyle)) return false;
        FunctionsAndMethodsStyle that = (FunctionsAndMethodsStyle) other;
        // Compares with Intrinsics.areEqual, which treats two nulls as equal; the method exits
        // false on the first mismatch in field order.
        if (!Intrinsics.areEqual(declaration, that.declaration)) return false;
        if (!Intrinsics.areEqual(functionCall, that.functionCall)) return false;
        if (!Intrinsics.areEqual(methodCall, that.methodCall)) return false;
        if (!Intrinsics.areEqual(magicMethod, that.magicMethod)) return false;
        if (!Intrinsics.areEqual(staticMethodCall, that.staticMethodCall)) return false;
        if (!Intrinsics.areEqual(builtinFunctionCall, that.builtinFunctionCall)) return false;
        if (!Intrinsics.areEqual(call, that.call)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next hash, with null giving 0, so declaration is
        // scaled by 31^6 = 887503681; with only declaration set and hash 1 the result is
        // 887503681. Larger sums wrap in int arithmetic.
        int result = Objects.hashCode(declaration);
        result = result * 31 + Objects.hashCode(functionCall);
        result = result * 31 + Objects.hashCode(methodCall);
        result = result * 31 + Objects.hashCode(magicMethod);
        result = result * 31 + Objects.hashCode(staticMethodCall);
        result = result * 31 + Objects.hashCode(builtinFunctionCall);
        result = result * 31 + Objects.hashCode(call);
        return result;
    }

    @Override
    public String toString() {
        // Prints each style through its own toString, or null when unset.
        return "FunctionsAndMethodsStyle(" + "declaration=" + declaration + ", " + "functionCall=" + functionCall + ", " + "methodCall=" + methodCall + ", " + "magicMethod=" + magicMethod + ", " + "staticMethodCall=" + staticMethodCall + ", " + "builtinFunctionCall=" + builtinFunctionCall + ", " + "call=" + call + ')';
    }
}
