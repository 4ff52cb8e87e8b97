/*
 * Immutable item with a title, an optional subtitle and icon, a path and an order, placed among
 * OrderedItem values. Its secondary order is fixed at 1. equals, hashCode and toString cover the
 * five constructor values but not that constant.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import functions.Function2;

public final class ScreenNode extends OrderedItem {
    public final String title;
    public final String subtitle;
    public final Function2 icon;
    public final s7.a_2 path;
    public final int order;
    /**
     * This is always 1 for this class, while SettingNode uses 3, so the two kinds differ in
     * getSecondaryOrder.
     */
    public final int type;

    /**
     * title and path must be non-null, while subtitle and icon may be null.
     */
    public ScreenNode(String title, String subtitle, Function2 function2, s7.a_2 path, int i) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(path, "path");
        this.title = title;
        this.subtitle = subtitle;
        this.icon = function2;
        this.path = path;
        this.order = i;
        this.type = 1;
    }

    @Override // app.ui2.OrderedItem
    public final int getSecondaryOrder() {
        return this.type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenNode)) {
            return false;
        }
        ScreenNode screenNode = (ScreenNode) obj;
        // areEqual treats two nulls as equal, so nodes that both lack a subtitle or icon can still
        // match.
        if (Intrinsics.areEqual(this.title, screenNode.title) && Intrinsics.areEqual(this.subtitle, screenNode.subtitle) && Intrinsics.areEqual(this.icon, screenNode.icon) && Intrinsics.areEqual(this.path, screenNode.path)) {
            return this.order == screenNode.order;
        }
        return false;
    }

    @Override // app.ui2.OrderedItem
    public final s7.a_2 getPath() {
        return this.path;
    }

    @Override // app.ui2.OrderedItem
    public final int getOrder() {
        return this.order;
    }

    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        String str = this.subtitle;
        int iHashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Function2 function2 = this.icon;
        // Folds title, subtitle, icon, path and order with factor 31, counting a null subtitle or
        // icon as 0, so nodes that are equal also hash equally.
        return Integer.hashCode(this.order) + ((this.path.hashCode() + ((iHashCode + (function2 != null ? function2.hashCode() : 0)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ScreenNode(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(')');
        return sb.toString();
    }
}
