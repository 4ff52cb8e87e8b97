/*
 * Holds three comment styles as one immutable value: a block-comment style, a nested GroovyDoc
 * with its own tag and text styles, and a line-comment style. equals, hashCode and toString all
 * walk the three fields in declaration order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class Comments2 {

    public final TextStyle blockComment;

    public final GroovyDoc groovydoc;

    public final TextStyle lineComment;

    public Comments2(TextStyle blockComment,
                     GroovyDoc groovydoc,
                     TextStyle lineComment) {
        this.blockComment = blockComment;
        this.groovydoc = groovydoc;
        this.lineComment = lineComment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so this instanceof test admits only Comments2 itself and equality
        // stays symmetric.
        if (!(other instanceof Comments2)) return false;
        Comments2 comments = (Comments2) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so groovydoc
        // is compared through GroovyDoc.equals; the first mismatch returns false.
        if (!Intrinsics.areEqual(blockComment, comments.blockComment)) return false;
        if (!Intrinsics.areEqual(groovydoc, comments.groovydoc)) return false;
        if (!Intrinsics.areEqual(lineComment, comments.lineComment)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Every field must be non-null here, or hashCode throws NullPointerException even though
        // equals accepts nulls; with field hashes 1, 2, 3 the result is (1*31+2)*31+3 = 1026.
        result = blockComment.hashCode();
        result = result * 31 + groovydoc.hashCode();
        result = result * 31 + lineComment.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The output is labelled Comments(...), not with the class name.
        return "Comments(" +
            "blockComment=" + blockComment + ", " +
            "groovydoc=" + groovydoc + ", " +
            "lineComment=" + lineComment +
        ')';
    }

}
