/*
 * Represents a named type variable with a list of bound nodes; equality and hash cover both name
 * and bounds, and SignatureTypeBuilder creates them with an empty bound list.
 */
package app.index;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;
import java.util.List;

public final class TypeVariable extends ComponentNode {

    public final String name;
    public final List bounds;

    public TypeVariable(String name, List bounds) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        this.name = name;
        this.bounds = bounds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeVariable)) {
            return false;
        }
        TypeVariable typeVariable = (TypeVariable) obj;
        if (!Intrinsics.areEqual(this.name, typeVariable.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.bounds, typeVariable.bounds);
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus the list hash, matching the two fields equals compares.
        return (this.name.hashCode() * 31) + this.bounds.hashCode();
    }

    @Override
    public final String toString() {
        // The text form says TypeParameter rather than TypeVariable, so log or test strings should
        // expect that label.
        StringBuilder sb = new StringBuilder("TypeParameter(name=");
        sb.append(this.name);
        sb.append(", bounds=");
        return HashUtil.appendList(sb, this.bounds, ')');
    }
}
