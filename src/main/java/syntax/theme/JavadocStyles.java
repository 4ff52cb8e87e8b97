/*
 * Holds four doc-comment styles as one value, with equals, hashCode and toString all walking the
 * four fields in declared order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class JavadocStyles {

    public final TextStyle tag;
    public final TextStyle keyword;
    public final TextStyle parameter;
    public final TextStyle text;

    public JavadocStyles(TextStyle tag, TextStyle keyword, TextStyle parameter, TextStyle text) {
        this.tag = tag;
        this.keyword = keyword;
        this.parameter = parameter;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Rejects null and every class but this final one.
        if (!(other instanceof JavadocStyles)) return false;
        JavadocStyles that = (JavadocStyles) other;
        // Null-aware comparison; the first differing style returns false.
        if (!Intrinsics.areEqual(tag, that.tag)) return false;
        if (!Intrinsics.areEqual(keyword, that.keyword)) return false;
        if (!Intrinsics.areEqual(parameter, that.parameter)) return false;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Base-31 fold with null as 0: field hashes 1, 0, 0, 0 give 29791, and 0, 0, 0, 1 give 1.
        int result = Objects.hashCode(tag);
        result = result * 31 + Objects.hashCode(keyword);
        result = result * 31 + Objects.hashCode(parameter);
        result = result * 31 + Objects.hashCode(text);
        return result;
    }

    @Override
    public String toString() {
        // Unset styles appear as null.
        return "JavadocStyles(" + "tag=" + tag + ", " + "keyword=" + keyword + ", " + "parameter=" + parameter + ", " + "text=" + text + ')';
    }
}
