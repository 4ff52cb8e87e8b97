/*
 * Immutable menu entry with a text, an optional leading icon, a path and an order, and value
 * equality over all four fields. Ordering is delegated to FileManagerDialogs.compareCompletions,
 * and the MenuEntry getters return the fields unchanged.
 */
package app.ui2;

import app.filemanager2.FileManagerDialogs;

public final class MenuGroup implements MenuEntry {
    public final String text;
    public final f7.e_2 leadingIcon;
    public final s7.a_2 path;
    public final int order;

    public MenuGroup(String text, f7.e_2 leadingIcon, s7.a_2 path, int order) {
        // text and path must be non-null; leadingIcon may be null, and both equals and hashCode
        // handle that.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.path = path;
        this.order = order;
    }

    @Override
    public int compareTo(Object other) {
        // other must be a MenuEntry or the cast throws ClassCastException, so a MenuItem2 is
        // accepted as well.
        return FileManagerDialogs.compareCompletions(this, (MenuEntry) other);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuGroup)) {
            return false;
        }
        MenuGroup menuGroup = (MenuGroup) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, menuGroup.text)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.leadingIcon, menuGroup.leadingIcon)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.path, menuGroup.path)) {
            return false;
        }
        return this.order == menuGroup.order;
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
        // The hash is ((text·31 + icon)·31 + path)·31 + order, with a null icon counted as 0.
        // Integer.hashCode(order) is just order, and objects that are equal always get equal
        // hashes.
        int hashCode = this.text.hashCode() * 31;
        f7.e_2 icon = this.leadingIcon;
        return Integer.hashCode(this.order) + ((this.path.hashCode() + ((hashCode + (icon == null ? 0 : icon.hashCode())) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MenuGroup(text=");
        sb.append(this.text);
        sb.append(", leadingIcon=");
        sb.append(this.leadingIcon);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", order=");
        return R.m_2.s(sb, this.order, ')');
    }
}
