// Stand-in for the bodies of javaparser NodeWithJavadoc lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.comments.JavadocComment;

public final class NodeWithJavadocLambdas {
    private NodeWithJavadocLambdas() {
    }

    /** getJavadocComment filter. */
    public static boolean i(Comment comment) {
        return comment instanceof JavadocComment;
    }
}
