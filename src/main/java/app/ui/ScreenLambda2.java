/*
 * Keeps three untyped slots, a changed bitmask and a kind number, all fixed at construction. Each
 * call to h casts the slots to the types that kind expects and forwards them, with the composer
 * argument and an adjusted changed value, to a single rendering function. Every field is final, so
 * an instance can be invoked any number of times and its state stays the same. Construction and
 * invocation must agree on kind: a slot whose object does not match the cast for that kind fails
 * only inside h, with ClassCastException.
 */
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
     * Bitmask passed on, with its lowest bit forced on, as the last argument of every forwarded
     * call; it is final, so each invocation of h sends the same value.
     */
    public final int changed;
    /**
     * Selects the branch of h; values 0 to 28 have their own case, and any other value falls to
     * the default terminal branch.
     */
    public final int kind;
    /**
     * The slots are typed Object so one class can serve every kind; their meaning depends on kind,
     * for example first is a FileOpener in case 0 but a List of files in case 9.
     */
    public final Object first;
    public final Object third;

    /**
     * second and third are not always read in the order the target takes its parameters: cases 9,
     * 17 and 25 forward third before second.
     */
    public final Object second;

    /**
     * Assigns the same four fields as the other constructor; only the declared parameter types
     * differ. Its parameter order is (first, third, second), so the Function0 argument lands in
     * the third slot and the kotlin.Function argument in second.
     */
    public ScreenLambda2(Object first, kotlin.jvm.functions.Function0 third, kotlin.Function second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Slots are taken in order first, second, third; nothing is checked here, so nulls and wrongly
     * typed values are accepted until h runs.
     */
    public ScreenLambda2(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * flagsArg is only unboxed and discarded in every branch; the changed field, not flagsArg,
     * supplies the forwarded bitmask. Each branch returns kotlin.Unit.INSTANCE after its single
     * forwarded call, and any exception from a cast, a null check or the callee propagates to the
     * caller of h.
     */
    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        // Dispatch depends on kind alone; the arguments to h never influence which branch runs.
        switch (this.kind) {
            case 0: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                // Slots are checked in the order they are read, so when several are null the first
                // one checked decides which parameter name appears in the exception message.
                com.daltalin.core.FileOpener context = (com.daltalin.core.FileOpener) this.first;
                // Each Intrinsics.checkNotNullParameter call checks a captured value for null under its parameter name
                // before it is forwarded.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                app.ui.WindowEntry theme = (app.ui.WindowEntry) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme, "$theme");
                kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
                // changed | 1 sets the lowest bit before the value goes through R.r_2.W: changed 6
                // becomes 7, while 7 stays 7. Every branch repeats this same expression.
                app.theme.BillingClientKt.ThemeDialog(context, theme, onDismissRequest, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                o0.f imageVector = (o0.f) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageVector, "$imageVector");
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$action");
                // second is cast to String without a null check, so a null label reaches
                // IconAction unchanged; only imageVector and action are verified.
                app.dialogs.FailureDialogKt.IconAction(imageVector, (String) this.second, action, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                o0.f imageVector = (o0.f) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageVector, "$imageVector");
                // content is checked as an f7.f and then cast again to Z.a_2 for the call, so the
                // third slot must satisfy both types or the second cast throws ClassCastException.
                f7.f content = (f7.f) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "$content");
                com.google.android.gms.internal.play_billing.B_2.w(imageVector, (String) this.second, (Z.a_2) content, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                ScreenBase screen = (ScreenBase) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "$tmp0_rcvr");
                ScreenNavigator navigator = (ScreenNavigator) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "$navigator");
                // second is cast to PurchaseViewModel without a null check, so null is passed on
                // to Actions; only the receiver screen and navigator are verified.
                screen.Actions((PurchaseViewModel) this.second, navigator, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                // In case 4 the three slots are screens, screen and navController, in the order
                // Screens takes them.
                List screens = (List) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screens, "$screens");
                // The screen from second is not null-checked, unlike screens and navController, so
                // a null here reaches Screens.
                ScreenBase screen = (ScreenBase) this.second;
                W1.y_2 navController = (W1.y_2) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "$navController");
                app.navigation.ScreensKt.Screens(screens, screen, navController, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                // Cases 5 and 6 both take an r7.b_2 path from first but lay out the other slots
                // differently: case 5 keeps onScreenChange in second and content in third, while
                // case 6 puts nodes in second and onScreenChange in third.
                r7.b_2 path = (r7.b_2) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "$path");
                f7.e_2 onScreenChange = (f7.e_2) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onScreenChange, "$onScreenChange");
                f7.f content = (f7.f) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "$content");
                app.settings.FileFilters.Settings(path, onScreenChange, content, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                r7.b_2 path = (r7.b_2) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "$path");
                List nodes = (List) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodes, "$nodes");
                f7.e_2 onScreenChange = (f7.e_2) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onScreenChange, "$onScreenChange");
                // nodes passes the List null check but is then cast to c0.q_2 for PathNodes, so
                // the second slot must be both a List and that type.
                app.paths.FileFilters.PathNodes(path, (c0.q_2) nodes, onScreenChange, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                FileConfiguration config = (FileConfiguration) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "$config");
                // Case 7 expects onSelect as an f7.e_2, while case 8 expects an f7.c_2, so a
                // single callback object can serve both kinds only if it implements both types.
                f7.e_2 onSelect = (f7.e_2) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelect, "$onSelect");
                kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
                // composer is cast to runtime.Composer here, as in cases 9, 10 and 13; an R.q_2
                // that is not also that type fails with ClassCastException.
                FileManagerDialogs.showSortDialog(config, onSelect, onDismissRequest, (runtime.Composer) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                FileConfiguration config = (FileConfiguration) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "$config");
                f7.c_2 onSelect = (f7.c_2) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelect, "$onSelect");
                kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
                FileManagerDialogs.showChoiceDialog(config, onSelect, onDismissRequest, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                List files = (List) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(files, "$files");
                // onDelete is taken from third and onDismissRequest from second, then passed as
                // (files, onDelete, onDismissRequest), so an instance of kind 9 must be built with
                // the dismiss callback in the second slot.
                kotlin.jvm.functions.Function0 onDelete = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDelete, "$onDelete");
                kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
                FileManagerDialogs.showDeleteDialog(files, onDelete, onDismissRequest, (runtime.Composer) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                // dir and mode must both be non-null; showCreateDialog receives them in slot
                // order, followed by onDismissRequest from third.
                File dir = (File) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dir, "$dir");
                NewItemType mode = (NewItemType) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mode, "$mode");
                kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
                FileManagerDialogs.showCreateDialog(dir, mode, onDismissRequest, (runtime.Composer) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                ExplorerState state = (ExplorerState) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                FileConfiguration config = (FileConfiguration) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "$config");
                f7.f actions = (f7.f) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actions, "$actions");
                // actions is checked as f7.f and then cast to Z.a_2 at the call, as in case 2.
                app.explorer.ButtonKt.Explorer(state, config, (Z.a_2) actions, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            // No local composer is declared here; composerArg is cast to R.q_2 inline in the call,
            // and a mismatch fails the same way with ClassCastException.
            case 12: {
                ((Integer) flagsArg).intValue();
                SettingsControllerFactory controllerFactory = (SettingsControllerFactory) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controllerFactory, "$tmp2_rcvr");
                f7.c_2 filter = (f7.c_2) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filter, "$filter");
                // The Comparator from third is not null-checked, so a null comparator reaches
                // renderFilter; only the receiver and filter are verified.
                controllerFactory.renderFilter(filter, (Comparator) this.third, (R.q_2) composerArg, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                TreeFrame frame = (TreeFrame) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frame, "$frame");
                List items = (List) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$items");
                // content must be a Function8 to pass the check and also an
                // app.persistent.ActionKey for the call, so a slot holding only one of the two
                // types fails at the second cast.
                kotlin.jvm.functions.Function8 content = (kotlin.jvm.functions.Function8) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "$content");
                app.support.CoroutineUtils.ComposeRecentItems(frame, items, (app.persistent.ActionKey) content, (runtime.Composer) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                ((Integer) flagsArg).intValue();
                // Mirrors case 12: receiver from first, filter from second, an unchecked
                // Comparator from third, and composerArg cast inline; here the receiver is an
                // ExplorerStore and the method is update.
                ExplorerStore filterState = (ExplorerStore) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterState, "$tmp0_rcvr");
                f7.c_2 filter = (f7.c_2) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filter, "$filter");
                filterState.update(filter, (Comparator) this.third, (R.q_2) composerArg, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                BrowserWindow browserWindow = (BrowserWindow) this.first;
                // Cases 15 and 21 share this layout (receiver in first, a B.b0_2 scope in second,
                // actions in third) and differ only in whether the receiver is a BrowserWindow or
                // an EditorWindow.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(browserWindow, "$tmp3_rcvr");
                B.b0_2 scope = (B.b0_2) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this_Actions");
                f7.f actions = (f7.f) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actions, "$actions");
                browserWindow.DisplayContent(scope, (Z.a_2) actions, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                // first is read only at the call below, after load and onDismissRequest have
                // passed their checks, so a null check failure is reported before the String cast
                // is attempted.
                f7.c_2 load = (f7.c_2) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(load, "$load");
                kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
                // removeSplash is read from third and onLoaded from second, the reverse of how
                // requestScreen (the main content) takes them.
                kotlin.jvm.functions.Function0 removeSplash = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(removeSplash, "$removeSplash");
                f7.e_2 onLoaded = (f7.e_2) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoaded, "$onLoaded");
                // composer is cast to runtime.UiComposer, a different type from the
                // runtime.Composer used by other branches, so each kind fixes its own composer
                // requirement.
                screens.ActivityViews.requestScreen(activity, removeSplash, onLoaded, (runtime.UiComposer) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                // Neither content from first nor the Function0 from third is null-checked; only
                // label is, so nulls in the outer slots reach B_2.h directly.
                f7.e_2 content = (f7.e_2) this.first;
                H0.f label = (H0.f) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "$label");
                com.google.android.gms.internal.play_billing.B_2.h(content, label, (kotlin.jvm.functions.Function0) this.third, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                f7.e_2 content = (f7.e_2) this.first;
                f7.e_2 label = (f7.e_2) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "$label");
                // Only label is checked, and it is cast to Z.a_2 at the call; content and trailing
                // pass as f7.e_2 without checks. Computing changedFlags before reading trailing
                // does not change the result, because both read final fields.
                int changedFlags = R.r_2.W(this.changed | 1);
                f7.e_2 trailing = (f7.e_2) this.third;
                com.google.android.gms.internal.play_billing.B_2.i(content, (Z.a_2) label, trailing, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                SourceFileController sourceFileController = (SourceFileController) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceFileController, "$tmp0_rcvr");
                NodeTree menuScope = (NodeTree) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuScope, "$this_Menu");
                f7.c_2 showBottom = (f7.c_2) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(showBottom, "$showBottom");
                sourceFileController.renderToolbar(menuScope, showBottom, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).getClass();
                EditorWindow editorWindow = (EditorWindow) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorWindow, "$tmp3_rcvr");
                B.b0_2 scope = (B.b0_2) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this_Actions");
                f7.f actions = (f7.f) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actions, "$actions");
                editorWindow.DisplayContent(scope, (Z.a_2) actions, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                FileManagerPluginHost pluginHost = (FileManagerPluginHost) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pluginHost, "$tmp0_rcvr");
                NodeTree scope = (NodeTree) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$scope");
                File file = (File) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "$file");
                // composer is cast to compose.Composer, as in cases 27 and 28, and the file from
                // third must be non-null.
                pluginHost.renderPlugins(scope, file, (compose.Composer) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                // The slots map directly to the call order here: imports, onSelect, onCancel.
                List imports = (List) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imports, "$imports");
                f7.c_2 onSelect = (f7.c_2) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelect, "$onSelect");
                kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCancel, "$onCancel");
                ImportSectionUi.ImportSuggestionList(imports, onSelect, onCancel, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                SourceFileController sourceFileController = (SourceFileController) this.first;
                // Repeats case 20 exactly; only the parameter name reported by a failing check
                // differs, $tmp1_rcvr instead of $tmp0_rcvr, so the exception message shows which
                // kind was used.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceFileController, "$tmp1_rcvr");
                NodeTree menuScope = (NodeTree) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuScope, "$this_Menu");
                f7.c_2 showBottom = (f7.c_2) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(showBottom, "$showBottom");
                sourceFileController.renderToolbar(menuScope, showBottom, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                File project = (File) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(project, "$project");
                kotlin.jvm.functions.Function0 onRemoveFromList = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRemoveFromList, "$onRemoveFromList");
                // onDismissRequest comes from second and onRemoveFromList from third, reversed
                // from the order of the dialog (app.dialogs.Items.actionItem, the project panel's
                // remove-project dialog).
                kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
                app.dialogs.Items.actionItem(project, onRemoveFromList, onDismissRequest, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                SubscriptionPlans subscriptionPlans = (SubscriptionPlans) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionPlans, "$tmp1_rcvr");
                BillingPeriod billingPeriod = (BillingPeriod) this.second;
                // billingPeriod is checked under the name $type, so a null there is reported with
                // that name in the exception message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingPeriod, "$type");
                f7.c_2 onClick = (f7.c_2) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "$onClick");
                subscriptionPlans.PlanItem(billingPeriod, onClick, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                ProjectFileHandler projectFileHandler = (ProjectFileHandler) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projectFileHandler, "$tmp0_rcvr");
                NodeTree menuScope = (NodeTree) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuScope, "$this_Menu");
                File dir = (File) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dir, "$dir");
                projectFileHandler.renderDirectoryContent(menuScope, dir, (compose.Composer) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                // Identical to case 27, so kinds 27 and 28 render the same directory content for
                // the same slots.
                ProjectFileHandler projectFileHandler = (ProjectFileHandler) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projectFileHandler, "$tmp0_rcvr");
                NodeTree menuScope = (NodeTree) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuScope, "$this_Menu");
                File dir = (File) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dir, "$dir");
                projectFileHandler.renderDirectoryContent(menuScope, dir, (compose.Composer) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            // Reached for any kind outside 0 to 28, including negative values, so an unlisted kind
            // renders the extra-keys row instead of failing.
            default: {
                R.q_2 composer = (R.q_2) composerArg;
                ((Integer) flagsArg).intValue();
                com.daltalin.core.FileOpener context = (com.daltalin.core.FileOpener) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                // Only context is null-checked; second and third are cast to TerminalView and
                // ShellTermSession without checks, and composer must also be a
                // runtime.ComposerCore.
                app.terminal.ui2.TerminalUiUtils.renderExtraKeys(context, (TerminalView) this.second, (ShellTermSession) this.third, (runtime.ComposerCore) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
