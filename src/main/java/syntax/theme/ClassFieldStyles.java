/*
 * Holds six TextStyle values, for constant, enumConstant, and instance and static fields each in a
 * plain and a final form, as a value object compared, hashed and printed over the same six fields.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class ClassFieldStyles {

    public final TextStyle constant;
    public final TextStyle enumConstant;
    public final TextStyle instanceField;
    public final TextStyle instanceFinalField;
    public final TextStyle staticField;
    public final TextStyle staticFinalField;

    /**
     * Arguments are taken in field order and kept as passed. instanceField and instanceFinalField
     * sit next to each other, as do the two static styles, so a call that swaps either pair still
     * compiles.
     */
    public ClassFieldStyles(TextStyle constant, TextStyle enumConstant, TextStyle instanceField, TextStyle instanceFinalField, TextStyle staticField, TextStyle staticFinalField) {
        this.constant = constant;
        this.enumConstant = enumConstant;
        this.instanceField = instanceField;
        this.instanceFinalField = instanceFinalField;
        this.staticField = staticField;
        this.staticFinalField = staticFinalField;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Null or another type gives false, and there is no subclass to consider because the class
        // is final.
        if (!(other instanceof ClassFieldStyles)) return false;
        ClassFieldStyles that = (ClassFieldStyles) other;
        if (!Intrinsics.areEqual(constant, that.constant)) return false;
        if (!Intrinsics.areEqual(enumConstant, that.enumConstant)) return false;
        if (!Intrinsics.areEqual(instanceField, that.instanceField)) return false;
        if (!Intrinsics.areEqual(instanceFinalField, that.instanceFinalField)) return false;
        if (!Intrinsics.areEqual(staticField, that.staticField)) return false;
        if (!Intrinsics.areEqual(staticFinalField, that.staticFinalField)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six hashes as result × 31 + next, with nulls as 0. Two groups that differ only
        // in which of instanceField and instanceFinalField holds a given style usually hash
        // differently, because a field's position sets its power of 31.
        int result = Objects.hashCode(constant);
        result = result * 31 + Objects.hashCode(enumConstant);
        result = result * 31 + Objects.hashCode(instanceField);
        result = result * 31 + Objects.hashCode(instanceFinalField);
        result = result * 31 + Objects.hashCode(staticField);
        result = result * 31 + Objects.hashCode(staticFinalField);
        return result;
    }

    @Override
    public String toString() {
        return "ClassFieldStyles(" + "constant=" + constant + ", " + "enumConstant=" + enumConstant + ", " + "instanceField=" + instanceField + ", " + "instanceFinalField=" + instanceFinalField + ", " + "staticField=" + staticField + ", " + "staticFinalField=" + staticFinalField + ')';
    }
}
