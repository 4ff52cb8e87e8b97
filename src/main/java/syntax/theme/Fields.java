/*
 * Immutable pair of an instance-field style and a static-field style, with equality and hashing
 * over both fields in the same order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class Fields {

    public final TextStyle instanceField;

    public final TextStyle staticField;

    public Fields(TextStyle instanceField,
                  TextStyle staticField) {
        this.instanceField = instanceField;
        this.staticField = staticField;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Fields)) return false;
        Fields fields = (Fields) other;
        // The comparison is null-safe: two nulls match, and otherwise the first field's equals
        // decides before staticField is looked at.
        if (!Intrinsics.areEqual(instanceField, fields.instanceField)) return false;
        if (!Intrinsics.areEqual(staticField, fields.staticField)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Both fields must be non-null. Hashes 1 and 2 give 1*31+2 = 33, while swapped they give
        // 2*31+1 = 63, so field order matters.
        result = instanceField.hashCode();
        result = result * 31 + staticField.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Fields(" +
            "instanceField=" + instanceField + ", " +
            "staticField=" + staticField +
        ')';
    }

}
