// Stand-in for the desugared default methods of javaparser's NodeWithSimpleName (its companion class in
// the shrunk jar) under the short name the decompiled code calls.
package com.github.javaparser.ast.nodeTypes;

public final class z {
    private z() {
    }

    /** getNameAsString() */
    public static String b(NodeWithSimpleName<?> node) {
        return node.getNameAsString();
    }
}
