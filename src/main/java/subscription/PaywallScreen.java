/*
 * Screen singleton that draws the paywall from the purchase view model's connection state. render
 * casts its untyped view model to PurchaseViewModel and calls PaywallContent, while
 * renderWithNavigator calls PaywallFrame, which only shows the NavigatorBar. PaywallContent reads
 * the current value of viewModel.connectionState, turns it into state through a.a_2.N, and emits
 * one branch for each of four ordinals: a.a_2.e, a navigate-back step, a failure dialog, or a step
 * that calls startConnection. Both methods end by giving the restart group a ScreenLambda built
 * from their original arguments.
 */
package subscription;

import R.T0_2;
import R.n0_2;

import dialog.FailureDialogKt;
import app.dispatch.ActionTask;
import navbar.NavigatorBar;
import app.ui2.ScreenNavigator;
import app.ui2.ScreenBase;

public final class PaywallScreen extends ScreenBase {
    public static final PaywallScreen instance = new PaywallScreen();

    @Override
    public final void render(Object viewModel, ScreenNavigator navigator, R.q_2 composer, int $changed) {
        // The cast throws ClassCastException for any view model that is not a PurchaseViewModel.
        PaywallContent((PurchaseViewModel) viewModel, navigator, composer, $changed);
    }

    @Override
    public final void renderWithNavigator(PurchaseViewModel viewModel, ScreenNavigator navigator, R.q_2 composer, int $changed) {
        PaywallFrame(viewModel, navigator, composer, $changed);
    }

    public final void PaywallContent(PurchaseViewModel viewModel, ScreenNavigator navigator, R.q_2 $composer, final int $changed) {
        g7.j_2.f("viewModel", viewModel);
        g7.j_2.f("navigator", navigator);

        $composer.W(2142534254);

        // Bits 1-2 ($changed & 6) describe viewModel and bits 4-5 ($changed & 48) describe
        // navigator. When the caller left a pair at zero, composer.i fills it in: 4 or 32 when it
        // returns true, otherwise 2 or 16.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.i(viewModel) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.i(navigator) ? 32 : 16;
        }

        // Mask 19 keeps bits 0, 1 and 4. Example: with $changed 0 and composer.i false for both
        // arguments, $dirty is 2|16 = 18, so the body is skipped when $composer.B() is true. If
        // composer.i(viewModel) were true, $dirty would be 4|16 = 20, and 20 & 19 = 16, so the
        // body runs.
        if (($dirty & 19) == 18 && $composer.B()) {
            $composer.P();
        } else {
            androidx.lifecycle.D_2 connectionLiveData = viewModel.connectionState;
            g7.j_2.f("<this>", connectionLiveData);
            $composer.V(1263577144);
            Object initial = connectionLiveData.e;
            // A field value equal to the D_2.k marker is replaced by null before it reaches
            // g7.j_2.c, so the marker itself never becomes the initial state.
            if (initial == androidx.lifecycle.D_2.k) {
                initial = null;
            }
            g7.j_2.c(initial);
            T0_2 state = a.a_2.N(connectionLiveData, initial, $composer);
            $composer.t(false);

            // Ordinals 0 to 3 each open their own group key with $composer.V. Any other ordinal
            // ends in the exception built by R.m_2.m.
            switch (((ConnectionState) state.getValue()).ordinal()) {
                case 0:
                    {
                        $composer.V(-1746670068);
                        a.a_2.e(null, null, 0, $composer, 0, 7);
                        break;
                    }

                case 1:
                    {
                        $composer.V(-1746562653);
                        $composer.V(1883323114);
                        // The stored NavigateBackLambda is reused unless composer.i(navigator)
                        // returns true or the slot still holds R.l_2.a. A changed navigator
                        // therefore gets a new lambda bound to it.
                        boolean invalid = $composer.i(navigator);
                        Object rememberedValue = $composer.K();
                        if (invalid || rememberedValue == R.l_2.a) {
                            rememberedValue = new NavigateBackLambda(navigator, null);
                            $composer.g0(rememberedValue);
                        }
                        $composer.t(false);
                        R.r_2.e($composer, (f7.e_2) rememberedValue, kotlin.Unit.INSTANCE);
                        break;
                    }

                case 2:
                    {
                        $composer.V(-1746386635);
                        String stringResource = P7.l_2.O($composer, 2131886329);

                        $composer.V(1883330280);
                        boolean shouldUpdate = $composer.i(viewModel);
                        Object shouldDismiss = $composer.K();
                        if (shouldUpdate || shouldDismiss == R.l_2.a) {
                            // ActionTask is rebuilt only when composer.i(viewModel) returns true
                            // or the slot holds R.l_2.a. It is then passed to showDialog as its
                            // Function0 argument.
                            shouldDismiss = new ActionTask(15, viewModel);
                            $composer.g0(shouldDismiss);
                        }
                        $composer.t(false);

                        FailureDialogKt.showDialog(stringResource, null, (kotlin.jvm.functions.Function0) shouldDismiss, $composer, 0, 2);
                    }

                    break;

                case 3:
                    {
                        $composer.V(-1746161947);
                        $composer.V(1883336040);
                        boolean invalid = $composer.i(viewModel);
                        Object rememberedValue = $composer.K();
                        if (invalid || rememberedValue == R.l_2.a) {
                            // Same reuse rule, checked on viewModel. Running this lambda calls
                            // viewModel.startConnection().
                            rememberedValue = new ViewModelActionLambda(viewModel, null);
                            $composer.g0(rememberedValue);
                        }
                        $composer.t(false);
                        R.r_2.e($composer, (f7.e_2) rememberedValue, kotlin.Unit.INSTANCE);
                        break;
                    }

                default:
                    throw R.m_2.m(1883314984, $composer, false);
            }
            $composer.t(false);
        }

        // When $composer.v() returns a group, its field d gets a ScreenLambda with selector 1 that
        // holds the original $changed, not $dirty. PaywallFrame uses 0.
        n0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenLambda(this, viewModel, navigator, $changed, 1);
        }
    }

    public final void PaywallFrame(PurchaseViewModel viewModel, ScreenNavigator navigator, R.q_2 $composer, final int $changed) {
        g7.j_2.f("navigator", navigator);

        $composer.W(2095306319);

        int $dirty = $changed;
        if (($changed & 48) == 0) {
            $dirty |= $composer.i(navigator) ? 32 : 16;
        }

        // Only the navigator pair is computed here. Mask 17 keeps bits 0 and 4, so $dirty 16
        // (composer.i false) lets the body be skipped when $composer.B() is true.
        if (($dirty & 17) == 16 && $composer.B()) {
            $composer.P();
        } else {
            // Moves the navigator bits 4-5 down to bits 1-2 for NavigatorBar.show: 32 >> 3 = 4 and
            // 16 >> 3 = 2, and & 14 drops every other bit.
            int param = $dirty >> 3 & 14;
            NavigatorBar.show(navigator, $composer, param);
        }

        n0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenLambda(this, viewModel, navigator, $changed, 0);
        }
    }
}
