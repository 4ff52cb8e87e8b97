/*
 * Serves as the restart block for FileManagerPlugin's composables. It holds the plugin, scope,
 * directory and original flags, and re-runs renderDirectory when id is 0 and
 * renderDirectoryContent otherwise. The composer comes as the first argument; the second is
 * unboxed and ignored.
 */
package app.bridge;

import app.ui2.NodeTree;

import compose.Composer;
import compose.RecomposeScopeImplKt;

import functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.io.File;

public final class FileMenuLambda implements Function2 {
    public final int id;
    public final FileManagerPlugin plugin;
    public final NodeTree scope;
    public final File dir;
    /**
     * Flags from the interrupted call; the constructor takes them as its fourth argument and id as
     * its fifth.
     */
    public final int changed;

    public FileMenuLambda(FileManagerPlugin fileManagerPlugin, NodeTree nodeTree, File file, int i, int i2) {
        this.id = i2;
        this.plugin = fileManagerPlugin;
        this.scope = nodeTree;
        this.dir = file;
        this.changed = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer flags = (Integer) obj2;
        switch (this.id) {
            case 0:
                // Only unboxed, which throws NullPointerException on null.
                flags.intValue();
                FileManagerPlugin fileManagerPlugin = this.plugin;
                Intrinsics.checkNotNullParameter(fileManagerPlugin, "$tmp1_rcvr");
                NodeTree nodeTree = this.scope;
                Intrinsics.checkNotNullParameter(nodeTree, "$scope");
                File file = this.dir;
                Intrinsics.checkNotNullParameter(file, "$dir");
                // Bit 0 is ORed into the stored flags before updateChangedFlags, so stored flags 0
                // become 1. renderDirectory counts that bit in its 147 mask, so a set bit stops
                // the skip.
                fileManagerPlugin.renderDirectory(nodeTree, file, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                flags.intValue();
                FileManagerPlugin fileManagerPlugin2 = this.plugin;
                Intrinsics.checkNotNullParameter(fileManagerPlugin2, "$tmp0_rcvr");
                NodeTree nodeTree2 = this.scope;
                Intrinsics.checkNotNullParameter(nodeTree2, "$this_Menu");
                File file2 = this.dir;
                Intrinsics.checkNotNullParameter(file2, "$dir");
                // Same forced restart for the content method, whose skip test reads bit 0
                // directly.
                fileManagerPlugin2.renderDirectoryContent(nodeTree2, file2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
