/*
 * Implements f7.g_2 with a four-argument r that casts its arguments, null-checks the NodeTree and
 * File, and returns Unit without adding anything, so it can serve as an empty fileItem.
 */
package app.filemanager;

import java.io.File;
import app.ui2.NodeTree;

public final class NoOpFileAction
        implements f7.g_2 {

    /**
     * Set once in the static initializer; share it rather than constructing new instances.
     */
    public static final NoOpFileAction  INSTANCE;

    @Override
    public final Object r(Object p1,
                          Object p2,
                          Object p3,
                          Object p4) {
        NodeTree  nodeTree  = (NodeTree) p1;
        File file      = (File)         p2;
        R.q_2 $composer = (R.q_2) p3;
        ((Number) p4).intValue();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeTree, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "it");
        return kotlin.Unit.INSTANCE;
    }

    public NoOpFileAction() {
    }

    static  {
        NoOpFileAction noOpFileAction = new NoOpFileAction();
        INSTANCE = noOpFileAction;
    }
}
