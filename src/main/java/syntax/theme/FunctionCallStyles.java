/*
 * Bundles four text styles for the parts of function calls into a value object. Its equals,
 * hashCode and toString each read the four fields in declaration order, so objects with equal
 * fields compare equal and hash alike.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class FunctionCallStyles {

    public final TextStyle call;
    public final TextStyle builtinCall;
    public final TextStyle methodCall;
    public final TextStyle name;

    /**
     * Arguments are positional and unchecked. Because all four parameters are TextStyle, a swapped
     * pair still compiles, and nulls are kept.
     */
    public FunctionCallStyles(TextStyle call, TextStyle builtinCall, TextStyle methodCall, TextStyle name) {
        this.call = call;
        this.builtinCall = builtinCall;
        this.methodCall = methodCall;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FunctionCallStyles)) return false;
        FunctionCallStyles that = (FunctionCallStyles) other;
        // Comparison stops at the first field that differs, and a null field matches only another
        // null.
        if (!Intrinsics.areEqual(call, that.call)) return false;
        if (!Intrinsics.areEqual(builtinCall, that.builtinCall)) return false;
        if (!Intrinsics.areEqual(methodCall, that.methodCall)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the field hashes with multiplier 31, nulls counting as 0. Field hashes 1, 0, 0, 0
        // give 29791, which is 31 cubed.
        int result = Objects.hashCode(call);
        result = result * 31 + Objects.hashCode(builtinCall);
        result = result * 31 + Objects.hashCode(methodCall);
        result = result * 31 + Objects.hashCode(name);
        return result;
    }

    @Override
    public String toString() {
        return "FunctionCallStyles(" + "call=" + call + ", " + "builtinCall=" + builtinCall + ", " + "methodCall=" + methodCall + ", " + "name=" + name + ')';
    }
}
