/*
 * Base class for file-manager plugins tied to a FileOpener. renderDirectory is the composable
 * entry the host calls for each plugin. It works out which of scope, directory and plugin changed,
 * and unless all are unchanged and the composer may skip, it delegates to renderDirectoryContent.
 * Subclasses may override renderDirectoryContent; the base version draws nothing, and the base
 * acceptsFile accepts no file.
 */
package app.bridge;

import app.ui2.NodeTree;

import compose.Composer;
import compose.RecomposeScopeImpl;

import com.daltalin.core.FileOpener;
import com.daltalin.core.CacheLoader;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileManagerPlugin {
    public final FileOpener context;

    static {
        CacheLoader companion = FileOpener.Companion;
    }

    public FileManagerPlugin(FileOpener fileOpener) {
        Intrinsics.checkNotNullParameter(fileOpener, "context");
        this.context = fileOpener;
    }

    public final void renderDirectory(NodeTree nodeTree, File file, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(nodeTree, "scope");
        Intrinsics.checkNotNullParameter(file, "dir");
        composer.startRestartGroup(1800540253);
        // Each argument has a 3-bit slot in the flags (scope under mask 6, dir under 48, receiver
        // under 384); an empty slot is filled from the composer with its changed or unchanged
        // value.
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(nodeTree) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(file) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Bit 512 picks changedInstance over changed for the receiver; renderPlugins always
            // sets it.
            i2 |= ((i & 512) == 0 ? composer.changed(this) : composer.changedInstance(this)) ? 256 : 128;
        }
        // Mask 147 covers bit 0 and the low bit of each slot. The value 146, for example 2|16|128,
        // means all three are unchanged and no run is forced, and it is the only case in which
        // skipping is allowed.
        if ((i2 & 147) != 146 || !composer.getSkipping()) {
            int fileFlags = i2 & 112;
            CacheLoader companion = FileOpener.Companion;
            renderDirectoryContent(nodeTree, file, composer, (i2 & 896) | (fileFlags | 512));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this method with the original flags when the scope
            // recomposes.
            scope.block = new FileMenuLambda(this, nodeTree, file, i, 0);
        }
    }

    public void renderDirectoryContent(NodeTree nodeTree, File file, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(nodeTree, "<this>");
        Intrinsics.checkNotNullParameter(file, "dir");
        composer.startRestartGroup(1884186697);
        // Skips only when bit 0 is clear; FileMenuLambda sets that bit on restart.
        if ((i & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FileMenuLambda(this, nodeTree, file, i, 1);
        }
    }

    public boolean acceptsFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return false;
    }
}
