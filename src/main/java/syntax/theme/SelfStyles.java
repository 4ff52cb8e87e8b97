/*
 * Pairs two TextStyle slots, selfVariable and callArguments, as one value compared and hashed in
 * that order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class SelfStyles {

    public final TextStyle selfVariable;
    public final TextStyle callArguments;

    public SelfStyles(TextStyle selfVariable, TextStyle callArguments) {
        this.selfVariable = selfVariable;
        this.callArguments = callArguments;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelfStyles)) return false;
        SelfStyles that = (SelfStyles) other;
        // A null slot equals only a null slot here; a non-null one is compared by
        // TextStyle.equals, which checks bold, italic, the three colour longs and borderColor.
        if (!Intrinsics.areEqual(selfVariable, that.selfVariable)) return false;
        if (!Intrinsics.areEqual(callArguments, that.callArguments)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For slot hashes 3 and 4 the result is 3*31+4 = 97.
        int result = Objects.hashCode(selfVariable);
        result = result * 31 + Objects.hashCode(callArguments);
        return result;
    }

    @Override
    public String toString() {
        return "SelfStyles(" + "selfVariable=" + selfVariable + ", " + "callArguments=" + callArguments + ')';
    }
}
