// Stand-in for the desugared default methods of javaparser's NodeWithName (its companion class in the
// shrunk jar) under the short name the decompiled code calls.
package com.github.javaparser.ast.nodeTypes;

public final class r_2 {
    private r_2() {
    }

    /** getNameAsString() */
    public static String a(NodeWithName<?> node) {
        return node.getNameAsString();
    }
}
