/*
 * Pairs the call and declaration styles for functions as a comparable value; the same two fields,
 * in the same order, drive equals, hashCode and toString.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class FunctionStyles {

    public final TextStyle functionCall;
    public final TextStyle functionDeclaration;

    public FunctionStyles(TextStyle functionCall, TextStyle functionDeclaration) {
        this.functionCall = functionCall;
        this.functionDeclaration = functionDeclaration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Rejects null and any other type.
        if (!(other instanceof FunctionStyles)) return false;
        FunctionStyles that = (FunctionStyles) other;
        if (!Intrinsics.areEqual(functionCall, that.functionCall)) return false;
        if (!Intrinsics.areEqual(functionDeclaration, that.functionDeclaration)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(functionCall);
        // Gives 31 * hash(functionCall) + hash(functionDeclaration), with null counting as 0;
        // hashes 1 and 2 give 33, and swapped they give 63, so order matters.
        result = result * 31 + Objects.hashCode(functionDeclaration);
        return result;
    }

    @Override
    public String toString() {
        return "FunctionStyles(" + "functionCall=" + functionCall + ", " + "functionDeclaration=" + functionDeclaration + ')';
    }
}
