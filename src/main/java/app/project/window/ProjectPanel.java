/*
 * A screen that holds project dialogs in menuContent and renders them as its content. When a
 * FileManagerGroup is declared and no ProjectWindow is open, it opens one. It also offers a menu
 * entry while the context's project file set is non-empty. ProjectFileHandler adds dialogs to
 * menuContent and DialogConfirmAction removes them, so this holder is shared between those
 * classes.
 */
package app.project.window;

import app.bridge.FileManagerGroup;
import app.compose.lambda.TaggedHolder;
import app.dispatch.ActionTask;
import app.ui.ContentDispatcher;
import app.ui.OrderedItem;
import app.ui.UpdateScopeLambda;
import app.ui2.NodeTree;

import com.daltalin.core.BaseScreen;
import com.daltalin.core.FileOpener;
import com.daltalin.project.ProjectWindow;
import com.google.android.gms.internal.play_billing.B_2;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ProjectPanel extends BaseScreen {
    public final TaggedHolder menuContent = new TaggedHolder(6);

    public ProjectPanel(FileOpener fileOpener, List list) {
        super(fileOpener);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileOpener, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "plugins");
    }

    @Override
    public final void content(R.q_2 composer, int i) {
        composer.W(-149192807);
        // When bits 1 to 2 are empty they are filled from composer.i(this) as 4 or 2. The body is
        // skipped only when bits 0 to 1 then read 2 and composer.B() is true. For example, i = 0
        // with composer.i true gives 4, and 4 & 3 = 0, so the content renders.
        if ((((i & 6) == 0 ? i | (composer.i(this) ? 4 : 2) : i) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            this.menuContent.renderContent(Z.f.b(composer, 1681874275, new ContentDispatcher(9, this)), composer, 6);
        }
        R.n0_2 endRestartGroup = composer.v();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new UpdateScopeLambda(i, 16, this);
    }

    @Override
    public final void declareGroup(OrderedItem orderedItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderedItem, "group");
        if (orderedItem instanceof FileManagerGroup) {
            FileOpener fileOpener = this.context;
            // A window is created only when none of type ProjectWindow is open. show receives true
            // when the context has a rootDirectory and false when it does not.
            if (fileOpener.getWindowManager().getWindows(ProjectWindow.class).isEmpty()) {
                new ProjectWindow(fileOpener).show(fileOpener.rootDirectory != null);
            }
        }
    }

    @Override
    public final void menu(NodeTree nodeTree, R.q_2 composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeTree, "<this>");
        composer.W(1727279431);
        int i2 = (i & 6) == 0 ? (composer.i(nodeTree) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composer.i(this) ? 32 : 16;
        }
        // Mask 19 covers bit 0, bits 1 to 2 of the nodeTree slot and bit 4 of this screen's slot.
        // A value of 18 means both slots hold their lower value and bit 0 is clear.
        if ((i2 & 19) == 18 && composer.B()) {
            composer.P();
        } else if (!((c0.q_2) this.context.coroutineScope.files).isEmpty()) {
            String stringResource = P7.l_2.O(composer, 2131886196);
            Z.a_2 menuItemIcon = ProjectPanelLambdas.menuItemIcon;
            composer.V(1704783839);
            boolean changed = composer.i(this);
            Object rememberedValue = composer.K();
            // The ActionTask is kept between calls. It is rebuilt only when composer.i(this)
            // returns true or when the kept value equals R.l_2.a.
            if (changed || rememberedValue == R.l_2.a) {
                rememberedValue = new ActionTask(14, this);
                composer.g0(rememberedValue);
            }
            composer.t(false);
            B_2.u(nodeTree, stringResource, menuItemIcon, null, 0, false, (Function0) rememberedValue, composer, (i2 & 14) | 384, 28);
        }
        R.n0_2 endRestartGroup = composer.v();
        if (endRestartGroup == null) {
            return;
        }
        // The registered step is ActionContentLambda kind 0. It calls menu again with this
        // nodeTree and with i having bit 0 set.
        endRestartGroup.d = new ActionContentLambda(this, nodeTree, i, 0);
    }
}
