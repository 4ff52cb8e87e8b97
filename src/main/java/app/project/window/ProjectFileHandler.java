/*
 * Adds two file-manager hooks whose behaviour depends on kind. renderDirectoryContent composes
 * extra content for a directory node, and acceptsFile can queue a dialog on the ProjectPanel. Both
 * rendering kinds follow the same pattern. They build change bits for the node tree, the file and
 * this plugin, then skip the body when those bits and composer.B() allow it. Finally they hand a
 * ScreenLambda2 to the group that composer.v() returns.
 */
package app.project.window;

import app.bridge.FileManagerPlugin;
import androidtemplate.AndroidTemplate;
import app.ui.ScreenLambda2;
import app.ui2.NodeTree;
import com.daltalin.core.FileOpener;
import com.daltalin.core.CacheLoader;

import java.io.File;

/**
 * Plugin whose behaviour is picked by kind: 1 adds the Android templates group to a directory's
 * menu, 2 the new-file dialogs group, 0 claims directories in acceptsFile, any other value falls
 * back to the base plugin.
 */
public final class ProjectFileHandler extends FileManagerPlugin {
    public final int kind;

    public ProjectFileHandler(FileOpener fileOpener, int i) {
        super(fileOpener);
        this.kind = i;
    }

    @Override
    public void renderDirectoryContent(final NodeTree nodeTree, final File file, compose.Composer composer, final int i) {
        switch (this.kind) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeTree, "<this>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "dir");
                composer.W(-1421310753);
                // Mask 6 is the nodeTree slot, 48 the file slot and 384 this plugin's slot. A slot
                // already set in i is kept as is. An empty slot gets the higher value (4, 32 or
                // 256) when composer.i or composer.g returns true, and the lower value (2, 16 or
                // 128) when it returns false. For example, i = 0 with all three calls true gives 4
                // | 32 | 256 = 292.
                int i2 = (i & 6) == 0 ? (composer.i(nodeTree) ? 4 : 2) | i : i;
                if ((i & 48) == 0) {
                    i2 |= composer.i(file) ? 32 : 16;
                }
                if ((i & 384) == 0) {
                    i2 |= composer.g(this) ? 256 : 128;
                }
                // 147 covers bits 0, 1, 4 and 7. The body is skipped only when those bits read
                // exactly 146, that is the lower value in each slot with bit 0 clear, and
                // composer.B() is also true. For i2 = 292 the masked value is 0, so the entry
                // renders.
                if ((i2 & 147) == 146 && composer.B()) {
                    composer.P();
                } else {
                    FileOpener fileOpener = this.context;
                    CacheLoader companion = FileOpener.Companion;
                    // The nodeTree bits pass through unchanged (i2 & 14) and 64 is added. The left
                    // shift by three moves the file slot into mask 384, and the plugin slot falls
                    // outside mask 896. For example, 292 gives 4 | 64 | 256 = 324.
                    AndroidTemplate.TemplateEntry(nodeTree, fileOpener, file, composer, (i2 & 14) | 64 | ((i2 << 3) & 896));
                }
                R.n0_2 endRestartGroup = composer.v();
                if (endRestartGroup == null) {
                    return;
                }
                // The restart lambda re-enters this method with the original i, not i2, so the
                // change bits are worked out again on recomposition. Tag 27 is the Android templates
                // case and 28 the new-file dialogs case.
                endRestartGroup.d = new ScreenLambda2(this, nodeTree, file, i, 27);
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeTree, "<this>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "dir");
                // Uses the same bit handling as case 1 but with its own group key, and calls
                // FileDialogHost with the composer cast to runtime.ComposeTracker.
                composer.W(-1819726298);
                int i5 = (i & 6) == 0 ? (composer.i(nodeTree) ? 4 : 2) | i : i;
                if ((i & 48) == 0) {
                    i5 |= composer.i(file) ? 32 : 16;
                }
                if ((i & 384) == 0) {
                    i5 |= composer.g(this) ? 256 : 128;
                }
                if ((i5 & 147) == 146 && composer.B()) {
                    composer.P();
                } else {
                    FileOpener fileOpener2 = this.context;
                    CacheLoader companion2 = FileOpener.Companion;
                    text.spans.FileDialogs.FileDialogHost(nodeTree, fileOpener2, file, (runtime.ComposeTracker) composer, (i5 & 14) | 64 | ((i5 << 3) & 896));
                }
                R.n0_2 endRestartGroup2 = composer.v();
                if (endRestartGroup2 == null) {
                    return;
                }
                endRestartGroup2.d = new ScreenLambda2(this, nodeTree, file, i, 28);
                return;
            default:
                // Every kind other than 1 and 2, including 0, composes only what the base plugin
                // provides.
                super.renderDirectoryContent(nodeTree, file, composer, i);
                return;
        }
    }

    @Override
    public boolean acceptsFile(File file) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
                boolean z = false;
                // A non-directory, including a path that does not exist, returns false and queues
                // nothing. Every directory queues a new ActionKind on the ProjectPanel looked up
                // from the service manager.
                if (file.isDirectory()) {
                    FileOpener fileOpener = this.context;
                    ((ProjectPanel) fileOpener.getServiceManager().get(ProjectPanel.class)).menuContent.addItem(new ActionKind(file, S6.y_2.f, false, new FlingHelper(1), new FlingHelper(1)));
                    z = true;
                }
                return z;
            default:
                return super.acceptsFile(file);
        }
    }
}
