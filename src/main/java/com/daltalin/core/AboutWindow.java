/*
 * Builds the About screen as a WindowContent in MainGroup, with its slot shown as
 * SlotVisibility.HIDE. content lays out a centred column: the session's display label as a
 * headline, a fixed-size card, a weighted spacer, and two buttons. The second button is bound to a
 * boolean state that, while true, makes content also show AboutDialogs. toolbar forwards the
 * caller's navigation icon and actions to a top app bar and remaps their change bits. topBar draws
 * an info icon, built once and then cached in IconCache. Each composable method finishes by giving
 * the Recompose object from composer.v() an update block that carries the same changed value.
 */
package com.daltalin.core;

import arrange.Arrangements;
import arrange.ColumnPolicies;
import kotlin.jvm.internal.Intrinsics;
import com.daltalin.core.ContentLambda;
import composable.ContentLambdas;
import dialogs.AboutDialogs;
import app.dispatch.ActionTask;
import fling.AppBars;
import fling.Buttons;
import fling.EscapeSequenceStyles;
import fling.TextComposables;
import fling.TypeScale;
import fling.TypeScaleLocals;
import kotlin.jvm.functions.Function0;
import functions.Function2;
import graphics.Colors;
import graphics.SolidFill;
import helpers.SubstringHelper;
import icons.IconCache;
import measure.LayoutModifiers;
import measure.LayoutPolicy;
import modifier.Alignments;
import modifier.BaseModifier;
import modifier.HorizontalAlignment;
import modifier.UiModifier;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeSetters;
import params.ProductParamsBuilder;
import regions.BeaconRegion;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerUpdater;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.NodeApplier;
import runtime.PathSteps;
import runtime.Recompose;
import runtime.Slots;
import runtime.StateMarker;
import app.support.CoroutineUtils;
import app.ui.ContentDispatcher;
import app.ui.ContentMap;
import app.ui.MainGroup;
import app.ui.SlotVisibility;
import app.ui.ScreenContentLambda;
import app.ui.WindowContent;
import vector.VectorBuilder;
import vector.VectorDefaults;
import vector.VectorImage;

public final class AboutWindow extends WindowContent {
    public AboutWindow(FileOpener fileOpener) {
        Intrinsics.checkNotNullParameter(fileOpener, "context");
        super(fileOpener, MainGroup.INSTANCE, SlotVisibility.HIDE);
    }

    /**
     * The saved state is only null-checked, so every restore produces an identical new window.
     */
    public static final AboutWindow restore(FileOpener fileOpener, ContentMap contentMap) {
        Intrinsics.checkNotNullParameter(fileOpener, "context");
        Intrinsics.checkNotNullParameter(contentMap, "savedState");
        return new AboutWindow(fileOpener);
    }

    @Override
    public final void content(R.q_2 composer0, int changed) {
        Composer composer = (Composer) composer0;
        composer.W(-1689002643);
        int dirty;
        // Bits 1–2 of changed are filled from composer.g(this) only when the caller left them
        // zero. For example, changed 0 with g false gives dirty 2, and changed 0 with g true gives
        // dirty 4.
        if ((changed & 6) == 0) {
            dirty = (composer.g(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With dirty 2 the low two bits equal 2, so if composer.B() is also true the whole body is
        // skipped. With dirty 4 they are 0 and the column is always rebuilt.
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            composer.V(1763939860);
            Object stateValue = composer.K();
            StateMarker empty = Slots.empty;
            // The false state is created only when composer.K() returns the Slots.empty marker.
            // Any other value returned there is reused as the same MutableValue.
            if (stateValue == empty) {
                stateValue = ComposeRuntime.mutableStateOf(Boolean.FALSE, StateMarker.policy);
                composer.g0(stateValue);
            }
            MutableValue showDialog = (MutableValue) stateValue;
            composer.t(false);
            BaseModifier base = BaseModifier.instance;
            UiModifier padded = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c, 0.0F, 50, 1);
            HorizontalAlignment alignment = Alignments.centerHorizontally;
            // Centered column holding the app name, a card and two buttons.
            composer.V(-483455358);
            LayoutPolicy policy = ColumnPolicies.columnPolicy(Arrangements.top, alignment, composer);
            composer.V(-1323940314);
            int keyHash = composer.P;
            LocalMap localMap = composer.p();
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeSetters.constructor;
            Object materialized = LayoutModifiers.materializer(padded);
            // The column can only be emitted when composer.a is a NodeApplier. Otherwise
            // invalidApplier() is called and the method ends by throwing.
            if (!(composer.a instanceof NodeApplier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            composer.Y();
            // composer.O picks between creating the node through the factory and the j0() path.
            // The measure policy and local map updates below run in both cases.
            if (composer.O) {
                composer.o(factory);
            } else {
                composer.j0();
            }
            ComposeRuntime.updateNode(composer, UiNodeSetters.setMeasurePolicy, policy);
            ComposeRuntime.updateNode(composer, UiNodeSetters.setLocalMap, localMap);
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is written only when O is set or the stored slot value differs from
            // keyHash, so an unchanged hash is not written again.
            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                SubstringHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            SubstringHelper.startContent(0, materialized, new ComposerUpdater(composer), composer, 2058660585);
            // The headline style is read from TypeScaleLocals.current on every pass, so a change
            // of type scale restyles the label without touching this code.
            TextComposables.text(this.context.session.displayLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.m(TypeScaleLocals.current)).headline, composer, 0, 0, 65534);
            ProductParamsBuilder.spacer(composer, androidx.compose.foundation.layout.c_2.c(base, 80));
            // The card's inner content is a lambda registered under key 1816270165 that wraps
            // ContentDispatcher(3, this).
            Buttons.card(androidx.compose.foundation.layout.c_2.l(base, 300), null, null, null, null, ContentLambdas.create(composer, 1816270165, new ContentDispatcher(3, this)), composer, 196614, 30);
            ProductParamsBuilder.spacer(composer, BeaconRegion.weight(base, 1.0F));
            composer.V(-1652111046);
            // selfChanged is set only when bits 1–3 of dirty equal exactly 4. For example, dirty 4
            // rebuilds ActionTask(9, this) even if one is stored, while dirty 2 reuses the stored
            // task unless the slot is empty.
            int selfChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object action = composer.K();
            if (selfChanged != 0 || action == empty) {
                action = new ActionTask(9, this);
                composer.g0(action);
            }
            Function0 onAction = (Function0) action;
            composer.t(false);
            Buttons.button(onAction, null, false, null, null, null, null, null, null, MainLambdas.buttonLambda, composer, 805306368, 510);
            ProductParamsBuilder.spacer(composer, androidx.compose.foundation.layout.c_2.c(base, 10));
            composer.V(-1652104420);
            Object openAction = composer.K();
            // Unlike the first button's action, this DialogStateSetter depends only on showDialog,
            // which itself comes from a slot, so it is created once and then reused from the slot.
            if (openAction == empty) {
                openAction = new DialogStateSetter(showDialog, 0);
                composer.g0(openAction);
            }
            Function0 onOpen = (Function0) openAction;
            composer.t(false);
            Buttons.button(onOpen, null, false, null, null, null, null, null, null, MainLambdas.dialogLambda, composer, 805306374, 510);
            // The dialog is emitted after the column's groups are closed by endGroups, so it is
            // not one of the column's children.
            SubstringHelper.endGroups(composer, false, true, false, false);
            // The dismiss setter uses variant 1 of DialogStateSetter on the same showDialog state
            // the open button uses with variant 0.
            if ((Boolean) showDialog.getValue()) {
                composer.V(1763993694);
                Object dismissAction = composer.K();
                if (dismissAction == empty) {
                    dismissAction = new DialogStateSetter(showDialog, 1);
                    composer.g0(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                composer.t(false);
                AboutDialogs.show(onDismiss, composer, 6);
            }
        }
        Recompose recompose = composer.v();
        if (recompose != null) {
            // AboutRecomposeHandler tag 0 belongs to content, tag 1 to bottomBar and tag 2 to
            // topBar.
            recompose.updateBlock = new AboutRecomposeHandler(this, changed, 0);
        }
    }

    @Override
    public final void toolbar(final app.ui.CloseScope closeScope, final f7.e_2 navigationIcon0, final Z.a_2 actions0, R.q_2 composer0, final int changed) {
        final Function2 navigationIcon = (Function2) navigationIcon0;
        final Z.a_2 actions = actions0;
        Composer composer = (Composer) composer0;
        Intrinsics.checkNotNullParameter(closeScope, "<this>");
        Intrinsics.checkNotNullParameter(navigationIcon, "navigationIcon");
        composer.W(-1360839341);
        int dirty;
        // Bits 4–5 describe navigationIcon and bits 7–8 describe actions. Each pair is filled from
        // composer.i(...) only when the caller left it zero, using 32 or 16 for the icon and 256
        // or 128 for the actions.
        if ((changed & 0x30) == 0) {
            dirty = (composer.i(navigationIcon) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(actions) ? 256 : 128;
        }
        // Mask 0x91 tests bit 0 together with the low bit of each parameter pair. For example,
        // changed 0 with both i calls false gives dirty 16|128 = 144, which matches, so the bar is
        // skipped when composer.B() is true.
        if ((dirty & 0x91) == 144 && composer.B()) {
            composer.P();
        } else {
            Z.a_2 title = MainLambdas.appBarLambda;
            // Shifting left by 3 moves the icon bits to 0x180 and the action bits to 0xC00, where
            // topAppBar expects them, and 6 is always added. For example, dirty 0x1B0 becomes
            // 0xD80, which yields flags 0x180|6|0xC00 = 0xD86.
            int shifted = dirty << 3;
            AppBars.topAppBar(title, null, navigationIcon, actions, null, null, composer, shifted & 0x380 | 6 | shifted & 0x1c00, 114);
        }
        Recompose recompose = composer.v();
        if (recompose != null) {
            // The update block receives the raw navigationIcon0 and actions0 and the original
            // changed value, not the computed dirty.
            recompose.updateBlock = new ScreenContentLambda(this, closeScope, navigationIcon0, actions0, changed, 11);
        }
    }

    @Override
    public final void topBar(R.q_2 composer0, int changed) {
        Composer composer = (Composer) composer0;
        composer.W(506587106);
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        } else {
            VectorImage icon = IconCache.info;
            // The vector is built on the first call only. Afterwards IconCache.info holds it and
            // every later call skips the path building.
            if (icon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidFill fill = new SolidFill(Colors.black);
                // On a 24×24 viewport, the first subpath traces a circle centred at (12,12) with
                // radius 10, starting from (12,2).
                PathSteps path = new PathSteps(1);
                path.moveTo(12.0F, 2.0F);
                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                path.close();
                // From (13,17): left 2 to (11,17), up 6 to (11,11), right 2, down 6. This closes a
                // 2×6 bar spanning x 11–13 and y 11–17.
                path.moveTo(13.0F, 17.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-6.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(6.0F);
                path.close();
                // A 2×2 square spanning x 11–13 and y 7–9, drawn above the bar: left to (11,9), to
                // (11,7), right to (13,7), down to (13,9).
                path.moveTo(13.0F, 9.0F);
                path.horizontalLineToRelative(-2.0F);
                path.lineTo(11.0F, 7.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                IconCache.info = icon;
            }
            EscapeSequenceStyles.icon(icon, null, null, 0L, composer, 48, 12);
        }
        Recompose recompose = composer.v();
        if (recompose != null) {
            recompose.updateBlock = new AboutRecomposeHandler(this, changed, 2);
        }
    }

    @Override
    public final void bottomBar(R.q_2 composer0, int changed) {
        Composer composer = (Composer) composer0;
        composer.W(-93732525);
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        } else {
            // The bottom bar text comes from a string resource read through the composer, so it
            // follows the current locale and configuration.
            TextComposables.text(CoroutineUtils.stringResource(composer, 2131886107), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        Recompose recompose = composer.v();
        if (recompose != null) {
            recompose.updateBlock = new AboutRecomposeHandler(this, changed, 1);
        }
    }
}
