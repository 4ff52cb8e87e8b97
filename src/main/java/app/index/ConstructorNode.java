/*
 * Holds one constructor of an indexed class: its owning class, modifiers, type parameters,
 * parameter types, doc text and deprecation flag. The node has no name of its own, so getName
 * reports a fixed name. ClassDatabase creates these nodes from constructors rows, and
 * DeprecatedMemberVisitor rebuilds them with the flag set.
 */
package app.index;

import java.util.List;

import format.ToStringHelper;
import hashing.ListHash;

public final class ConstructorNode extends MemberNode {
    public final String parent;
    public final int modifiers;
    public final List typeParameters;
    public final List parameters;
    public final String doc;
    public final boolean deprecated;

    /**
     * The parent and typeParameters must be non-null, while parameters and doc may be null here.
     * DeprecatedMemberVisitor, however, rejects a null parameters list when it rebuilds the node.
     */
    public ConstructorNode(String str, int i, List list, List list2, String str2, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "typeParameters");
        this.parent = str;
        this.modifiers = i;
        this.typeParameters = list;
        this.parameters = list2;
        this.doc = str2;
        this.deprecated = z;
    }

    @Override
    public final String getName() {
        // This is the name the JVM gives instance constructors, so every constructor of a class
        // reports the same name.
        return "<init>";
    }

    @Override
    public final String getParent() {
        return this.parent;
    }

    @Override
    public final int getModifiers() {
        return this.modifiers;
    }

    @Override
    public final String getDoc() {
        return this.doc;
    }

    @Override
    public final boolean isDeprecated() {
        return this.deprecated;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstructorNode)) {
            return false;
        }
        ConstructorNode constructorNode = (ConstructorNode) obj;
        // All six fields take part, so two constructors with the same parent differ only through
        // their parameters or the other fields.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.parent, constructorNode.parent) && this.modifiers == constructorNode.modifiers && kotlin.jvm.internal.Intrinsics.areEqual(this.typeParameters, constructorNode.typeParameters) && kotlin.jvm.internal.Intrinsics.areEqual(this.parameters, constructorNode.parameters) && kotlin.jvm.internal.Intrinsics.areEqual(this.doc, constructorNode.doc) && this.deprecated == constructorNode.deprecated;
    }

    public final int hashCode() {
        // The parent is hashed directly, relying on the constructor's non-null check; a null
        // parameters list is not passed to the list hash.
        int hash = ListHash.combine((this.parent.hashCode() * 31 + this.modifiers) * 31, 31, this.typeParameters);
        hash = this.parameters == null ? hash * 31 : ListHash.combine(hash, 31, this.parameters);
        String str = this.doc;
        // A null doc adds 0, and 1231 and 1237 are Boolean.hashCode's values for true and false.
        return (hash + (str == null ? 0 : str.hashCode())) * 31 + (this.deprecated ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ConstructorNode(parent=");
        sb.append(this.parent);
        sb.append(", modifiers=");
        sb.append(this.modifiers);
        sb.append(", typeParameters=");
        sb.append(this.typeParameters);
        sb.append(", parameters=");
        sb.append(this.parameters);
        sb.append(", doc=");
        sb.append(this.doc);
        sb.append(", deprecated=");
        return ToStringHelper.finish(sb, this.deprecated, ')');
    }
}
