/*
 * Defines the console's terminal window. The window hands the shared ConsoleGroup and
 * ConsoleThemeStore instances to AbstractTerminalWindow and fills in its composable slots. Body
 * and bottomBar render the same string resource as text, and topBar renders the icon from
 * B_2.e0(). backIcon and onMessage add nothing. Each composable method follows one pattern: when
 * bit 0 of changed is clear and composer.B() is true, it only calls composer.P(). Afterwards it
 * gives the Recompose object from composer.v(), if one exists, an update block that carries this
 * window and the original changed value.
 */
package com.daltalin.console;

import kotlin.jvm.internal.Intrinsics;
import app.console.ConsoleGroup;
import app.console.ConsoleThemeStore;
import app.console.ConsoleWindowAction;
import fling.EscapeSequenceStyles;
import fling.TextComposables;
import runtime.Composer;
import runtime.Recompose;
import app.support.CoroutineUtils;
import app.ui.CloseScope;
import app.ui.ContentMap;
import ui.ScopeRestartLambda;

import com.daltalin.core.FileOpener;
import com.daltalin.terminal.AbstractTerminalWindow;
import com.google.android.gms.internal.play_billing.B_2;

public final class ConsoleWindow extends AbstractTerminalWindow {
    public ConsoleWindow(FileOpener fileOpener) {
        Intrinsics.checkNotNullParameter(fileOpener, "context");
        super(fileOpener, ConsoleGroup.instance, ConsoleThemeStore.instance);
    }

    /**
     * The saved state is null-checked but never read, so each restore yields a fresh window bound
     * to the given context.
     */
    public static final ConsoleWindow restore(FileOpener fileOpener, ContentMap contentMap) {
        Intrinsics.checkNotNullParameter(fileOpener, "context");
        Intrinsics.checkNotNullParameter(contentMap, "state");
        return new ConsoleWindow(fileOpener);
    }

    /**
     * Messages are accepted and dropped, and no state in this window changes in response.
     */
    @Override
    public final void onMessage(ContentMap contentMap) {
    }

    @Override
    public final void Body(Composer composer, int changed) {
        composer.W(1696281774);
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        } else {
            TextComposables.text(CoroutineUtils.stringResource(composer, 2131886721), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        Recompose recompose = composer.v();
        if (recompose != null) {
            // Tag 2 here, against 1 in topBar and 0 in bottomBar, is the only difference between
            // the three ConsoleWindowAction update blocks.
            recompose.updateBlock = new ConsoleWindowAction(this, changed, 2);
        }
    }

    @Override
    public final void backIcon(CloseScope closeScope, R.q_2 composer0, int changed) {
        Composer composer = (Composer) composer0;
        Intrinsics.checkNotNullParameter(closeScope, "<this>");
        composer.W(-21116106);
        // Neither branch emits anything. The check only decides whether composer.P() is called.
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        }
        Recompose recompose = composer.v();
        if (recompose != null) {
            // Unlike the other slots, the update block also carries closeScope and uses
            // ScopeRestartLambda with tag 16.
            recompose.updateBlock = new ScopeRestartLambda(this, closeScope, changed, 16);
        }
    }

    @Override
    public final void topBar(R.q_2 composer0, int changed) {
        Composer composer = (Composer) composer0;
        composer.W(65239960);
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        } else {
            EscapeSequenceStyles.icon(B_2.e0(), null, null, 0L, composer, 48, 12);
        }
        Recompose recompose = composer.v();
        if (recompose != null) {
            recompose.updateBlock = new ConsoleWindowAction(this, changed, 1);
        }
    }

    @Override
    public final void bottomBar(R.q_2 composer0, int changed) {
        Composer composer = (Composer) composer0;
        composer.W(87707911);
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        } else {
            TextComposables.text(CoroutineUtils.stringResource(composer, 2131886721), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        Recompose recompose = composer.v();
        if (recompose != null) {
            recompose.updateBlock = new ConsoleWindowAction(this, changed, 0);
        }
    }
}
