// Stand-in for the bodies of javaparser CommentsCollection lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.comments.BlockComment;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.comments.JavadocComment;
import com.github.javaparser.ast.comments.LineComment;
import java.util.TreeSet;

public final class CommentsCollectionLambdas {
    private CommentsCollectionLambdas() {
    }

    /** getLineComments filter. */
    public static boolean j(Comment comment) {
        return comment instanceof LineComment;
    }

    /** getBlockComments filter. */
    public static boolean g(Comment comment) {
        return comment instanceof BlockComment;
    }

    /** getJavadocComments filter. */
    public static boolean b(Comment comment) {
        return comment instanceof JavadocComment;
    }

    /** getLineComments map. */
    public static LineComment a(Comment comment) {
        return (LineComment) comment;
    }

    /** getBlockComments map. */
    public static BlockComment f(Comment comment) {
        return (BlockComment) comment;
    }

    /** getJavadocComments map. */
    public static JavadocComment i(Comment comment) {
        return (JavadocComment) comment;
    }

    /** getLineComments collection. */
    public static TreeSet<LineComment> e() {
        return new TreeSet<>(Node.NODE_BY_BEGIN_POSITION);
    }

    /** getBlockComments collection. */
    public static TreeSet<BlockComment> d() {
        return new TreeSet<>(Node.NODE_BY_BEGIN_POSITION);
    }

    /** getJavadocComments collection. */
    public static TreeSet<JavadocComment> h() {
        return new TreeSet<>(Node.NODE_BY_BEGIN_POSITION);
    }
}
