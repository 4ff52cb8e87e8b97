/*
 * Draws the main screen from a FileOpener host. It renders the window manager's content first.
 * When FileFilters.shouldShow allows it, the screen adds a button and, while a boolean state is
 * true, a dialog. The button and the dialog's dismiss action both use DialogStateSetter on that
 * state, with variants 2 and 3. These, like the state itself, are created only when their slot is
 * empty.
 */
package com.daltalin.core;

import buttons.ButtonKt;
import composable.ContentLambdas;
import fling.KeywordStyles2;
import kotlin.jvm.functions.Function0;
import helpers.FileFilters;
import app.ui2.PageContentLambda;
import regions.BeaconRegion;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.MutableValue;
import runtime.Recompose;
import runtime.Slots;
import runtime.StateMarker;
import app.ui.ComposeUiContent;
import app.ui.UpdateScopeLambda;

public final class ScreenContent {
    public final FileOpener host;

    public ScreenContent(FileOpener fileOpener) {
        this.host = fileOpener;
    }

    public final void content(Composer composer, int changed) {
        composer.W(-102300913);
        // The dirty value is computed inline. For example, changed 0 with composer.i(this) false
        // gives 2, whose low bits equal 2, so everything is skipped when composer.B() is true.
        if ((((changed & 6) == 0 ? (composer.i(this) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            this.host.getWindowManager().content(composer, 0);
            if (FileFilters.shouldShow(composer)) {
                composer.V(1567954840);
                Object stateValue = composer.K();
                StateMarker empty = Slots.empty;
                if (stateValue == empty) {
                    stateValue = ComposeRuntime.mutableStateOf(Boolean.FALSE, StateMarker.policy);
                    composer.g0(stateValue);
                }
                MutableValue showDialog = (MutableValue) stateValue;
                // The open action is read through BeaconRegion.switchGroup instead of composer.K()
                // directly, but it is checked against the same Slots.empty marker.
                Object openAction = BeaconRegion.switchGroup(1567956791, composer, false);
                if (openAction == empty) {
                    openAction = new DialogStateSetter(showDialog, 2);
                    composer.g0(openAction);
                }
                Function0 onOpen = (Function0) openAction;
                composer.t(false);
                ButtonKt.a(false, onOpen, composer, 48, 1);
                if ((Boolean) showDialog.getValue()) {
                    composer.V(1567983196);
                    Object dismissAction = composer.K();
                    if (dismissAction == empty) {
                        dismissAction = new DialogStateSetter(showDialog, 3);
                        composer.g0(dismissAction);
                    }
                    Function0 onDismiss = (Function0) dismissAction;
                    composer.t(false);
                    // The dialog's title and text come from ActionKind. Its two content lambdas,
                    // keys 2031409725 and 1408128123, wrap this screen and the showDialog state.
                    KeywordStyles2.dialog(onDismiss, ContentLambdas.create(composer, 2031409725, new ComposeUiContent(6, this)), null, ContentLambdas.create(composer, 1408128123, new PageContentLambda((R.MutableValue) showDialog, 5)), null, ActionKind.title, ActionKind.text, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
                }
            }
        }
        Recompose recompose = composer.v();
        if (recompose != null) {
            // The update block keeps the original changed value and this screen, with tag 7.
            recompose.updateBlock = new UpdateScopeLambda(changed, 7, this);
        }
    }
}
