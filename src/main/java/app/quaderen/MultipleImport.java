/*
 * An import rule that covers a whole container: matches is true for any qualified name whose
 * ButtonKt.packageOf value equals qualifiedName. It has no single package name, and equality,
 * hashing and toString use both fields.
 */
package app.quaderen;

import kotlin.jvm.internal.Intrinsics;
import app.names.ButtonKt;
import app.util.ToStringHelper;

public final class MultipleImport extends ImportRule {
    public final String qualifiedName;
    public final boolean isStatic;

    public MultipleImport(String qualifiedName, boolean isStatic) {
        this.qualifiedName = qualifiedName;
        this.isStatic = isStatic;
    }

    @Override
    public final String getPackageName() {
        // Returns null rather than qualifiedName, unlike the single-name rule.
        return null;
    }

    @Override
    public final boolean matches(String qualifiedName) {
        Intrinsics.checkNotNullParameter(qualifiedName, "qualifiedName");
        // areEqual counts two nulls as equal, so a name whose packageOf is null matches only a
        // null qualifiedName.
        return Intrinsics.areEqual(ButtonKt.packageOf(qualifiedName), this.qualifiedName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MultipleImport)) {
            return false;
        }
        MultipleImport multipleImport = (MultipleImport) o;
        String otherQualifiedName = multipleImport.qualifiedName;
        if (!Intrinsics.areEqual(this.qualifiedName, otherQualifiedName)) {
            return false;
        }
        // The static flag takes part in equality, so the static and plain forms of one container
        // are different rules.
        return isStatic == multipleImport.isStatic;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode gives for true and false, so the static and
        // plain forms of one name hash apart.
        return qualifiedName.hashCode() * 31 + (isStatic ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendBoolean(new StringBuilder("MultipleImport(qualifiedName=").append(qualifiedName).append(", static="), isStatic, ')');
    }
}
