/*
 * Immutable clickable menu entry carrying text, optional leading and trailing icons, an enabled
 * flag, an onClick action, a path and an order. Equality and hashing cover all seven fields.
 * Ordering goes through FileManagerDialogs.compareCompletions, the same comparison MenuGroup uses.
 */
package app.ui2;

import app.filemanager2.FileManagerDialogs;

public final class MenuItem2 implements MenuEntry {
    public final String text;
    public final f7.e_2 leadingIcon;
    public final f7.e_2 trailingIcon;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final s7.a_2 path;
    public final int order;

    public MenuItem2(String text, f7.e_2 leadingIcon, f7.e_2 trailingIcon, boolean enabled,
                     kotlin.jvm.functions.Function0 onClick, s7.a_2 path, int order) {
        // text, onClick and path must be non-null; either icon may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.path = path;
        this.order = order;
    }

    @Override
    public int compareTo(Object other) {
        // Casting other to MenuEntry throws ClassCastException for any other type.
        return FileManagerDialogs.compareCompletions(this, (MenuEntry) other);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem2)) {
            return false;
        }
        MenuItem2 menuItem2 = (MenuItem2) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, menuItem2.text)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.leadingIcon, menuItem2.leadingIcon)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trailingIcon, menuItem2.trailingIcon)) {
            return false;
        }
        if (this.enabled != menuItem2.enabled) {
            return false;
        }
        // onClick takes part in equality, so two items differ when their Function0 objects are not
        // equal, even if every displayed field matches.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onClick, menuItem2.onClick)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.path, menuItem2.path)) {
            return false;
        }
        return this.order == menuItem2.order;
    }

    @Override
    public s7.a_2 getPath() {
        return this.path;
    }

    @Override
    public int getOrder() {
        return this.order;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as h = h·31 + field, in the order text, leadingIcon,
        // trailingIcon, enabled, onClick, path, order. A null icon counts as 0, and
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int hashCode = this.text.hashCode() * 31;
        f7.e_2 leading = this.leadingIcon;
        int hashCode2 = (hashCode + (leading == null ? 0 : leading.hashCode())) * 31;
        f7.e_2 trailing = this.trailingIcon;
        return Integer.hashCode(this.order) + ((this.path.hashCode() + ((this.onClick.hashCode() + ((Boolean.hashCode(this.enabled) + ((hashCode2 + (trailing != null ? trailing.hashCode() : 0)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        // The output reads MenuItem(text=..., ..., order=N) with the fields in declaration order;
        // R.m_2.s appends the order and the closing parenthesis.
        StringBuilder sb = new StringBuilder("MenuItem(text=");
        sb.append(this.text);
        sb.append(", leadingIcon=");
        sb.append(this.leadingIcon);
        sb.append(", trailingIcon=");
        sb.append(this.trailingIcon);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", order=");
        return R.m_2.s(sb, this.order, ')');
    }
}
