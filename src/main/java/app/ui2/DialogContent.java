/*
 * Composable body that, chosen by kind, hands P.s0_2.a a ConfirmDismissAction and one of two fixed
 * contents: UnitConverter.buttonContent for kind 0, WindowComposables.buttonContent otherwise. The
 * action is built from content and dismissAction and kept in the composer's slot between passes.
 * It is rebuilt only when either callback has changed or the slot holds R.l_2.a.
 */
package app.ui2;

import app.project.window.WindowComposables;

public final class DialogContent implements f7.e_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 content;
    public final kotlin.jvm.functions.Function0 dismissAction;

    public DialogContent(kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 dismissAction, int kind) {
        this.kind = kind;
        this.content = content;
        this.dismissAction = dismissAction;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;
        int i = ((Number) changedArg).intValue();
        switch (kind) {
            case 0: {
                // If the low two bits of the changed flags equal 2 and composer.B() returns true,
                // the body calls composer.P() and does nothing more. For example, changed = 6
                // gives 6 & 3 = 2, while changed = 0 never takes this path.
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.V(-1849726087);
                    // The non-short-circuit | makes composer.g run for both callbacks on every
                    // pass. With ||, a true first result would skip the second call.
                    boolean changed = composer.g(content) | composer.g(dismissAction);
                    Object localValue = composer.K();
                    // The cached slot is compared by identity with R.l_2.a. A new action is stored
                    // with g0 on the first pass or after a change; otherwise the earlier one is
                    // reused.
                    if (changed || localValue == R.l_2.a) {
                        localValue = new ConfirmDismissAction(content, dismissAction, 0);
                        composer.g0(localValue);
                    }
                    kotlin.jvm.functions.Function0 confirmDismissAction = (kotlin.jvm.functions.Function0) localValue;
                    // Each V call in this file is followed by t(false) in the same branch, so keep
                    // the two paired when editing.
                    composer.t(false);
                    P.s0_2.a(confirmDismissAction, null, false, null, null, null, null, null, null, UnitConverter.buttonContent, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Kind 1 repeats kind 0 with a different V key, passes 1 to
                    // ConfirmDismissAction and uses the WindowComposables content.
                    composer.V(-937404003);
                    boolean changed = composer.g(content) | composer.g(dismissAction);
                    Object localValue = composer.K();
                    if (changed || localValue == R.l_2.a) {
                        localValue = new ConfirmDismissAction(content, dismissAction, 1);
                        composer.g0(localValue);
                    }
                    kotlin.jvm.functions.Function0 confirmDismissAction = (kotlin.jvm.functions.Function0) localValue;
                    composer.t(false);
                    P.s0_2.a(confirmDismissAction, null, false, null, null, null, null, null, null, WindowComposables.buttonContent, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
