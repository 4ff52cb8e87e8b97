/*
 * Holds three style values for block, doc and line comments as a value object. Its equals,
 * hashCode and toString each walk the same three fields in declaration order, so two instances
 * built from equal parts compare equal and hash alike.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class CloseScope {

    public final TextStyle blockComment;
    public final JsDocTokens docComment;
    public final TextStyle lineComment;

    /**
     * Stores each argument as given, with no checks, so any field may be null.
     */
    public CloseScope(TextStyle blockComment, JsDocTokens docComment, TextStyle lineComment) {
        this.blockComment = blockComment;
        this.docComment = docComment;
        this.lineComment = lineComment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CloseScope)) return false;
        CloseScope that = (CloseScope) other;
        if (!Intrinsics.areEqual(blockComment, that.blockComment)) return false;
        if (!Intrinsics.areEqual(docComment, that.docComment)) return false;
        if (!Intrinsics.areEqual(lineComment, that.lineComment)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so an instance with all three fields null hashes to 0. Otherwise
        // the result is (h1*31+h2)*31+h3, and int overflow wraps.
        int result = Objects.hashCode(blockComment);
        result = result * 31 + Objects.hashCode(docComment);
        result = result * 31 + Objects.hashCode(lineComment);
        return result;
    }

    @Override
    public String toString() {
        return "CloseScope(" + "blockComment=" + blockComment + ", " + "docComment=" + docComment + ", " + "lineComment=" + lineComment + ')';
    }
}
