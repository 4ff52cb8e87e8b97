/*
 * Composable body with three uses, chosen by kind. Kinds 0 and 1 render a ScreenBase through
 * render or renderWithNavigator, passing the view model, the ScreenNavigator and only the 8 bit of
 * flags. Kind 2, set only by the second constructor, shows a text field through H1_2.b. Its text
 * comes from the state, edits go to a cached StateUpdater of kind 0, and keyboard actions go to a
 * cached KeyboardDoneAction built from the input callback, the done callback and the state. Every
 * branch calls composer.P() instead when the low two bits of the changed flags equal 2 and
 * composer.B() returns true.
 */
package app.ui2;

import P.H1_2;
import app.actions.KeyboardDoneAction;
import subscription.PurchaseViewModel;

public final class TextFieldContent implements f7.e_2 {
    public final int kind;
    /**
     * Fields are typed Object because kind 2 reuses them: screen holds the input callback, host
     * the done callback and navigator the text state.
     */
    public final Object screen;
    public final Object host;
    public final Object navigator;
    public final int flags;

    public TextFieldContent(ScreenBase screen, PurchaseViewModel host, ScreenNavigator navigator, int flags, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.host = host;
        this.navigator = navigator;
        this.flags = flags;
    }

    // Text field variant: input callback, done callback and the text state
    public TextFieldContent(f7.c_2 onInput, kotlin.jvm.functions.Function0 onDone, R.X_2 state) {
        this.kind = 2;
        this.screen = onInput;
        this.host = onDone;
        this.navigator = state;
        // Here flags is fixed at 3 and is read only as the first argument of I.Z_2 in kind 2.
        this.flags = 3;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;
        switch (kind) {
            case 0: {
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    ScreenBase screen = (ScreenBase) this.screen;
                    // A null screen leaves this pass empty but still returns Unit.
                    if (screen != null) {
                        // flags & 8 keeps only that bit. For example, flags 12 passes 8 and flags
                        // 3 passes 0.
                        screen.render((PurchaseViewModel) this.host, (ScreenNavigator) this.navigator, composer, flags & 8);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    ScreenBase screen = (ScreenBase) this.screen;
                    if (screen != null) {
                        screen.renderWithNavigator((PurchaseViewModel) this.host, (ScreenNavigator) this.navigator, composer, flags & 8);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    R.X_2 state = (R.X_2) this.navigator;
                    String value = (String) state.getValue();
                    
                    composer.V(-39923096);
                    Object localValue = composer.K();
                    // Nothing is compared before reuse, unlike the keyboard actions below. The
                    // updater is built only when the slot is empty and is then kept across passes.
                    if (localValue == R.l_2.a) {
                        localValue = new StateUpdater(state, 0);
                        composer.g0(localValue);
                    }
                    f7.c_2 onValueChange = (f7.c_2) localValue;
                    composer.t(false);

                    I.Z_2 keyboardOptions = new I.Z_2(flags, 7, 19);
                    composer.V(-39917532);
                    // The non-short-circuit | compares both callbacks on every pass. The state is
                    // not compared, so only a change to either callback rebuilds the action.
                    boolean changed = composer.g(screen) | composer.g(host);
                    Object actionsLocal = composer.K();
                    if (changed || actionsLocal == R.l_2.a) {
                        actionsLocal = new KeyboardDoneAction((f7.c_2) screen, (kotlin.jvm.functions.Function0) host, state, 1);
                        composer.g0(actionsLocal);
                    }
                    f7.c_2 keyboardActions = (f7.c_2) actionsLocal;
                    composer.t(false);

                    // The same action fills all six slots of I.Y_2, so every keyboard action runs
                    // it.
                    H1_2.b(value, onValueChange, null, false, false, null, null, null, null, null, null, null, null, false, null, keyboardOptions,
                            new I.Y_2(keyboardActions, keyboardActions, keyboardActions, keyboardActions, keyboardActions, keyboardActions),
                            false, 0, 0, null, null, null, composer, 48, 0, 0, 8290300);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
