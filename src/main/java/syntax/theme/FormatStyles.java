/*
 * Groups three text styles for parts of format strings into a value object. Equality, hash and
 * string form all derive from the same three fields in declaration order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class FormatStyles {

    public final TextStyle formatType;
    public final TextStyle placeholder;
    public final TextStyle specifier;

    /**
     * Three same-typed parameters are stored unchanged, and the compiler does not check their
     * order.
     */
    public FormatStyles(TextStyle formatType, TextStyle placeholder, TextStyle specifier) {
        this.formatType = formatType;
        this.placeholder = placeholder;
        this.specifier = specifier;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FormatStyles)) return false;
        FormatStyles that = (FormatStyles) other;
        if (!Intrinsics.areEqual(formatType, that.formatType)) return false;
        if (!Intrinsics.areEqual(placeholder, that.placeholder)) return false;
        if (!Intrinsics.areEqual(specifier, that.specifier)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (h1*31+h2)*31+h3, with nulls as 0. All-null fields give 0, and hashes 0, 0,
        // 1 give 1.
        int result = Objects.hashCode(formatType);
        result = result * 31 + Objects.hashCode(placeholder);
        result = result * 31 + Objects.hashCode(specifier);
        return result;
    }

    @Override
    public String toString() {
        return "FormatStyles(" + "formatType=" + formatType + ", " + "placeholder=" + placeholder + ", " + "specifier=" + specifier + ')';
    }
}
