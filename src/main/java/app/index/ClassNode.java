/*
 * Holds one indexed class in final fields: its parent, name, modifiers, type parameters, super
 * class, interfaces, doc text and deprecation flag. ClassDatabase builds it from a classes row.
 * Equality and hashing cover all eight fields, so two nodes built from the same row values compare
 * equal.
 */
package app.index;

import java.util.List;

import format.ToStringHelper;
import hashing.ListHash;
import util.HashUtil;

public final class ClassNode extends MemberNode {
    public final String parent;
    public final String name;
    public final int modifiers;
    public final List typeParameters;
    public final ClassType superClass;
    public final List interfaces;
    public final String doc;
    public final boolean deprecated;

    /**
     * Only typeParameters and interfaces are checked for null. Parent, name, superClass and doc
     * may be null, and ClassDatabase passes a null parent for root classes whose parent is NULL.
     */
    public ClassNode(String str, String str2, int i, List list, ClassType classType, List list2, String str3, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "typeParameters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "interfaces");
        this.parent = str;
        this.name = str2;
        this.modifiers = i;
        this.typeParameters = list;
        this.superClass = classType;
        this.interfaces = list2;
        this.doc = str3;
        this.deprecated = z;
    }

    @Override
    public final String getParent() {
        return this.parent;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override // app.index.MemberNode
    public final int getModifiers() {
        return this.modifiers;
    }

    @Override // app.index.MemberNode
    public final String getDoc() {
        return this.doc;
    }

    @Override // app.index.MemberNode
    public final boolean isDeprecated() {
        return this.deprecated;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassNode)) {
            return false;
        }
        ClassNode classNode = (ClassNode) obj;
        // The lists are compared with their own equals, which under the List contract depends on
        // element order.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.parent, classNode.parent) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, classNode.name) && this.modifiers == classNode.modifiers && kotlin.jvm.internal.Intrinsics.areEqual(this.typeParameters, classNode.typeParameters) && kotlin.jvm.internal.Intrinsics.areEqual(this.superClass, classNode.superClass) && kotlin.jvm.internal.Intrinsics.areEqual(this.interfaces, classNode.interfaces) && kotlin.jvm.internal.Intrinsics.areEqual(this.doc, classNode.doc) && this.deprecated == classNode.deprecated;
    }

    public final int hashCode() {
        String str = this.parent;
        // Each field is folded in declaration order with a multiplier of 31, and a null parent,
        // superClass or doc contributes 0.
        int hash = ListHash.combine((HashUtil.combineHash((str == null ? 0 : str.hashCode()) * 31, 31, this.name) + this.modifiers) * 31, 31, this.typeParameters);
        ClassType classType = this.superClass;
        int hash2 = ListHash.combine((hash + (classType == null ? 0 : classType.hashCode())) * 31, 31, this.interfaces);
        String str2 = this.doc;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return (hash2 + (str2 != null ? str2.hashCode() : 0)) * 31 + (this.deprecated ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ClassNode(parent=");
        sb.append(this.parent);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", modifiers=");
        sb.append(this.modifiers);
        sb.append(", typeParameters=");
        sb.append(this.typeParameters);
        sb.append(", superClass=");
        sb.append(this.superClass);
        sb.append(", interfaces=");
        sb.append(this.interfaces);
        sb.append(", doc=");
        sb.append(this.doc);
        sb.append(", deprecated=");
        return ToStringHelper.finish(sb, this.deprecated, ')');
    }
}
