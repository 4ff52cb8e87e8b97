/*
 * Immutable group of five TextStyle values for editor tabs: the modified-file icon, the selected
 * tab in its active and inactive states, and the underline in both states. Equality, hashing and
 * the string form are all built from those five fields in declaration order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class TabsStyle {

    public final TextStyle modifiedIconColor;
    public final TextStyle selectedTab;
    public final TextStyle selectedTabInactive;
    public final TextStyle underline;
    public final TextStyle underlineInactive;

    /**
     * No null checks. equals accepts null fields, but hashCode calls hashCode on each one and so
     * needs all five non-null.
     */
    public TabsStyle(TextStyle modifiedIconColor, TextStyle selectedTab, TextStyle selectedTabInactive, TextStyle underline, TextStyle underlineInactive) {
        this.modifiedIconColor = modifiedIconColor;
        this.selectedTab = selectedTab;
        this.selectedTabInactive = selectedTabInactive;
        this.underline = underline;
        this.underlineInactive = underlineInactive;
    }

    /**
     * Compares with Intrinsics.areEqual, which is null-aware and otherwise calls equals, and stops
     * at the first differing field.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabsStyle)) {
            return false;
        }
        TabsStyle otherTabs = (TabsStyle) other;
        if (!Intrinsics.areEqual(this.modifiedIconColor, otherTabs.modifiedIconColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedTab, otherTabs.selectedTab)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedTabInactive, otherTabs.selectedTabInactive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.underline, otherTabs.underline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.underlineInactive, otherTabs.underlineInactive)) {
            return false;
        }
        return true;
    }

    /**
     * Fold with multiplier 31 in field order. For example, hashes 1, 2, 3, 4, 5 give
     * (((1*31+2)*31+3)*31+4)*31+5 = 986115, and larger values wrap on int overflow.
     */
    @Override
    public int hashCode() {
        return (((((((this.modifiedIconColor.hashCode() * 31) + this.selectedTab.hashCode()) * 31) + this.selectedTabInactive.hashCode()) * 31) + this.underline.hashCode()) * 31) + this.underlineInactive.hashCode();
    }

    /**
     * Output starts with Tabs( rather than the class name, for example Tabs(modifiedIconColor=...,
     * selectedTab=..., ...).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Tabs");
        sb.append('(');
        sb.append("modifiedIconColor=");
        sb.append(this.modifiedIconColor);
        sb.append(", ");
        sb.append("selectedTab=");
        sb.append(this.selectedTab);
        sb.append(", ");
        sb.append("selectedTabInactive=");
        sb.append(this.selectedTabInactive);
        sb.append(", ");
        sb.append("underline=");
        sb.append(this.underline);
        sb.append(", ");
        sb.append("underlineInactive=");
        sb.append(this.underlineInactive);
        sb.append(')');
        return sb.toString();
    }
}
