/*
 * Gives seven text styles for function and constructor sites value semantics: the constructor,
 * equals, hashCode and toString each walk the fields in declared order, so a field added or
 * removed must change in all four.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class FunctionScopes {

    /**
     * Any field may be null, since nothing checks the arguments and equals, hashCode and toString
     * all accept null.
     */
    public final TextStyle constructorCall;
    public final TextStyle constructorDeclaration;
    public final TextStyle extensionMethodCall;
    public final TextStyle functionDeclaration;
    public final TextStyle overloadedOperator;
    public final TextStyle plainMethodCall;
    public final TextStyle staticMethod;

    public FunctionScopes(TextStyle constructorCall, TextStyle constructorDeclaration, TextStyle extensionMethodCall, TextStyle functionDeclaration, TextStyle overloadedOperator, TextStyle plainMethodCall, TextStyle staticMethod) {
        this.constructorCall = constructorCall;
        this.constructorDeclaration = constructorDeclaration;
        this.extensionMethodCall = extensionMethodCall;
        this.functionDeclaration = functionDeclaration;
        this.overloadedOperator = overloadedOperator;
        this.plainMethodCall = plainMethodCall;
        this.staticMethod = staticMethod;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so this test admits only FunctionScopes itself and rejects null,
        // making equals(null) false.
        if (!(other instanceof FunctionScopes)) return false;
        FunctionScopes that = (FunctionScopes) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; the chain
        // returns false at the first differing style.
        if (!Intrinsics.areEqual(constructorCall, that.constructorCall)) return false;
        if (!Intrinsics.areEqual(constructorDeclaration, that.constructorDeclaration)) return false;
        if (!Intrinsics.areEqual(extensionMethodCall, that.extensionMethodCall)) return false;
        if (!Intrinsics.areEqual(functionDeclaration, that.functionDeclaration)) return false;
        if (!Intrinsics.areEqual(overloadedOperator, that.overloadedOperator)) return false;
        if (!Intrinsics.areEqual(plainMethodCall, that.plainMethodCall)) return false;
        if (!Intrinsics.areEqual(staticMethod, that.staticMethod)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the hashes as result = result * 31 + next, with null counting as 0; all-null gives
        // 0, and only staticMethod set with hash 5 gives 5. Int overflow wraps silently, and field
        // order matters.
        int result = Objects.hashCode(constructorCall);
        result = result * 31 + Objects.hashCode(constructorDeclaration);
        result = result * 31 + Objects.hashCode(extensionMethodCall);
        result = result * 31 + Objects.hashCode(functionDeclaration);
        result = result * 31 + Objects.hashCode(overloadedOperator);
        result = result * 31 + Objects.hashCode(plainMethodCall);
        result = result * 31 + Objects.hashCode(staticMethod);
        return result;
    }

    @Override
    public String toString() {
        // Null styles print as the word null through string concatenation.
        return "FunctionScopes(" + "constructorCall=" + constructorCall + ", " + "constructorDeclaration=" + constructorDeclaration + ", " + "extensionMethodCall=" + extensionMethodCall + ", " + "functionDeclaration=" + functionDeclaration + ", " + "overloadedOperator=" + overloadedOperator + ", " + "plainMethodCall=" + plainMethodCall + ", " + "staticMethod=" + staticMethod + ')';
    }
}
