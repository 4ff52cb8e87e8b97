// Stand-in for R8's holder of javaparser ResolvedReferenceTypeDeclaration lambda bodies (private in the jar)
// under the short name the decompiled code uses; each does the same work through the real API.
package com.github.javaparser.resolution.declarations;

import com.github.javaparser.resolution.types.ResolvedReferenceType;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;

public final class o_2 {
    private o_2() {
    }

    /** breadthFirstFunc: queues the direct ancestors of a queued ancestor and collects the new ones. */
    public static void J(ResolvedReferenceType queuedAncestor, Deque<ResolvedReferenceType> queuedAncestors,
            List<ResolvedReferenceType> ancestors, ResolvedReferenceTypeDeclaration rtd) {
        new LinkedHashSet<>(queuedAncestor.getDirectAncestors()).forEach(ancestor -> {
            queuedAncestors.add(ancestor);
            if (!ancestors.contains(ancestor)) {
                ancestors.add(ancestor);
            }
        });
    }
}
