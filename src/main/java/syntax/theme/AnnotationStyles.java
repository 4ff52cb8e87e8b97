/*
 * Holds two TextStyle values, attributeName and name, as a value object: equals, hashCode and
 * toString all read the same two fields, so two instances built from equal styles compare equal.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class AnnotationStyles {

    public final TextStyle attributeName;
    public final TextStyle name;

    public AnnotationStyles(TextStyle attributeName, TextStyle name) {
        this.attributeName = attributeName;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Null and any other class fail this test, and because the class is final no subclass can
        // make the check one-sided.
        if (!(other instanceof AnnotationStyles)) return false;
        AnnotationStyles that = (AnnotationStyles) other;
        if (!Intrinsics.areEqual(attributeName, that.attributeName)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null style hashes as 0, and the result is 31 × hash(attributeName) + hash(name), so
        // hashes 2 and 5 give 67.
        int result = Objects.hashCode(attributeName);
        result = result * 31 + Objects.hashCode(name);
        return result;
    }

    @Override
    public String toString() {
        return "AnnotationStyles(" + "attributeName=" + attributeName + ", " + "name=" + name + ')';
    }
}
