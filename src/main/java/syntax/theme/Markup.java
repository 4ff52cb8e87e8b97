/*
 * Immutable group of attribute, entity and tag styles, with value equality and a hash over all
 * three fields in declaration order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class Markup {

    public final TextStyle attribute;

    public final TextStyle entity;

    public final TextStyle tag;

    public Markup(TextStyle attribute,
                  TextStyle entity,
                  TextStyle tag) {
        this.attribute = attribute;
        this.entity = entity;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Markup)) return false;
        Markup markup = (Markup) other;
        // Each check is null-safe, and the first field that differs returns false.
        if (!Intrinsics.areEqual(attribute, markup.attribute)) return false;
        if (!Intrinsics.areEqual(entity, markup.entity)) return false;
        if (!Intrinsics.areEqual(tag, markup.tag)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // All three fields must be non-null. With hashes 1, 2, 3: 1*31+2 = 33, then 33*31+3 =
        // 1026.
        result = attribute.hashCode();
        result = result * 31 + entity.hashCode();
        result = result * 31 + tag.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Markup(" +
            "attribute=" + attribute + ", " +
            "entity=" + entity + ", " +
            "tag=" + tag +
        ')';
    }

}
