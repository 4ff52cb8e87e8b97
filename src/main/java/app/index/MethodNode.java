/*
 * Immutable value describing one method: the name of its parent, its name, modifier bits, type
 * parameters, parameters, return type, optional doc and deprecation flag. Equality and hashing
 * cover all eight values and compare the lists element by element, so two separately built nodes
 * with the same contents act as the same map key. copy makes a variant that can take new
 * parameters, a new return type or a new deprecation flag and reuses the rest of the original.
 */
package app.index;

import java.util.ArrayList;
import java.util.List;

public final class MethodNode extends MemberNode {
    public final String parent;
    public final String name;
    public final int modifiers;
    public final List typeParameters;
    public final List parameters;
    public final ComponentNode returnType;
    public final String doc;
    public final boolean deprecated;

    /**
     * Only parent, name and typeParameters are checked for null here. hashCode also calls methods
     * on parameters and returnType, so those must be non-null as well.
     */
    public MethodNode(String parent, String name, int modifiers, List typeParameters, List parameters, ComponentNode returnType, String doc, boolean deprecated) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeParameters, "typeParameters");
        super();
        this.parent = parent;
        this.name = name;
        this.modifiers = modifiers;
        this.typeParameters = typeParameters;
        this.parameters = parameters;
        this.returnType = returnType;
        this.doc = doc;
        this.deprecated = deprecated;
    }

    /**
     * A set bit in mask keeps the original's value instead of the argument: 0x10 for parameters,
     * 0x20 for the return type and 0x80 for the deprecation flag. Parent, name, modifiers, type
     * parameters and doc always come from the original. For example, mask 0x90 keeps the original
     * parameters and flag but takes the passed returnType.
     */
    public static MethodNode copy(MethodNode original, ArrayList parameters, ComponentNode returnType, boolean deprecated, int mask) {
        String parent = original.parent;
        String name = original.name;
        int modifiers = original.modifiers;
        List typeParameters = original.typeParameters;
        List params = (mask & 0x10) != 0 ? original.parameters : parameters;
        ComponentNode ret = (mask & 0x20) != 0 ? original.returnType : returnType;
        String doc = original.doc;
        boolean dep = (mask & 0x80) != 0 ? original.deprecated : deprecated;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeParameters, "typeParameters");
        // These checks run after the mask is applied, so a null argument is rejected only when its
        // bit is clear.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "parameters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ret, "returnType");
        return new MethodNode(parent, name, modifiers, typeParameters, params, ret, doc, dep);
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
        if (!(obj instanceof MethodNode)) return false;
        MethodNode other = (MethodNode) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.parent, other.parent)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name)) return false;
        if (this.modifiers != other.modifiers) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typeParameters, other.typeParameters)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.parameters, other.parameters)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.returnType, other.returnType)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.doc, other.doc)) return false;
        return this.deprecated == other.deprecated;
    }

    @Override
    public int hashCode() {
        int result = this.parent.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.modifiers;
        // List hashCode is computed from the elements, which matches the element-wise list
        // equality used in equals.
        result = result * 31 + this.typeParameters.hashCode();
        result = result * 31 + this.parameters.hashCode();
        result = result * 31 + this.returnType.hashCode();
        result = result * 31 + (this.doc == null ? 0 : this.doc.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = result * 31 + (this.deprecated ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MethodNode(parent=").append(this.parent).append(", name=").append(this.name).append(", modifiers=")
            .append(this.modifiers).append(", typeParameters=").append(this.typeParameters).append(", parameters=").append(this.parameters)
            .append(", returnType=").append(this.returnType).append(", doc=").append(this.doc).append(", deprecated=");
        sb.append(this.deprecated);
        sb.append(')');
        return sb.toString();
    }
}
