/*
 * Hosts a terminal session inside a window slot and renders it with a Compose-style composer. A
 * single observable state field holds the session state. startShell and resetState put a
 * configured state in place. renderState hands a configured state to a session-opening coroutine
 * and embeds the terminal view of an active one. content either shows a storage hint column or
 * lays out a weighted box filled by renderState, followed by the extra-keys bar from
 * renderTerminal. The menu-item methods, which renderActions calls in a fixed order, read the same
 * state to decide which items appear. Lifecycle callbacks pause or resume the active terminal view
 * and reset the session on stop or removal.
 */
package com.daltalin.terminal;

import platform.CompositionLocals;

import layout.Arrangements;
import layout.Arrangement;
import layout.BoxMeasure;
import layout.ColumnLayouts;

import app.dispatch.LambdaDispatcher;

import app.ui.CloseScope;
import app.ui.ComposeUiContent;
import app.ui.ComposeContentLambda;
import app.ui.ThemeToggleAction;
import app.ui.SlotVisibility;
import app.ui.WindowContent;
import app.ui.OrderedItem;
import app.ui.ScreenContentLambda;
import app.project.window.ActionContentLambda;

import app.ui2.ScreenHolder;
import app.ui2.FileListUi;
import app.ui2.ScreenContent;

import fling.AppBars;
import material.TextDisplay;
import material.ToggleButtons;

import runtime.PathBuilder;
import runtime.StatePolicy;
import runtime.Applier;
import runtime.MutableState;
import runtime.TextMode;
import runtime.ComposerMarkers;
import runtime.ScopeUpdate;
import runtime.ComposeErrors;
import runtime.ComposeUtils;
import runtime.ComposerHolder;
import runtime.Composer;

import viewinterop.ScaffoldLayout;

import androidx.compose.foundation.layout.FillElement;

import com.daltalin.core.FileOpener;
import com.daltalin.util.terminal.ShellTermSession;
import com.daltalin.util.terminal.TerminalView;
import com.google.android.gms.internal.play_billing.B_2;

import app.editor.settings.SettingsAction;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import graphics.ColorUtils;
import graphics.ColorValue;
import graphics.Colors;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import app.settings.ThemePreferences;

import app.dispatch.ActionTask;
import app.terminal.ui.ActiveState;
import app.terminal.ui.ConfiguredState;
import app.terminal.ui.FocusTerminalCoroutine;
import app.terminal.ui.IdleState;
import app.terminal.ui.OpenSessionCoroutine;
import app.terminal.ui.RunningState;
import app.terminal.ui.SessionState;
import app.terminal.ui.ShellConfig;
import app.terminal.ui.TerminalKeyAction;
import app.terminal.ui.TerminalMenuAction;
import terminalui.TerminalLambda;
import app.terminal.ui.ComposableLambdas;

import uilayout.MeasurePolicy;
import uilayout.LayoutModifiers;

import node.ComposeUiNodes;
import node.NodeFactory;
import node.NodeSetter;

import composable.ComposableLambda;
import composable.LambdaFactory;

import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier;


import app.terminal.ui.ColorScheme2;

import resources.StringResources;

import units.TextUnits;

import style.TextAlign;

import spacing.Spacers;

import compose.ComposeHelpers;

import dialog.FailureDialogKt;

import app.terminal.ui2.TerminalUiUtils;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import functions.Function1;
import functions.Function2;

import scope.ColumnScopes;

/**
 * Window content whose session lives in three observable holders created in the constructor.
 * Subclasses supply Body, and every other method here is final. Most composable methods share one
 * pattern: fold each parameter into a flags word (4 changed, 2 unchanged), skip when nothing
 * changed and the composer allows it, remember click lambdas, then register a restart block that
 * calls the method again with the caller's original flags.
 */
public abstract class AbstractTerminalWindow extends WindowContent {
    /**
     * Theme source consulted during composition for colours, font size, dark mode and extra-keys
     * visibility.
     */
    public final ThemePreferences theme;
    /**
     * Current SessionState, starting as IdleState; getState casts its value, so only SessionState
     * values may be stored here.
     */
    public final MutableState state;
    /**
     * Boolean holder written by setVisible; it starts false.
     */
    public final MutableState visible;
    /**
     * Starts false; once set true through showHint(true), content stops showing the storage hint
     * screen even when the configuration would need it.
     */
    public final MutableState showHint;

    /**
     * All three holders use structural equality, so setting a value equal to the current one is
     * not treated as a change.
     */
    public AbstractTerminalWindow(FileOpener context, OrderedItem item, ThemePreferences theme) {
        super(context, item, SlotVisibility.NEUTRAL);
        this.theme = theme;
        this.state = ComposeUtils.mutableStateOf(IdleState.INSTANCE,
                StatePolicy.structuralEquality);
        this.visible = ComposeUtils.mutableStateOf(Boolean.FALSE, StatePolicy.structuralEquality);
        this.showHint = ComposeUtils.mutableStateOf(Boolean.FALSE,
                StatePolicy.structuralEquality);
    }

    /**
     * Stopping the window ends the session but keeps its configuration, so it can be reopened
     * later; see resetState.
     */
    @Override
    public final void onStop() {
        resetState();
    }

    @Override
    public final void onPause() {
        // Only an ActiveState owns a TerminalView; idle and configured states have nothing to
        // pause, so they fall through.
        SessionState sessionState = this.getState();
        if (sessionState instanceof ActiveState) {
            TerminalView terminalView = ((ActiveState) sessionState).getTerminalView();
            terminalView.onPause();
        }
    }

    /**
     * Composable body that subclasses implement; its flags word follows the same bit layout as the
     * other composable methods.
     */
    public abstract void Body(Composer composer, int changed);

    /**
     * Root composable of the window; the casts assume the framework always passes a Composer.
     */
    @Override
    public final void content(R.q_2 composer0, final int changed) {
        Composer composer = (Composer) composer0;
        composer.startRestartGroup(491234656);

        // Bits 1 to 3 describe `this`; when the caller leaves them at 0, composer.changed decides.
        // Example: changed = 0 and `this` unchanged gives newChanged = 2, so (2 & 3) == 2 and the
        // body is skipped while the composer is skipping.
        int newChanged = changed;
        if ((changed & 6) == 0) {
            newChanged = changed | (composer.changed(this) ? 4 : 2);
        }

        if ((newChanged & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1561029154);
            composer.startReplaceableGroup(1561028331);
            // The config is taken from either a configured or an active state; an idle state
            // leaves it null, and needsHint is then false.
            final SessionState sessionState = this.getState();
            ShellConfig config = null;
            if (sessionState instanceof ConfiguredState) {
                config = ((ConfiguredState) sessionState).config;
            } else if (sessionState instanceof ActiveState) {
                config = ((ActiveState) sessionState).getConfig();
            }
            // The hint is needed only when the config asks to follow the UI and storage is not
            // accessible yet.
            boolean needsHint = config != null && config.followUi && !FileListUi.isStorageAccessible(composer);
            composer.end(false);

            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Object applier = composer.applier;
            // The hint column is shown only if it is needed and the user has not already dismissed
            // it through showHint.
            if (needsHint && !((Boolean) this.showHint.getValue()).booleanValue()) {
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                // The same 20 value is used for the modifier built below and for the spacer height
                // between the text and the buttons.
                float padding = 20;
                Modifier modifier2 = androidx.compose.foundation.layout.b_2.i(fillElement,
                        padding, 0.0f, 2);
                Arrangement arrangement = Arrangements.center;
                HorizontalAlignment alignment = Alignments.centerHorizontally;

                composer.startReplaceableGroup(-483455358);
                MeasurePolicy columnMeasurePolicy = ColumnLayouts
                        .columnMeasurePolicy(arrangement, alignment, composer);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = composer.compoundKeyHash;
                TextMode compositionLocalMap = composer.getCurrentCompositionLocalMap();
                NodeFactory constructor = ComposeUiNodes.constructor;
                ComposableLambda combinedModifier = LayoutModifiers.materializerOf(modifier2);
                // Every node-building branch needs an Applier; any other applier type ends in
                // ComposeUtils.invalidApplier and a throw, so nothing after it runs.
                boolean startApplier = applier instanceof Applier;
                if (!startApplier) {
                    ComposeUtils.invalidApplier();
                    throw null;
                } else {
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.update(composer, ComposeUiNodes.setMeasurePolicy, columnMeasurePolicy);
                    ComposeUtils.update(composer, ComposeUiNodes.setLocalMap, compositionLocalMap);
                    NodeSetter setCompositeKeyHash = ComposeUiNodes.setCompositeKeyHash;
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which avoids rewriting it on every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeHelpers.materialize(0, combinedModifier, new ComposerHolder(composer), composer, 2058660585);
                    TextDisplay.text(StringResources.stringResource(composer, 2131886315),
                            null, 0L, TextUnits.sp(23), null, null, null, 0L,
                            null, new TextAlign(3), 0L, 0, false, 0,
                            0, null, null, composer, 3072, 0, 130550);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, padding));

                    composer.startReplaceableGroup(2042798008);
                    // (newChanged & 14) == 4 means `this` changed, so the remembered lambda that
                    // captures it is rebuilt; otherwise the stored one is reused unless the slot
                    // is still empty.
                    boolean invalidateGroup = (newChanged & 14) == 4;
                    Object nextSlot = composer.rememberedValue();
                    if (invalidateGroup || nextSlot == ComposerMarkers.EMPTY) {
                        nextSlot = new TerminalLambda(this, 0);
                        composer.updateRememberedValue(nextSlot);
                    }
                    Function0 onRetry = (Function0) nextSlot;
                    composer.end(false);

                    ToggleButtons.button(onRetry, null, false, null, null, null, null,
                            null, null, ComposableLambdas.Companion11, composer,
                            805306368, 510);

                    composer.startReplaceableGroup(2042803468);
                    boolean invalidateGroup2 = (newChanged & 14) == 4;
                    Object nextSlot2 = composer.rememberedValue();
                    if (invalidateGroup2 || nextSlot2 == ComposerMarkers.EMPTY) {
                        nextSlot2 = new TerminalLambda(this, 3);
                        composer.updateRememberedValue(nextSlot2);
                    }
                    Function0 onDismiss = (Function0) nextSlot2;
                    composer.end(false);

                    ToggleButtons.button(onDismiss, null, false, null, null, null, null,
                            null, null, ComposableLambdas.Companion12, composer,
                            805306368, 510);

                    // The hint branch closes its own groups and its restart scope here and then
                    // returns early, so the shared endRestartGroup at the end of the method is
                    // reached only by the other two paths.
                    ComposeHelpers.endGroups(composer, false, true, false, false);
                    composer.end(false);
                    final ScopeUpdate hintRestartGroup = composer.endRestartGroup();
                    if (hintRestartGroup != null) {
                        // The restart block re-invokes content with the caller's original changed
                        // value rather than newChanged, so change detection runs again on
                        // recomposition.
                        hintRestartGroup.block = new TerminalKeyAction(this, changed, 1);
                    }
                    return;
                }

            } else {
                composer.end(false);
                // Main layout: a column that fills the window, with a weighted box for the session
                // above the extra-keys bar.
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy rowMeasurePolicy = ColumnLayouts
                        .columnMeasurePolicy(Arrangements.top,
                                Alignments.start,
                                composer);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = composer.compoundKeyHash;

                TextMode compositionLocalMap = composer.getCurrentCompositionLocalMap();
                NodeFactory constructor = ComposeUiNodes.constructor;

                ComposableLambda combinedModifier = LayoutModifiers.materializerOf(fillElement);
                final boolean startApplier = applier instanceof Applier;
                if (startApplier) {
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    final NodeSetter setMeasurePolicy = ComposeUiNodes.setMeasurePolicy;
                    ComposeUtils.update(composer, setMeasurePolicy, rowMeasurePolicy);
                    final NodeSetter setLocalMap = ComposeUiNodes.setLocalMap;
                    ComposeUtils.update(composer, setLocalMap, compositionLocalMap);
                    final NodeSetter setCompositeKeyHash = ComposeUiNodes.setCompositeKeyHash;
                    boolean shouldUpdate = composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash);
                    if (shouldUpdate) {
                        ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeHelpers.materialize(0, combinedModifier, new ComposerHolder(composer), composer, 2058660585);
                    // Weight 1 lets the session box take all space not used by the extra-keys bar
                    // below it, and the theme background colour is painted behind it.
                    Modifier columnScopeInstance = ColumnScopes.weight(androidx.compose.foundation.layout.c_2.a, 1.0f);
                    Modifier modifier2 = androidx.compose.foundation.a_2.b(columnScopeInstance,
                            theme.colors(FileOpener.Companion, composer).background, ColorUtils.rectangleShape);

                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy middleAlignedRowMeasurePolicy = BoxMeasure
                            .boxMeasurePolicy(Alignments.topStart, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash2 = composer.compoundKeyHash;
                    TextMode compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    ComposableLambda combinedModifier2 = LayoutModifiers.materializerOf(modifier2);
                    if (!startApplier) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    } else {
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.update(composer, setMeasurePolicy, middleAlignedRowMeasurePolicy);
                        ComposeUtils.update(composer, setLocalMap, compositionLocalMap2);
                        boolean shouldUpdate2 = composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2);
                        if (shouldUpdate2) {
                            ComposeHelpers.setCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                        }
                        ComposeHelpers.materialize(0, combinedModifier2, new ComposerHolder(composer), composer, 2058660585);
                        // renderState takes `this` as its second parameter, so its bits move from
                        // slot 1 to slot 2: shifting left by 3 and masking with 112 turns
                        // newChanged = 4 into 32, which marks `this` as changed.
                        renderState(this.getState(), composer, newChanged << 3 & 112);
                        ComposeHelpers.endGroups(composer, false, true, false, false);
                        // renderTerminal takes `this` as its first parameter, so the bits are
                        // passed unshifted with mask 14.
                        renderTerminal(composer, newChanged & 14);
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                        composer.end(false);
                    }
                } else {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
            }
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TerminalKeyAction(this, changed, 2);
        }
    }

    @Override
    public final void toolbar(final CloseScope aceEditor, final f7.e_2 function2, final Z.a_2 actions, R.q_2 composer0, final int i) {
        Composer composer = (Composer) composer0;
        composer.startRestartGroup(1612927430);
        int changed2;

        if ((i & 48) == 0) {
            changed2 = i | (composer.changedInstance(function2) ? 32 : 16);
        } else {
            changed2 = i;
        }
        if ((i & 384) == 0) {
            changed2 |= composer.changedInstance(actions) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed2 |= composer.changed(this) ? 2048 : 1024;
        }
        if ((changed2 & 1169) == 1168 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The three slots are filled with composable lambdas under fixed keys; the second and
            // third capture function2 and actions, which is why their change bits gate skipping.
            AppBars.topAppBar(
                    LambdaFactory.composableLambda(composer, -729663870,
                            new ComposeUiContent(12, this)),
                    null,
                    LambdaFactory.composableLambda(composer, 2062205120,
                            new ScreenContent(this, 15, function2)),
                    LambdaFactory.composableLambda(composer, -1942321353,
                            new ComposeContentLambda(this, 15, actions)),
                    null,
                    null,
                    composer,
                    3462,
                    114
            );
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries every original argument, including aceEditor, so the
            // toolbar can be recomposed on its own.
            endRestartGroup.block = new ScreenContentLambda(this, aceEditor, (f7.e_2) function2, (f7.e_2) actions, i, 18);
        }
    }

    @Override
    public final void onStart() {
        // Mirror of onPause: only an active session's view is resumed.
        SessionState sessionState = getState();
        if (sessionState instanceof ActiveState) {
            ActiveState activeState = (ActiveState) sessionState;
            TerminalView terminalView = activeState.getTerminalView();
            terminalView.onResume();
        }
    }

    @Override
    public final void onRemove() {
        resetState();
    }

    /**
     * Renders nothing itself: it only skips when bit 0 is clear and the composer allows it, then
     * registers a restart block with the scope and flags.
     */
    public void renderLayout(B.b0_2 layoutScope, R.q_2 composer, int changed) {
        composer.startRestartGroup(434315660);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionContentLambda(this, layoutScope, changed, 7);
        }
    }

    /**
     * Chooses what fills the session box from the state passed in rather than re-reading the
     * field, so the caller decides which state is drawn.
     */
    public final void renderState(SessionState sessionState, Composer composer, int changed) {
        composer.startRestartGroup(-164264896);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 = changed | (composer.changed(sessionState) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(this) ? 32 : 16;
        }
        // 19 covers bit 0 and the unchanged bit of both slots. Example: changed = 0 with both
        // inputs unchanged gives 2 | 16 = 18, so the group is skipped.
        if ((changed2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The local service value is captured for the session-opening coroutine and is one of
            // the keys that rebuild it.
            q0.a_2 localContext = (q0.a_2) composer.consume(CompositionLocals.localService);
            if (sessionState instanceof IdleState) {
                // An idle state still opens and closes a replaceable group, under its own key, so
                // the slot layout stays consistent across branch switches.
                composer.startReplaceableGroup(-30328571);
            } else if (sessionState instanceof ConfiguredState) {
                composer.startReplaceableGroup(-30277762);
                ShellConfig config = ((ConfiguredState) sessionState).config;
                composer.startReplaceableGroup(-2079184125);
                // The coroutine is rebuilt if `this` changed (slot-2 bits equal 32), if the config
                // instance changed, or if the local service instance changed.
                boolean invalidateGroup = ((changed2 & 112) == 32) | composer.changedInstance(config) | composer.changedInstance(localContext);
                Object nextSlot = composer.rememberedValue();
                if (invalidateGroup || nextSlot == ComposerMarkers.EMPTY) {
                    nextSlot = new OpenSessionCoroutine(this,
                            config, localContext,
                            null);
                    composer.updateRememberedValue(nextSlot);
                }
                Function2 openSession = (Function2) nextSlot;
                composer.end(false);
                // The config is passed as the effect's key, so a new configuration from startShell
                // supplies a new key.
                ComposeUtils.launchedEffect(composer, openSession, config);
            } else if (sessionState instanceof ActiveState) {
                composer.startReplaceableGroup(-29657173);
                renderTerminalView(((ActiveState) sessionState).getTerminalView(), composer, changed2 & 112);
            } else {
                // Any SessionState other than the three handled branches is treated as an error
                // instead of being silently ignored.
                throw ComposeErrors.invalidBranch(-2079189037, composer, false);
            }
            composer.end(false);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionContentLambda(this, sessionState, changed, 6);
        }
    }

    /**
     * The extra-keys bar is drawn only when the theme enables it; otherwise the method renders
     * nothing but still closes its restart group.
     */
    public final void renderTerminal(Composer composer, int changed) {
        composer.startRestartGroup(-53179465);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 = changed | (composer.changed(this) ? 4 : 2);
        }
        if ((changed2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (theme.isExtraKeysVisible(composer)) {
            // Outside a RunningState the bar gets null for both the view and the session.
            TerminalView terminalView = null;
            ShellTermSession shellTermSession = null;
            SessionState state = this.getState();
            if (state instanceof RunningState) {
                TerminalView view = ((RunningState) state).terminalView;
                terminalView = view;
                shellTermSession = ((RunningState) state).session;
            }

            TerminalUiUtils.renderExtraKeys(this.context, terminalView, shellTermSession, (runtime.ComposerCore) composer, 8);
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TerminalKeyAction(this, changed, 3);
        }
    }

    /**
     * Both branches show one menu item, and the theme's extra-keys setting picks which icon, label
     * and TerminalLambda variant (2 or 4) are used. Each branch has its own group key, so
     * switching branches replaces the remembered lambda instead of reusing it.
     */
    public final void renderPasteAction(ScreenHolder rowScope, Composer composer, int changed) {
        composer.startRestartGroup(-1106792878);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 = changed | (composer.changedInstance(rowScope) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(this) ? 32 : 16;
        }
        if ((changed2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (theme.isExtraKeysVisible(composer)) {
            composer.startReplaceableGroup(-976372394);
            Z.a_2 icon = ComposableLambdas.Companion5;
            composer.startReplaceableGroup(-308584155);
            // Slot-2 bits equal to 32 mean `this` changed, so the lambda capturing it is rebuilt;
            // each branch closes its remember group on both paths before building the item.
            boolean invalidateGroup = (changed2 & 112) == 32;
            Object nextSlot = composer.rememberedValue();
            StatePolicy var5 = ComposerMarkers.EMPTY;
            if (!invalidateGroup && nextSlot != var5) {
                composer.end(false);
            } else {
                nextSlot = new TerminalLambda(this, 2);
                composer.updateRememberedValue(nextSlot);
                composer.end(false);
            }

            Function0 onClick = (Function0) nextSlot;
            // The item flags keep the rowScope bits (changed2 & 14) and add the constant flags
            // used for every menu item in this file.
            FailureDialogKt.menuItem(rowScope,
                    icon,
                    onClick,
                    null,
                    ComposableLambdas.Companion6,
                    null, false,
                    composer,
                    (changed2 & 14) | 24624,
                    52);
            composer.end(false);
        } else {
            composer.startReplaceableGroup(-976087845);
            Z.a_2 icon2 = ComposableLambdas.Companion7;
            composer.startReplaceableGroup(-308575100);
            boolean invalidateGroup2 = (changed2 & 112) == 32;
            Object nextSlot2 = composer.rememberedValue();
            StatePolicy var5 = ComposerMarkers.EMPTY;
            if (!invalidateGroup2 && nextSlot2 != var5) {
                composer.end(false);
            } else {
                nextSlot2 = new TerminalLambda(this, 4);
                composer.updateRememberedValue(nextSlot2);
                composer.end(false);
            }

            Function0 onClick2 = (Function0) nextSlot2;
            FailureDialogKt.menuItem(rowScope,
                    icon2,
                    onClick2,
                    null,
                    ComposableLambdas.Companion8,
                    null, false,
                    composer,
                    (changed2 & 14) | 24624,
                            52);
            composer.end(false);
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TerminalMenuAction(this, rowScope, changed, 3);
        }
    }

    /**
     * Adds the toolbar menu items in a fixed order. Each child takes the same two parameters in
     * the same slots, so changed2 & 126 passes both slots' bits (1-6) without shifting; bit 0 is
     * dropped.
     */
    public final void renderActions(ScreenHolder rowScope, Composer composer, int changed) {
        composer.startRestartGroup(1484215519);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 = changed | (composer.changedInstance(rowScope) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(this) ? 32 : 16;
        }
        if ((changed2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            renderCopyButton(rowScope, composer, changed2 & 126);

            renderStopButton(rowScope, composer, changed2 & 126);

            renderPasteAction(rowScope, composer, changed2 & 126);

            renderResetButton(rowScope, composer, changed2 & 126);

        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TerminalMenuAction(this, rowScope, changed, 0);
        }
    }

    /**
     * Adds an item only while the state is a RunningState; in any other state nothing is added for
     * this slot.
     */
    public final void renderCopyButton(ScreenHolder rowScope, Composer composer, int changed) {
        composer.startRestartGroup(1765428832);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 = changed | (composer.changedInstance(rowScope) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(this) ? 32 : 16;
        }
        if ((changed2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Stop appears only while a session is running: it kills the running state's process.
            SessionState state = this.getState();
            if (state instanceof RunningState) {
                Z.a_2 icon = ComposableLambdas.Companion1;
                composer.startReplaceableGroup(-66021560);
                // Unlike the other items, this remember is keyed on the state object itself, so
                // the ActionTask always captures the session that is current now and never a stale
                // one.
                boolean invalidateGroup = composer.changed(state);
                Object nextSlot = composer.rememberedValue();
                StatePolicy var5 = ComposerMarkers.EMPTY;
                if (!invalidateGroup && nextSlot != var5) {
                    composer.end(false);
                } else {
                    nextSlot = new ActionTask(17, state);
                    composer.updateRememberedValue(nextSlot);
                    composer.end(false);
                }

                Function0 onClick = (Function0) nextSlot;
                FailureDialogKt.menuItem(rowScope,
                        icon,
                        onClick,
                        null,
                        ComposableLambdas.Companion2,
                        null, false,
                        composer,
                        (changed2 & 14) | 24624,
                        52);
            }

        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TerminalMenuAction(this, rowScope, changed, 2);
        }
    }

    public final void renderStopButton(ScreenHolder rowScope, Composer composer, int changed) {
        composer.startRestartGroup(617530555);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 = changed | (composer.changedInstance(rowScope) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(this) ? 32 : 16;
        }
        if ((changed2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SessionState state = this.getState();
            // Restart is offered for any active session, not only a running one.
            if (state instanceof ActiveState) {
                // The click lambda captures only `this` (TerminalLambda variant 5), so it is
                // rebuilt only when `this` changes, not when the session changes.
                Z.a_2 icon = ComposableLambdas.Companion3;
                composer.startReplaceableGroup(109704021);
                boolean invalidateGroup = (changed2 & 112) == 32;
                Object nextSlot = composer.rememberedValue();
                StatePolicy var5 = ComposerMarkers.EMPTY;
                if (!invalidateGroup && nextSlot != var5) {
                    composer.end(false);
                } else {
                    nextSlot = new TerminalLambda(this, 5);
                    composer.updateRememberedValue(nextSlot);
                    composer.end(false);
                }

                Function0 onClick = (Function0) nextSlot;
                FailureDialogKt.menuItem(rowScope,
                        icon,
                        onClick,
                        null,
                        ComposableLambdas.Companion4,
                        null,
                        false,
                        composer,
                        (changed2 & 14) | 24624,
                        52);
            }


        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TerminalMenuAction(this, rowScope, changed, 4);
        }
    }

    /**
     * Standalone icon button with its own restart group; its only tracked input is `this`, in slot
     * 1.
     */
    public final void renderPasteButton(Composer composer, int changed) {
        composer.startRestartGroup(1443909114);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 = changed | (composer.changed(this) ? 4 : 2);
        }
        if ((changed2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector icon = B_2.B_3;
            // The vector icon is built once and stored in the static field checked here; later
            // calls and other instances reuse the cached ImageVector instead of rebuilding its
            // path.
            if(icon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ContentPaste", 24.0f, 24.0f, 24.0f,
                        24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                ColorValue d = new ColorValue(Colors.black);
                PathBuilder changed3 = new PathBuilder(1);
                changed3.moveTo(19.0f, 2.0f);
                changed3.horizontalLineToRelative(-4.18f);
                changed3.curveTo(14.4f, 0.84f, 13.3f, 0.0f, 12f, 0.0f);
                changed3.curveToRelative(-1.3f, 0.0f, -2.4f, 0.84f, -2.82f, 2.0f);
                changed3.lineTo(5.0f, 2.0f);
                changed3.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                changed3.verticalLineToRelative(16.0f);
                changed3.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                changed3.horizontalLineToRelative(14.0f);
                changed3.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                changed3.lineTo(21.0f, 4.0f);
                changed3.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                changed3.close();
                changed3.moveTo(12.0f, 2.0f);
                changed3.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                changed3.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                changed3.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                changed3.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                changed3.close();
                changed3.moveTo(19.0f, 20.0f);
                changed3.lineTo(5.0f, 20.0f);
                changed3.lineTo(5.0f, 4.0f);
                changed3.horizontalLineToRelative(2.0f);
                changed3.verticalLineToRelative(3.0f);
                changed3.horizontalLineToRelative(10.0f);
                changed3.lineTo(17.0f, 4.0f);
                changed3.horizontalLineToRelative(2.0f);
                changed3.verticalLineToRelative(16.0f);
                changed3.close();
                ImageVectorBuilder.addPath(builder, changed3.nodes, d);
                icon = builder.build();
                B_2.B_3 = icon;

            }
            // The content description is looked up from a string resource on each composition, so
            // it follows the current locale.
            String description = StringResources.stringResource(composer, 2131886193);
            composer.startReplaceableGroup(-959573374);
            // (changed2 & 14) == 4 means `this` changed, so the TerminalLambda variant 1 capturing
            // it is rebuilt.
            boolean invalidateGroup = (changed2 & 14) == 4;
            Object nextSlot = composer.rememberedValue();
            StatePolicy var5 = ComposerMarkers.EMPTY;

            if (!invalidateGroup && nextSlot != var5) {
                composer.end(false);
            } else {
                nextSlot = new TerminalLambda(this, 1);
                composer.updateRememberedValue(nextSlot);
                composer.end(false);
            }

            Function0 onClick = (Function0) nextSlot;
            FailureDialogKt.iconItem(icon,
                    description, null, null, null,
                    onClick, composer,
                            0,
                    28);
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TerminalKeyAction(this, changed, 0);
        }
    }

    /**
     * Replaces whatever session exists with a new configuration. The current state is stopped
     * first, so a running session does not outlive its replacement. The new ConfiguredState is
     * then picked up by renderState on the next composition.
     */
    public final void startShell(File file, List shell, String envPath,
            HashMap additionalEnv, String cwd, boolean followUi) {
        ShellConfig config = new ShellConfig(file, shell, envPath, additionalEnv,
                cwd, followUi);

        SessionState sessionState = getState();
        sessionState.stop();

        ConfiguredState configuredState = new ConfiguredState(config);


        state.setValue(configuredState);
    }

    // Closes the current session and keeps only its configuration so it can be started again.
    public final void resetState() {
        // stop is called on whatever the state is, idle included; the state is then read again
        // before it is converted.
        SessionState sessionState = getState();
        sessionState.stop();
        final SessionState sessionState1 = getState();
        SessionState invoke;
        // Idle and configured states are kept as they are. Only an active state is reduced to a
        // ConfiguredState holding the same config, so recomposition can open it again.
        if (sessionState1 instanceof IdleState || sessionState1 instanceof ConfiguredState) {
            invoke = sessionState1;
        } else if (sessionState1 instanceof ActiveState) {
            invoke = new ConfiguredState(((ActiveState) sessionState1).getConfig());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        state.setValue(invoke);
    }

    /**
     * Reading through the holder means composable callers pick up changes written by startShell
     * and resetState.
     */
    public final SessionState getState() {
        return (SessionState) this.state.getValue();
    }

    public final void setVisible(boolean z) {
        this.visible.setValue(z);
    }

    public final void showHint(boolean z) {
        this.showHint.setValue(z);
    }

    /**
     * Embeds the terminal's view with the theme's font size and colours applied, then starts a
     * coroutine to focus it.
     */
    public final void renderTerminalView(final TerminalView terminalView, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(-673137154);
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(terminalView) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(this) ? 32 : 16;
        }
        if ((i2 & 19) != 18 || !composer.getSkipping()) {
            // Font size and colours are read on every pass through the body, so a theme change
            // reaches the update lambda below.
            final int fontSize = theme.fontSize(composer);
            final ColorScheme2 colors = theme.colors(FileOpener.Companion, composer);

            composer.startReplaceableGroup(-433225457);
            final boolean changed = composer.changedInstance(terminalView);
            Object nextSlot = composer.rememberedValue();
            final StatePolicy var = ComposerMarkers.EMPTY;
            // The factory lambda depends only on the terminalView instance, so it is rebuilt only
            // when a different view arrives.
            if (changed || nextSlot == var) {
                nextSlot = new LambdaDispatcher(28, terminalView);
                composer.updateRememberedValue(nextSlot);
            }
            final Function1 function1 = (Function1) nextSlot;
            composer.end(false);

            composer.startReplaceableGroup(-433223180);
            // The update lambda is rebuilt when the view, the font size or the colours change, so
            // a settings change updates the existing view instead of creating a new one.
            final boolean changed3 = composer.changedInstance(terminalView) | composer.changed(fontSize) | composer.changed(colors);
            nextSlot = composer.rememberedValue();
            if (changed3 || nextSlot == var) {
                nextSlot = new SettingsAction(terminalView, fontSize, colors, 2);
                composer.updateRememberedValue(nextSlot);
            }
            final Function1 update = (Function1) nextSlot;
            composer.end(false);
            ScaffoldLayout.androidView(function1, null, update, composer, 0, 2);

            composer.startReplaceableGroup(-433216330);
            final boolean changed5 = composer.changedInstance(terminalView);
            nextSlot = composer.rememberedValue();
            if (changed5 || nextSlot == var) {
                nextSlot = new FocusTerminalCoroutine(terminalView, null);
                composer.updateRememberedValue(nextSlot);
            }
            final Function2 function2 = (Function2) nextSlot;
            composer.end(false);
            // The effect is keyed on Unit, a constant, so later recompositions with the same key
            // leave the running effect in place.
            ComposeUtils.launchedEffect(composer, function2, Unit.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionContentLambda(this, terminalView, i, 5);
        }
    }


    /**
     * Adds the theme item. $dirty uses the same slots as the other menu items: rowScope in bits
     * 1-3 and `this` in bits 4-6.
     */
    public final void renderResetButton(ScreenHolder receiver, Composer composer, int $changed) {
        composer.startRestartGroup(354723893);
        int $dirty = $changed;
        if ((($changed & ((int) 6)) == 0)) {
            $dirty = ($changed | (composer.changedInstance(receiver) ? ((int) 4) : ((int) 2)));
        }
        if ((($changed & ((int) 48)) == 0)) {
            $dirty |= (composer.changed(this) ? ((int) 32) : ((int) 16));
        }
        if ((((($dirty & ((int) 19))) != ((int) 18)) || (!composer.getSkipping()))) {
            // The theme item: the current dark mode is captured in the click callback, so the
            // remembered lambda must be rebuilt whenever it changes.
            boolean isDark = FileOpener.isDarkModeEnabled(composer);
            Z.a_2 icon = ComposableLambdas.Companion9;
            composer.startReplaceableGroup(-1517266126);
            // The remembered ThemeToggleAction is rebuilt when `this` changes (slot-2 bits equal
            // 32) or when the dark-mode flag flips, for example from false to true after the user
            // toggles it.
            boolean invalidateGroup$iv = (($dirty & ((int) 112)) == ((int) 32)) | composer.changed(isDark);
            Object addActions = composer.rememberedValue();
            if (invalidateGroup$iv || (addActions == ComposerMarkers.EMPTY)) {
                addActions = new ThemeToggleAction(1, this, isDark);
                composer.updateRememberedValue(addActions);
            }
            composer.end(false);
            // Unlike the paste and copy items, this item is added every time the body runs; no
            // state check gates it.
            FailureDialogKt.menuItem(receiver, icon,
                    (Function0) addActions, null,
                    ComposableLambdas.Companion10, null,
                    false,
                    composer, (($dirty & ((int) 14)) | ((int) 24624))
                    , 52);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TerminalMenuAction(this, receiver, $changed, 1);
        }
    }

}
