/*
 * Immutable pair of a directive style and a headerPath style, compared and hashed over both
 * fields.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class Preprocessor {

    public final TextStyle directive;

    public final TextStyle headerPath;

    public Preprocessor(TextStyle directive,
                        TextStyle headerPath) {
        this.directive = directive;
        this.headerPath = headerPath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Preprocessor)) return false;
        Preprocessor preprocessor = (Preprocessor) other;
        // The check is null-safe, and directive is compared first.
        if (!Intrinsics.areEqual(directive, preprocessor.directive)) return false;
        if (!Intrinsics.areEqual(headerPath, preprocessor.headerPath)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Both fields must be non-null. Hashes 1 and 2 give 33; equal hashes do not prove equal
        // objects, so equals still decides.
        result = directive.hashCode();
        result = result * 31 + headerPath.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The field labels match the field names here.
        return "Preprocessor(" +
            "directive=" + directive + ", " +
            "headerPath=" + headerPath +
        ')';
    }

}
