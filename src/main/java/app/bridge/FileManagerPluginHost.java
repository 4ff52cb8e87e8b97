/*
 * Provides the file-manager screen. It draws content through its TaggedHolder, adds a menu entry
 * whose click handler is remembered per host instance, and shows the file-manager settings. It
 * also opens a FileWindow when its group is declared and none is open, and lets each plugin draw
 * into a directory scope. Each composable method computes change flags, skips when nothing
 * changed, and registers a restart block carrying the original flags.
 */
package app.bridge;

import app.compose.lambda.TaggedHolder;

import app.dispatch.ActionTask;

import app.persistent.ComposableLambdaImpl;
import lambda.ComposableLambdaKt;

import app.ui.ContentDispatcher;
import app.ui.MultiActionLambda;
import app.ui.OrderedItem;
import app.ui.ScreenLambda2;
import app.ui.UpdateScopeLambda;

import app.ui2.CategoryTree;
import app.ui2.NodeTree;

import com.daltalin.core.BaseScreen;
import com.daltalin.core.FileOpener;
import com.daltalin.core.CacheLoader;
import com.daltalin.filemanager.FileWindow;

import com.google.android.gms.internal.play_billing.B_2;

import compose.Composer;
import compose.EmptyValue;
import compose.RecomposeScopeImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import settings.FileFilters;

import java.io.File;
import java.util.List;

public final class FileManagerPluginHost extends BaseScreen {
    /**
     * FileManagerPlugin instances, rendered in list order by renderPlugins; an empty list renders
     * nothing.
     */
    public final List plugins;
    /**
     * DialogResultCallback removes finished dialogs from this holder.
     */
    public final TaggedHolder cache;

    public FileManagerPluginHost(FileOpener fileOpener, List list) {
        super(fileOpener);
        Intrinsics.checkNotNullParameter(fileOpener, "context");
        Intrinsics.checkNotNullParameter(list, "plugins");
        this.plugins = list;
        this.cache = new TaggedHolder(6);
    }

    @Override // com.daltalin.core.BaseScreen
    public final void content(R.q_2 composer0, int i) {
        Composer composer = (Composer) composer0;
        composer.startRestartGroup(1844371827);
        // With i = 0 and an unchanged host, the slot becomes 2, so (2 & 3) == 2 and the body is
        // skipped while the composer allows it.
        if ((((i & 6) == 0 ? (composer.changedInstance(this) ? 4 : 2) | i : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Wraps the content dispatcher in a keyed composable lambda that the cache renders.
            Z.a_2 lambda = ComposableLambdaKt.b(composer, -719083075, new ContentDispatcher(6, this));
            cache.renderContent(lambda, composer, 6);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UpdateScopeLambda(i, 10, this);
        }
    }

    @Override // com.daltalin.core.BaseScreen
    public final void menu(NodeTree nodeTree, R.q_2 composer0, int i) {
        Composer composer = (Composer) composer0;
        Intrinsics.checkNotNullParameter(nodeTree, "<this>");
        composer.startRestartGroup(-1912330591);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(nodeTree) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(this) ? 32 : 16;
        }
        // Mask 19 covers bit 0 plus the low bits of the tree and host slots; 18, for example 2|16,
        // means both are unchanged.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = context.getString(2131886190);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            ComposableLambdaImpl icon = DialogLambdas.dialogLambda;
            composer.startReplaceableGroup(139352787);
            boolean changed = composer.changedInstance(this);
            Object remembered = composer.rememberedValue();
            // Builds the click handler only on first composition or when this host instance
            // changed, so later recompositions reuse the stored ActionTask.
            if (changed || remembered == EmptyValue.EMPTY) {
                remembered = new ActionTask(12, this);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // Closes the replaceable group opened for the remembered handler.
            composer.end(false);
            // Only the tree's slot of i2 is forwarded.
            B_2.u(nodeTree, title, icon, null, 1, false, onClick, composer, i2 & 14 | 24960, 20);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MultiActionLambda(this, nodeTree, i, 22);
        }
    }

    @Override // com.daltalin.core.BaseScreen
    public final void settings(CategoryTree categoryTree, R.q_2 composer0, int i) {
        Composer composer = (Composer) composer0;
        Intrinsics.checkNotNullParameter(categoryTree, "<this>");
        composer.startRestartGroup(-786196592);
        // When the tree's slot is already set, i is ORed with itself and stays unchanged.
        int i2 = i | ((i & 6) == 0 ? composer.changedInstance(categoryTree) ? 4 : 2 : i);
        if ((i2 & 3) != 2 || !composer.getSkipping()) {
            // Forwards only the tree's slot (i2 & 14).
            FileFilters.fileManagerSettings(categoryTree, composer, i2 & 14);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MultiActionLambda(this, categoryTree, i, 21);
        }
    }

    @Override // com.daltalin.core.BaseScreen
    public final void declareGroup(OrderedItem orderedItem) {
        Intrinsics.checkNotNullParameter(orderedItem, "group");
        if (orderedItem instanceof FileManagerGroup) {
            FileOpener fileOpener = this.context;
            // Opens a window only when no FileWindow exists, so repeated declarations while one is
            // open do nothing.
            if (fileOpener.getWindowManager().getWindows(FileWindow.class).isEmpty()) {
                new FileWindow(fileOpener).show(true);
            }
        }
    }

    public final void renderPlugins(NodeTree nodeTree, File file, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(nodeTree, "scope");
        Intrinsics.checkNotNullParameter(file, "file");
        composer.startRestartGroup(753001513);
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(nodeTree) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(file) ? 32 : 16;
        }
        // Here the receiver is always compared with changedInstance.
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(this) ? 256 : 128;
        }
        if ((i2 & 147) != 146 || !composer.getSkipping()) {
            for (FileManagerPlugin plugin : (List<FileManagerPlugin>) this.plugins) {
                CacheLoader companion = FileOpener.Companion;
                // 126 forwards the scope and file slots, and 512 tells renderDirectory to compare
                // each plugin with changedInstance. Every plugin gets the same scope and file.
                plugin.renderDirectory(nodeTree, file, composer, (i2 & 126) | 512);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda2(this, nodeTree, file, i, 22);
        }
    }
}
