/*
 * Function2 that re-runs one composable for a stored receiver: variant picks the receiver's type
 * and the call to make, and every branch passes the composer together with R.r_2.W(changed | 1)
 * before returning Unit. MainGroup.Content registers variant 0 with itself as receiver; the other
 * variants serve the receiver types named in the switch. Variants 5, 6, 9 and 12 to 15 all make
 * the same SourceFileController.renderSettings call.
 */
package app.ui;

import app.bridge.FileManagerPluginHost;
import com.daltalin.core.ScreenContent;
import com.daltalin.core.SettingsHost;
import app.quaderen.SignatureView;
import app.editor.SourceFileController;
import kotlin.jvm.internal.Intrinsics;
import app.project.window.ProjectPanel;
import app.selection.SearchState;
import app.ui2.ScreenNavigator;

public final class UpdateScopeLambda implements f7.Function2 {
    /**
     * Any variant above 16, or negative, falls to the default branch, which expects a
     * ScreenNavigator.
     */
    public final int variant;
    /**
     * Untyped; each branch casts it, so a receiver of the wrong type throws ClassCastException
     * before the null check in that branch.
     */
    public final Object receiver;
    /**
     * Flags given when this object was created; each re-run passes them with the lowest bit set,
     * so changed 6 becomes 7 and changed 7 stays 7.
     */
    public final int changed;

    public UpdateScopeLambda(int changed, int variant, Object receiver) {
      this.variant = variant;
      this.receiver = receiver;
      this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        R.q_2 composer = (R.q_2) p1;
        ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                MainGroup mainGroup = (MainGroup) this.receiver;
                // checkNotNullParameter throws NullPointerException naming the quoted parameter if
                // the receiver is null; the quoted names differ between branches but do not change
                // behaviour.
                Intrinsics.checkNotNullParameter(mainGroup, "$tmp0_rcvr");
                mainGroup.Content(composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                OrderedItem fileNode = (OrderedItem) this.receiver;
                Intrinsics.checkNotNullParameter(fileNode, "$tmp0_rcvr");
                fileNode.Content(composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                PanelContent panelContent = (PanelContent) this.receiver;
                Intrinsics.checkNotNullParameter(panelContent, "$tmp0_rcvr");
                panelContent.Content(composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                String propertyName = (String) this.receiver;
                Intrinsics.checkNotNullParameter(propertyName, "$name");
                // Variant 3 and the default branch are the two whose receiver is passed as the
                // first argument to a static call instead of having a method called on it.
                s2.B_2.b(
                      propertyName,
                      composer,
                      R.r_2.W(this.changed | 1)
                );
                return kotlin.Unit.INSTANCE;
            case 4:
                SearchState searchState = (SearchState) this.receiver;
                Intrinsics.checkNotNullParameter(searchState, "$tmp1_rcvr");
                searchState.Content(composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                SourceFileController sourceFileController = (SourceFileController) this.receiver;
                Intrinsics.checkNotNullParameter(sourceFileController, "$tmp1_rcvr");
                // Variants 5, 6, 9, 12, 13, 14 and 15 run the same code apart from the parameter
                // name given to the null check.
                sourceFileController.renderSettings(composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                SourceFileController sourceFileController2 = (SourceFileController) this.receiver;
                Intrinsics.checkNotNullParameter(sourceFileController2, "$tmp1_rcvr");
                sourceFileController2.renderSettings(composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 7:
                ScreenContent screenContent = (ScreenContent) this.receiver;
                Intrinsics.checkNotNullParameter(screenContent, "$tmp3_rcvr");
                // Variant 7 casts the composer to runtime.Composer before the call, and variant 10
                // casts it to compose.Composer; either cast throws if p1 is not also of that type.
                screenContent.content((runtime.Composer) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 8:
                SettingsHost settingsHost = (SettingsHost) this.receiver;
                Intrinsics.checkNotNullParameter(settingsHost, "$tmp0_rcvr");
                settingsHost.Content(composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 9:
                SourceFileController sourceFileController3 = (SourceFileController) this.receiver;
                Intrinsics.checkNotNullParameter(sourceFileController3, "$tmp0_rcvr");
                sourceFileController3.renderSettings(composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 10:
                FileManagerPluginHost fileManagerPluginHost = (FileManagerPluginHost) this.receiver;
                Intrinsics.checkNotNullParameter(fileManagerPluginHost, "$tmp0_rcvr");
                fileManagerPluginHost.content((compose.Composer) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 11:
                SignatureView signatureView = (SignatureView) this.receiver;
                Intrinsics.checkNotNullParameter(signatureView, "$tmp1_rcvr");
                signatureView.Content(composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 12:
                SourceFileController sourceFileController4 = (SourceFileController) this.receiver;
                Intrinsics.checkNotNullParameter(sourceFileController4, "$tmp2_rcvr");
                sourceFileController4.renderSettings(composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 13:
                SourceFileController sourceFileController5 = (SourceFileController) this.receiver;
                Intrinsics.checkNotNullParameter(sourceFileController5, "$tmp0_rcvr");
                sourceFileController5.renderSettings(composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 14:
                SourceFileController sourceFileController6 = (SourceFileController) this.receiver;
                Intrinsics.checkNotNullParameter(sourceFileController6, "$tmp0_rcvr");
                sourceFileController6.renderSettings(composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 15:
                SourceFileController sourceFileController7 = (SourceFileController) this.receiver;
                Intrinsics.checkNotNullParameter(sourceFileController7, "$tmp0_rcvr");
                sourceFileController7.renderSettings(composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 16:
                ProjectPanel projectPanel = (ProjectPanel) this.receiver;
                Intrinsics.checkNotNullParameter(projectPanel, "$tmp0_rcvr");
                projectPanel.content(composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ScreenNavigator screenNavigator = (ScreenNavigator) this.receiver;
                Intrinsics.checkNotNullParameter(screenNavigator, "$navigator");
                // The navigator goes to the static NavigatorBar.show as its first argument, with
                // the composer and flags after it.
                navbar.NavigatorBar.show(screenNavigator, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
