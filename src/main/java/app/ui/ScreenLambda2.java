package app.ui;

import app.bridge.FileManagerPluginHost;
import app.quaderen.ImportSectionUi;
import app.editor.SourceFileController;
import app.filemanager.ExplorerState;
import app.filemanager.FileConfiguration;
import app.filemanager.NewItemType;
import app.filemanager2.FileManagerDialogs;
import app.filemanager.ExplorerStore;
import app.project.window.ProjectFileHandler;
import app.selection.TreeFrame;
import app.settings.SettingsControllerFactory;
import app.ui2.NodeTree;
import app.ui2.ScreenBase;
import app.ui2.ScreenNavigator;
import subscription.BillingPeriod;
import subscription.PurchaseViewModel;
import subscription.SubscriptionPlans;

import com.daltalin.app.AppActivity;
import com.daltalin.browser.BrowserWindow;
import com.daltalin.editor.EditorWindow;
import com.daltalin.util.terminal.ShellTermSession;
import com.daltalin.util.terminal.TerminalView;

import java.io.File;
import java.util.Comparator;
import java.util.List;

// Re-invokes one of several composables with its captured arguments; kind selects which one.
public final class ScreenLambda2 implements f7.e_2 {
    /**
     * Flags the caller passed to the wrapped composable; each call ORs in 1 before passing them on
     * through R.r_2.W.
     */
    public final int changed;
    /**
     * Selects the branch in h; values 0 to 28 have their own case and any other value falls
     * through to the terminal content.
     */
    public final int kind;
    public final Object first;
    /**
     * Not always the third argument of the target call: kinds 9, 17 and 25 swap second and third
     * when unpacking.
     */
    public final Object third;

    public final Object second;

    /**
     * Parameter order differs from the field order: third is stored before second, so callers pass
     * third in the second slot.
     */
    public ScreenLambda2(Object first, f7.a_2 third, kotlin.Function second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    public ScreenLambda2(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                com.daltalin.core.FileOpener context = (com.daltalin.core.FileOpener) this.first;
                // Each g7.j_2.f call checks a captured value for null under its parameter name
                // before it is forwarded.
                g7.j_2.f("$context", context);
                app.ui.WindowEntry theme = (app.ui.WindowEntry) this.second;
                g7.j_2.f("$theme", theme);
                f7.a_2 onDismissRequest = (f7.a_2) this.third;
                g7.j_2.f("$onDismissRequest", onDismissRequest);
                // ORing 1 into the stored flags before R.r_2.W marks the call as a forced
                // re-invocation; the same step appears in every branch.
                app.theme.BillingClientKt.ThemeDialog(context, theme, onDismissRequest, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                o0.f imageVector = (o0.f) this.first;
                g7.j_2.f("$imageVector", imageVector);
                f7.a_2 action = (f7.a_2) this.third;
                g7.j_2.f("$action", action);
                // The second value is a String with no null check, so a null label is passed
                // through unchanged.
                app.dialogs.FailureDialogKt.IconAction(imageVector, (String) this.second, action, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                o0.f imageVector = (o0.f) this.first;
                g7.j_2.f("$imageVector", imageVector);
                f7.f content = (f7.f) this.third;
                g7.j_2.f("$content", content);
                // The third value is checked as f7.f but handed over cast to Z.a_2, so it must be
                // a Z.a_2 instance at runtime.
                com.google.android.gms.internal.play_billing.B_2.w(imageVector, (String) this.second, (Z.a_2) content, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                ScreenBase screen = (ScreenBase) this.first;
                g7.j_2.f("$tmp0_rcvr", screen);
                ScreenNavigator navigator = (ScreenNavigator) this.third;
                g7.j_2.f("$navigator", navigator);
                screen.Actions((PurchaseViewModel) this.second, navigator, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                List screens = (List) this.first;
                g7.j_2.f("$screens", screens);
                ScreenBase screen = (ScreenBase) this.second;
                W1.y_2 navController = (W1.y_2) this.third;
                g7.j_2.f("$navController", navController);
                app.navigation.ScreensKt.Screens(screens, screen, navController, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                r7.b_2 path = (r7.b_2) this.first;
                g7.j_2.f("$path", path);
                f7.e_2 onScreenChange = (f7.e_2) this.second;
                g7.j_2.f("$onScreenChange", onScreenChange);
                f7.f content = (f7.f) this.third;
                g7.j_2.f("$content", content);
                app.settings.FileFilters.Settings(path, onScreenChange, content, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                r7.b_2 path = (r7.b_2) this.first;
                g7.j_2.f("$path", path);
                List nodes = (List) this.second;
                g7.j_2.f("$nodes", nodes);
                f7.e_2 onScreenChange = (f7.e_2) this.third;
                g7.j_2.f("$onScreenChange", onScreenChange);
                // The nodes list is cast to c0.q_2, so it must be that list type, not just any
                // List.
                app.paths.FileFilters.PathNodes(path, (c0.q_2) nodes, onScreenChange, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                FileConfiguration config = (FileConfiguration) this.first;
                g7.j_2.f("$config", config);
                f7.e_2 onSelect = (f7.e_2) this.second;
                g7.j_2.f("$onSelect", onSelect);
                f7.a_2 onDismissRequest = (f7.a_2) this.third;
                g7.j_2.f("$onDismissRequest", onDismissRequest);
                FileManagerDialogs.showSortDialog(config, onSelect, onDismissRequest, (runtime.Composer) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                FileConfiguration config = (FileConfiguration) this.first;
                g7.j_2.f("$config", config);
                f7.c_2 onSelect = (f7.c_2) this.second;
                g7.j_2.f("$onSelect", onSelect);
                f7.a_2 onDismissRequest = (f7.a_2) this.third;
                g7.j_2.f("$onDismissRequest", onDismissRequest);
                FileManagerDialogs.showChoiceDialog(config, onSelect, onDismissRequest, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                List files = (List) this.first;
                g7.j_2.f("$files", files);
                // Here onDelete lives in third and onDismissRequest in second; swapping them when
                // constructing would swap the button actions.
                f7.a_2 onDelete = (f7.a_2) this.third;
                g7.j_2.f("$onDelete", onDelete);
                f7.a_2 onDismissRequest = (f7.a_2) this.second;
                g7.j_2.f("$onDismissRequest", onDismissRequest);
                FileManagerDialogs.showDeleteDialog(files, onDelete, onDismissRequest, (runtime.Composer) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                File dir = (File) this.first;
                g7.j_2.f("$dir", dir);
                NewItemType mode = (NewItemType) this.second;
                g7.j_2.f("$mode", mode);
                f7.a_2 onDismissRequest = (f7.a_2) this.third;
                g7.j_2.f("$onDismissRequest", onDismissRequest);
                FileManagerDialogs.showCreateDialog(dir, mode, onDismissRequest, (runtime.Composer) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                ExplorerState state = (ExplorerState) this.first;
                g7.j_2.f("$state", state);
                FileConfiguration config = (FileConfiguration) this.second;
                g7.j_2.f("$config", config);
                f7.f actions = (f7.f) this.third;
                g7.j_2.f("$actions", actions);
                app.explorer.ButtonKt.Explorer(state, config, (Z.a_2) actions, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                ((Integer) flagsArg).intValue();
                SettingsControllerFactory controllerFactory = (SettingsControllerFactory) this.first;
                g7.j_2.f("$tmp2_rcvr", controllerFactory);
                f7.c_2 filter = (f7.c_2) this.second;
                g7.j_2.f("$filter", filter);
                // The comparator in third carries no null check before being forwarded.
                controllerFactory.renderFilter(filter, (Comparator) this.third, (R.q_2) composerArg, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                TreeFrame frame = (TreeFrame) this.first;
                g7.j_2.f("$frame", frame);
                List items = (List) this.second;
                g7.j_2.f("$items", items);
                f7.j_2 content = (f7.j_2) this.third;
                g7.j_2.f("$content", content);
                app.support.CoroutineUtils.ComposeRecentItems(frame, items, (app.persistent.ActionKey) content, (runtime.Composer) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                ((Integer) flagsArg).intValue();
                ExplorerStore filterState = (ExplorerStore) this.first;
                g7.j_2.f("$tmp0_rcvr", filterState);
                f7.c_2 filter = (f7.c_2) this.second;
                g7.j_2.f("$filter", filter);
                filterState.update(filter, (Comparator) this.third, (R.q_2) composerArg, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                BrowserWindow browserWindow = (BrowserWindow) this.first;
                g7.j_2.f("$tmp3_rcvr", browserWindow);
                B.b0_2 scope = (B.b0_2) this.second;
                g7.j_2.f("$this_Actions", scope);
                f7.f actions = (f7.f) this.third;
                g7.j_2.f("$actions", actions);
                browserWindow.DisplayContent(scope, (Z.a_2) actions, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                f7.c_2 load = (f7.c_2) this.second;
                g7.j_2.f("$load", load);
                f7.a_2 onDismissRequest = (f7.a_2) this.third;
                g7.j_2.f("$onDismissRequest", onDismissRequest);
                int changedFlags = R.r_2.W(this.changed | 1);
                // The first value is forwarded as a String without a null check, unlike the other
                // captured values. The dialog is the browser's address dialog (load = open the URL).
                prompts.BillingClientKt.EditUrlDialog((String) this.first, load, onDismissRequest, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                AppActivity activity = (AppActivity) this.first;
                g7.j_2.f("$activity", activity);
                // removeSplash is read from third and onLoaded from second, the reverse of how
                // requestScreen (the main content) takes them.
                f7.a_2 removeSplash = (f7.a_2) this.third;
                g7.j_2.f("$removeSplash", removeSplash);
                f7.e_2 onLoaded = (f7.e_2) this.second;
                g7.j_2.f("$onLoaded", onLoaded);
                screens.ActivityViews.requestScreen(activity, removeSplash, onLoaded, (runtime.UiComposer) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                // content is not null-checked here; only label is.
                f7.e_2 content = (f7.e_2) this.first;
                H0.f label = (H0.f) this.second;
                g7.j_2.f("$label", label);
                com.google.android.gms.internal.play_billing.B_2.h(content, label, (f7.a_2) this.third, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                f7.e_2 content = (f7.e_2) this.first;
                f7.e_2 label = (f7.e_2) this.second;
                g7.j_2.f("$label", label);
                int changedFlags = R.r_2.W(this.changed | 1);
                f7.e_2 trailing = (f7.e_2) this.third;
                // Only label is null-checked; content and trailing pass through unchanged, and
                // label is cast to Z.a_2.
                com.google.android.gms.internal.play_billing.B_2.i(content, (Z.a_2) label, trailing, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                SourceFileController sourceFileController = (SourceFileController) this.first;
                g7.j_2.f("$tmp0_rcvr", sourceFileController);
                NodeTree menuScope = (NodeTree) this.second;
                g7.j_2.f("$this_Menu", menuScope);
                f7.c_2 showBottom = (f7.c_2) this.third;
                g7.j_2.f("$showBottom", showBottom);
                // Kinds 20 and 24 run the same call and differ only in the receiver's check name.
                sourceFileController.renderToolbar(menuScope, showBottom, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                EditorWindow editorWindow = (EditorWindow) this.first;
                g7.j_2.f("$tmp3_rcvr", editorWindow);
                B.b0_2 scope = (B.b0_2) this.second;
                g7.j_2.f("$this_Actions", scope);
                f7.f actions = (f7.f) this.third;
                g7.j_2.f("$actions", actions);
                editorWindow.DisplayContent(scope, (Z.a_2) actions, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                FileManagerPluginHost pluginHost = (FileManagerPluginHost) this.first;
                g7.j_2.f("$tmp0_rcvr", pluginHost);
                NodeTree scope = (NodeTree) this.second;
                g7.j_2.f("$scope", scope);
                File file = (File) this.third;
                g7.j_2.f("$file", file);
                pluginHost.renderPlugins(scope, file, (compose.Composer) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                List imports = (List) this.first;
                g7.j_2.f("$imports", imports);
                f7.c_2 onSelect = (f7.c_2) this.second;
                g7.j_2.f("$onSelect", onSelect);
                f7.a_2 onCancel = (f7.a_2) this.third;
                g7.j_2.f("$onCancel", onCancel);
                ImportSectionUi.ImportSuggestionList(imports, onSelect, onCancel, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                SourceFileController sourceFileController = (SourceFileController) this.first;
                g7.j_2.f("$tmp1_rcvr", sourceFileController);
                NodeTree menuScope = (NodeTree) this.second;
                g7.j_2.f("$this_Menu", menuScope);
                f7.c_2 showBottom = (f7.c_2) this.third;
                g7.j_2.f("$showBottom", showBottom);
                sourceFileController.renderToolbar(menuScope, showBottom, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                File project = (File) this.first;
                g7.j_2.f("$project", project);
                f7.a_2 onRemoveFromList = (f7.a_2) this.third;
                g7.j_2.f("$onRemoveFromList", onRemoveFromList);
                // onDismissRequest comes from second and onRemoveFromList from third, reversed
                // from the order of the dialog (app.dialogs.Items.actionItem, the project panel's
                // remove-project dialog).
                f7.a_2 onDismissRequest = (f7.a_2) this.second;
                g7.j_2.f("$onDismissRequest", onDismissRequest);
                app.dialogs.Items.actionItem(project, onRemoveFromList, onDismissRequest, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                SubscriptionPlans subscriptionPlans = (SubscriptionPlans) this.first;
                g7.j_2.f("$tmp1_rcvr", subscriptionPlans);
                BillingPeriod billingPeriod = (BillingPeriod) this.second;
                g7.j_2.f("$type", billingPeriod);
                f7.c_2 onClick = (f7.c_2) this.third;
                g7.j_2.f("$onClick", onClick);
                subscriptionPlans.PlanItem(billingPeriod, onClick, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                ProjectFileHandler projectFileHandler = (ProjectFileHandler) this.first;
                g7.j_2.f("$tmp0_rcvr", projectFileHandler);
                NodeTree menuScope = (NodeTree) this.second;
                g7.j_2.f("$this_Menu", menuScope);
                File dir = (File) this.third;
                g7.j_2.f("$dir", dir);
                // Kinds 27 and 28 are identical; each kind keeps its own branch so the values stay
                // interchangeable.
                projectFileHandler.renderDirectoryContent(menuScope, dir, (compose.Composer) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                ProjectFileHandler projectFileHandler = (ProjectFileHandler) this.first;
                g7.j_2.f("$tmp0_rcvr", projectFileHandler);
                NodeTree menuScope = (NodeTree) this.second;
                g7.j_2.f("$this_Menu", menuScope);
                File dir = (File) this.third;
                g7.j_2.f("$dir", dir);
                projectFileHandler.renderDirectoryContent(menuScope, dir, (compose.Composer) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            // Any kind outside 0 to 28 ends up here, so a wrong kind shows terminal content
            // instead of failing.
            default: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                com.daltalin.core.FileOpener context = (com.daltalin.core.FileOpener) this.first;
                g7.j_2.f("$context", context);
                // The terminal view and session are cast without null checks; only the context is
                // checked.
                app.terminal.ui2.TerminalUiUtils.renderExtraKeys(context, (TerminalView) this.second, (ShellTermSession) this.third, (runtime.ComposerCore) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
