/*
 * Holds nine breadcrumb and error-background styles as one value whose constructor, equals,
 * hashCode and toString all follow the declared field order, so any field change must touch the
 * constructor and all three methods together to keep equal objects hashing alike.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class IconRef {

    /**
     * No field is checked for null, and every method below accepts null fields.
     */
    public final TextStyle breadcrumbBackground;
    public final TextStyle breadcrumbAreaDeactivatedBackground;
    public final TextStyle breadcrumbDeactivatedItem;
    public final TextStyle breadcrumbOneElement;
    public final TextStyle breadcrumbSeparator;
    public final TextStyle breadcrumbSeparatorBackground;
    public final TextStyle breadcrumbSelectedItem;
    public final TextStyle errorBackground;
    public final TextStyle errorTextBackground;

    /**
     * Parameters map to fields one to one in the same order; as all are TextStyle, swapping two
     * arguments compiles and silently swaps the styles.
     */
    public IconRef(TextStyle breadcrumbBackground, TextStyle breadcrumbAreaDeactivatedBackground, TextStyle breadcrumbDeactivatedItem, TextStyle breadcrumbOneElement, TextStyle breadcrumbSeparator, TextStyle breadcrumbSeparatorBackground, TextStyle breadcrumbSelectedItem, TextStyle errorBackground, TextStyle errorTextBackground) {
        this.breadcrumbBackground = breadcrumbBackground;
        this.breadcrumbAreaDeactivatedBackground = breadcrumbAreaDeactivatedBackground;
        this.breadcrumbDeactivatedItem = breadcrumbDeactivatedItem;
        this.breadcrumbOneElement = breadcrumbOneElement;
        this.breadcrumbSeparator = breadcrumbSeparator;
        this.breadcrumbSeparatorBackground = breadcrumbSeparatorBackground;
        this.breadcrumbSelectedItem = breadcrumbSelectedItem;
        this.errorBackground = errorBackground;
        this.errorTextBackground = errorTextBackground;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Final class, so only IconRef passes, and null fails.
        if (!(other instanceof IconRef)) return false;
        IconRef that = (IconRef) other;
        // Intrinsics.areEqual is null-aware; the first of the nine fields that differs ends the
        // check with false.
        if (!Intrinsics.areEqual(breadcrumbBackground, that.breadcrumbBackground)) return false;
        if (!Intrinsics.areEqual(breadcrumbAreaDeactivatedBackground, that.breadcrumbAreaDeactivatedBackground)) return false;
        if (!Intrinsics.areEqual(breadcrumbDeactivatedItem, that.breadcrumbDeactivatedItem)) return false;
        if (!Intrinsics.areEqual(breadcrumbOneElement, that.breadcrumbOneElement)) return false;
        if (!Intrinsics.areEqual(breadcrumbSeparator, that.breadcrumbSeparator)) return false;
        if (!Intrinsics.areEqual(breadcrumbSeparatorBackground, that.breadcrumbSeparatorBackground)) return false;
        if (!Intrinsics.areEqual(breadcrumbSelectedItem, that.breadcrumbSelectedItem)) return false;
        if (!Intrinsics.areEqual(errorBackground, that.errorBackground)) return false;
        if (!Intrinsics.areEqual(errorTextBackground, that.errorTextBackground)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the base-31 fold of the nine field hashes, with null as 0. The first field
        // is weighted by 31^8, which exceeds the int range, so products wrap; only
        // errorTextBackground set with hash 7 gives 7, and all null gives 0.
        int result = Objects.hashCode(breadcrumbBackground);
        result = result * 31 + Objects.hashCode(breadcrumbAreaDeactivatedBackground);
        result = result * 31 + Objects.hashCode(breadcrumbDeactivatedItem);
        result = result * 31 + Objects.hashCode(breadcrumbOneElement);
        result = result * 31 + Objects.hashCode(breadcrumbSeparator);
        result = result * 31 + Objects.hashCode(breadcrumbSeparatorBackground);
        result = result * 31 + Objects.hashCode(breadcrumbSelectedItem);
        result = result * 31 + Objects.hashCode(errorBackground);
        result = result * 31 + Objects.hashCode(errorTextBackground);
        return result;
    }

    @Override
    public String toString() {
        // String concatenation renders unset styles as null, and fields appear in declared order.
        return "IconRef(" + "breadcrumbBackground=" + breadcrumbBackground + ", " + "breadcrumbAreaDeactivatedBackground=" + breadcrumbAreaDeactivatedBackground + ", " + "breadcrumbDeactivatedItem=" + breadcrumbDeactivatedItem + ", " + "breadcrumbOneElement=" + breadcrumbOneElement + ", " + "breadcrumbSeparator=" + breadcrumbSeparator + ", " + "breadcrumbSeparatorBackground=" + breadcrumbSeparatorBackground + ", " + "breadcrumbSelectedItem=" + breadcrumbSelectedItem + ", " + "errorBackground=" + errorBackground + ", " + "errorTextBackground=" + errorTextBackground + ')';
    }
}
