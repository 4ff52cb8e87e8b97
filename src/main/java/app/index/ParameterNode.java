/*
 * Immutable value for one parameter: an optional name, a resolved type and a varargs flag. The
 * constructor enforces the rule that varargs needs an array type. Equality and hashing use all
 * three values.
 */
package app.index;

public final class ParameterNode {
    public final String name;
    public final ComponentNode type;
    public final boolean varArgs;

    public ParameterNode(String name, ComponentNode type, boolean varArgs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.type = type;
        this.varArgs = varArgs;
        // The check runs after the fields are assigned but still stops construction. For example,
        // varArgs true with IntType throws IllegalArgumentException, while an ArrayType2 passes.
        if (varArgs && !(type instanceof ArrayType2)) {
            throw new IllegalArgumentException("varArgs can only be set to true when the type is an array".toString());
        }
    }

    /**
     * Bit 0x2 keeps the original type and bit 0x4 keeps the original flag; the name is always
     * kept. The result goes through the constructor, so the varargs rule is checked again.
     */
    public static ParameterNode copy(ParameterNode original, ComponentNode type, boolean varArgs, int mask) {
        String name = original.name;
        ComponentNode t = (mask & 0x2) != 0 ? original.type : type;
        boolean varArgs1 = (mask & 0x4) != 0 ? original.varArgs : varArgs;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "type");
        return new ParameterNode(name, t, varArgs1);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ParameterNode)) return false;
        ParameterNode other = (ParameterNode) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, other.type)) return false;
        return this.varArgs == other.varArgs;
    }

    @Override
    public int hashCode() {
        int result = this.name == null ? 0 : this.name.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + (this.varArgs ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Parameter(name=").append(this.name).append(", type=").append(this.type).append(", varArgs=");
        sb.append(this.varArgs);
        sb.append(')');
        return sb.toString();
    }
}
