/*
 * A value object for a named category at a path, with an order and a fixed secondary order of 2
 * exposed through the OrderedItem getters. equals and hashCode cover only name, path and order.
 * kind is the same on every instance, and the inherited salt field is not compared.
 */
package app.ui2;

import R.m_2;

public final class CategoryNode extends OrderedItem {
    public final String name;
    public final s7.a_2 path;
    public final int order;
    /**
     * Constant returned by getSecondaryOrder. It is 2 for every CategoryNode.
     */
    public final int kind = 2;

    public CategoryNode(String name, s7.a_2 path, int order) {
        super();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");

        this.name = name;
        this.path = path;
        this.order = order;
    }

    @Override
    public final int getSecondaryOrder() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that)
            return true;
        if (!(that instanceof CategoryNode)) {
            return false;
        }

        CategoryNode that2 = (CategoryNode)that;
        String that3 = that2.name;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, that3)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.path, that2.path)) {
            return false;
        }

        return this.order == that2.order;
    }

    @Override
    public final s7.a_2 getPath() {
        return this.path;
    }

    @Override
    public final int getOrder() {
        return this.order;
    }

    @Override
    public final int hashCode() {
        int _hash = this.name.hashCode() * 31;

        // Computed as ((nameHash * 31) + pathHash) * 31 + order, over the same three fields that
        // equals compares.
        return (this.path.hashCode() + _hash) * 31 + this.order;
    }

    @Override
    public final String toString() {
        return m_2.s(new StringBuilder("CategoryNode(name=").append(this.name).append(", path=").append(this.path).append(", order="), this.order, ')');
    }
}
