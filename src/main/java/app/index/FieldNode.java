/*
 * Immutable value describing one field: the name of its parent, its name, modifier bits, resolved
 * type, optional doc text and deprecation flag. Equality uses all six values, so two fields built
 * from separate parses are equal when every part matches. copy makes a variant with a new type or
 * deprecation flag and takes everything else from the original.
 */
package app.index;

public final class FieldNode extends MemberNode {
    public final String parent;
    public final String name;
    public final int modifiers;
    public final ComponentNode type;
    /**
     * doc may be null; equals, hashCode and toString all handle a missing doc.
     */
    public final String doc;
    public final boolean deprecated;

    /**
     * Only parent and name are checked here, but callers must also pass a non-null type because
     * hashCode calls type.hashCode().
     */
    public FieldNode(String parent, String name, int modifiers, ComponentNode type, String doc, boolean deprecated) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        super();
        this.parent = parent;
        this.name = name;
        this.modifiers = modifiers;
        this.type = type;
        this.doc = doc;
        this.deprecated = deprecated;
    }

    /**
     * A set bit in mask keeps the original's value instead of the argument: 0x8 keeps the type and
     * 0x20 keeps the deprecation flag. Parent, name, modifiers and doc always come from the
     * original. For example, mask 0x8 with deprecated true gives the same field with its old type,
     * now marked deprecated.
     */
    public static FieldNode copy(FieldNode original, ComponentNode type, boolean deprecated, int mask) {
        String parent = original.parent;
        String name = original.name;
        int modifiers = original.modifiers;
        ComponentNode t = (mask & 0x8) != 0 ? original.type : type;
        String doc = original.doc;
        boolean dep = (mask & 0x20) != 0 ? original.deprecated : deprecated;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        // This check runs after the mask is applied, so a null type argument fails only when bit
        // 0x8 is clear.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "type");
        return new FieldNode(parent, name, modifiers, t, doc, dep);
    }

    @Override
    public boolean isDeprecated() {
        return this.deprecated;
    }

    @Override
    public String getDoc() {
        return this.doc;
    }

    @Override
    public int getModifiers() {
        return this.modifiers;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getParent() {
        return this.parent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FieldNode)) return false;
        FieldNode other = (FieldNode) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.parent, other.parent)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name)) return false;
        if (this.modifiers != other.modifiers) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, other.type)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.doc, other.doc)) return false;
        return this.deprecated == other.deprecated;
    }

    @Override
    public int hashCode() {
        int result = this.parent.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.modifiers;
        result = result * 31 + this.type.hashCode();
        result = result * 31 + (this.doc == null ? 0 : this.doc.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = result * 31 + (this.deprecated ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FieldNode(parent=").append(this.parent).append(", name=").append(this.name).append(", modifiers=")
            .append(this.modifiers).append(", type=").append(this.type).append(", doc=").append(this.doc).append(", deprecated=");
        sb.append(this.deprecated);
        sb.append(')');
        return sb.toString();
    }
}
