/*
 * An import rule for exactly one qualified name: matches compares the full name with
 * String.equals, so other names in the same package do not match. packageName is derived once in
 * the constructor and returned by getPackageName.
 */
package app.quaderen;

import kotlin.jvm.internal.Intrinsics;
import app.names.ButtonKt;
import app.util.ToStringHelper;

// Matches a single specifically targeted symbol.
public final class SingleImport extends ImportRule {
    public final String qualifiedName;
    public final boolean isStatic;
    public final String packageName;

    public SingleImport(String qualifiedName, boolean isStatic) {
        super();
        Intrinsics.checkNotNullParameter(qualifiedName, "qualifiedName");
        this.qualifiedName = qualifiedName;
        this.isStatic = isStatic;
        // Computed once here, so getPackageName does no work per call.
        packageName = ButtonKt.packageNameOf(qualifiedName);
    }

    @Override
    public final String getPackageName() {
        return packageName;
    }

    @Override
    public final boolean matches(String qualifiedName) {
        Intrinsics.checkNotNullParameter(qualifiedName, "qualifiedName");
        // A case-sensitive match on the whole name; a prefix or a package name alone does not
        // match.
        return qualifiedName.equals(this.qualifiedName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SingleImport)) {
            return false;
        }
        SingleImport singleImport = (SingleImport) o;
        String otherQualifiedName = singleImport.qualifiedName;
        if (!Intrinsics.areEqual(this.qualifiedName, otherQualifiedName)) {
            return false;
        }
        // The static flag is part of equality, so a static and a plain import of one name are
        // distinct.
        return isStatic == singleImport.isStatic;
    }

    @Override
    public final int hashCode() {
        // Combines the name hash with the standard boolean hash values, matching the fields that
        // equals compares.
        return qualifiedName.hashCode() * 31 + (isStatic ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendBoolean(new StringBuilder("SingleImport(qualifiedName=").append(qualifiedName).append(", static="), isStatic, ')');
    }
}
