/*
 * Holds seven TextStyle values, for class and interface names, constructor names, and instance and
 * static fields and methods, as a value object whose equals, hashCode and toString cover those
 * seven fields in one order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class ClassMemberStyles {

    public final TextStyle className;
    public final TextStyle constructorName;
    public final TextStyle instanceField;
    public final TextStyle instanceMethod;
    public final TextStyle interfaceName;
    public final TextStyle staticField;
    public final TextStyle staticMethod;

    /**
     * Each argument is stored as passed, with no null check. The seven same-typed parameters
     * follow field order, so callers must pass them in that order.
     */
    public ClassMemberStyles(TextStyle className, TextStyle constructorName, TextStyle instanceField, TextStyle instanceMethod, TextStyle interfaceName, TextStyle staticField, TextStyle staticMethod) {
        this.className = className;
        this.constructorName = constructorName;
        this.instanceField = instanceField;
        this.instanceMethod = instanceMethod;
        this.interfaceName = interfaceName;
        this.staticField = staticField;
        this.staticMethod = staticMethod;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Null and other classes return false at this point.
        if (!(other instanceof ClassMemberStyles)) return false;
        ClassMemberStyles that = (ClassMemberStyles) other;
        // The comparisons run in field order and stop at the first mismatch; two nulls count as a
        // match.
        if (!Intrinsics.areEqual(className, that.className)) return false;
        if (!Intrinsics.areEqual(constructorName, that.constructorName)) return false;
        if (!Intrinsics.areEqual(instanceField, that.instanceField)) return false;
        if (!Intrinsics.areEqual(instanceMethod, that.instanceMethod)) return false;
        if (!Intrinsics.areEqual(interfaceName, that.interfaceName)) return false;
        if (!Intrinsics.areEqual(staticField, that.staticField)) return false;
        if (!Intrinsics.areEqual(staticMethod, that.staticMethod)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A seven-step fold of result × 31 + next hash, with null as 0. If only staticMethod is
        // set, with hash 9, the result is 9; a change in className shifts the result by a multiple
        // of 31⁶, modulo 2³².
        int result = Objects.hashCode(className);
        result = result * 31 + Objects.hashCode(constructorName);
        result = result * 31 + Objects.hashCode(instanceField);
        result = result * 31 + Objects.hashCode(instanceMethod);
        result = result * 31 + Objects.hashCode(interfaceName);
        result = result * 31 + Objects.hashCode(staticField);
        result = result * 31 + Objects.hashCode(staticMethod);
        return result;
    }

    @Override
    public String toString() {
        return "ClassMemberStyles(" + "className=" + className + ", " + "constructorName=" + constructorName + ", " + "instanceField=" + instanceField + ", " + "instanceMethod=" + instanceMethod + ", " + "interfaceName=" + interfaceName + ", " + "staticField=" + staticField + ", " + "staticMethod=" + staticMethod + ')';
    }
}
