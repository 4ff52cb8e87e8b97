package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class CommentStyles {

    public final TextStyle blockComment;
    public final DocCommentStyles docComment;
    public final JavadocStyles doxygen;
    public final TextStyle lineComment;

    public CommentStyles(TextStyle blockComment, DocCommentStyles docComment, JavadocStyles doxygen, TextStyle lineComment) {
        this.blockComment = blockComment;
        this.docComment = docComment;
        this.doxygen = doxygen;
        this.lineComment = lineComment;
    }

    /** Shorter form used by another theme; the styles it leaves out repeat given ones or stay null. */
    public CommentStyles(TextStyle blockComment, DocCommentStyles docComment, TextStyle lineComment) {
        this(blockComment, docComment, null, lineComment);
    }

    /** Shorter form used by another theme; the styles it leaves out repeat given ones or stay null. */
    public CommentStyles(TextStyle blockComment, JavadocStyles doxygen, TextStyle lineComment) {
        this(blockComment, null, doxygen, lineComment);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommentStyles)) return false;
        CommentStyles that = (CommentStyles) other;
        if (!Intrinsics.areEqual(blockComment, that.blockComment)) return false;
        if (!Intrinsics.areEqual(docComment, that.docComment)) return false;
        if (!Intrinsics.areEqual(doxygen, that.doxygen)) return false;
        if (!Intrinsics.areEqual(lineComment, that.lineComment)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(blockComment);
        result = result * 31 + Objects.hashCode(docComment);
        result = result * 31 + Objects.hashCode(doxygen);
        result = result * 31 + Objects.hashCode(lineComment);
        return result;
    }

    @Override
    public String toString() {
        return "CommentStyles(" + "blockComment=" + blockComment + ", " + "docComment=" + docComment + ", " + "doxygen=" + doxygen + ", " + "lineComment=" + lineComment + ')';
    }
}
