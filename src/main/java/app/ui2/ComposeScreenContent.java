/*
 * Renders one of nine composable bodies, the eight numbered cases and a default, from three
 * untyped fields that each case casts to the types it needs. Every body first runs the same skip
 * test on its two arguments, then builds its UI through a ComposerImpl. Click and change handlers
 * are cached in the composer: K reads the cached value, and g0 stores a new one only when a change
 * check fires or the cached value is ComposerConstants.Empty. Cases 0 and 7 draw a confirm button,
 * case 1 fills a MenuPanel, and cases 2 to 4 lay out columns of rows with radio buttons, fields
 * and checkboxes. Case 5 picks a status label from the explorer's mode, case 6 chooses between a
 * scaffold and a ScreenContent, and the default draws a LazyColumn.
 */
package app.ui2;

import text.span.DeferredAction;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import params.ProductParamsBuilder;

import com.daltalin.core.FileCacheLoader;
import com.daltalin.core.IntentDispatchCoroutine;
import com.daltalin.core.ScreenContent;
import com.daltalin.core.SettingsHost;

import app.dispatch.ActionDispatchLambda;

import app.filemanager.ActionKeys;
import app.filemanager.Bookmark;
import app.filemanager.CopyOperation;
import app.filemanager.ExplorerState;
import app.filemanager.FileConfiguration;
import app.filemanager.FileOperation2;
import app.filemanager.MoveOperation;
import app.filemanager.ViewModeAction;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import functions.Function1;
import functions.Function2;

import helpers.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import lambda.ComposableLambdaImpl;
import lambda.ComposableLambdaKt;

import kotlin.Unit;

import layout.Arrangement;
import layout.ColumnKt;
import layout.Horizontal;
import layout.RowKt;

import material.ButtonKt;
import material.CheckboxKt;
import material.MenuPanel;
import material.ProgressIndicatorKt;
import material.RadioButtonKt;
import material.TextKt;

import measure.LayoutKt;
import measure.MeasurePolicy;

import app.selection.ListMode;
import app.selection.SearchState;

import node.LayoutNodes;
import node.NodeFactory;
import node.NodeSetter;

import res.StringResources;

import runtime.Applier;
import runtime.BranchErrors;
import runtime.ComposeUtils;
import runtime.ComposerConstants;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.SkippableUpdater;


import screens.ScreensKt;



import kotlin.text.StringsKt;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import units.TextUnits;

import util.HashUtil;

import app.editor.settings.ViewIntentPlugin;


import java.io.File;
import java.util.List;

// Several composable bodies in one class; caseIndex selects which one invoke renders.
public final class ComposeScreenContent implements Function2 {
    /**
     * Picks the branch in invoke. Any value other than 0 to 7 falls to the default branch, which
     * expects a List in primary, a Context in secondary and a MutableState in state.
     */
    public final int caseIndex;
    /**
     * Cast per case to Function1 (0, 2), Function4 (1), StateHolder (3, 4), ExplorerState (5),
     * ScreenContent (6, where null is allowed), ViewIntentPlugin (7) or List (default). A value of
     * the wrong type throws ClassCastException only when its case runs.
     */
    public final Object primary;
    /**
     * Cast per case to Function0 (0, 2), x7.y_2 (1), StateHolder (3), MutableState (4, 7),
     * FileConfiguration (5), SettingsHost (6) or Context (default).
     */
    public final Object secondary;
    /**
     * Cast per case to MutableState (0, 3, 4, 7, default), P.z0_2 (1), FileConfiguration (2), a
     * Function2 used as fallback content (5) or File (6).
     */
    public final Object state;

    /**
     * Stores the arguments in the order primary, secondary, state, which matches their position in
     * the call.
     */
    public ComposeScreenContent(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.primary = obj;
        this.secondary = obj2;
        this.state = obj3;
    }

    /**
     * The second argument goes into state and the third into secondary, so the order is the
     * reverse of the other constructor. When both middle arguments are statically typed
     * MutableState, Java picks this more specific overload, so a caller must pass the states in
     * this order. A mix-up swaps the two checkboxes in case 4, or the internalError and existFile
     * states in case 7.
     */
    public ComposeScreenContent(Object obj, MutableState mutableState, MutableState mutableState2, int i) {
        this.caseIndex = i;
        this.primary = obj;
        this.state = mutableState;
        this.secondary = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) obj;
                // Shared skip test. If bits 0 and 1 of the second argument equal 2 and
                // composer.B() is true, only P is called and nothing is built. For example, 6 & 3
                // = 2 passes the bit test, while 3 & 3 = 3 or 0 & 3 = 0 always leads to a full
                // render. Every case opens with this test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.V(-39914620);
                    Function1 function1 = (Function1) this.primary;
                    // The two g results are combined with |, not ||, so g runs on the second
                    // callback even when the first one already reports a change.
                    boolean g = composer.g(function1);
                    Function0 function0 = (Function0) this.secondary;
                    boolean changed = g | composer.g(function0);
                    Object remembered = composer.K();
                    if (changed || remembered == ComposerConstants.Empty) {
                        // Built only when a check fired or nothing was cached, so later renders
                        // reuse the same onClick instance while both checks stay false. primary
                        // must also be an f7.c_2, or this cast throws.
                        remembered = new DialogActions((f7.c_2) function1, (kotlin.jvm.functions.Function0) function0, (MutableState) this.state, 0);
                        composer.g0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.t(false);
                    // The button's onClick is the cached DialogActions. Its label comes from
                    // panels.ConfirmButton.label with a resource id, the same label case 7 uses.
                    ButtonKt.a(onClick, null, false, null, null, null, null, null, null, panels.ConfirmButton.label(2131886131), composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    // The three fields are passed on unchanged to ScreenContent2 (variant 1),
                    // which ComposableLambdaKt.b wraps as the content of MenuPanel.show. No change
                    // check or caching happens in this class for this case.
                    x7.y_2 coroutineScope = (x7.y_2) this.secondary;
                    Function4 actionProvider = (Function4) this.primary;
                    P.z0_2 menuState = (P.z0_2) this.state;
                    MenuPanel.show(0.0F, 1572864, 0L, 0L, null, composer2, ComposableLambdaKt.b(composer2, 599654009, new ScreenContent2(actionProvider, coroutineScope, menuState, 1)), null, null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl composer3 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    composer3.V(-483455358);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Outer column: its measure policy comes from Arrangement.c and Alignment.I.
                    // The steps that follow (check the applier, Y, then o or j0, three node
                    // updates, then materialize) are repeated for every row and column node in
                    // this class.
                    MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.I, composer3);
                    composer3.V(-1323940314);
                    int keyHash = composer3.P;
                    CompositionLocalMap localMap = composer3.p();
                    NodeFactory factory = LayoutNodes.constructor;
                    ComposableLambdaImpl materialized = LayoutKt.i(companion);
                    // z is computed once and reused before each of the three rows. If composer3.a
                    // is not an Applier, invalidApplier runs and the following throw null ends
                    // invoke with a NullPointerException.
                    boolean z = composer3.a instanceof Applier;
                    if (!z) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer3.Y();
                    // O decides between o with the LayoutNodes constructor factory and j0. The
                    // same choice is made before every node below.
                    if (composer3.O) {
                        composer3.o(factory);
                    } else {
                        composer3.j0();
                    }
                    NodeSetter setMeasurePolicy = LayoutNodes.setMeasurePolicy;
                    ComposeUtils.update(composer3, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocalMap = LayoutNodes.setLocalMap;
                    ComposeUtils.update(composer3, setLocalMap, localMap);
                    NodeSetter setKeyHash = LayoutNodes.setKeyHash;
                    // The key hash setter runs only when O is true or the value read by K differs
                    // from keyHash boxed as an Integer, so an equal value is not written again.
                    if (composer3.O || !Intrinsics.areEqual(composer3.K(), Integer.valueOf(keyHash))) {
                        ToStringHelper.updateKeyHash(keyHash, composer3, keyHash, setKeyHash);
                    }
                    ToStringHelper.materialize(0, materialized, new SkippableUpdater(composer3), composer3, 2058660585);
                    // All three rows start from SizeKt.a. Each one wraps it with its own click
                    // handler through ClickableKt.e, so tapping anywhere on a row also triggers an
                    // action.
                    FillElement modifier = SizeKt.a;
                    composer3.V(-1448031796);
                    Function1 function1 = (Function1) this.primary;
                    boolean g = composer3.g(function1);
                    Function0 function0 = (Function0) this.secondary;
                    boolean g2 = g | composer3.g(function0);
                    Object remembered = composer3.K();
                    EmptyMarker empty = ComposerConstants.Empty;
                    if (g2 || remembered == empty) {
                        // Six ViewModeAction instances share function1 and function0 and differ
                        // only by index 0 to 5. Even indexes back the clicks on rows one to three,
                        // and odd indexes back the matching radio buttons.
                        remembered = new ViewModeAction(function1, function0, 0);
                        composer3.g0(remembered);
                    }
                    Function0 function02 = (Function0) remembered;
                    composer3.t(false);
                    Modifier e = ClickableKt.e(modifier, function02);
                    VerticalAlignment verticalAlignment = Alignment.G;
                    composer3.V(693286680);
                    Horizontal horizontal = Arrangement.a;
                    MeasurePolicy measurePolicy4 = RowKt.a(horizontal, verticalAlignment, composer3);
                    composer3.V(-1323940314);
                    int i4 = composer3.P;
                    CompositionLocalMap localMap2 = composer3.p();
                    ComposableLambdaImpl materializeModifier2 = LayoutKt.i(e);
                    if (!z) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer3.Y();
                    if (composer3.O) {
                        composer3.o(factory);
                    } else {
                        composer3.j0();
                    }
                    ComposeUtils.update(composer3, setMeasurePolicy, measurePolicy4);
                    ComposeUtils.update(composer3, setLocalMap, localMap2);
                    if (composer3.O || !Intrinsics.areEqual(composer3.K(), Integer.valueOf(i4))) {
                        ToStringHelper.updateKeyHash(i4, composer3, i4, setKeyHash);
                    }
                    ToStringHelper.materialize(0, materializeModifier2, new SkippableUpdater(composer3), composer3, 2058660585);
                    // state supplies the FileConfiguration whose mode drives all three radio
                    // buttons. It is cast only after the first row's click handler is cached.
                    FileConfiguration fileConfiguration = (FileConfiguration) this.state;
                    // A radio is on only when mode equals its row's value: ICONS for the first
                    // row, LIST for the second, TREE for the third. With mode LIST the three flags
                    // come out false, true, false, and for any other value all three are false.
                    boolean z2 = fileConfiguration.mode == ListMode.ICONS;
                    composer3.V(780294155);
                    // Same rule as the row click: rebuild when either g check fires or the slot is
                    // Empty. Each cached action sits under its own V key, so the six handlers
                    // never share a slot.
                    boolean g3 = composer3.g(function1) | composer3.g(function0);
                    Object remembered2 = composer3.K();
                    if (g3 || remembered2 == empty) {
                        remembered2 = new ViewModeAction(function1, function0, 1);
                        composer3.g0(remembered2);
                    }
                    Function0 function04 = (Function0) remembered2;
                    composer3.t(false);
                    RadioButtonKt.a(z2, function04, null, false, null, null, composer3, 0);
                    // The row label is a string resource drawn by TextKt.b next to the radio, with
                    // every other text option left at its default.
                    TextKt.b(StringResources.stringResource(composer3, 2131886642), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    // Called once after each row and once more at the end of the case, four calls
                    // in all for three rows and one column.
                    ToStringHelper.endGroups(composer3, false, true, false, false);
                    composer3.V(-1448016213);
                    boolean g4 = composer3.g(function1) | composer3.g(function0);
                    Object remembered3 = composer3.K();
                    if (g4 || remembered3 == empty) {
                        remembered3 = new ViewModeAction(function1, function0, 2);
                        composer3.g0(remembered3);
                    }
                    Function0 function07 = (Function0) remembered3;
                    composer3.t(false);
                    Modifier e2 = ClickableKt.e(modifier, function07);
                    composer3.V(693286680);
                    MeasurePolicy measurePolicy8 = RowKt.a(horizontal, verticalAlignment, composer3);
                    composer3.V(-1323940314);
                    int i5 = composer3.P;
                    CompositionLocalMap localMap3 = composer3.p();
                    ComposableLambdaImpl materializeModifier5 = LayoutKt.i(e2);
                    if (!z) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer3.Y();
                    if (composer3.O) {
                        composer3.o(factory);
                    } else {
                        composer3.j0();
                    }
                    ComposeUtils.update(composer3, setMeasurePolicy, measurePolicy8);
                    ComposeUtils.update(composer3, setLocalMap, localMap3);
                    if (composer3.O || !Intrinsics.areEqual(composer3.K(), Integer.valueOf(i5))) {
                        ToStringHelper.updateKeyHash(i5, composer3, i5, setKeyHash);
                    }
                    ToStringHelper.materialize(0, materializeModifier5, new SkippableUpdater(composer3), composer3, 2058660585);
                    // mode is read once here and used for both the LIST and TREE tests, so rows
                    // two and three compare against the same value even if the configuration
                    // changes in between.
                    ListMode mode = fileConfiguration.mode;
                    boolean z3 = mode == ListMode.LIST;
                    composer3.V(780309674);
                    boolean g5 = composer3.g(function1) | composer3.g(function0);
                    Object remembered4 = composer3.K();
                    if (g5 || remembered4 == empty) {
                        remembered4 = new ViewModeAction(function1, function0, 3);
                        composer3.g0(remembered4);
                    }
                    Function0 function09 = (Function0) remembered4;
                    composer3.t(false);
                    RadioButtonKt.a(z3, function09, null, false, null, null, composer3, 0);
                    TextKt.b(StringResources.stringResource(composer3, 2131886651), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    ToStringHelper.endGroups(composer3, false, true, false, false);
                    composer3.V(-1448000757);
                    boolean g6 = composer3.g(function1) | composer3.g(function0);
                    Object remembered5 = composer3.K();
                    if (g6 || remembered5 == empty) {
                        remembered5 = new ViewModeAction(function1, function0, 4);
                        composer3.g0(remembered5);
                    }
                    Function0 function012 = (Function0) remembered5;
                    composer3.t(false);
                    Modifier e3 = ClickableKt.e(modifier, function012);
                    composer3.V(693286680);
                    MeasurePolicy measurePolicy9 = RowKt.a(horizontal, verticalAlignment, composer3);
                    composer3.V(-1323940314);
                    int i6 = composer3.P;
                    CompositionLocalMap localMap4 = composer3.p();
                    ComposableLambdaImpl materializeModifier6 = LayoutKt.i(e3);
                    if (!z) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer3.Y();
                    if (composer3.O) {
                        composer3.o(factory);
                    } else {
                        composer3.j0();
                    }
                    ComposeUtils.update(composer3, setMeasurePolicy, measurePolicy9);
                    ComposeUtils.update(composer3, setLocalMap, localMap4);
                    if (composer3.O || !Intrinsics.areEqual(composer3.K(), Integer.valueOf(i6))) {
                        ToStringHelper.updateKeyHash(i6, composer3, i6, setKeyHash);
                    }
                    ToStringHelper.materialize(0, materializeModifier6, new SkippableUpdater(composer3), composer3, 2058660585);
                    boolean z4 = mode == ListMode.TREE;
                    composer3.V(780325130);
                    boolean g7 = composer3.g(function1) | composer3.g(function0);
                    Object remembered6 = composer3.K();
                    if (g7 || remembered6 == empty) {
                        remembered6 = new ViewModeAction(function1, function0, 5);
                        composer3.g0(remembered6);
                    }
                    Function0 function014 = (Function0) remembered6;
                    composer3.t(false);
                    RadioButtonKt.a(z4, function014, null, false, null, null, composer3, 0);
                    TextKt.b(StringResources.stringResource(composer3, 2131886677), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    ToStringHelper.endGroups(composer3, false, true, false, false);
                    // This second endGroups, right after the third row's, balances the outer
                    // column.
                    ToStringHelper.endGroups(composer3, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerImpl composer10 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.B()) {
                    composer10.P();
                } else {
                    // Column with two fields and no clickable rows. Unlike case 2, the applier
                    // check is written inline, because only one node is built.
                    composer10.V(-483455358);
                    ModifierCompanion companion4 = ModifierCompanion.INSTANCE;
                    MeasurePolicy a2 = ColumnKt.a(Arrangement.c, Alignment.I, composer10);
                    composer10.V(-1323940314);
                    int i7 = composer10.P;
                    CompositionLocalMap p5 = composer10.p();
                    NodeFactory factory11 = LayoutNodes.constructor;
                    ComposableLambdaImpl materializeModifier7 = LayoutKt.i(companion4);
                    if (!(composer10.a instanceof Applier)) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer10.Y();
                    if (composer10.O) {
                        composer10.o(factory11);
                    } else {
                        composer10.j0();
                    }
                    ComposeUtils.update(composer10, LayoutNodes.setMeasurePolicy, a2);
                    ComposeUtils.update(composer10, LayoutNodes.setLocalMap, p5);
                    NodeSetter factory12 = LayoutNodes.setKeyHash;
                    if (composer10.O || !Intrinsics.areEqual(composer10.K(), Integer.valueOf(i7))) {
                        ToStringHelper.updateKeyHash(i7, composer10, i7, factory12);
                    }
                    ToStringHelper.materialize(0, materializeModifier7, new SkippableUpdater(composer10), composer10, 2058660585);
                    Z.a_2 keys = ActionKeys.filterLabel;
                    // primary is drawn as a field under ActionKeys.filterLabel, with no change
                    // check or cached value in between.
                    app.ui.newfile.FileDialogButtons.field((StateHolder) this.primary, keys, null, composer10);
                    composer10.V(-956299281);
                    Object remembered = composer10.K();
                    // Only the Empty test guards this cache, with no g or i check. The
                    // StateResetAction built on the first pass therefore stays in use for as long
                    // as the slot holds it, whatever MutableState a later instance carries in
                    // state.
                    if (remembered == ComposerConstants.Empty) {
                        StateResetAction stateResetAction = new StateResetAction((MutableState) this.state, 13);
                        remembered = stateResetAction;
                        composer10.g0(stateResetAction);
                    }
                    Function0 reset = (Function0) remembered;
                    composer10.t(false);
                    // secondary is shown through AndroidTemplate.PathField and gets the cached
                    // reset action as its second argument.
                    androidtemplate.AndroidTemplate.PathField((StateHolder) this.secondary, (kotlin.jvm.functions.Function0) reset, composer10, 48);
                    ToStringHelper.endGroups(composer10, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposerImpl composer11 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.B()) {
                    composer11.P();
                } else {
                    composer11.V(-483455358);
                    ModifierCompanion companion5 = ModifierCompanion.INSTANCE;
                    MeasurePolicy a3 = ColumnKt.a(Arrangement.c, Alignment.I, composer11);
                    composer11.V(-1323940314);
                    int i8 = composer11.P;
                    CompositionLocalMap p6 = composer11.p();
                    NodeFactory factory13 = LayoutNodes.constructor;
                    ComposableLambdaImpl materializeModifier8 = LayoutKt.i(companion5);
                    // z5 is reused for the two checkbox rows. factory13 to factory16 are also
                    // shared by all three nodes of this case.
                    boolean z5 = composer11.a instanceof Applier;
                    if (!z5) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer11.Y();
                    if (composer11.O) {
                        composer11.o(factory13);
                    } else {
                        composer11.j0();
                    }
                    NodeSetter factory14 = LayoutNodes.setMeasurePolicy;
                    ComposeUtils.update(composer11, factory14, a3);
                    NodeSetter factory15 = LayoutNodes.setLocalMap;
                    ComposeUtils.update(composer11, factory15, p6);
                    NodeSetter factory16 = LayoutNodes.setKeyHash;
                    if (composer11.O || !Intrinsics.areEqual(composer11.K(), Integer.valueOf(i8))) {
                        ToStringHelper.updateKeyHash(i8, composer11, i8, factory16);
                    }
                    ToStringHelper.materialize(0, materializeModifier8, new SkippableUpdater(composer11), composer11, 2058660585);
                    Z.a_2 searchKey = ActionKeys.searchLabel;
                    app.ui.newfile.FileDialogButtons.field((StateHolder) this.primary, searchKey, null, composer11);
                    // Puts a 10-unit gap from SizeKt.c between the search field and the first
                    // checkbox row.
                    ProductParamsBuilder.spacer(composer11, SizeKt.c(companion5, 10));
                    VerticalAlignment verticalAlignment2 = Alignment.G;
                    composer11.V(693286680);
                    Horizontal horizontal2 = Arrangement.a;
                    MeasurePolicy measurePolicy10 = RowKt.a(horizontal2, verticalAlignment2, composer11);
                    composer11.V(-1323940314);
                    int i9 = composer11.P;
                    CompositionLocalMap p7 = composer11.p();
                    ComposableLambdaImpl materializeModifier9 = LayoutKt.i(companion5);
                    if (!z5) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer11.Y();
                    if (composer11.O) {
                        composer11.o(factory13);
                    } else {
                        composer11.j0();
                    }
                    ComposeUtils.update(composer11, factory14, measurePolicy10);
                    ComposeUtils.update(composer11, factory15, p7);
                    if (composer11.O || !Intrinsics.areEqual(composer11.K(), Integer.valueOf(i9))) {
                        ToStringHelper.updateKeyHash(i9, composer11, i9, factory16);
                    }
                    ToStringHelper.materialize(0, materializeModifier9, new SkippableUpdater(composer11), composer11, 2058660585);
                    // The row scope value is shared by both rows. Each row puts its label, a
                    // spacer sized by HashUtil.weight on this scope and the companion, and then a
                    // checkbox in that order.
                    B.b0_2 rowScopeInstance = B.b0_2.a;
                    // Both row labels use TextUnits.sp(20) as their text size argument, which is
                    // why the flag and mask values differ from the label calls in case 2.
                    TextKt.b(StringResources.stringResource(composer11, 2131886382), null, 0L, TextUnits.sp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 3072, 0, 131062);
                    ProductParamsBuilder.spacer(composer11, HashUtil.weight(rowScopeInstance, companion5));
                    MutableState mutableState = (MutableState) this.state;
                    // The checkbox shows the Boolean held in state. A non-Boolean value throws
                    // ClassCastException, and a null value throws NullPointerException when
                    // booleanValue unboxes it.
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    composer11.V(678501363);
                    Object remembered = composer11.K();
                    EmptyMarker empty7 = ComposerConstants.Empty;
                    // Guarded only by Empty, like the reset action in case 3, so the StateUpdater
                    // first built for this slot keeps the MutableState it received then.
                    if (remembered == empty7) {
                        StateUpdater stateUpdater = new StateUpdater(mutableState, 11);
                        remembered = stateUpdater;
                        composer11.g0(stateUpdater);
                    }
                    Function1 function15 = (Function1) remembered;
                    composer11.t(false);
                    CheckboxKt.a(booleanValue, function15, null, false, null, null, composer11, 48);
                    ToStringHelper.endGroups(composer11, false, true, false, false);
                    composer11.V(693286680);
                    MeasurePolicy measurePolicy11 = RowKt.a(horizontal2, verticalAlignment2, composer11);
                    composer11.V(-1323940314);
                    int i10 = composer11.P;
                    CompositionLocalMap p8 = composer11.p();
                    ComposableLambdaImpl materializeModifier10 = LayoutKt.i(companion5);
                    if (!z5) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer11.Y();
                    if (composer11.O) {
                        composer11.o(factory13);
                    } else {
                        composer11.j0();
                    }
                    ComposeUtils.update(composer11, factory14, measurePolicy11);
                    ComposeUtils.update(composer11, factory15, p8);
                    if (composer11.O || !Intrinsics.areEqual(composer11.K(), Integer.valueOf(i10))) {
                        ToStringHelper.updateKeyHash(i10, composer11, i10, factory16);
                    }
                    ToStringHelper.materialize(0, materializeModifier10, new SkippableUpdater(composer11), composer11, 2058660585);
                    TextKt.b(StringResources.stringResource(composer11, 2131886407), null, 0L, TextUnits.sp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 3072, 0, 131062);
                    ProductParamsBuilder.spacer(composer11, HashUtil.weight(rowScopeInstance, companion5));
                    MutableState mutableState2 = (MutableState) this.secondary;
                    // The second row reads secondary the same way. Through the second constructor
                    // this is the state passed third.
                    boolean booleanValue2 = ((Boolean) mutableState2.getValue()).booleanValue();
                    composer11.V(678512363);
                    Object remembered2 = composer11.K();
                    if (remembered2 == empty7) {
                        StateUpdater stateUpdater2 = new StateUpdater(mutableState2, 12);
                        remembered2 = stateUpdater2;
                        composer11.g0(stateUpdater2);
                    }
                    Function1 function16 = (Function1) remembered2;
                    composer11.t(false);
                    CheckboxKt.a(booleanValue2, function16, null, false, null, null, composer11, 48);
                    ToStringHelper.endGroups(composer11, false, true, false, false);
                    // Closes the outer column after the second row's own endGroups.
                    ToStringHelper.endGroups(composer11, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposerImpl composer12 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.B()) {
                    composer12.P();
                } else {
                    ExplorerState explorerState = (ExplorerState) this.primary;
                    // Branches on the ordinal of getCurrentMode(). 0 shows a bookmark name or the
                    // fallback content, 1 shows the selection count, 3 shows a label row, 2 is
                    // handled by the final else, and any other ordinal throws.
                    int ordinal = explorerState.getCurrentMode().ordinal();
                    // Stays null when no bookmark matches, which sends control to the fallback
                    // content.
                    Object obj3 = null;
                    if (ordinal == 0) {
                        composer12.V(-406514402);
                        // First bookmark whose directory is the current path or one of its parents.
                        for (Object candidate : ((FileConfiguration) this.secondary).home) {
                            Bookmark bookmark = (Bookmark) candidate;
                            // The slash is appended before startsWith, so with a bookmark at
                            // /sdcard the path /sdcard/Music matches but /sdcardX does not, while
                            // /sdcard itself matches by equality. The false argument keeps the
                            // comparison case-sensitive. When both /sdcard and /sdcard/Music
                            // match, whichever comes first in home wins.
                            if (Intrinsics.areEqual(explorerState.currentNode().getPath(), bookmark.dir.getPath()) || StringsKt.startsWith(explorerState.currentNode().getPath(), bookmark.dir.getPath() + "/", false)) {
                                obj3 = candidate;
                                break;
                            }
                        }
                        Bookmark bookmark2 = (Bookmark) obj3;
                        if (bookmark2 != null) {
                            composer12.V(-151653304);
                            TextKt.b(bookmark2.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                        } else {
                            composer12.V(-151651232);
                            // Without a matching bookmark, the Function2 in state is invoked with
                            // this composer and 0, so it draws in place of the bookmark name.
                            Function2 function2 = (Function2) this.state;
                            Integer num = 0;
                            function2.invoke(composer12, num);
                        }
                        composer12.t(false);
                        composer12.t(false);
                    } else if (ordinal == 1) {
                        composer12.V(-406159204);
                        // Shows the number of selected entries as a decimal string, so an empty
                        // selection reads 0.
                        TextKt.b(String.valueOf(explorerState.getSelection().size()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                        composer12.t(false);
                    } else if (ordinal != 2) {
                        if (ordinal == 3) {
                            composer12.V(-405753135);
                            VerticalAlignment verticalAlignment3 = Alignment.G;
                            composer12.V(693286680);
                            ModifierCompanion companion6 = ModifierCompanion.INSTANCE;
                            // Ordinal 3 builds a single row with the same node steps as the
                            // columns above, starting from Arrangement.a and Alignment.G.
                            MeasurePolicy measurePolicy12 = RowKt.a(Arrangement.a, verticalAlignment3, composer12);
                            composer12.V(-1323940314);
                            int i11 = composer12.P;
                            CompositionLocalMap p9 = composer12.p();
                            NodeFactory factory21 = LayoutNodes.constructor;
                            ComposableLambdaImpl materializeModifier11 = LayoutKt.i(companion6);
                            if (!(composer12.a instanceof Applier)) {
                                ComposeUtils.invalidApplier();
                                throw null;
                            }
                            composer12.Y();
                            if (composer12.O) {
                                composer12.o(factory21);
                            } else {
                                composer12.j0();
                            }
                            ComposeUtils.update(composer12, LayoutNodes.setMeasurePolicy, measurePolicy12);
                            ComposeUtils.update(composer12, LayoutNodes.setLocalMap, p9);
                            NodeSetter factory22 = LayoutNodes.setKeyHash;
                            if (composer12.O || !Intrinsics.areEqual(composer12.K(), Integer.valueOf(i11))) {
                                ToStringHelper.updateKeyHash(i11, composer12, i11, factory22);
                            }
                            ToStringHelper.materialize(0, materializeModifier11, new SkippableUpdater(composer12), composer12, 2058660585);
                            // The label is drawn before the overlay is read, so it shows whatever
                            // the overlay state is.
                            TextKt.b(StringResources.stringResource(composer12, 2131886210), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                            composer12.V(-1443291074);
                            SearchState searchState = explorerState.store.controller.getOverlay();
                            if (searchState == null || !((Boolean) searchState.loading.getValue())) {
                                ProductParamsBuilder.spacer(composer12, SizeKt.l(companion6, 10));
                                ProgressIndicatorKt.a(SizeKt.i(companion6, 20), 0L, 2, 0L, 0, composer12, 390, 26);
                            }
                            ToStringHelper.endGroups(composer12, false, false, true, false);
                            composer12.t(false);
                            composer12.t(false);
                        } else {
                            // Ordinals other than 0 to 3 end here with the exception built by
                            // BranchErrors.unmatched.
                            throw BranchErrors.unmatched(-151661332, composer12, false);
                        }
                    } else {
                        composer12.V(-406046550);
                        // In this mode the clipboard state must hold an operation.
                        // Intrinsics.checkNotNull throws NullPointerException when it is null.
                        FileOperation2 fileOperation2 = (FileOperation2) explorerState.clipboard.getValue();
                        Intrinsics.checkNotNull(fileOperation2);
                        int i;
                        // CopyOperation and MoveOperation each pick their own string resource. Any
                        // other FileOperation2 subtype throws through BranchErrors.unmatched
                        // before any text is drawn.
                        if (fileOperation2 instanceof CopyOperation) {
                            composer12.V(-151642907);
                            i = 2131886722;
                        } else if (fileOperation2 instanceof MoveOperation) {
                            composer12.V(-151640347);
                            i = 2131886735;
                        } else {
                            throw BranchErrors.unmatched(-151644944, composer12, false);
                        }
                        int i12 = i;
                        TextKt.b(StringResources.stringResource(composer12, i12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                        composer12.t(false);
                        composer12.t(false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ComposerImpl composer13 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.B()) {
                    composer13.P();
                } else {
                    EmptyMarker empty8 = ComposerConstants.Empty;
                    SettingsHost settingsHost = (SettingsHost) this.secondary;
                    ScreenContent screenContent = (ScreenContent) this.primary;
                    // A null screenContent selects the scaffold path. Otherwise screenContent
                    // draws itself and an effect is started with it.
                    if (screenContent == null) {
                        composer13.V(1869042680);
                        composer13.V(-1325180830);
                        // This case checks with i instead of g. The two results are joined with |,
                        // so i is called on file even when settingsHost already reports a change.
                        boolean changed = composer13.i(settingsHost);
                        File file = (File) this.state;
                        boolean changed2 = changed | composer13.i(file);
                        Object value2 = composer13.K();
                        if (changed2 || value2 == empty8) {
                            // The cached value must be a kotlin.jvm.functions.Function2, because
                            // it is cast to that type and handed to ui.Closeables.scaffold as its
                            // content block.
                            Object fileCacheLoader = new FileCacheLoader(settingsHost, file);
                            composer13.g0(fileCacheLoader);
                            value2 = fileCacheLoader;
                        }
                        kotlin.jvm.functions.Function2 block = (kotlin.jvm.functions.Function2) value2;
                        composer13.t(false);
                        ui.Closeables.scaffold(null, false, null, 0, block, composer13, 0, 15);
                    } else {
                        composer13.V(1869249791);
                        // screenContent.content runs before the effect block is looked up, so the
                        // content is drawn even on the pass where the IntentDispatchCoroutine is
                        // first created.
                        screenContent.content(composer13, 0);
                        composer13.V(-1325172506);
                        boolean changed3 = composer13.i(settingsHost) | composer13.i(screenContent);
                        Object value3 = composer13.K();
                        if (changed3 || value3 == empty8) {
                            // Rebuilt when settingsHost or screenContent fails its i check or
                            // nothing is cached. The null third argument is passed unchanged.
                            IntentDispatchCoroutine intentDispatchCoroutine = new IntentDispatchCoroutine(settingsHost, screenContent, null);
                            composer13.g0(intentDispatchCoroutine);
                            value3 = intentDispatchCoroutine;
                        }
                        Function2 block2 = (Function2) value3;
                        composer13.t(false);
                        // The effect gets the cached block together with screenContent as its key
                        // argument. Here the block is cast to this file's functions.Function2,
                        // unlike the kotlin Function2 used on the scaffold path.
                        ComposeUtils.launchedEffect(composer13, block2, screenContent);
                    }
                    // Closes the group opened by whichever branch ran, each of which started with
                    // its own V call.
                    composer13.t(false);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ComposerImpl composer14 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.B()) {
                    composer14.P();
                } else {
                    composer14.V(-649181407);
                    ViewIntentPlugin viewIntentPlugin = (ViewIntentPlugin) this.primary;
                    // Only the plugin is checked for change. The internalError and existFile
                    // states are read only when the action is rebuilt, so the cached
                    // DeferredAction keeps the states it was built with until the plugin check
                    // fires or the slot is Empty.
                    boolean changed = composer14.i(viewIntentPlugin);
                    Object value4 = composer14.K();
                    if (changed || value4 == ComposerConstants.Empty) {
                        MutableState internalError = (MutableState) this.state;
                        MutableState existFile = (MutableState) this.secondary;
                        Object deferredAction = new DeferredAction(viewIntentPlugin, internalError, existFile, 10);
                        composer14.g0(deferredAction);
                        value4 = deferredAction;
                    }
                    Function0 block3 = (Function0) value4;
                    composer14.t(false);
                    // Same confirm button and label as case 0, but its click runs the
                    // DeferredAction built from the plugin and the two states.
                    ButtonKt.a(block3, null, false, null, null, null, null, null, null, panels.ConfirmButton.label(2131886131), composer14, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer15 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.B()) {
                    composer15.P();
                } else {
                    composer15.V(-1485536527);
                    List list = (List) this.primary;
                    // Both list and context are checked with i and joined with |, so a change in
                    // either one rebuilds the dispatch lambda.
                    boolean changed = composer15.i(list);
                    Context context = (Context) this.secondary;
                    boolean changed2 = changed | composer15.i(context);
                    Object value5 = composer15.K();
                    if (changed2 || value5 == ComposerConstants.Empty) {
                        MutableState mutableState5 = (MutableState) this.state;
                        // Bundles list, state and context, in that order, into one
                        // ActionDispatchLambda. state is read only on a rebuild, so a cached
                        // lambda keeps the MutableState it was built with.
                        Object actionDispatchLambda = new ActionDispatchLambda(list, mutableState5, context, 10);
                        composer15.g0(actionDispatchLambda);
                        value5 = actionDispatchLambda;
                    }
                    Function1 function19 = (Function1) value5;
                    composer15.t(false);
                    // The cached lambda is passed as LazyColumn's function argument, with every
                    // other option left null or false.
                    app.screens.ScreensKt.LazyColumn(null, null, null, false, null, null, null, false, function19, composer15, 0, 255);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
