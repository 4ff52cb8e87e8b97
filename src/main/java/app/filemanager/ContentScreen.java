/*
 * Renders one of five screen fragments in h, chosen by the kind tag, and reads the five Object
 * fields as whatever types that branch needs. Kind 0 shows a BookmarkList, or a single text line
 * when its list is empty. Kind 1 shows a button that acts on the selected files or on the current
 * directory. Kind 2 shows a go-to button that runs a TaskAction, and kind 3 shows a size-bounded
 * surface around ScreenLambda content. Any other kind shows a column with two labelled inputs, a
 * path field and a toggle row. Callback objects are stored between calls and rebuilt only under
 * each branch's own condition.
 */
package app.filemanager;

import app.autocomplete.AutoCompletionEngine;
import app.autocomplete.PopupLayout;
import dialog.FailureDialogKt;
import app.ui.newfile.DialogButtonLambdas;
import text.span.DeferredAction;
import app.text.EditableText;
import app.ui.ScreenLambda;
import app.ui2.LabelledButton;
import app.ui2.StateHolder;
import app.wizard.DialogVisibilitySetter;
import app.filters.FileFilters;

import P.X1_2;
import P.f3_2;
import P.q2_2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The fields have no fixed meaning of their own: each branch casts them to different types. A
 * field filled for one kind and read by another fails its cast with ClassCastException.
 */
public final class ContentScreen implements f7.e_2 {
    /**
     * Selects the branch of h. The two dedicated constructors fix it at 2 and 3; every other
     * value, including 0, 1 and the default branch, arrives through the six-argument constructor.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object state;

    /**
     * Kind 2 holder. The context, callback, preferences and depth supplier decide whether the
     * TaskAction is rebuilt. composeNode, kept in state, is handed to that TaskAction but is not
     * part of the check.
     */
    public ContentScreen(Context context, f7.c_2 callback, SharedPreferences sharedPreferences, kotlin.jvm.functions.Function0 getWizardDepth, R.X_2 composeNode) {
        this.kind = 2;
        this.primary = context;
        this.secondary = callback;
        this.tertiary = sharedPreferences;
        this.quaternary = getWizardDepth;
        this.state = composeNode;
    }

    /**
     * General form, where the caller picks the kind. The fourth argument lands in quaternary and
     * the fifth in tertiary, the reverse of their parameter order. For kind 0, state must be a
     * List, primary a Context, secondary an f7.c_2, tertiary SharedPreferences and quaternary a
     * Function0.
     */
    public ContentScreen(Object state, Object primary, Object secondary, Object pairs, Object properties, int kind) {
        this.kind = kind;
        this.state = state;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = pairs;
        this.tertiary = properties;
    }

    /**
     * Kind 3 holder. state keeps the popup layout, whose maximum width and height bound the
     * surface. The other four values are passed on to the ScreenLambda drawn inside it.
     */
    public ContentScreen(PopupLayout popupLayout, r7.b_2 source, AutoCompletionEngine autoCompletionEngine, EditableText editableText, kotlin.jvm.functions.Function0 getWizardDepth) {
        this.kind = 3;
        this.state = popupLayout;
        this.primary = source;
        this.secondary = autoCompletionEngine;
        this.tertiary = editableText;
        this.quaternary = getWizardDepth;
    }

    /**
     * Casts composerArg to R.q_2 and flags to Number, runs the branch for kind, and returns Unit
     * on every path that completes. Each branch first tests the low two bits of flags: if they
     * equal 2 and B() is true, P() is called and nothing is drawn. For example, flags 6 gives 6 &
     * 3 = 2, which can skip, while flags 7 gives 3 and always draws.
     */
    @Override
    public final Object h(Object composerArg, Object flags) {
        List targetModifier;
        switch (this.kind) {
            case 0:
                R.q_2 snapshotMutableIntStateOf = (R.q_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && snapshotMutableIntStateOf.B()) {
                    snapshotMutableIntStateOf.P();
                    return kotlin.Unit.INSTANCE;
                }
                // With an empty list the branch draws only a text line inside a box. A non-empty
                // list goes on to build or reuse the list content.
                if (((List) this.state).isEmpty()) {
                    snapshotMutableIntStateOf.V(239720752);
                    e0.p_2 height = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 0.0f, 30, 1);
                    e0.g_2 boxAlignment = e0.b_2.C;
                    snapshotMutableIntStateOf.V(733328855);
                    x0.H_2 property = B.o_2.c(boxAlignment, false, snapshotMutableIntStateOf);
                    snapshotMutableIntStateOf.V(-1323940314);
                    int keyHash = snapshotMutableIntStateOf.P;
                    R.i0_2 localMap = snapshotMutableIntStateOf.p();
                    z0.n_2 factory2 = z0.i.b;
                    Z.a_2 snapshotId = x0.V_2.i(height);
                    // Work continues only when the a field is an R.d_2. Otherwise R.r_2.I() is
                    // called, and if it returns, throw null raises a NullPointerException.
                    if (!(snapshotMutableIntStateOf.a instanceof R.d_2)) {
                        R.r_2.I();
                        throw null;
                    }
                    snapshotMutableIntStateOf.Y();
                    // O chooses between o(factory2) and j0(). The column and row in the default
                    // branch repeat the same split with nodes.
                    if (snapshotMutableIntStateOf.O) {
                        snapshotMutableIntStateOf.o(factory2);
                    } else {
                        snapshotMutableIntStateOf.j0();
                    }
                    R.r_2.U(snapshotMutableIntStateOf, z0.i.f, property);
                    R.r_2.U(snapshotMutableIntStateOf, z0.i.e, localMap);
                    z0.h_2 setKeyHash = z0.i.i;
                    // The key hash is passed to s2.t_2.v only when O is set or the stored value
                    // differs from keyHash, so an unchanged hash skips that call.
                    if (snapshotMutableIntStateOf.O || !kotlin.jvm.internal.Intrinsics.areEqual(snapshotMutableIntStateOf.K(), Integer.valueOf(keyHash))) {
                        s2.t_2.v(keyHash, snapshotMutableIntStateOf, keyHash, setKeyHash);
                    }
                    s2.t_2.w(0, snapshotId, new R.z0_2(snapshotMutableIntStateOf), snapshotMutableIntStateOf, 2058660585);
                    f3_2.b(P7.l_2.O(snapshotMutableIntStateOf, 2131886396), null, 0L, T4.h_2.H(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, snapshotMutableIntStateOf, 3072, 0, 131062);
                    s2.t_2.y(snapshotMutableIntStateOf, false, true, false, false);
                } else {
                    snapshotMutableIntStateOf.V(240152489);
                    snapshotMutableIntStateOf.V(-1516272914);
                    // The non-short-circuit | evaluates all five checks on every pass. A change in
                    // any input, or a stored value equal to R.l_2.a, rebuilds the BookmarkList.
                    boolean invalid = snapshotMutableIntStateOf.i((List) this.state) | snapshotMutableIntStateOf.i((Context) this.primary) | snapshotMutableIntStateOf.g((f7.c_2) this.secondary) | snapshotMutableIntStateOf.g((kotlin.jvm.functions.Function0) this.quaternary) | snapshotMutableIntStateOf.i((SharedPreferences) this.tertiary);
                    Object remembered = snapshotMutableIntStateOf.K();
                    if (invalid || remembered == R.l_2.a) {
                        // The constructor takes the inputs in a different order from the check:
                        // list, callback, depth supplier, context, preferences.
                        remembered = new BookmarkList((List) this.state, (f7.c_2) this.secondary, (kotlin.jvm.functions.Function0) this.quaternary, (Context) this.primary, (SharedPreferences) this.tertiary);
                        snapshotMutableIntStateOf.g0(remembered);
                    }
                    f7.c_2 listContent = (f7.c_2) remembered;
                    snapshotMutableIntStateOf.t(false);
                    i7.a_2.g(null, null, null, false, null, null, null, false, listContent, snapshotMutableIntStateOf, 0, 255);
                }
                snapshotMutableIntStateOf.t(false);
                return kotlin.Unit.INSTANCE;
            case 1:
                R.q_2 snapshotMutableIntStateOf2 = (R.q_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && snapshotMutableIntStateOf2.B()) {
                    snapshotMutableIntStateOf2.P();
                    return kotlin.Unit.INSTANCE;
                }
                ExplorerState browserState = (ExplorerState) this.state;
                // Target files are the selection when it is non-empty. Otherwise they are the
                // current node's directory, if it passes FileFilters for the scope, and S6.y_2.f
                // when it does not.
                if (browserState.getSelection().isEmpty()) {
                    if (!FileFilters.matches(((app.modes.ProductParamsBuilder) this.primary).scope(), browserState.currentNode())) {
                        targetModifier = S6.y_2.f;
                    } else {
                        FileEntry current = browserState.currentNode();
                        // The instanceof test turns a null node into null, so curDir is null and
                        // the targets fall back to S6.y_2.f instead of reaching new File.
                        FileEntry fileEntry = current instanceof FileEntry ? (FileEntry) current : null;
                        File curDir = fileEntry != null ? new File(fileEntry.getPath()) : null;
                        targetModifier = curDir != null ? s0.c_2.I(curDir) : S6.y_2.f;
                    }
                } else {
                    Iterable custom = browserState.getSelection();
                    // Selection entries are path strings. The list is presized to the selection's
                    // size when it is a Collection, or to 10 otherwise, and keeps the selection's
                    // order.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(custom, 10));
                    Iterator it = custom.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new File((String) it.next()));
                    }
                    targetModifier = arrayList;
                }
                // The button is enabled only when targetModifier holds at least one file.
                boolean enabled = !((Collection) targetModifier).isEmpty();
                snapshotMutableIntStateOf2.V(470330725);
                // All three inputs are compared on each pass. A change to either callback or to
                // the target list rebuilds the DeferredAction, so the click uses the files
                // computed in that pass.
                boolean fling = snapshotMutableIntStateOf2.g((functions.Function1) this.secondary) | snapshotMutableIntStateOf2.i(targetModifier) | snapshotMutableIntStateOf2.g((functions.Function1) this.quaternary);
                Object remembered2 = snapshotMutableIntStateOf2.K();
                if (fling || remembered2 == R.l_2.a) {
                    // DeferredAction gets secondary, the targets and quaternary with tag 6, and
                    // its Function0 form becomes onClick.
                    remembered2 = new DeferredAction((functions.Function1) this.secondary, targetModifier, (functions.Function1) this.quaternary, 6);
                    snapshotMutableIntStateOf2.g0(remembered2);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered2;
                snapshotMutableIntStateOf2.t(false);
                // The button label is the tertiary string, drawn through LabelledButton with tag
                // 1.
                P.s0_2.a(onClick, null, enabled, null, null, null, null, null, null, Z.f.b(snapshotMutableIntStateOf2, 1184296056, new LabelledButton((String) this.tertiary, 1)), snapshotMutableIntStateOf2, 805306368, 506);
                return kotlin.Unit.INSTANCE;
            case 2:
                R.q_2 snapshotMutableIntStateOf3 = (R.q_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && snapshotMutableIntStateOf3.B()) {
                    snapshotMutableIntStateOf3.P();
                    return kotlin.Unit.INSTANCE;
                }
                snapshotMutableIntStateOf3.V(-92227560);
                // state is passed to TaskAction but is left out of this check. A new state on its
                // own therefore keeps the earlier TaskAction.
                boolean fling2 = snapshotMutableIntStateOf3.i((Context) this.primary) | snapshotMutableIntStateOf3.g((app.functions.Function1) this.secondary) | snapshotMutableIntStateOf3.i((SharedPreferences) this.tertiary) | snapshotMutableIntStateOf3.g((kotlin.jvm.functions.Function0) this.quaternary);
                Object remembered3 = snapshotMutableIntStateOf3.K();
                if (fling2 || remembered3 == R.l_2.a) {
                    remembered3 = new TaskAction((Context) this.primary, (app.functions.Function1) this.secondary, (SharedPreferences) this.tertiary, (kotlin.jvm.functions.Function0) this.quaternary, this.state, 0);
                    snapshotMutableIntStateOf3.g0(remembered3);
                }
                kotlin.jvm.functions.Function0 onDialogClick = (kotlin.jvm.functions.Function0) remembered3;
                snapshotMutableIntStateOf3.t(false);
                // The defaults mask 510 leaves enabled at its default (true); the label is the go-to button's.
                P.s0_2.a(onDialogClick, null, false, null, null, null, null, null, null, ActionKeys.gotoButtonContent, snapshotMutableIntStateOf3, 805306368, 510);
                return kotlin.Unit.INSTANCE;
            case 3:
                R.q_2 snapshotMutableIntStateOf4 = (R.q_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && snapshotMutableIntStateOf4.B()) {
                    // Unlike kinds 0 to 2, the skip path here does not return early; it falls
                    // through to the shared return.
                    snapshotMutableIntStateOf4.P();
                } else {
                    PopupLayout popup = (PopupLayout) this.state;
                    // The popup's maximum width and height, pixel values converted to dp, bound the
                    // surface, so it tracks the popup layout on each recomposition.
                    e0.p_2 paddedModifier = androidx.compose.foundation.layout.c_2.k(e0.m_2.b, 0.0f, 0.0f, FailureDialogKt.pxToDp(snapshotMutableIntStateOf4, popup.maxWidth), FailureDialogKt.pxToDp(snapshotMutableIntStateOf4, popup.maxHeight), 3);
                    e0.p_2 surfaceModifier = androidx.compose.foundation.layout.b_2.i(paddedModifier, 10, 0.0f, 2);
                    // The surface colour is field n of the P.k0_2 value read through m(P.m0_2.a).
                    long surfaceColor = ((P.k0_2) snapshotMutableIntStateOf4.m(P.m0_2.a)).n;
                    // ScreenLambda with tag 4 gets primary as a List, together with the engine,
                    // the text and the depth supplier, and becomes the surface's content.
                    q2_2.a(surfaceModifier, null, surfaceColor, 0L, 0.0f, 0.0f, null, Z.f.b(snapshotMutableIntStateOf4, -541118001, new ScreenLambda((List) this.primary, (AutoCompletionEngine) this.secondary, (EditableText) this.tertiary, (kotlin.jvm.functions.Function0) this.quaternary, 4)), snapshotMutableIntStateOf4, 12582912, 122);
                }
                return kotlin.Unit.INSTANCE;
            default:
                R.q_2 snapshotMutableIntStateOf5 = (R.q_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && snapshotMutableIntStateOf5.B()) {
                    snapshotMutableIntStateOf5.P();
                } else {
                    snapshotMutableIntStateOf5.V(-483455358);
                    e0.m_2 baseModifier = e0.m_2.b;
                    // The outer column holds, in order: the two StateHolder inputs, the path field
                    // and the clickable toggle row.
                    x0.H_2 columnPolicy = B.v_2.a(B.i.c, e0.b_2.I, snapshotMutableIntStateOf5);
                    snapshotMutableIntStateOf5.V(-1323940314);
                    int keyHash2 = snapshotMutableIntStateOf5.P;
                    R.i0_2 localMap2 = snapshotMutableIntStateOf5.p();
                    z0.n_2 nodes = z0.i.b;
                    Z.a_2 sourceId = x0.V_2.i(baseModifier);
                    if (!(snapshotMutableIntStateOf5.a instanceof R.d_2)) {
                        R.r_2.I();
                        throw null;
                    }
                    snapshotMutableIntStateOf5.Y();
                    if (snapshotMutableIntStateOf5.O) {
                        snapshotMutableIntStateOf5.o(nodes);
                    } else {
                        snapshotMutableIntStateOf5.j0();
                    }
                    R.r_2.U(snapshotMutableIntStateOf5, z0.i.f, columnPolicy);
                    R.r_2.U(snapshotMutableIntStateOf5, z0.i.e, localMap2);
                    z0.h_2 hashCode = z0.i.i;
                    if (snapshotMutableIntStateOf5.O || !kotlin.jvm.internal.Intrinsics.areEqual(snapshotMutableIntStateOf5.K(), Integer.valueOf(keyHash2))) {
                        s2.t_2.v(keyHash2, snapshotMutableIntStateOf5, keyHash2, hashCode);
                    }
                    s2.t_2.w(0, sourceId, new R.z0_2(snapshotMutableIntStateOf5), snapshotMutableIntStateOf5, 2058660585);
                    Z.a_2 dialogButtonLambdas = DialogButtonLambdas.javaFileFirstLabel;
                    StateHolder viewState = (StateHolder) this.state;
                    // state and primary are two StateHolders shown with javaFileFirstLabel and
                    // javaFileSecondLabel. The two calls differ only in the holder and the label.
                    R4.a_2.a(viewState, null, false, false, null, dialogButtonLambdas, null, null, null, null, null, false, 0, null, snapshotMutableIntStateOf5, 196608, 0, 16350);
                    Z.a_2 dialogButtonLambdas2 = DialogButtonLambdas.javaFileSecondLabel;
                    R4.a_2.a((StateHolder) this.primary, null, false, false, null, dialogButtonLambdas2, null, null, null, null, null, false, 0, null, snapshotMutableIntStateOf5, 196608, 0, 16350);
                    snapshotMutableIntStateOf5.V(-1336237398);
                    Object remembered4 = snapshotMutableIntStateOf5.K();
                    R.T_2 emptyType = R.l_2.a;
                    // The three DialogVisibilitySetter objects are created only when the stored
                    // value is the empty marker and are never checked again. They therefore keep
                    // the quaternary and tertiary objects from the first pass.
                    if (remembered4 == emptyType) {
                        // Tag 18 builds the setter on quaternary that PathField receives as
                        // toggleAction.
                        remembered4 = new DialogVisibilitySetter((R.X_2) this.quaternary, 18);
                        snapshotMutableIntStateOf5.g0(remembered4);
                    }
                    kotlin.jvm.functions.Function0 toggleAction = (kotlin.jvm.functions.Function0) remembered4;
                    snapshotMutableIntStateOf5.t(false);
                    androidtemplate.AndroidTemplate.PathField((StateHolder) this.secondary, toggleAction, snapshotMutableIntStateOf5, 48);
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.a;
                    snapshotMutableIntStateOf5.V(-1336231075);
                    Object remembered5 = snapshotMutableIntStateOf5.K();
                    if (remembered5 == emptyType) {
                        // Tag 19 on tertiary serves the whole row, while tag 20, further down, is
                        // the toggle's own handler. Both are built on the same tertiary object.
                        remembered5 = new DialogVisibilitySetter((R.X_2) this.tertiary, 19);
                        snapshotMutableIntStateOf5.g0(remembered5);
                    }
                    kotlin.jvm.functions.Function0 rowClick = (kotlin.jvm.functions.Function0) remembered5;
                    snapshotMutableIntStateOf5.t(false);
                    // Combines fillMaxSize with rowClick to make clickableModifier, which becomes
                    // the row's modifier.
                    e0.p_2 clickableModifier = androidx.compose.foundation.a_2.e(fillMaxSize, rowClick);
                    e0.f rowVerticalAlign = e0.b_2.G;
                    snapshotMutableIntStateOf5.V(693286680);
                    x0.H_2 rowPolicy = B.a0.a(B.i.a, rowVerticalAlign, snapshotMutableIntStateOf5);
                    snapshotMutableIntStateOf5.V(-1323940314);
                    int keyHash3 = snapshotMutableIntStateOf5.P;
                    R.i0_2 localMap3 = snapshotMutableIntStateOf5.p();
                    Z.a_2 factory13 = x0.V_2.i(clickableModifier);
                    if (!(snapshotMutableIntStateOf5.a instanceof R.d_2)) {
                        R.r_2.I();
                        throw null;
                    }
                    snapshotMutableIntStateOf5.Y();
                    if (snapshotMutableIntStateOf5.O) {
                        snapshotMutableIntStateOf5.o(nodes);
                    } else {
                        snapshotMutableIntStateOf5.j0();
                    }
                    R.r_2.U(snapshotMutableIntStateOf5, z0.i.f, rowPolicy);
                    R.r_2.U(snapshotMutableIntStateOf5, z0.i.e, localMap3);
                    // The row reuses nodes and hashCode from the column setup. Only its policy,
                    // local map and modifier differ.
                    if (snapshotMutableIntStateOf5.O || !kotlin.jvm.internal.Intrinsics.areEqual(snapshotMutableIntStateOf5.K(), Integer.valueOf(keyHash3))) {
                        s2.t_2.v(keyHash3, snapshotMutableIntStateOf5, keyHash3, hashCode);
                    }
                    s2.t_2.w(0, factory13, new R.z0_2(snapshotMutableIntStateOf5), snapshotMutableIntStateOf5, 2058660585);
                    // checked reads tertiary's current Boolean on each pass, so the toggle follows
                    // that value.
                    boolean checked = ((Boolean) ((R.X_2) this.tertiary).getValue()).booleanValue();
                    snapshotMutableIntStateOf5.V(-1837495172);
                    Object remembered6 = snapshotMutableIntStateOf5.K();
                    if (remembered6 == emptyType) {
                        remembered6 = new DialogVisibilitySetter((R.X_2) this.tertiary, 20);
                        snapshotMutableIntStateOf5.g0(remembered6);
                    }
                    kotlin.jvm.functions.Function0 checkedChange = (kotlin.jvm.functions.Function0) remembered6;
                    snapshotMutableIntStateOf5.t(false);
                    X1_2.a(checked, checkedChange, null, false, null, null, snapshotMutableIntStateOf5, 48);
                    f3_2.b(P7.l_2.O(snapshotMutableIntStateOf5, 2131886390), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, snapshotMutableIntStateOf5, 0, 0, 131070);
                    // The first of these two y calls pairs with the row's w call, and the second
                    // with the column's.
                    s2.t_2.y(snapshotMutableIntStateOf5, false, true, false, false);
                    s2.t_2.y(snapshotMutableIntStateOf5, false, true, false, false);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
