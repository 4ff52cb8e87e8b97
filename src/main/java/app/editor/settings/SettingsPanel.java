/*
 * Lays out a card body as one scrolling column of nested layout nodes whose contents are driven by
 * the states held in the fields. Every node goes through the same order of calls: start a group,
 * compute a measure policy, start a reusable node, create or reuse it, set policy, locals and key
 * hash, compose the materialized modifier content, add the children, then close with endBlock.
 * Callbacks live in the composer's remembered slots and are rebuilt only when the inputs checked
 * with changed() differ, so their identity stays stable across passes. Four actions end the
 * column, three of them built from the fields and one passed in as onReset.
 */
package app.editor.settings;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import checks.Checks;

import com.daltalin.core.DialogStateSetter;

import composable.ComposableBlock;

import functions.ActionsSlot;



import helpers.ToStringHelper;

import app.editor.input.EditorView;

import kotlin.Unit;

import layout.Arrangements;
import layout.Columns;
import layout.HorizontalArrangement;
import layout.Rows;

import material.FlingText;

import measure.LayoutPolicy;
import measure.Layouts;


import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;

import params.ProductParamsBuilder;

import app.editor.util2.ButtonKt;

import app.support.CoroutineUtils;

import runtime.ComposeNode;
import runtime.Composables;
import runtime.EmptySlot;
import runtime.GroupComposer;
import runtime.LocalsMap;
import runtime.NodeApplier;
import runtime.Slots;
import runtime.UpdaterScope;

import app.ui2.DialogActions2;
import app.ui2.StateHolder;
import app.ui2.StateUpdater;

import scroll.Scrolling;


import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierChain;
import ui.VerticalAlignment;

public final class SettingsPanel implements ActionsSlot {
    /**
     * Passed to R4.a_2.a with searchLabel and to both ResetOriginalTextAction instances; a change
     * to it rebuilds those two actions.
     */
    public final StateHolder input;
    /**
     * Read for the displayed text on each pass and written through a remembered StateUpdater built
     * with 17; DialogActions2 also captures it.
     */
    public final ComposeNode textValue;
    /**
     * Backs the first toggle row: read through ButtonKt.readCaseFlag, clicked through
     * DialogStateSetter built with 15, changed through StateUpdater built with 18.
     */
    public final ComposeNode toggleOne;
    /**
     * Backs the second toggle row the same way, using ButtonKt.readRegexFlag, DialogStateSetter 16
     * and StateUpdater 19.
     */
    public final ComposeNode toggleTwo;
    /**
     * Handed to both ResetOriginalTextAction instances and to DialogActions2; a change to it
     * rebuilds all three.
     */
    public final EditorView sizeValue;
    public final Context context;
    /**
     * Given to P.s0_2.g as is, with no remembered wrapper, so its identity is whatever the caller
     * supplies on each pass.
     */
    public final kotlin.jvm.functions.Function0 onReset;
    public final ComposeNode otherValue;

    public SettingsPanel(StateHolder state, ComposeNode textValue, ComposeNode toggleOne, ComposeNode toggleTwo, EditorView sizeValue, Context context, kotlin.jvm.functions.Function0 onReset, ComposeNode otherValue) {
        this.input = state;
        this.textValue = textValue;
        this.toggleOne = toggleOne;
        this.toggleTwo = toggleTwo;
        this.sizeValue = sizeValue;
        this.context = context;
        this.onReset = onReset;
        this.otherValue = otherValue;
    }

    /**
     * obj is the card receiver, obj2 the composer and obj3 the flag word; the result is always
     * Unit.INSTANCE, whether the body was composed or skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        B.w_2 elevatedCard = (B.w_2) obj;
        GroupComposer composer = (GroupComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.requireParam("$this$ElevatedCard", elevatedCard);
        // Composes unless bits 0 and 4 of the flags equal 16 and the composer is skipping; e.g.
        // flags 16 may skip, flags 17 never do.
        if ((intValue & 17) != 16 || !composer.isSkipping()) {
            // Scrollable column: search field, text field, two checkbox rows and a row of buttons
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The scroll state is obtained through the composer, and the resulting modifier is
            // later materialized as the column's own content.
            ModifierChain scrollModifier = Scrolling.verticalScroll(emptyModifier, Scrolling.rememberScrollState(composer));
            composer.startGroup(-483455358);
            // Column children are arranged from the top and aligned to the start edge.
            LayoutPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer);
            composer.startGroup(-1323940314);
            // Captured before startReusableNode and written into the node below through SET_LOCALS
            // and SET_KEY_HASH.
            int columnKeyHash = composer.compoundKeyHash;
            LocalsMap columnLocals = composer.currentLocals();
            UiNode.COMPANION.getClass();
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            ComposableBlock columnContent = Layouts.materializerOf(scrollModifier);
            // Computed once and reused by all three rows; if the applier is not a NodeApplier,
            // invalidApplier is called and throw null keeps the method from going on.
            boolean hasNodeApplier = composer.applier instanceof NodeApplier;
            if (!hasNodeApplier) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a fresh node comes from nodeFactory; on later passes the node
            // already in place is reused, so the setters that follow must keep the same order.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Composables.update(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Composables.update(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash, so stable passes skip the update.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ToStringHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            // Runs columnContent under a new UpdaterScope over this composer; each row repeats the
            // same call shape with its own content.
            ToStringHelper.composeChild(0, columnContent, new UpdaterScope(composer), composer, 2058660585);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            float horizontalPadding = 10;
            // The search and text fields are built from identical modifier arguments: fillElement,
            // horizontalPadding 10 and 0.0F.
            ModifierChain searchModifier = androidx.compose.foundation.layout.b_2.i(fillElement, horizontalPadding, 0.0F, 2);
            ComposableBlock searchLabel = PanelContent.searchLabel;
            StateHolder state = this.input;
            // The input StateHolder is passed straight in; no callback is remembered for it here.
            R4.a_2.a(state, searchModifier, false, false, null, searchLabel, null, null, null, null, null, false, 0, null, composer, 196656, 0,
                    16348);
            ModifierChain textModifier = androidx.compose.foundation.layout.b_2.i(fillElement, horizontalPadding, 0.0F, 2);
            ComposeNode textState = this.textValue;
            // The text is read again from textState on every pass, while its change handler below
            // is created only once.
            String text = (String) textState.getValue();
            composer.startGroup(1790461138);
            Object textUpdater = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            // While the remembered slot still holds Slots.EMPTY, the StateUpdater is created and
            // stored; later passes reuse the stored object.
            if (textUpdater == empty) {
                textUpdater = new StateUpdater(textState, 17);
                composer.updateRememberedValue(textUpdater);
            }
            f7.c_2 onTextChange = (f7.c_2) textUpdater;
            composer.endGroup(false);
            P.H1_2.b(text, onTextChange, textModifier, false, false, null, PanelContent.textLabel, null, null, null, null, null, null, false, null, null,
                    null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);

            // First checkbox row
            composer.startGroup(1790468640);
            // The click handler for the whole row is remembered before the row node starts, then
            // passed with fillElement to androidx.compose.foundation.a_2.e, whose result becomes
            // the row's modifier.
            Object toggleOneClick = composer.rememberedValue();
            ComposeNode toggleStateOne = this.toggleOne;
            if (toggleOneClick == empty) {
                toggleOneClick = new DialogStateSetter(toggleStateOne, 15);
                composer.updateRememberedValue(toggleOneClick);
            }
            kotlin.jvm.functions.Function0 onToggleOneClick = (kotlin.jvm.functions.Function0) toggleOneClick;
            composer.endGroup(false);
            ModifierChain toggleOneModifier = androidx.compose.foundation.a_2.e(fillElement, onToggleOneClick);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            composer.startGroup(693286680);
            HorizontalArrangement start = Arrangements.START;
            // Toggle rows place children from the start and center them vertically; the second row
            // reuses the same start and centerVertically values.
            LayoutPolicy toggleOneRowPolicy = Rows.measurePolicy(start, centerVertically, composer);
            composer.startGroup(-1323940314);
            int toggleOneKeyHash = composer.compoundKeyHash;
            LocalsMap toggleOneLocals = composer.currentLocals();
            ComposableBlock toggleOneContent = Layouts.materializerOf(toggleOneModifier);
            if (!hasNodeApplier) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composables.update(composer, setMeasurePolicy, toggleOneRowPolicy);
            Composables.update(composer, setLocals, toggleOneLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), toggleOneKeyHash)) {
                ToStringHelper.updateKeyHash(toggleOneKeyHash, composer, toggleOneKeyHash, setKeyHash);
            }
            ToStringHelper.composeChild(0, toggleOneContent, new UpdaterScope(composer), composer, 2058660585);
            // The checked value is read fresh on each pass from toggleStateOne cast to
            // runtime.MutableValue, while its change handler stays cached.
            boolean toggleOneChecked = ButtonKt.readCaseFlag((runtime.MutableValue) toggleStateOne);
            composer.startGroup(514575859);
            Object toggleOneChange = composer.rememberedValue();
            if (toggleOneChange == empty) {
                toggleOneChange = new StateUpdater(toggleStateOne, 18);
                composer.updateRememberedValue(toggleOneChange);
            }
            f7.c_2 onToggleOneChange = (f7.c_2) toggleOneChange;
            composer.endGroup(false);
            P.i0_2.a(toggleOneChecked, onToggleOneChange, null, false, null, null, composer, 48);
            // The label text comes from P7.l_2.O on every pass rather than from a remembered slot.
            String toggleOneLabel = P7.l_2.O(composer, 2131886382);
            FlingText.text(toggleOneLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // Pairs with this row's startGroup and startReusableNode calls; the second row begins
            // only after it.
            ToStringHelper.endBlock(composer, false, true, false, false);

            // Second checkbox row
            composer.startGroup(1790481744);
            Object toggleTwoClick = composer.rememberedValue();
            ComposeNode toggleStateTwo = this.toggleTwo;
            if (toggleTwoClick == empty) {
                // Same pattern as the first row, with DialogStateSetter 16, StateUpdater 19 and
                // readRegexFlag in place of 15, 18 and readCaseFlag.
                toggleTwoClick = new DialogStateSetter(toggleStateTwo, 16);
                composer.updateRememberedValue(toggleTwoClick);
            }
            kotlin.jvm.functions.Function0 onToggleTwoClick = (kotlin.jvm.functions.Function0) toggleTwoClick;
            composer.endGroup(false);
            ModifierChain toggleTwoModifier = androidx.compose.foundation.a_2.e(fillElement, onToggleTwoClick);
            composer.startGroup(693286680);
            LayoutPolicy toggleTwoRowPolicy = Rows.measurePolicy(start, centerVertically, composer);
            composer.startGroup(-1323940314);
            int toggleTwoKeyHash = composer.compoundKeyHash;
            LocalsMap toggleTwoLocals = composer.currentLocals();
            ComposableBlock toggleTwoContent = Layouts.materializerOf(toggleTwoModifier);
            if (!hasNodeApplier) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composables.update(composer, setMeasurePolicy, toggleTwoRowPolicy);
            Composables.update(composer, setLocals, toggleTwoLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), toggleTwoKeyHash)) {
                ToStringHelper.updateKeyHash(toggleTwoKeyHash, composer, toggleTwoKeyHash, setKeyHash);
            }
            ToStringHelper.composeChild(0, toggleTwoContent, new UpdaterScope(composer), composer, 2058660585);
            boolean toggleTwoChecked = ButtonKt.readRegexFlag((runtime.MutableValue) toggleStateTwo);
            composer.startGroup(514588203);
            Object toggleTwoChange = composer.rememberedValue();
            if (toggleTwoChange == empty) {
                toggleTwoChange = new StateUpdater(toggleStateTwo, 19);
                composer.updateRememberedValue(toggleTwoChange);
            }
            f7.c_2 onToggleTwoChange = (f7.c_2) toggleTwoChange;
            composer.endGroup(false);
            P.i0_2.a(toggleTwoChecked, onToggleTwoChange, null, false, null, null, composer, 48);
            String toggleTwoLabel = P7.l_2.O(composer, 2131886407);
            FlingText.text(toggleTwoLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
            ToStringHelper.endBlock(composer, false, true, false, false);

            // Row of buttons separated by weighted spacers
            composer.startGroup(693286680);
            // Children are top-aligned, and unlike the toggle rows no click modifier is applied to
            // the row itself.
            LayoutPolicy buttonRowPolicy = Rows.measurePolicy(start, Alignments.TOP, composer);
            composer.startGroup(-1323940314);
            int buttonRowKeyHash = composer.compoundKeyHash;
            LocalsMap buttonRowLocals = composer.currentLocals();
            ComposableBlock buttonRowContent = Layouts.materializerOf(emptyModifier);
            if (!hasNodeApplier) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composables.update(composer, setMeasurePolicy, buttonRowPolicy);
            Composables.update(composer, setLocals, buttonRowLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                ToStringHelper.updateKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
            }
            ToStringHelper.composeChild(0, buttonRowContent, new UpdaterScope(composer), composer, 2058660585);
            B.b0_2 row = B.b0_2.a;
            composer.startGroup(514592973);
            EditorView editorView = this.sizeValue;
            // Using | rather than || makes both changed calls run on every pass, whatever the
            // first one returns.
            boolean firstChanged = composer.changed(editorView) | composer.changed(state);
            Object firstAction = composer.rememberedValue();
            ComposeNode other = this.otherValue;
            // Rebuilt on the first pass or when editorView or input changed; the toggle states and
            // otherValue are only captured at creation.
            if (firstChanged || firstAction == empty) {
                // The trailing 0 here and 1 in the last action are the only difference between the
                // two ResetOriginalTextAction instances.
                firstAction = new ResetOriginalTextAction(editorView, state, toggleStateOne, toggleStateTwo, other, 0);
                composer.updateRememberedValue(firstAction);
            }
            kotlin.jvm.functions.Function0 onFirstClick = (kotlin.jvm.functions.Function0) firstAction;
            composer.endGroup(false);
            P.s0_2.g(onFirstClick, null, false, null, null, PanelContent.optionButtonContent, composer, 196608, 30);
            // s0.c_2.f is called with a2.a_2.z(row, emptyModifier) after each of the first three
            // actions, three times in all.
            s0.c_2.f(composer, a2.a_2.z(row, emptyModifier));
            composer.startGroup(514603594);
            boolean viewChanged = composer.changed(editorView);
            Context context = this.context;
            // The dialog action is rebuilt only when editorView or context changed; otherValue and
            // textState are captured when it is created.
            boolean dialogChanged = viewChanged | composer.changed(context);
            Object dialogAction = composer.rememberedValue();
            if (dialogChanged || dialogAction == empty) {
                dialogAction = new DialogActions2(editorView, context, other, textState);
                composer.updateRememberedValue(dialogAction);
            }
            kotlin.jvm.functions.Function0 onDialogClick = (kotlin.jvm.functions.Function0) dialogAction;
            composer.endGroup(false);
            P.s0_2.g(onDialogClick, null, false, null, null, PanelContent.dialogButtonContent, composer, 196608, 30);
            s0.c_2.f(composer, a2.a_2.z(row, emptyModifier));
            ComposableBlock resetContent = PanelContent.resetButtonContent;
            // onReset goes to P.s0_2.g with resetContent and no remembered wrapper.
            P.s0_2.g(this.onReset, null, false, null, null, resetContent, composer, 196608, 30);
            s0.c_2.f(composer, a2.a_2.z(row, emptyModifier));
            composer.startGroup(514616905);
            boolean secondChanged = composer.changed(editorView) | composer.changed(state);
            Object secondAction = composer.rememberedValue();
            if (secondChanged || secondAction == empty) {
                secondAction = new ResetOriginalTextAction(editorView, state, toggleStateOne, toggleStateTwo, other, 1);
                composer.updateRememberedValue(secondAction);
            }
            kotlin.jvm.functions.Function0 onSecondClick = (kotlin.jvm.functions.Function0) secondAction;
            composer.endGroup(false);
            P.s0_2.g(onSecondClick, null, false, null, null, PanelContent.secondOptionButtonContent, composer, 196608, 30);
            // The first endBlock closes the button row, the second the scrolling column opened at
            // the top.
            ToStringHelper.endBlock(composer, false, true, false, false);
            ToStringHelper.endBlock(composer, false, true, false, false);
        } else {
            // When skipping, the whole card body keeps its last composition and none of the field
            // states are read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
