/*
 * Holds five TextStyle values, for breadcrumb items in plain, selected and selected-inactive state
 * and for separators in plain and selected state, as a value object whose equals, hashCode and
 * toString cover the same five fields.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class BreadcrumbColors {

    public final TextStyle breadcrumbItem;
    public final TextStyle breadcrumbSelectedItem;
    public final TextStyle breadcrumbSelectedInactiveItem;
    public final TextStyle breadcrumbSeparator;
    public final TextStyle breadcrumbSelectedSeparator;

    /**
     * References are stored as passed. Because all five parameters are adjacent TextStyle values
     * with similar names, callers must keep the order item, selected item, selected-inactive item,
     * separator, selected separator.
     */
    public BreadcrumbColors(TextStyle breadcrumbItem, TextStyle breadcrumbSelectedItem, TextStyle breadcrumbSelectedInactiveItem, TextStyle breadcrumbSeparator, TextStyle breadcrumbSelectedSeparator) {
        this.breadcrumbItem = breadcrumbItem;
        this.breadcrumbSelectedItem = breadcrumbSelectedItem;
        this.breadcrumbSelectedInactiveItem = breadcrumbSelectedInactiveItem;
        this.breadcrumbSeparator = breadcrumbSeparator;
        this.breadcrumbSelectedSeparator = breadcrumbSelectedSeparator;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Null and other classes return false; two instances are equal only when all five styles
        // match pairwise.
        if (!(other instanceof BreadcrumbColors)) return false;
        BreadcrumbColors that = (BreadcrumbColors) other;
        if (!Intrinsics.areEqual(breadcrumbItem, that.breadcrumbItem)) return false;
        if (!Intrinsics.areEqual(breadcrumbSelectedItem, that.breadcrumbSelectedItem)) return false;
        if (!Intrinsics.areEqual(breadcrumbSelectedInactiveItem, that.breadcrumbSelectedInactiveItem)) return false;
        if (!Intrinsics.areEqual(breadcrumbSeparator, that.breadcrumbSeparator)) return false;
        if (!Intrinsics.areEqual(breadcrumbSelectedSeparator, that.breadcrumbSelectedSeparator)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order as result × 31 + hash, with nulls as 0. For
        // example, an item hash of 1 and a selected-item hash of 1 with the rest null give (1 × 31
        // + 1) × 31³ = 953312, which fits in an int.
        int result = Objects.hashCode(breadcrumbItem);
        result = result * 31 + Objects.hashCode(breadcrumbSelectedItem);
        result = result * 31 + Objects.hashCode(breadcrumbSelectedInactiveItem);
        result = result * 31 + Objects.hashCode(breadcrumbSeparator);
        result = result * 31 + Objects.hashCode(breadcrumbSelectedSeparator);
        return result;
    }

    @Override
    public String toString() {
        return "BreadcrumbColors(" + "breadcrumbItem=" + breadcrumbItem + ", " + "breadcrumbSelectedItem=" + breadcrumbSelectedItem + ", " + "breadcrumbSelectedInactiveItem=" + breadcrumbSelectedInactiveItem + ", " + "breadcrumbSeparator=" + breadcrumbSeparator + ", " + "breadcrumbSelectedSeparator=" + breadcrumbSelectedSeparator + ')';
    }
}
