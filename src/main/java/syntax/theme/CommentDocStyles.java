/*
 * Bundles the six text styles used for parts of documentation comments into one value object.
 * Equality, hash and string form are all built from the six fields in the same order, so the three
 * methods stay consistent with each other.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class CommentDocStyles {

    public final TextStyle keyword;
    public final TextStyle markup;
    public final TextStyle parameter;
    public final TextStyle tag;
    public final TextStyle text;
    public final TextStyle typeReference;

    /**
     * Takes the styles in field order with no null checks. Every parameter is a TextStyle, so
     * swapping two arguments still compiles, and callers must match the declared order.
     */
    public CommentDocStyles(TextStyle keyword, TextStyle markup, TextStyle parameter, TextStyle tag, TextStyle text, TextStyle typeReference) {
        this.keyword = keyword;
        this.markup = markup;
        this.parameter = parameter;
        this.tag = tag;
        this.text = text;
        this.typeReference = typeReference;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommentDocStyles)) return false;
        CommentDocStyles that = (CommentDocStyles) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value. A null field therefore matches only a null field, and the first differing field
        // ends the comparison.
        if (!Intrinsics.areEqual(keyword, that.keyword)) return false;
        if (!Intrinsics.areEqual(markup, that.markup)) return false;
        if (!Intrinsics.areEqual(parameter, that.parameter)) return false;
        if (!Intrinsics.areEqual(tag, that.tag)) return false;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        if (!Intrinsics.areEqual(typeReference, that.typeReference)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This is a base-31 polynomial over the six field hashes, with nulls contributing 0 and
        // int overflow wrapping. For example, hashes 1, 0, 0, 0, 0, 0 give 31 to the fifth power.
        int result = Objects.hashCode(keyword);
        result = result * 31 + Objects.hashCode(markup);
        result = result * 31 + Objects.hashCode(parameter);
        result = result * 31 + Objects.hashCode(tag);
        result = result * 31 + Objects.hashCode(text);
        result = result * 31 + Objects.hashCode(typeReference);
        return result;
    }

    @Override
    public String toString() {
        return "CommentDocStyles(" + "keyword=" + keyword + ", " + "markup=" + markup + ", " + "parameter=" + parameter + ", " + "tag=" + tag + ", " + "text=" + text + ", " + "typeReference=" + typeReference + ')';
    }
}
