/*
 * Bundles the styles for block comments, doc comments and line comments into one immutable value.
 * The doc-comment part is itself a Doxygen group of three styles. Equality, hashing and printing
 * cover the three fields in declaration order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class Comments {
    public final TextStyle blockComment;
    public final Doxygen doxygen;
    public final TextStyle lineComment;

    /**
     * The first argument becomes blockComment and the third becomes lineComment. Both are
     * TextStyle, so the compiler cannot catch a swap.
     */
    public Comments(TextStyle textAttributes, Doxygen doxygen, TextStyle textAttributes2) {
        this.blockComment = textAttributes;
        this.doxygen = doxygen;
        this.lineComment = textAttributes2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Comments)) {
            return false;
        }
        Comments that = (Comments) other;
        if (!Intrinsics.areEqual(this.blockComment, that.blockComment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doxygen, that.doxygen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineComment, that.lineComment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes as (doxygen + blockComment*31)*31 + lineComment. For example,
        // hashes 1, 2 and 3 give (2 + 31)*31 + 3 = 1026. Every field is dereferenced, so none may
        // be null.
        int result = this.blockComment.hashCode();
        return this.lineComment.hashCode() + ((this.doxygen.hashCode() + (result * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Comments(blockComment=");
        sb.append(this.blockComment);
        sb.append(", doxygen=");
        sb.append(this.doxygen);
        sb.append(", lineComment=");
        sb.append(this.lineComment);
        sb.append(')');
        return sb.toString();
    }
}
