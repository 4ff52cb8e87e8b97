/*
 * Groups three text styles for the pieces of a documentation comment into a value object.
 * Equality, hash and string form all come from the same three fields in the same order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class DocCommentStyles {

    public final TextStyle docCommentTypeReference;
    public final TextStyle docCommentFunctionParam;
    public final TextStyle docCommentTag;

    /**
     * All three parameters share one type, so the compiler does not check argument order. Nulls
     * are stored as given.
     */
    public DocCommentStyles(TextStyle docCommentTypeReference, TextStyle docCommentFunctionParam, TextStyle docCommentTag) {
        this.docCommentTypeReference = docCommentTypeReference;
        this.docCommentFunctionParam = docCommentFunctionParam;
        this.docCommentTag = docCommentTag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so this instanceof test accepts only DocCommentStyles instances and
        // rejects null.
        if (!(other instanceof DocCommentStyles)) return false;
        DocCommentStyles that = (DocCommentStyles) other;
        if (!Intrinsics.areEqual(docCommentTypeReference, that.docCommentTypeReference)) return false;
        if (!Intrinsics.areEqual(docCommentFunctionParam, that.docCommentFunctionParam)) return false;
        if (!Intrinsics.areEqual(docCommentTag, that.docCommentTag)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example, field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026. A null field counts as
        // 0.
        int result = Objects.hashCode(docCommentTypeReference);
        result = result * 31 + Objects.hashCode(docCommentFunctionParam);
        result = result * 31 + Objects.hashCode(docCommentTag);
        return result;
    }

    @Override
    public String toString() {
        return "DocCommentStyles(" + "docCommentTypeReference=" + docCommentTypeReference + ", " + "docCommentFunctionParam=" + docCommentFunctionParam + ", " + "docCommentTag=" + docCommentTag + ')';
    }
}
