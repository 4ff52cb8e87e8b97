/*
 * Immutable item with a title, an optional subtitle and badge, a click callback, a path and an
 * order, placed among OrderedItem values. getSecondaryOrder is fixed at 3. equals, hashCode and
 * toString cover the six constructor values but not that constant.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import app.persistent.ActionKey;
import kotlin.jvm.functions.Function0;
import functions.Function2;

public final class SettingNode extends OrderedItem {
    public final Function2 title;
    public final Function2 subtitle;
    public final Function2 badge;
    public final Function0 onClick;
    public final s7.a_2 path;
    public final int order;
    /**
     * This is always 3 here, whereas ScreenNode returns 1.
     */
    public final int type;

    /**
     * The title arrives as an ActionKey and is stored as a Function2. onClick and path are
     * null-checked but title is not, even though hashCode calls title.hashCode directly.
     */
    public SettingNode(ActionKey actionKey, Function2 function2, Function2 function22, Function0 function0, s7.a_2 filePath, int i) {
        Intrinsics.checkNotNullParameter(function0, "onClick");
        Intrinsics.checkNotNullParameter(filePath, "path");
        this.title = actionKey;
        this.subtitle = function2;
        this.badge = function22;
        this.onClick = function0;
        this.path = filePath;
        this.order = i;
        this.type = 3;
    }

    @Override // app.ui2.OrderedItem
    public final int getSecondaryOrder() {
        return this.type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingNode)) {
            return false;
        }
        SettingNode settingNode = (SettingNode) obj;
        // Unlike in ScreenNode, the click callback takes part in equality, so two nodes differing
        // only in onClick are unequal.
        if (Intrinsics.areEqual(this.title, settingNode.title) && Intrinsics.areEqual(this.subtitle, settingNode.subtitle) && Intrinsics.areEqual(this.badge, settingNode.badge) && Intrinsics.areEqual(this.onClick, settingNode.onClick) && Intrinsics.areEqual(this.path, settingNode.path)) {
            return this.order == settingNode.order;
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
        Function2 function2 = this.subtitle;
        int iHashCode = (hashCode + (function2 == null ? 0 : function2.hashCode())) * 31;
        Function2 function22 = this.badge;
        // Folds title, subtitle, badge, onClick, path and order with factor 31, with a null
        // subtitle or badge counting as 0.
        return Integer.hashCode(this.order) + ((this.path.hashCode() + ((this.onClick.hashCode() + ((iHashCode + (function22 != null ? function22.hashCode() : 0)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingNode(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", badge=");
        sb.append(this.badge);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(')');
        return sb.toString();
    }
}
