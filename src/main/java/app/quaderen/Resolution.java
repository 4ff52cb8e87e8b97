/*
 * A value type for one resolved import target, equal to another exactly when their qualifiedName
 * strings are equal. Its hashCode and toString describe it as never static.
 */
package app.quaderen;

import kotlin.jvm.internal.Intrinsics;
import app.names.ButtonKt;
import app.util.ToStringHelper;

// Resolved target of an import, identified by its qualified name.
public final class Resolution {
    public final String qualifiedName;

    public Resolution(String qualifiedName) {
        Intrinsics.checkNotNullParameter(qualifiedName, "qualifiedName");
        this.qualifiedName = qualifiedName;
        ButtonKt.packageOf(qualifiedName);
        ButtonKt.packageNameOf(qualifiedName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Resolution)) {
            return false;
        }
        String qualifiedName = ((Resolution) o).qualifiedName;
        // qualifiedName is the only field, so equality rests on it alone.
        if (!Intrinsics.areEqual(this.qualifiedName, qualifiedName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1237 is Boolean.hashCode(false), the same term a non-static import rule adds for its
        // flag.
        return qualifiedName.hashCode() * 31 + 1237;
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendTail(new StringBuilder("Resolution(qualifiedName="), qualifiedName, ", static=false)");
    }
}
