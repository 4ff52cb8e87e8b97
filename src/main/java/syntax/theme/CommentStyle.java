/*
 * Immutable value object combining two TextStyle values with a nested DocCommentStyle. Equality
 * and hashing recurse into that DocCommentStyle's own equals and hashCode.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class CommentStyle {
    public final TextStyle blockComment;
    public final DocCommentStyle docComments;
    public final TextStyle lineComment;

    public CommentStyle(TextStyle blockComment, DocCommentStyle docComments, TextStyle lineComment){
        super();
        this.blockComment = blockComment;
        this.docComments = docComments;
        this.lineComment = lineComment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CommentStyle))
            return false;

        CommentStyle commentStyle = (CommentStyle) other;
        if (!Intrinsics.areEqual(this.blockComment, commentStyle.blockComment))
            return false;
        if (!Intrinsics.areEqual(this.docComments, commentStyle.docComments))
            return false;
        if (!Intrinsics.areEqual(this.lineComment, commentStyle.lineComment))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // With hashes b, d and l for blockComment, docComments and lineComment, the result is
        // (b*31 + d)*31 + l. So b=1, d=2, l=3 gives 33*31+3 = 1026. Int overflow wraps silently.
        int x = (this.blockComment.hashCode() * 31+this.docComments.hashCode())*31;
        return this.lineComment.hashCode()+x;
    }

    @Override
    public final String toString() {
        // docComments prints through its own toString, so its DocComments(...) text appears nested
        // inside this output.
        StringBuilder sb = new StringBuilder("Comments(blockComment=").append(this.blockComment).append(", docComments=");
        sb.append(this.docComments).append(", lineComment=");
        return HashUtil.appendAndToString(sb, this.lineComment, ')');
    }
}
