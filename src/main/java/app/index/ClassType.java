/*
 * Represents a class type by its qualified name and type arguments, and works out the simple name
 * once in the constructor. Equality and hashing use only the qualified name and the type
 * arguments, and simpleName is derived from the name, so it adds no separate distinction.
 */
package app.index;

import java.util.List;

import util.HashUtil;

public final class ClassType extends ComponentNode {
    public final List typeArgs;
    public final String qualifiedName;
    public final String simpleName;

    /**
     * Both constructors end in the two-argument one, which rejects a null name or a null list.
     */
    public ClassType(String str) {
        this(str, S6.y_2.f);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassType)) {
            return false;
        }
        ClassType classType = (ClassType) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.qualifiedName, classType.qualifiedName) && kotlin.jvm.internal.Intrinsics.areEqual(this.typeArgs, classType.typeArgs);
    }

    public final int hashCode() {
        return this.typeArgs.hashCode() + (this.qualifiedName.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ClassType(qualifiedName=");
        sb.append(this.qualifiedName);
        sb.append(", typeArgs=");
        return HashUtil.appendList(sb, this.typeArgs, ')');
    }

    public ClassType(String str, List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "qualifiedName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "typeArgs");
        this.qualifiedName = str;
        this.typeArgs = list;
        // The simple name is the part after the last dot.
        int lastIndexOfChar = p7.j_2.J(str, '.', 0, 6);
        // When no separator index is found (-1), simpleName is the whole qualified name unchanged.
        if (lastIndexOfChar != -1) {
            String substring = str.substring(0, lastIndexOfChar);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            str = str.substring(lastIndexOfChar + 1);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
        }
        this.simpleName = str;
    }
}
