/*
 * Renders one of sixteen composable bodies through the two-argument callback h, picked by kind: 0
 * to 14 each have a case and every other value runs the terminal case. subject and argument are
 * untyped fields that each case casts to what it needs, so a kind paired with objects of other
 * types fails with ClassCastException when h runs. Every case first tests the Number in obj2
 * together with composer.B(), and on the skip path it only calls composer.P(). Handlers such as
 * click callbacks are kept between passes through composer.K() and composer.g0(), and are
 * recreated when the change checks report true or K() returns R.l_2.a. Cases 8, 11 and the default
 * either call the argument back as a composable or show an icon button, depending on state read
 * from subject.
 */
package app.ui2;

import P.H1_2;
import P.X1_2;
import P.f3_2;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import subscription.SubscriptionContentLambda;
import app.dispatch.ActionLambda;
import app.dispatch.SwitchMapper;
import app.dispatch.SwitchLambda;
import com.daltalin.browser.BrowserWindow;
import com.daltalin.core.SettingsMenuAction;
import com.daltalin.core.SettingsWindow;
import com.daltalin.subscription.SubscriptionActivity;
import com.daltalin.terminal.AbstractTerminalWindow;
import app.editor.util.FailureDialogKt;
import terminalui.TerminalLambda;
import app.ui.ContentDispatcher;
import app.editor.SourceFileController;
import app.filemanager.ActionKeys;
import app.filemanager.ExplorerState;
import app.filemanager.FileConfiguration;
import app.filemanager.MediaScanAction;
import app.filemanager.StateUpdater;
import app.filemanager.StorageKey;
import app.quaderen.ImportSelectCallback;
import app.index.ParsedNode;
import scaffolds.SubscriptionScaffold;
import widgets.SearchBox;

import java.io.File;
import java.util.List;

// kind selects which composable body this lambda renders
public final class ScreenContent implements f7.e_2 {
    /**
     * Chooses the case run by h. Values 0 to 14 have their own case, and any other value, negative
     * ones included, runs the default terminal case.
     */
    public final int kind;
    /**
     * Second input. Depending on kind it is a String, StorageKey, File, R.X_2, Function0, f7.e_2,
     * ScreenHolder, FileConfiguration, f7.c_2, ParsedNode or Boolean; only case 14 checks it for
     * null.
     */
    public final Object argument;
    /**
     * First input, cast per case, for example to ExplorerState, Context, Activity, BrowserWindow,
     * SettingsWindow, AbstractTerminalWindow or a List of strings.
     */
    public final Object subject;

    /**
     * Takes subject before kind. The other constructor takes kind first and narrows argument to
     * String, which is the type cases 0, 1 and 4 cast it to.
     */
    public ScreenContent(Object subject, int kind, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    public ScreenContent(int kind, Object subject, String argument) {
        this.kind = kind;
        this.argument = argument;
        this.subject = subject;
    }

    /**
     * h reads obj as the composer and obj2 as a Number of change flags in every case, and always
     * returns kotlin.Unit after the switch.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                R.q_2 composer = (R.q_2) obj;
                // Example used by every case: obj2 of 2 or 6 gives 2 after & 3, so composer.B()
                // decides whether only composer.P() runs. obj2 of 0, 1 or 3 gives another value,
                // and the body is drawn without calling B().
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // Draws nothing of its own: subject must be an o0.f and argument a String, and
                    // both go straight to P.H0_2.b with 12 as the last argument.
                    P.H0_2.b((o0.f) this.subject, (String) this.argument, null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 1: {
                R.q_2 composer2 = (R.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    // subject is a composable callback handed on to SearchBox.search with the
                    // String argument. A subject that is not an f7.e_2 fails at this cast before
                    // anything is drawn.
                    f7.e_2 content = (f7.e_2) this.subject;
                    SearchBox.search((String) this.argument, content, composer2, 0);
                    break;
                } else {
                    composer2.P();
                    break;
                }
            }
            case 2: {
                R.q_2 composer3 = (R.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.B()) {
                    // Same call as case 0, except the text comes from the StorageKey's name field.
                    // A null argument throws NullPointerException here.
                    String string = ((StorageKey) this.argument).name;
                    P.H0_2.b((o0.f) this.subject, string, null, 0L, composer3, 0, 12);
                    break;
                } else {
                    composer3.P();
                    break;
                }
            }
            case 3: {
                R.q_2 composer4 = (R.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.B()) {
                    o0.f icon = B2.f.C();
                    String label = P7.l_2.O(composer4, 2131886218);
                    composer4.V(-1342772644);
                    Context context = (Context) this.subject;
                    boolean contextChanged = composer4.i(context);
                    File file = (File) this.argument;
                    // The non-short-circuit | makes both composer.i checks run on every pass, even
                    // when the first already reports a change.
                    boolean changed = contextChanged | composer4.i(file);
                    Object remembered = composer4.K();
                    // The MediaScanAction is rebuilt and passed to composer.g0 when context or
                    // file changed or K() returned R.l_2.a. Otherwise the object from K() is
                    // reused, so the click handler keeps the same identity across passes.
                    if (changed || remembered == R.l_2.a) {
                        remembered = new MediaScanAction(context, file, 0);
                        composer4.g0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    // Matches composer4.V(-1342772644) above; each V call that opens a
                    // cached-handler block in this method is followed by one t(false).
                    composer4.t(false);
                    FailureDialogKt.LabeledIconButton((vector.ImageVector) icon, label, null, null, null, onClick, (compose.Composer) composer4, 0, 28);
                    break;
                } else {
                    composer4.P();
                    break;
                }
            }
            case 4: {
                R.q_2 composer5 = (R.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.B()) {
                    // Emits three children in order: the String argument as text through f3_2.b, a
                    // call to s0.c_2.f, and a menu button. Their measure policy comes from B.a0.a
                    // with alignment e0.b_2.G.
                    e0.f alignment = e0.b_2.G;
                    composer5.V(693286680);
                    e0.m_2 modifier = e0.m_2.b;
                    x0.H_2 measurePolicy = B.a0.a(B.i.a, alignment, composer5);
                    composer5.V(-1323940314);
                    int keyHash = composer5.P;
                    R.i0_2 locals = composer5.p();
                    z0.j_2.y.getClass();
                    z0.n_2 factory = z0.i.b;
                    Z.a_2 update = x0.V_2.i(modifier);
                    // The applier test runs before any node call. If composer5.a is not an R.d_2,
                    // R.r_2.I() is called and throw null raises a NullPointerException, so nothing
                    // below runs.
                    if (!(composer5.a instanceof R.d_2)) {
                        R.r_2.I();
                        throw null;
                    }
                    composer5.Y();
                    // Exactly one of o(factory) and j0() runs, chosen by composer5.O.
                    if (composer5.O) {
                        composer5.o(factory);
                    } else {
                        composer5.j0();
                    }
                    R.r_2.U(composer5, z0.i.f, measurePolicy);
                    R.r_2.U(composer5, z0.i.e, locals);
                    z0.h_2 setKeyHash = z0.i.i;
                    // The key hash is handed to s2.t_2.v when O is true or when the value from K()
                    // differs from keyHash. For example, a stored 7 against a current 9 triggers
                    // the call; a stored 9 does not.
                    if (composer5.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer5.K(), keyHash)) {
                        s2.t_2.v(keyHash, composer5, keyHash, setKeyHash);
                    }
                    s2.t_2.w(0, update, new R.z0_2(composer5), composer5, 2058660585);
                    B.b0_2 rowScope = B.b0_2.a;
                    f3_2.b((String) this.argument, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    // The modifier passed to s0.c_2.f is built by a2.a_2.z from the row scope and
                    // the base modifier, and this call sits between the text and the menu button.
                    s0.c_2.f(composer5, a2.a_2.z(rowScope, modifier));
                    o0.f icon = T4.h_2.D();
                    String label = P7.l_2.O(composer5, 2131886177);
                    ExplorerState explorerState = (ExplorerState) this.subject;
                    // The menu's content is a lambda from Z.f.b keyed -139565114 that wraps
                    // ContentDispatcher(2, explorerState), so subject must be an ExplorerState for
                    // this case.
                    FailureDialogKt.MenuIconButton((vector.ImageVector) icon, label, 0.0F, (lambdas.ComposableLambda) Z.f.b(composer5, -139565114, new ContentDispatcher(2, explorerState)), (compose.Composer) composer5, 3072, 4);
                    // Follows the last child and pairs with the s2.t_2.w call above; case 12 uses
                    // the same call after each of its rows.
                    s2.t_2.y(composer5, false, true, false, false);
                    break;
                } else {
                    composer5.P();
                    break;
                }
            }
            case 5: {
                R.q_2 composer6 = (R.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.B()) {
                    // Both mappers are created on every drawing pass rather than cached, so
                    // fileBrowser receives new instances each time. subject must be an
                    // ExplorerState and argument a FileConfiguration.
                    SwitchMapper mapper = new SwitchMapper(14);
                    SwitchMapper mapper2 = new SwitchMapper(15);
                    screens.ScreensKt.fileBrowser((ExplorerState) this.subject, (FileConfiguration) this.argument, mapper, mapper2, composer6, 3464);
                    break;
                } else {
                    composer6.P();
                    break;
                }
            }
            case 6: {
                R.q_2 composer7 = (R.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.B()) {
                    // subject here is an i0.j_2 turned into a modifier by
                    // androidx.compose.ui.focus.a_2.a, and argument is the R.X_2 whose current
                    // value fills the field.
                    e0.p_2 modifier = androidx.compose.ui.focus.a_2.a((i0.j_2) this.subject);
                    R.X_2 state = (R.X_2) this.argument;
                    N0.u_2 value = (N0.u_2) state.getValue();
                    composer7.V(-2052446526);
                    Object remembered = composer7.K();
                    // No change check here: the handler is built only when K() returns R.l_2.a, so
                    // it keeps the R.X_2 it captured first even if a later pass supplies another.
                    // This uses the fully qualified app.ui2.StateUpdater, not the imported
                    // app.filemanager.StateUpdater that case 8 uses.
                    if (remembered == R.l_2.a) {
                        remembered = new app.ui2.StateUpdater(state, 10);
                        composer7.g0(remembered);
                    }
                    f7.c_2 onValueChange = (f7.c_2) remembered;
                    composer7.t(false);
                    H1_2.a(value, onValueChange, modifier, false, false, null, ActionKeys.textFieldLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer7, 1572912, 0, 0);
                    break;
                } else {
                    composer7.P();
                    break;
                }
            }
            case 7: {
                R.q_2 composer8 = (R.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.B()) {
                    composer8.V(805620740);
                    Activity activity = (Activity) this.subject;
                    boolean activityChanged = composer8.i(activity);
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.argument;
                    // activity is checked with composer.i and callback with composer.g. The |
                    // keeps both checks running, and a change in either rebuilds the ActionLambda,
                    // which captures both.
                    boolean changed = activityChanged | composer8.g(callback);
                    Object remembered = composer8.K();
                    if (changed || remembered == R.l_2.a) {
                        remembered = new ActionLambda(activity, 19, callback);
                        composer8.g0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer8.t(false);
                    // Besides the composer and its flag values, the click handler and
                    // ActionKeys.buttonLabel are the only non-null inputs to P.s0_2.a.
                    P.s0_2.a(onClick, null, false, null, null, null, null, null, null, ActionKeys.buttonLabel, composer8, 805306368, 510);
                    break;
                } else {
                    composer8.P();
                    break;
                }
            }
            case 8: {
                R.q_2 composer9 = (R.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.B()) {
                    ExplorerState explorerState = (ExplorerState) this.subject;
                    int ordinal = explorerState.getCurrentMode().ordinal();
                    // mode 0 shows the given content, the other modes a single icon button
                    if (ordinal != 0) {
                        // empty is read once and compared by identity with K() in whichever branch
                        // runs.
                        R.T_2 empty = R.l_2.a;
                        if (ordinal == 1) {
                            composer9.V(-405026216);
                            o0.f icon = Q5.b_2.Q();
                            String label = P7.l_2.O(composer9, 2131886124);
                            composer9.V(-151609953);
                            boolean changed = composer9.i(explorerState);
                            Object remembered = composer9.K();
                            if (changed || remembered == empty) {
                                // Modes 1 and 2 draw the same icon and label and differ only in
                                // the StateUpdater kind, 21 or 22. Mode 3 uses icon B2.f.y() and
                                // kind 23.
                                remembered = new StateUpdater(explorerState, 21);
                                composer9.g0(remembered);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                            composer9.t(false);
                            FailureDialogKt.LabeledIconButton((vector.ImageVector) icon, label, null, null, null, onClick, (compose.Composer) composer9, 0, 28);
                            // Each branch has two t(false) calls matching its two V calls: the
                            // inner one for the cached handler and the outer one for the branch.
                            composer9.t(false);
                        } else if (ordinal == 2) {
                            composer9.V(-404819663);
                            o0.f icon = Q5.b_2.Q();
                            String label = P7.l_2.O(composer9, 2131886124);
                            composer9.V(-151603290);
                            boolean changed = composer9.i(explorerState);
                            Object remembered = composer9.K();
                            if (changed || remembered == empty) {
                                remembered = new StateUpdater(explorerState, 22);
                                composer9.g0(remembered);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                            composer9.t(false);
                            FailureDialogKt.LabeledIconButton((vector.ImageVector) icon, label, null, null, null, onClick, (compose.Composer) composer9, 0, 28);
                            composer9.t(false);
                        } else {
                            if (ordinal != 3) {
                                // Reached only for ordinals above 3, which can happen only if the
                                // mode's enum has more than four constants. The exception built by
                                // R.m_2.m is thrown here.
                                throw R.m_2.m(-151616679, composer9, false);
                            }
                            composer9.V(-404605298);
                            o0.f icon = B2.f.y();
                            String label = P7.l_2.O(composer9, 2131886124);
                            composer9.V(-151596251);
                            boolean changed = composer9.i(explorerState);
                            Object remembered = composer9.K();
                            if (changed || remembered == empty) {
                                remembered = new StateUpdater(explorerState, 23);
                                composer9.g0(remembered);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                            composer9.t(false);
                            FailureDialogKt.LabeledIconButton((vector.ImageVector) icon, label, null, null, null, onClick, (compose.Composer) composer9, 0, 28);
                            composer9.t(false);
                        }
                    } else {
                        // For mode 0 the argument is run as a composable with the same composer
                        // and flags 0. An argument that is not an f7.e_2 fails at the cast.
                        composer9.V(-405120239);
                        ((f7.e_2) this.argument).h(composer9, 0);
                        composer9.t(false);
                    }
                    break;
                } else {
                    composer9.P();
                    break;
                }
            }
            case 9: {
                R.q_2 composer10 = (R.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.B()) {
                    BrowserWindow browserWindow = (BrowserWindow) this.subject;
                    // The switch reflects toggleState; changes are routed to SwitchLambda, which
                    // holds both the window and the holder.
                    boolean checked = ((Boolean) browserWindow.desktopMode.getValue()).booleanValue();
                    composer10.V(-1510709668);
                    boolean windowChanged = composer10.i(browserWindow);
                    ScreenHolder holder = (ScreenHolder) this.argument;
                    boolean changed = windowChanged | composer10.i(holder);
                    Object remembered = composer10.K();
                    if (changed || remembered == R.l_2.a) {
                        // Rebuilt when the window or holder changed or K() returned R.l_2.a. The
                        // switch state passed below is read from desktopMode on every pass,
                        // independent of this cache.
                        remembered = new SwitchLambda(browserWindow, 10, holder);
                        composer10.g0(remembered);
                    }
                    f7.c_2 onCheckedChange = (f7.c_2) remembered;
                    composer10.t(false);
                    P.i0_2.a(checked, onCheckedChange, null, false, null, null, composer10, 0);
                    break;
                } else {
                    composer10.P();
                    break;
                }
            }
            case 10: {
                R.q_2 composer11 = (R.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.B()) {
                    // The title is read from titleState on every pass and passed as the text, with
                    // a modifier from androidx.compose.foundation.a_2.e carrying the cached
                    // onClick.
                    String title = (String) ((BrowserWindow) this.subject).titleState.getValue();
                    e0.m_2 modifier = e0.m_2.b;
                    composer11.V(941950282);
                    Object remembered = composer11.K();
                    // As in case 6, StateResetAction(state, 29) is created only when K() returns
                    // R.l_2.a, so later passes keep the R.X_2 captured first.
                    if (remembered == R.l_2.a) {
                        R.X_2 state = (R.X_2) this.argument;
                        remembered = new StateResetAction(state, 29);
                        composer11.g0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer11.t(false);
                    // Unlike the other f3_2.b calls here, this one passes 2 and 1 where they pass
                    // zeros, and uses the masks 3120 and 120828.
                    f3_2.b(title, androidx.compose.foundation.a_2.e(modifier, onClick), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer11, 0, 3120, 120828);
                    break;
                } else {
                    composer11.P();
                    break;
                }
            }
            case 11: {
                R.q_2 composer12 = (R.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.B()) {
                    SettingsWindow settingsWindow = (SettingsWindow) this.subject;
                    // An empty state shows the argument content. Otherwise one icon button is
                    // shown, whose handler is a SettingsMenuAction of kind 3, checked with
                    // composer.g rather than composer.i.
                    if (settingsWindow.state.isEmpty()) {
                        composer12.V(-1547200920);
                        ((f7.e_2) this.argument).h(composer12, 0);
                        composer12.t(false);
                        break;
                    } else {
                        composer12.V(-1547119204);
                        o0.f icon = B2.f.y();
                        String label = P7.l_2.O(composer12, 2131886116);
                        composer12.V(1197021721);
                        boolean changed = composer12.g(settingsWindow);
                        Object remembered = composer12.K();
                        if (changed || remembered == R.l_2.a) {
                            remembered = new SettingsMenuAction(settingsWindow, 3);
                            composer12.g0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer12.t(false);
                        FailureDialogKt.LabeledIconButton((vector.ImageVector) icon, label, null, null, null, onClick, (compose.Composer) composer12, 0, 28);
                        composer12.t(false);
                        break;
                    }
                } else {
                    composer12.P();
                    break;
                }
            }
            case 12: {
                R.q_2 composer13 = (R.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.B()) {
                    composer13.V(-483455358);
                    e0.m_2 modifier = e0.m_2.b;
                    x0.H_2 measurePolicy = B.v_2.a(B.i.c, e0.b_2.I, composer13);
                    composer13.V(-1323940314);
                    int keyHash = composer13.P;
                    R.i0_2 locals = composer13.p();
                    z0.j_2.y.getClass();
                    z0.n_2 factory = z0.i.b;
                    Z.a_2 update = x0.V_2.i(modifier);
                    // validApplier is computed once and reused for every row. If it is false at
                    // the start, the else branch calls R.r_2.I() and throws a NullPointerException
                    // before the column is built.
                    boolean validApplier = composer13.a instanceof R.d_2;
                    if (validApplier) {
                        composer13.Y();
                        if (composer13.O) {
                            composer13.o(factory);
                        } else {
                            composer13.j0();
                        }
                        R.r_2.U(composer13, z0.i.f, measurePolicy);
                        R.r_2.U(composer13, z0.i.e, locals);
                        z0.h_2 setKeyHash = z0.i.i;
                        if (composer13.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer13.K(), keyHash)) {
                            s2.t_2.v(keyHash, composer13, keyHash, setKeyHash);
                        }
                        s2.t_2.w(0, update, new R.z0_2(composer13), composer13, 2058660585);
                        composer13.V(1702212049);
                        // one clickable row with a radio button and the entry's text per entry
                        for (String item : (List<String>) this.subject) {
                            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                            composer13.V(1702215492);
                            f7.c_2 onSelect = (f7.c_2) this.argument;
                            // Each row caches two separate handlers built from the same onSelect
                            // and item: kind 0 goes into the row modifier through a_2.e, and kind
                            // 1 goes to X1_2.a. Either is rebuilt when onSelect or item changed.
                            boolean rowChanged = composer13.g(onSelect) | composer13.g(item);
                            Object rememberedRow = composer13.K();
                            R.T_2 empty = R.l_2.a;
                            if (rowChanged || rememberedRow == empty) {
                                rememberedRow = new ImportSelectCallback(onSelect, item, 0);
                                composer13.g0(rememberedRow);
                            }
                            kotlin.jvm.functions.Function0 onRowClick = (kotlin.jvm.functions.Function0) rememberedRow;
                            composer13.t(false);
                            e0.p_2 rowModifier = androidx.compose.foundation.a_2.e(fillWidth, onRowClick);
                            e0.f alignment = e0.b_2.G;
                            composer13.V(693286680);
                            x0.H_2 rowPolicy = B.a0.a(B.i.a, alignment, composer13);
                            composer13.V(-1323940314);
                            int rowKeyHash = composer13.P;
                            R.i0_2 rowLocals = composer13.p();
                            z0.j_2.y.getClass();
                            z0.n_2 rowFactory = z0.i.b;
                            Z.a_2 rowUpdate = x0.V_2.i(rowModifier);
                            // This check always passes here, since a false validApplier already
                            // threw before the loop; it mirrors the check in case 4.
                            if (!validApplier) {
                                R.r_2.I();
                                throw null;
                            }
                            composer13.Y();
                            if (composer13.O) {
                                composer13.o(rowFactory);
                            } else {
                                composer13.j0();
                            }
                            R.r_2.U(composer13, z0.i.f, rowPolicy);
                            R.r_2.U(composer13, z0.i.e, rowLocals);
                            z0.h_2 setRowKeyHash = z0.i.i;
                            if (composer13.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer13.K(), rowKeyHash)) {
                                s2.t_2.v(rowKeyHash, composer13, rowKeyHash, setRowKeyHash);
                            }
                            s2.t_2.w(0, rowUpdate, new R.z0_2(composer13), composer13, 2058660585);
                            composer13.V(273592291);
                            boolean selectChanged = composer13.g(onSelect) | composer13.g(item);
                            Object rememberedSelect = composer13.K();
                            if (selectChanged || rememberedSelect == empty) {
                                rememberedSelect = new ImportSelectCallback(onSelect, item, 1);
                                composer13.g0(rememberedSelect);
                            }
                            kotlin.jvm.functions.Function0 onSelectClick = (kotlin.jvm.functions.Function0) rememberedSelect;
                            composer13.t(false);
                            X1_2.a(false, onSelectClick, null, false, null, null, composer13, 6);
                            // Each item's text follows the X1_2.a call, with T4.h_2.H(16) as the
                            // fourth argument and 3072 as its flag value.
                            f3_2.b(item, null, 0L, T4.h_2.H(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 3072, 0, 131062);
                            s2.t_2.y(composer13, false, true, false, false);
                        }
                        // Pairs with the column's s2.t_2.w call, and the t(false) after it matches
                        // composer13.V(-483455358) from the start of the case. With an empty list
                        // both still run.
                        s2.t_2.y(composer13, false, false, true, false);
                        composer13.t(false);
                        break;
                    } else {
                        R.r_2.I();
                        throw null;
                    }
                } else {
                    composer13.P();
                    break;
                }
            }
            case 13: {
                R.q_2 composer14 = (R.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.B()) {
                    // Draws only by delegation: the SourceFileController renders the ParsedNode
                    // with flags 0.
                    ParsedNode node = (ParsedNode) this.argument;
                    ((SourceFileController) this.subject).renderItem(node, composer14, 0);
                    break;
                } else {
                    composer14.P();
                    break;
                }
            }
            case 14: {
                R.q_2 composer15 = (R.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.B()) {
                    composer15.V(563341894);
                    Boolean bool = (Boolean) this.argument;
                    // Example: argument Boolean.TRUE gives true and Boolean.FALSE gives false
                    // without consulting o1.a_2.f. Only a null argument falls back to
                    // o1.a_2.f(composer15).
                    boolean darkTheme = bool != null ? bool.booleanValue() : o1.a_2.f(composer15);
                    composer15.t(false);
                    SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.subject;
                    // The content lambda from Z.f.b keyed 2020803939 wraps
                    // SubscriptionContentLambda(subscriptionActivity, 1), so subject must be the
                    // SubscriptionActivity.
                    SubscriptionScaffold.show(subscriptionActivity, darkTheme, Z.f.b(composer15, 2020803939, new SubscriptionContentLambda(subscriptionActivity, 1)), composer15, 384);
                    break;
                } else {
                    composer15.P();
                    break;
                }
            }
            default: {
                R.q_2 composer16 = (R.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.B()) {
                    // Reached for every kind outside 0 to 14, for example 15 or -1; subject must
                    // be an AbstractTerminalWindow.
                    AbstractTerminalWindow terminalWindow = (AbstractTerminalWindow) this.subject;
                    // While visible is false, the argument content is shown. While it is true, an
                    // icon button with the same icon and label as modes 1 and 2 of case 8 is
                    // shown, handled by TerminalLambda kind 6.
                    if (!((Boolean) terminalWindow.visible.getValue()).booleanValue()) {
                        composer16.V(76203974);
                        ((f7.e_2) this.argument).h(composer16, 0);
                        composer16.t(false);
                        break;
                    } else {
                        composer16.V(76285008);
                        o0.f icon = Q5.b_2.Q();
                        String label = P7.l_2.O(composer16, 2131886124);
                        composer16.V(-690273113);
                        boolean changed = composer16.g(terminalWindow);
                        Object remembered = composer16.K();
                        if (changed || remembered == R.l_2.a) {
                            remembered = new TerminalLambda(terminalWindow, 6);
                            composer16.g0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer16.t(false);
                        FailureDialogKt.LabeledIconButton((vector.ImageVector) icon, label, null, null, null, onClick, (compose.Composer) composer16, 0, 28);
                        composer16.t(false);
                        break;
                    }
                } else {
                    composer16.P();
                    break;
                }
            }
        }
        // Every case, including the skip path, ends here, and Unit is the only value h returns.
        return kotlin.Unit.INSTANCE;
    }
}
