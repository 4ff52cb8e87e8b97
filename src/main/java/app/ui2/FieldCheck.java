/*
 * Holds a form field state, an int error message and a check function. The three together define
 * equality and the hash, and toString prints the object as "Check(...)".
 */
package app.ui2;

public final class FieldCheck {
    public final StateHolder field;
    public final int errorMessage;
    public final f7.Function1 check;

    public FieldCheck(StateHolder field, int errorMessage, f7.Function1 check) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "field");

        this.field = field;
        this.errorMessage = errorMessage;
        // check is stored without a null check. hashCode calls check.hashCode(), so check must be
        // non-null before the object is hashed.
        this.check = check;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }

        if (!(that instanceof FieldCheck)) {
            return false;
        }

        FieldCheck that2 = (FieldCheck)that;
        StateHolder that3 = that2.field;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.field, that3)) {
            return false;
        }

        if (this.errorMessage != that2.errorMessage) {
            return false;
        }

        return kotlin.jvm.internal.Intrinsics.areEqual(this.check, that2.check);
    }

    @Override
    public final int hashCode() {
        // Computed as ((fieldHash * 31) + errorMessage) * 31 + checkHash, the same field order
        // that equals uses.
        return this.check.hashCode() + (((this.field.hashCode() * 31) + this.errorMessage) * 31);
    }

    @Override
    public final String toString() {
        return "Check(field=" + this.field + ", errorMessage=" + this.errorMessage + ", check=" + this.check + ")";
    }
}
