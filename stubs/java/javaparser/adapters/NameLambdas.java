// Stand-in for the bodies of javaparser Name lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.expr.Name;

public final class NameLambdas {
    private NameLambdas() {
    }

    /** isInternal: the parent is a Name. */
    public static boolean q(Node parent) {
        return parent instanceof Name;
    }
}
