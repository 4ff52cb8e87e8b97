/*
 * Member node for a package, built from a qualified name that the ButtonKt helpers split into
 * parent and simple name. It has no doc, no modifiers and no deprecation, and its equality rests
 * only on parent and name.
 */
package app.index;

import app.names.ButtonKt;

public final class PackageNode extends MemberNode {
    public final String parent;
    public final String name;

    public PackageNode(String qualifiedName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(qualifiedName, "qualifiedName");
        super();
        // hashCode counts a null parent as 0 and equals compares it with a null-aware check, so
        // parent may be null here.
        this.parent = ButtonKt.packageName(qualifiedName);
        this.name = ButtonKt.simpleName(qualifiedName);
    }

    /**
     * These are fixed values: a package is never deprecated, has no doc and always reports
     * modifiers 0.
     */
    @Override
    public boolean isDeprecated() {
        return false;
    }

    @Override
    public String getDoc() {
        return null;
    }

    @Override
    public int getModifiers() {
        return 0;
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
        if (!(obj instanceof PackageNode)) return false;
        PackageNode other = (PackageNode) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.parent, other.parent)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name);
    }

    @Override
    public int hashCode() {
        int result = this.parent == null ? 0 : this.parent.hashCode();
        return result * 31 + this.name.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("PackageNode(parent=").append(this.parent).append(", name=").append(this.name).append(')').toString();
    }
}
