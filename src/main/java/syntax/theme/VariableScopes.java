/*
 * Collects twelve TextStyle slots into one value object read through its public fields. The
 * constructor, equals, hashCode and toString all walk the fields in declaration order, so the four
 * must change together when a slot is added or moved.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class VariableScopes {

    public final TextStyle constant;
    public final TextStyle event;
    public final TextStyle field;
    public final TextStyle localVariable;
    public final TextStyle mutableLocalVariable;
    public final TextStyle parameter;
    public final TextStyle refParameter;
    public final TextStyle property;
    public final TextStyle instanceProperty;
    public final TextStyle staticField;
    public final TextStyle readonlyField;
    public final TextStyle backingField;

    /**
     * Takes twelve positional parameters of one type: an argument placed one position off shifts
     * every later style into the wrong slot without a compile error. Nulls are stored unchanged.
     */
    public VariableScopes(TextStyle constant, TextStyle event, TextStyle field, TextStyle localVariable, TextStyle mutableLocalVariable, TextStyle parameter, TextStyle refParameter, TextStyle property, TextStyle instanceProperty, TextStyle staticField, TextStyle readonlyField, TextStyle backingField) {
        this.constant = constant;
        this.event = event;
        this.field = field;
        this.localVariable = localVariable;
        this.mutableLocalVariable = mutableLocalVariable;
        this.parameter = parameter;
        this.refParameter = refParameter;
        this.property = property;
        this.instanceProperty = instanceProperty;
        this.staticField = staticField;
        this.readonlyField = readonlyField;
        this.backingField = backingField;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Being final, the class cannot be subclassed, so this instanceof test matches exactly
        // VariableScopes and rejects null.
        if (!(other instanceof VariableScopes)) return false;
        VariableScopes that = (VariableScopes) other;
        // Makes twelve null-safe comparisons in field order and returns false at the first
        // mismatch; a group equals itself through the identity shortcut above without running
        // them.
        if (!Intrinsics.areEqual(constant, that.constant)) return false;
        if (!Intrinsics.areEqual(event, that.event)) return false;
        if (!Intrinsics.areEqual(field, that.field)) return false;
        if (!Intrinsics.areEqual(localVariable, that.localVariable)) return false;
        if (!Intrinsics.areEqual(mutableLocalVariable, that.mutableLocalVariable)) return false;
        if (!Intrinsics.areEqual(parameter, that.parameter)) return false;
        if (!Intrinsics.areEqual(refParameter, that.refParameter)) return false;
        if (!Intrinsics.areEqual(property, that.property)) return false;
        if (!Intrinsics.areEqual(instanceProperty, that.instanceProperty)) return false;
        if (!Intrinsics.areEqual(staticField, that.staticField)) return false;
        if (!Intrinsics.areEqual(readonlyField, that.readonlyField)) return false;
        if (!Intrinsics.areEqual(backingField, that.backingField)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each of the twelve steps computes result*31 plus the slot's hash, with nulls hashing to
        // 0 and int overflow wrapping. For example, if only backingField is set, its hash passes
        // through unchanged, because the eleven earlier zero steps leave result at 0.
        int result = Objects.hashCode(constant);
        result = result * 31 + Objects.hashCode(event);
        result = result * 31 + Objects.hashCode(field);
        result = result * 31 + Objects.hashCode(localVariable);
        result = result * 31 + Objects.hashCode(mutableLocalVariable);
        result = result * 31 + Objects.hashCode(parameter);
        result = result * 31 + Objects.hashCode(refParameter);
        result = result * 31 + Objects.hashCode(property);
        result = result * 31 + Objects.hashCode(instanceProperty);
        result = result * 31 + Objects.hashCode(staticField);
        result = result * 31 + Objects.hashCode(readonlyField);
        result = result * 31 + Objects.hashCode(backingField);
        return result;
    }

    @Override
    public String toString() {
        // Each of the twelve slots appears as name=value, either nested TextStyle(...) text or
        // null, separated by ", ".
        return "VariableScopes(" + "constant=" + constant + ", " + "event=" + event + ", " + "field=" + field + ", " + "localVariable=" + localVariable + ", " + "mutableLocalVariable=" + mutableLocalVariable + ", " + "parameter=" + parameter + ", " + "refParameter=" + refParameter + ", " + "property=" + property + ", " + "instanceProperty=" + instanceProperty + ", " + "staticField=" + staticField + ", " + "readonlyField=" + readonlyField + ", " + "backingField=" + backingField + ')';
    }
}
