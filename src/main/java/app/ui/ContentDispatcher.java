/*
 * Draws one of fifteen composable bodies, picked by the kind given at construction: a rail of
 * groups, a nested menu with service and fixed entries, storage and terminal overflow menus, an
 * about card, console, editor and terminal settings screens, single and multi file picker dialogs,
 * a file manager toolbar, a top bar action, project dialogs, a purchase feature card, and template
 * and file dialog groups. On each call, f casts the receiver and composer arguments to the types
 * its case expects, reads the change bits from the boxed third argument, and casts captured to the
 * object that case draws from. Callbacks handed to child items are built, stored in the composer
 * and reused on later passes; they are rebuilt only when one of their checked inputs reports a
 * change or the stored value is the shared empty marker. Every path that completes returns
 * kotlin.Unit, and any throwable leaves through sneakyThrow unchanged.
 */
package app.ui;

import app.ui2.CategoryTree;
import app.ui2.NodeTree;
import app.ui2.ScreenHolder;

import app.filemanager.ExplorerState;
import app.filemanager.FileConfiguration;
import app.quaderen.JavaIndexer;
import app.dispatch.LambdaDispatcher;
import app.dispatch.SwitchLambda;
import app.support.CoroutineUtils;
import app.bridge.DialogFileFilter;
import app.bridge.DialogResultCallback;
import app.bridge.UnitConverter;
import app.bridge.FileManagerPluginHost;
import app.bridge.FilePickerDialog;
import app.bridge.MultiFilePickerDialog;
import app.console.ConsoleSettingsPanel;
import app.dialogs.Items;
import app.editor.settings.UriHandler;
import app.editor.settings.ViewIntentPlugin;
import app.filemanager2.FileManagerDialogs;
import app.project.window.DialogConfirmAction;
import app.project.window.FileChangeEvent;
import app.project.window.LinkDialog;
import app.project.window.ProjectDialog;
import app.project.window.ProjectPanel;
import app.project.window.ActionKind;
import app.ui.GroupState;
import app.terminal.ui.SettingsScreen;
import subscription.Feature;
import subscription.PurchaseViewModel;
import app.widgets.FailureDialogKt;

import P.f3_2;
import P.i3_2;
import P.j3_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import com.daltalin.core.AboutWindow;
import com.daltalin.core.BaseScreen;
import com.daltalin.core.CallbackAction;
import com.daltalin.core.FileOpener;
import com.daltalin.filemanager.ConfigurationKt;
import com.daltalin.filemanager.FileWindow;
import com.daltalin.terminal.AbstractTerminalWindow;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/** Composable content lambdas of several screens, selected by {@code kind}. */
public final class ContentDispatcher implements f7.f {

    /**
     * Picks the branch in f. The values 0 through 13 each have their own case. Every other value,
     * negative ones included, falls into the default branch, which draws the terminal settings
     * screen.
     */
    public final int kind;
    /**
     * The object the chosen branch reads from. Its runtime type must match kind: FrameState for 0,
     * WindowController for 1, AboutWindow for 3, PurchaseViewModel for 10, and so on. Each branch
     * casts it without checking, so a mismatch raises ClassCastException the first time that
     * branch runs, not at construction.
     */
    public final Object captured;

    /**
     * Stores both values as given, with no range or type check, so a bad pairing of kind and
     * captured only shows up when f is invoked.
     */
    public ContentDispatcher(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * All three arguments are Object-typed and cast inside each case: facet is the receiver scope,
     * $composer is the composer, and $changed is a Number whose int value holds the change bits.
     * Every case that does not throw returns kotlin.Unit.INSTANCE, so callers get the same object
     * back whichever kind ran.
     */
    @Override
    public final Object f(Object facet, Object $composer, Object $changed) {
        // The try covers every case, so a checked exception can leave f unwrapped through
        // sneakyThrow. One example is PackageManager.NameNotFoundException from getPackageInfo in
        // case 3.
        try {
            // These three values are read once and shared by the branches. empty is compared by
            // reference with each value read back from the composer, to decide whether a callback
            // must be built. modifier is the base handed to the layout calls in cases 3 and 10.
            e0.m_2 modifier = e0.m_2.b;
            R.T_2 empty = R.l_2.a;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    RailScopeImpl scope = (RailScopeImpl) facet;
                    R.q_2 composer = (R.q_2) $composer;
                    int flags = ((Number) $changed).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Rail");
                    // If neither bit 2 nor bit 4 is set, the scope is checked here and the result
                    // is recorded in flags: true adds 4, false adds 2. Bit 8 picks which of the
                    // two checks runs. Example: flags 0 with a true result becomes 4, and flags 8
                    // with a false result becomes 10.
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? composer.g(scope) : composer.i(scope)) ? 4 : 2;
                    }
                    // The mask 0x13 keeps bits 1, 2 and 16. The body is skipped only when bits 2
                    // and 16 are set, bit 1 is clear and composer.B() returns true; B is not
                    // called when the mask does not match. Example: 18 & 0x13 = 18 may skip, while
                    // 20 & 0x13 = 16 always composes.
                    if ((flags & 0x13) == 18 && composer.B()) {
                        composer.P();
                    } else {
                        frame.FrameState state = (frame.FrameState) this.captured;
                        // Rail items follow the insertion order of the LinkedHashMap, so the order
                        // the groups were registered in decides the order on screen.
                        for (GroupState order : (Collection<GroupState>) ((LinkedHashMap) state.groups).values()) {
                            OrderedItem child = order.group;
                            // isSel records whether the state currently shows this group. It is
                            // passed both to the toolbar item and into the click callback built
                            // below.
                            boolean isSel = state.isShown(child);
                            RailIcon icon = child.getIcon();
                            String str = P7.l_2.O(composer, child.getGroup());
                            composer.V(-2101213626);
                            // The plain | makes all three checks run on every pass. The callback
                            // is rebuilt when the selection flag, the state or the child reports a
                            // change, or when the stored value is empty.
                            boolean invalid = composer.h(isSel) | composer.i(state) | composer.i(child);
                            Object remembered = composer.K();
                            if (invalid || remembered == empty) {
                                // The new callback captures isSel as it was on this pass. That is
                                // why isSel is one of the checked inputs: a reused callback would
                                // otherwise keep an old selection flag.
                                remembered = new RailItemAction(isSel, state, child);
                                composer.g0(remembered);
                            }
                            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                            composer.t(false);
                            // flags & 0xe passes only the scope's change field (bits 2, 4 and 8)
                            // to each item and drops bit 16. Example: flags 0x16 passes 0x6.
                            app.editor.util2.ButtonKt.ToolbarItem(scope, icon, str, isSel, (kotlin.jvm.functions.Function0) action, (runtime.ComposeContext) (Object) composer, flags & 0xe);
                        }
                    }
                    return unit;
                }
                case 1: {
                    NodeTree tree = (NodeTree) facet;
                    R.q_2 composer = (R.q_2) $composer;
                    int flags = ((Number) $changed).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tree, "$this$NestedMenu");
                    composer.V(163468080);
                    // The captured WindowController supplies both the list of registered services
                    // and, through its context, the strings of the fixed items.
                    WindowController menuHost = (WindowController) this.captured;
                    // Every screen registered with the service manager adds its own menu entries;
                    // the menu shows them among the fixed items below by their order numbers.
                    for (BaseScreen screen : (List<BaseScreen>) menuHost.context.getServiceManager().services) {
                        // Each screen receives only the receiver's change field. With an empty
                        // service list the menu holds only the fixed items added below.
                        screen.menu(tree, composer, flags & 0xe);
                    }
                    composer.t(false);
                    Z.a_2 key1 = IconLambdaCache.lambda1;
                    Z.a_2 key2 = IconLambdaCache.lambda2;
                    // itemFlags keeps the receiver field and ORs in 0x6180, and the same value is
                    // passed to every fixed item. Example: flags 6 gives 0x6186.
                    int itemFlags = flags & 0xe | 0x6180;
                    // The two items built from string resources 2131886182 and 2131886217 are
                    // added every time, before the theme-dependent item. Each uses a pair of
                    // lambdas from IconLambdaCache.
                    com.google.android.gms.internal.play_billing.B_2.q(tree, 2131886182, key1, 0, key2, composer, itemFlags, 4);
                    com.google.android.gms.internal.play_billing.B_2.q(tree, 2131886217, IconLambdaCache.lambda3, 0, IconLambdaCache.lambda4, composer, itemFlags, 4);
                    composer.V(163486119);
                    FileOpener activity = menuHost.context;
                    // The item with string 2131886156 is added only while isDarkTheme() returns
                    // false. In dark theme the menu holds the service entries, the two fixed items
                    // and the two string items that follow.
                    if (!activity.isDarkTheme()) {
                        String string = activity.getString(2131886156);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        Z.a_2 key5 = IconLambdaCache.lambda5;
                        composer.V(163495650);
                        boolean invalidateInstance = composer.i(menuHost);
                        Object remembered = composer.K();
                        if (invalidateInstance || remembered == empty) {
                            // Index 0 selects this item's action inside WindowActionHandler; the
                            // two later items use 1 and 2. Each handler is rebuilt only when
                            // composer.i(menuHost) reports a change or the stored value is empty.
                            remembered = new WindowActionHandler(menuHost, 0);
                            composer.g0(remembered);
                        }
                        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                        composer.t(false);
                        // The order value here is -3, and the two later items pass -2 and -1. All
                        // three are negative, whatever values the service screens use.
                        com.google.android.gms.internal.play_billing.B_2.u(tree, string, key5, null, -3, false, action, composer,
                                itemFlags, 20);
                    }
                    composer.t(false);
                    // Unlike the previous item, this one and the next are added whatever the
                    // theme.
                    String string2 = activity.getString(2131886179);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Z.a_2 key6 = IconLambdaCache.lambda6;
                    composer.V(163506046);
                    boolean invalidateInstance2 = composer.i(menuHost);
                    Object remembered2 = composer.K();
                    if (invalidateInstance2 || remembered2 == empty) {
                        remembered2 = new WindowActionHandler(menuHost, 1);
                        composer.g0(remembered2);
                    }
                    kotlin.jvm.functions.Function0 windowActionHandler = (kotlin.jvm.functions.Function0) remembered2;
                    composer.t(false);
                    com.google.android.gms.internal.play_billing.B_2.u(tree, string2, key6, null, -2, false, windowActionHandler, composer,
                            itemFlags, 20);
                    String string3 = activity.getString(2131886215);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    Z.a_2 key7 = IconLambdaCache.lambda7;
                    composer.V(163515738);
                    boolean invalidateInstance3 = composer.i(menuHost);
                    Object remembered3 = composer.K();
                    if (invalidateInstance3 || remembered3 == empty) {
                        remembered3 = new WindowActionHandler(menuHost, 2);
                        composer.g0(remembered3);
                    }
                    kotlin.jvm.functions.Function0 windowActionHandler2 = (kotlin.jvm.functions.Function0) remembered3;
                    composer.t(false);
                    com.google.android.gms.internal.play_billing.B_2.u(tree, string3, key7, null, -1, false, windowActionHandler2, composer,
                            itemFlags, 20);
                    return unit;
                }
                case 2: {
                    ScreenHolder holder = (ScreenHolder) facet;
                    R.q_2 composer = (R.q_2) $composer;
                    int flags = ((Number) $changed).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this$OverflowMenu");
                    // Storages gets the receiver field plus the bit 0x40. Example: flags 2 gives
                    // 0x42.
                    app.filemanager.ExplorerMenu.Storages(holder, (ExplorerState) this.captured, composer, flags & 0xe | 0x40);
                    return unit;
                }
                case 3: {
                    B.w_2 column = (B.w_2) facet;
                    R.q_2 composer = (R.q_2) $composer;
                    int flags = ((Number) $changed).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$Card");
                    // The mask 0x11 keeps bits 1 and 16. The card body is skipped only when bit 16
                    // is set, bit 1 is clear and composer.B() returns true. Example: 16 may skip,
                    // 17 always composes.
                    if ((flags & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // This modifier, built from modifier and 10, is the one the column below
                        // is created with.
                        e0.p_2 itemsHandler = androidx.compose.foundation.layout.b_2.g(modifier, 10);
                        composer.V(-483455358);
                        x0.H_2 columnPolicy = B.v_2.a(B.i.c, e0.b_2.I, composer);
                        composer.V(-1323940314);
                        int keyHash = composer.P;
                        R.i0_2 compositionLocalScope = composer.p();
                        z0.n_2 factory = z0.i.b;
                        Z.a_2 modifierComposable = x0.V_2.i(itemsHandler);
                        // If composer.a is not an R.d_2, R.r_2.I() is called. Should that return,
                        // throw null raises a NullPointerException, so no content is emitted in
                        // that case.
                        if (!(composer.a instanceof R.d_2)) {
                            R.r_2.I();
                            throw null;
                        }
                        composer.Y();
                        if (composer.O) {
                            composer.o(factory);
                        } else {
                            composer.j0();
                        }
                        R.r_2.U(composer, z0.i.f, columnPolicy);
                        R.r_2.U(composer, z0.i.e, compositionLocalScope);
                        z0.h_2 setKeyHash = z0.i.i;
                        // The key hash goes to s2.t_2.v when composer.O is true or the value read
                        // back differs from keyHash. An equal value skips the call.
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                            s2.t_2.v(keyHash, composer, keyHash, setKeyHash);
                        }
                        s2.t_2.w(0, modifierComposable, new R.z0_2(composer), composer, 2058660585);
                        AboutWindow window = (AboutWindow) this.captured;
                        // The card's first text is the session's displayLabel, drawn in style j of
                        // the typography read through j3_2.a.
                        String title = window.context.session.displayLabel;
                        R.U0_2 typographyLocal = j3_2.a;
                        f3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((i3_2) composer.m(typographyLocal)).j, composer, 0, 0, 65534);
                        s0.c_2.f(composer, androidx.compose.foundation.layout.c_2.c(modifier, 5));
                        Context context = window.context;
                        // getPackageInfo with flags 0 looks up this app's own package. Its checked
                        // NameNotFoundException is not handled here; it reaches the outer catch.
                        // versionName may be null.
                        String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                        // A null versionName is shown as "0", so string resource 2131886415 always
                        // gets exactly one non-null format argument.
                        f3_2.b(P7.l_2.N(2131886415, new Object[]{versionName == null ? "0" : versionName}, composer),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((i3_2) composer.m(typographyLocal)).j, composer, 0, 0, 65534);
                        s2.t_2.y(composer, false, true, false, false);
                    }
                    return unit;
                }
                case 4: {
                    CategoryTree screen = (CategoryTree) facet;
                    R.q_2 composer = (R.q_2) $composer;
                    int flags = ((Number) $changed).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "$this$Screen");
                    // i is the receiver's change field and is shared by all four item calls, which
                    // run in the same fixed sequence on every composition.
                    int i = flags & 0xe;
                    ConsoleSettingsPanel panel = (ConsoleSettingsPanel) this.captured;
                    panel.textSizeItem(screen, (app.runtime.Composer) composer, i);
                    panel.showCommonKeysItem(screen, (app.runtime.Composer) composer, i);
                    panel.lightThemeItem(screen, (app.runtime.Composer) composer, i);
                    panel.darkThemeItem(screen, (app.runtime.Composer) composer, i);
                    return unit;
                }
                case 5: {
                    CategoryTree screen = (CategoryTree) facet;
                    R.q_2 composer = (R.q_2) $composer;
                    int flags = ((Number) $changed).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "$this$Screen");
                    int i2 = flags & 0xe;
                    ViewIntentPlugin plugin = (ViewIntentPlugin) this.captured;
                    plugin.buildFontSection(screen, composer, i2);
                    plugin.buildFontSizeItem(screen, composer, i2);
                    plugin.buildToggleItem(screen, composer, i2);
                    plugin.buildAutoIndentItem(screen, composer, i2);
                    plugin.buildWrapItem(screen, composer, i2);
                    plugin.buildHighlightItem(screen, composer, i2);
                    plugin.buildIndentRulesSection(screen, composer, i2);
                    // Plugin handlers follow the seven built-in items. Each gets the receiver
                    // field plus 0x40; for example, i2 4 gives 0x44. An empty plugins list leaves
                    // only the built-in items.
                    for (UriHandler handler : (List<UriHandler>) plugin.plugins) {
                        handler.showContent(screen, composer, i2 | 0x40);
                    }
                    return unit;
                }
                case 6: {
                    UnitConverter dialog = (UnitConverter) facet;
                    R.q_2 composer = (R.q_2) $composer;
                    int flags = ((Number) $changed).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
                    // Same recording as in case 0, but with a single check on the dialog: true
                    // adds 4, false adds 2.
                    if ((flags & 6) == 0) {
                        flags |= composer.g(dialog) ? 4 : 2;
                    }
                    if ((flags & 0x13) == 18 && composer.B()) {
                        composer.P();
                    } else {
                        // Only FilePickerDialog and MultiFilePickerDialog are handled. Any other
                        // UnitConverter reaches the else branch and throws the value built by
                        // R.m_2.m.
                        boolean isFilePicker = dialog instanceof FilePickerDialog;
                        FileManagerPluginHost host = (FileManagerPluginHost) this.captured;
                        if (isFilePicker) {
                            composer.V(164160869);
                            FilePickerDialog filePickerDialog = (FilePickerDialog) dialog;
                            // The view state is copied with the dialog's onSelect put in. The
                            // other arguments are null or the same constant in both branches, so
                            // the two picker kinds differ only in their dialog fields and
                            // callbacks.
                            FileConfiguration fileConfiguration = FileConfiguration.copy(ConfigurationKt.buildViewState((runtime.Composer) composer), null, null, null, null, filePickerDialog.onSelect, 223);
                            composer.V(1252231676);
                            int dialogFlags = flags & 0xe;
                            // dialogChanged holds when the field is exactly 4, as after a true
                            // check on flags 0. In that case the filter is rebuilt. A false check
                            // leaves 2, and the stored filter is reused unless it is empty.
                            boolean dialogChanged = dialogFlags == 4;
                            Object value = composer.K();
                            if (dialogChanged || value == empty) {
                                // Index 0 is used for the filter and the result callback here; the
                                // multi-file branch uses 1 for both.
                                value = new DialogFileFilter(dialog, 0);
                                composer.g0(value);
                            }
                            f7.c_2 function1 = (f7.c_2) value;
                            composer.t(false);
                            composer.V(1252234016);
                            // The plain | calls composer.i(host) even when dialogChanged is
                            // already true. The result callback is rebuilt when either the host or
                            // the dialog changed.
                            boolean callbackInvalid = composer.i(host) | dialogChanged;
                            Object value2 = composer.K();
                            if (callbackInvalid || value2 == empty) {
                                value2 = new DialogResultCallback(dialog, host, 0);
                                composer.g0(value2);
                            }
                            f7.c_2 function12 = (f7.c_2) value2;
                            composer.t(false);
                            String str2 = filePickerDialog.description;
                            // Both branches pass 32768 as the flag argument and the same five
                            // dialog fields in the same order; only the FileManagerDialogs method
                            // differs.
                            FileManagerDialogs.showFileSelection(filePickerDialog.provider, filePickerDialog.title, str2, filePickerDialog.file, fileConfiguration, function1, function12, composer, 32768);
                        } else {
                            if (!(dialog instanceof MultiFilePickerDialog)) {
                                throw R.m_2.m(1252220314, composer, false);
                            }
                            composer.V(164836700);
                            MultiFilePickerDialog multiFilePickerDialog = (MultiFilePickerDialog) dialog;
                            FileConfiguration fileConfiguration2 = FileConfiguration.copy(ConfigurationKt.buildViewState((runtime.Composer) composer), null, null, null, null, multiFilePickerDialog.onSelect, 223);
                            composer.V(1252253532);
                            int dialogFlags = flags & 0xe;
                            boolean dialogChanged = dialogFlags == 4;
                            Object value3 = composer.K();
                            if (dialogChanged || value3 == empty) {
                                value3 = new DialogFileFilter(dialog, 1);
                                composer.g0(value3);
                            }
                            f7.c_2 function13 = (f7.c_2) value3;
                            composer.t(false);
                            composer.V(1252255879);
                            // == binds tighter than |, so this is (dialogFlags == 4) |
                            // composer.i(host): the same test as in the single-file branch with
                            // its operands swapped.
                            boolean callbackInvalid = dialogFlags == 4 | composer.i(host);
                            Object value4 = composer.K();
                            if (callbackInvalid || value4 == empty) {
                                value4 = new DialogResultCallback(dialog, host, 1);
                                composer.g0(value4);
                            }
                            f7.c_2 function14 = (f7.c_2) value4;
                            composer.t(false);
                            String str3 = multiFilePickerDialog.description;
                            FileManagerDialogs.showSelectionDialog(multiFilePickerDialog.provider, multiFilePickerDialog.title, str3, multiFilePickerDialog.file, fileConfiguration2, function13, function14, composer, 32768);
                        }
                        // Reached after either branch; each branch opened with its own composer.V
                        // key above.
                        composer.t(false);
                    }
                    return unit;
                }
                case 7: {
                    ScreenHolder holder = (ScreenHolder) facet;
                    R.q_2 composer = (R.q_2) $composer;
                    int flags = ((Number) $changed).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this$FileManagerToolbar");
                    FileWindow window = (FileWindow) this.captured;
                    // Ordinals 0 and 3 both render ScreenContent with the receiver field; ordinals
                    // 1 and 2 render nothing. Any other ordinal throws. Each case still calls
                    // composer.V with its own key before the shared composer.t(false).
                    switch (window.controller.getCurrentMode().ordinal()) {
                        case 0: {
                            composer.V(1849378721);
                            FileWindow.ScreenContent(holder, window, (runtime.Composer) composer, flags & 0xe);
                            break;
                        }
                        case 1: {
                            composer.V(1849471287);
                            break;
                        }
                        case 2: {
                            composer.V(1849507991);
                            break;
                        }
                        case 3: {
                            composer.V(1849547361);
                            FileWindow.ScreenContent(holder, window, (runtime.Composer) composer, flags & 0xe);
                            break;
                        }
                        default: {
                            throw R.m_2.m(-1048722827, composer, false);
                        }
                    }
                    composer.t(false);
                    return unit;
                }
                case 8: {
                    B.b0_2 row = (B.b0_2) facet;
                    R.q_2 composer = (R.q_2) $composer;
                    int flags = ((Number) $changed).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(row, "$this$TopAppBar");
                    // Same skip test as in case 3: with flags 16 and composer.B() true, no button
                    // is drawn.
                    if ((flags & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        o0.f icon = Q5.b_2.Q();
                        String str4 = P7.l_2.O(composer, 2131886126);
                        composer.V(-973561910);
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.captured;
                        // The CallbackAction with index 3 wraps the captured onClick. It is
                        // rebuilt only when composer.g(onClick) returns true or the stored value
                        // is empty.
                        boolean invalid = composer.g(onClick);
                        Object remembered = composer.K();
                        if (invalid || remembered == empty) {
                            remembered = new CallbackAction(onClick, 3);
                            composer.g0(remembered);
                        }
                        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                        composer.t(false);
                        // The button gets the icon from Q5.b_2.Q(), string 2131886126 and the
                        // wrapped action, with 0 and 28 as the trailing arguments.
                        FailureDialogKt.show(icon, str4, null, null, null, action, composer, 0, 28);
                    }
                    return unit;
                }
                case 9: {
                    ProjectDialog dialog = (ProjectDialog) facet;
                    R.q_2 composer = (R.q_2) $composer;
                    int flags = ((Number) $changed).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
                    // Same recording as in case 6. Bit 4 set in the field later marks the dialog
                    // as changed for every callback check in this case.
                    if ((flags & 6) == 0) {
                        flags |= composer.g(dialog) ? 4 : 2;
                    }
                    if ((flags & 0x13) == 18 && composer.B()) {
                        composer.P();
                    } else {
                        boolean isRename = dialog instanceof ActionKind;
                        ProjectPanel projectPanel = (ProjectPanel) this.captured;
                        if (isRename) {
                            composer.V(1814700717);
                            ActionKind renameDialog = (ActionKind) dialog;
                            // checkNotNullExpressionValue throws if the project's getName()
                            // returns null, before any item is emitted.
                            String name = renameDialog.project.getName();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            composer.V(335639024);
                            boolean panelChanged = composer.i(projectPanel);
                            int dialogFlags = flags & 0xe;
                            // The plain | evaluates composer.i(projectPanel) on every pass. The
                            // callback is rebuilt when the panel changed, when the dialog field is
                            // 4, or when the stored value is empty.
                            boolean invalid = panelChanged | dialogFlags == 4;
                            Object value5 = composer.K();
                            if (invalid || value5 == empty) {
                                // DialogConfirmAction index 0 is used here, 1 in the link branch,
                                // and 2 and 3 in the file-change branch; each index is built with
                                // the same panel and dialog.
                                value5 = new DialogConfirmAction(projectPanel, dialog, 0);
                                composer.g0(value5);
                            }
                            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) value5;
                            composer.t(false);
                            composer.V(335645478);
                            boolean invalid2 = composer.i(projectPanel) | dialogFlags == 4;
                            Object value6 = composer.K();
                            if (invalid2 || value6 == empty) {
                                // Index 17 selects this callback inside SwitchLambda, which
                                // captures both the panel and the dialog.
                                value6 = new SwitchLambda(projectPanel, 17, dialog);
                                composer.g0(value6);
                            }
                            f7.c_2 function1 = (f7.c_2) value6;
                            composer.t(false);
                            Items.titledItem(name, renameDialog.details, function0, function1, composer, 0);
                        } else if (dialog instanceof LinkDialog) {
                            composer.V(1815340805);
                            FileOpener context = projectPanel.context;
                            // The files value of the context's coroutine scope is cast to c0.q_2;
                            // any other runtime type raises ClassCastException here.
                            c0.q_2 state = (c0.q_2) context.coroutineScope.files;
                            composer.V(335660228);
                            // Only the panel is checked, because this LambdaDispatcher with index
                            // 26 captures the panel alone and not the dialog.
                            boolean invalid = composer.i(projectPanel);
                            Object value7 = composer.K();
                            if (invalid || value7 == empty) {
                                value7 = new LambdaDispatcher(26, projectPanel);
                                composer.g0(value7);
                            }
                            f7.c_2 function15 = (f7.c_2) value7;
                            composer.t(false);
                            composer.V(335669133);
                            // This callback captures the dialog, so the dialog field is part of
                            // its check, next to the panel.
                            boolean invalid2 = (flags & 0xe) == 4 | composer.i(projectPanel);
                            Object value8 = composer.K();
                            if (invalid2 || value8 == empty) {
                                value8 = new DialogConfirmAction(projectPanel, dialog, 1);
                                composer.g0(value8);
                            }
                            kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) value8;
                            composer.t(false);
                            // linkedItem receives the files state and the context's root
                            // directory, together with the two callbacks built above.
                            Items.linkedItem(state, context.rootDirectory, function15, function02, composer, 0);
                        } else {
                            // ProjectDialog is handled only for ActionKind, LinkDialog and
                            // FileChangeEvent; anything else throws.
                            if (!(dialog instanceof FileChangeEvent)) {
                                throw R.m_2.m(335632606, composer, false);
                            }
                            composer.V(1815925062);
                            FileChangeEvent fileChangeEvent = (FileChangeEvent) dialog;
                            composer.V(335677029);
                            boolean panelChanged = composer.i(projectPanel);
                            int dialogFlags = flags & 0xe;
                            boolean invalid = panelChanged | dialogFlags == 4;
                            Object value9 = composer.K();
                            if (invalid || value9 == empty) {
                                value9 = new DialogConfirmAction(projectPanel, dialog, 2);
                                composer.g0(value9);
                            }
                            kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) value9;
                            composer.t(false);
                            composer.V(335680013);
                            boolean invalid2 = composer.i(projectPanel) | dialogFlags == 4;
                            Object value10 = composer.K();
                            if (invalid2 || value10 == empty) {
                                value10 = new DialogConfirmAction(projectPanel, dialog, 3);
                                composer.g0(value10);
                            }
                            kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) value10;
                            composer.t(false);
                            // actionItem receives the event's project and the two confirm
                            // callbacks; the event's other fields are not passed.
                            Items.actionItem(fileChangeEvent.project, function03, function04, composer, 0);
                        }
                        composer.t(false);
                    }
                    return unit;
                }
                case 10: {
                    B.w_2 column = (B.w_2) facet;
                    R.q_2 composer = (R.q_2) $composer;
                    int flags = ((Number) $changed).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$Card");
                    // Same skip test as in case 3; when it holds, the whole feature list is
                    // skipped.
                    if ((flags & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // spacing 10 is used both for the card's inner modifier and for the gap
                        // placed before each feature.
                        float spacing = 10;
                        e0.p_2 paddingEnd = androidx.compose.foundation.layout.b_2.g(modifier, spacing);
                        composer.V(-483455358);
                        x0.H_2 columnPolicy = B.v_2.a(B.i.c, e0.b_2.I, composer);
                        composer.V(-1323940314);
                        int keyHash = composer.P;
                        R.i0_2 localMap = composer.p();
                        z0.n_2 factory = z0.i.b;
                        Z.a_2 content = x0.V_2.i(paddingEnd);
                        // validApplier is computed once and reused for every item row inside the
                        // loop, so each row is guarded by the same result without repeating the
                        // instanceof test.
                        boolean validApplier = composer.a instanceof R.d_2;
                        if (!validApplier) {
                            R.r_2.I();
                            throw null;
                        }
                        composer.Y();
                        if (composer.O) {
                            composer.o(factory);
                        } else {
                            composer.j0();
                        }
                        R.r_2.U(composer, z0.i.f, columnPolicy);
                        R.r_2.U(composer, z0.i.e, localMap);
                        z0.h_2 setKeyHash = z0.i.i;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                            s2.t_2.v(keyHash, composer, keyHash, setKeyHash);
                        }
                        s2.t_2.w(0, content, new R.z0_2(composer), composer, 2058660585);
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // The heading uses string 2131886529 with fillWidth as its modifier and
                        // S0.i(3) as a text argument. It is drawn in style h, the same style as
                        // the feature titles.
                        String str5 = P7.l_2.O(composer, 2131886529);
                        H0.z headingStyle = ((i3_2) composer.m(j3_2.a)).h;
                        f3_2.b(str5, fillWidth, 0L, 0L, null, null, null, 0L, null, new S0.i(3), 0L, 0, false, 0, 0, null, headingStyle,
                                composer, 48, 0, 65020);
                        composer.V(1664179949);
                        // For each feature this emits a gap, the feature title, then one row per
                        // item. An empty features list leaves only the heading, and a feature with
                        // no items shows its title alone.
                        for (Feature feature : (List<Feature>) ((PurchaseViewModel) this.captured).features) {
                            s0.c_2.f(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
                            f3_2.b(feature.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((i3_2) composer.m(j3_2.a)).h, composer, 0, 0, 65534);
                            composer.V(1664186406);
                            for (String item : (List<String>) feature.items) {
                                composer.V(693286680);
                                // Each item row places the star prefix and the item text side by
                                // side; the row is built from modifier, not from the padded card
                                // modifier.
                                x0.H_2 rowPolicy = B.a0.a(B.i.a, e0.b_2.F, composer);
                                composer.V(-1323940314);
                                int rowKeyHash = composer.P;
                                R.i0_2 rowLocalMap = composer.p();
                                z0.n_2 rowFactory = z0.i.b;
                                Z.a_2 rowContent = x0.V_2.i(modifier);
                                if (!validApplier) {
                                    R.r_2.I();
                                    throw null;
                                }
                                composer.Y();
                                if (composer.O) {
                                    composer.o(rowFactory);
                                } else {
                                    composer.j0();
                                }
                                R.r_2.U(composer, z0.i.f, rowPolicy);
                                R.r_2.U(composer, z0.i.e, rowLocalMap);
                                z0.h_2 setRowKeyHash = z0.i.i;
                                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                                    s2.t_2.v(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                                }
                                s2.t_2.w(0, rowContent, new R.z0_2(composer), composer, 2058660585);
                                // The star prefix is passed with a null style and the 131070 mask,
                                // while the item text next to it uses style j.
                                f3_2.b("\u2605 ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                        0, null, null, composer, 6, 0, 131070);
                                f3_2.b(item, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        ((i3_2) composer.m(j3_2.a)).j, composer, 0, 0, 65534);
                                s2.t_2.y(composer, false, true, false, false);
                            }
                            composer.t(false);
                        }
                        s2.t_2.y(composer, false, false, true, false);
                        composer.t(false);
                    }
                    return unit;
                }
                case 11: {
                    NodeTree tree = (NodeTree) facet;
                    R.q_2 composer = (R.q_2) $composer;
                    int flags = ((Number) $changed).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tree, "$this$Group");
                    FileOpener context = ((JavaIndexer) this.captured).context;
                    // The current directory is read again on every composition, so the template
                    // entry follows directory changes in the context. The receiver field is passed
                    // with 0x40 added.
                    File file = context.getCurrentDirectory();
                    androidtemplate.AndroidTemplate.TemplateEntry(tree, context, file, composer, flags & 0xe | 0x40);
                    return unit;
                }
                case 12: {
                    NodeTree tree = (NodeTree) facet;
                    R.q_2 composer = (R.q_2) $composer;
                    int flags = ((Number) $changed).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tree, "$this$Group");
                    FileOpener context = ((JavaIndexer) this.captured).context;
                    File file = context.getCurrentDirectory();
                    // Same directory lookup as in case 11, handed to FileDialogHost; the composer
                    // is cast to runtime.ComposeTracker for this call.
                    text.spans.FileDialogs.FileDialogHost(tree, context, file, (runtime.ComposeTracker) composer, flags & 0xe | 0x40);
                    return unit;
                }
                case 13: {
                    ScreenHolder holder = (ScreenHolder) facet;
                    R.q_2 composer = (R.q_2) $composer;
                    int flags = ((Number) $changed).intValue();
                    // After the receiver check, the terminal window renders its actions with only
                    // the receiver field.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this$OverflowMenu");
                    ((AbstractTerminalWindow) this.captured).renderActions(holder, (runtime.Composer) composer, flags & 0xe);
                    return unit;
                }
                default: {
                    // Any kind outside 0 to 13 lands here and needs a SettingsScreen in captured;
                    // any other object raises ClassCastException.
                    CategoryTree screen = (CategoryTree) facet;
                    R.q_2 composer = (R.q_2) $composer;
                    int flags = ((Number) $changed).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "$this$Screen");
                    int i3 = flags & 0xe;
                    SettingsScreen settingsScreen = (SettingsScreen) this.captured;
                    // The three items run in the same fixed sequence with the same field i3, with
                    // the composer cast to app.compose.UiComposer.
                    settingsScreen.showTextSize(screen, (app.compose.UiComposer) composer, i3);
                    settingsScreen.showKeyBar(screen, (app.compose.UiComposer) composer, i3);
                    settingsScreen.showTheme(screen, (app.compose.UiComposer) composer, i3);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw only ends the catch block, so no
            // return value is needed after it. Because T appears only in its throws clause, Java
            // infers RuntimeException for T here, so f declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getPackageInfo) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // with its own type and stack trace; nothing wraps it.
        throw (T) thrown;
    }
}
