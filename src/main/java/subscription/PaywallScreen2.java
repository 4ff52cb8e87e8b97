/*
 * Paywall screen singleton that starts a purchase and reacts to its outcome. PaywallContent hands
 * a cached PurchaseLambda to R.r_2.e, then collects purchaseState with PURCHASING as the initial
 * value and branches on its ordinal. Ordinal 0 shows a progress indicator, 1 runs NavigateLambda,
 * 2 runs DismissLambda, 3 shows a failure dialog with a retry action, and any other ordinal
 * throws. NavigatorContent only shows the navigator bar, and both methods register a
 * PaywallRestartLambda whenever composer.v() returns a group.
 */
package subscription;

import app.dispatch.ActionLambda;

import app.ui2.ScreenBase;
import app.ui2.ScreenNavigator;

import R.T_2;
import R.n0_2;

import ui.Closeables;

import app.support.CoroutineUtils;

import dialog.FailureDialogKt;

import navbar.NavigatorBar;

import kotlin.jvm.functions.Function0;
import f7.Function2;

import kotlin.Unit;

import android.app.Activity;

public final class PaywallScreen2 extends ScreenBase {
    public static final PaywallScreen2 INSTANCE = new PaywallScreen2();

    @Override
    public final void render(Object o, ScreenNavigator screenNavigator, R.q_2 composer, int i) {
        // An argument that is not a PurchaseViewModel throws ClassCastException at this cast.
        PaywallContent((PurchaseViewModel) o, screenNavigator, composer, i);
    }

    @Override
    public final void renderWithNavigator(PurchaseViewModel purchaseViewModel, ScreenNavigator screenNavigator, R.q_2 composer, int i) {
        NavigatorContent(purchaseViewModel, screenNavigator, composer, i);
    }

    public final void PaywallContent(PurchaseViewModel purchaseViewModel, ScreenNavigator screenNavigator, R.q_2 composer, int i) {
        composer.W(-164769391);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.i(purchaseViewModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // With i=0, two false argument checks give 2|16=18, which allows composer.P() when
        // composer.B() is true; a true view-model check gives 20, and the content renders.
        if ((((i & 0x30) == 0 ? i2 | (composer.i(screenNavigator) ? 32 : 16) : i2) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // Both the purchase effect and the retry action capture this activity, so it also
            // takes part in their cache checks.
            Activity currentActivity = CoroutineUtils.findActivity((runtime.Composer) composer);
            kotlin.Unit unit = Unit.INSTANCE;
            composer.V(-1317586869);
            boolean invalid = composer.i(purchaseViewModel) | composer.i(currentActivity);
            Object value = composer.K();
            T_2 empty = R.l_2.a;
            // PurchaseLambda is rebuilt only when the view-model or activity check is true or the
            // slot holds R.l_2.a; it is then passed to R.r_2.e together with Unit.
            if (invalid || value == empty) {
                value = new PurchaseLambda(purchaseViewModel, currentActivity, null);
                composer.g0(value);
            }
            Function2 purchaseEffect = (Function2) value;
            composer.t(false);
            R.r_2.e(composer, purchaseEffect, unit);
            // Branches follow PunctuationStyles ordinals, so reordering its constants changes
            // which branch each state takes.
            int ordinal = ((PunctuationStyles) Closeables.collectAsState(purchaseViewModel.purchaseState, PunctuationStyles.PURCHASING, composer).getValue()).ordinal();
            if (ordinal != 0) {
                Function2 effect;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Any ordinal above 3 throws the value returned by R.m_2.m.
                            throw R.m_2.m(-1317583909, composer, false);
                        }
                        composer.V(2105172098);
                        String message = CoroutineUtils.stringResource((runtime.Composer) composer, 2131886329);
                        composer.V(-1317561861);
                        boolean retryInvalid = composer.i(purchaseViewModel) | composer.i(currentActivity);
                        Object retryValue = composer.K();
                        if (retryInvalid || retryValue == empty) {
                            // The retry action is an ActionLambda with code 28, cached against the
                            // same view-model and activity checks as the purchase effect.
                            retryValue = new ActionLambda(purchaseViewModel, 28, currentActivity);
                            composer.g0(retryValue);
                        }
                        Function0 onRetry = (Function0) retryValue;
                        composer.t(false);
                        FailureDialogKt.showFailure(message, null, onRetry, composer, 0, 2);
                    } else {
                        composer.V(2105000389);
                        composer.V(-1317568888);
                        boolean dismissInvalid = composer.i(screenNavigator);
                        Object dismissValue = composer.K();
                        if (dismissInvalid || dismissValue == empty) {
                            // Only the navigator check decides whether the dismiss effect is
                            // rebuilt.
                            dismissValue = new DismissLambda(screenNavigator, null);
                            composer.g0(dismissValue);
                        }
                        effect = (Function2) dismissValue;
                        composer.t(false);
                        R.r_2.e(composer, effect, unit);
                    }
                } else {
                    composer.V(2104826851);
                    composer.V(-1317574486);
                    boolean navigateInvalid = composer.i(screenNavigator);
                    Object navigateValue = composer.K();
                    if (navigateInvalid || navigateValue == empty) {
                        navigateValue = new NavigateLambda(screenNavigator, null);
                        composer.g0(navigateValue);
                    }
                    effect = (Function2) navigateValue;
                    composer.t(false);
                    R.r_2.e(composer, effect, unit);
                }
            } else {
                composer.V(2104719529);
                Closeables.progressIndicator(null, null, 0, composer, 0, 7);
            }
            // Every composer.V in this method is matched by one composer.t(false). Each branch's
            // outer V closes here and its inner ones close inside the branch, so any new branch
            // must keep this pairing.
            composer.t(false);
        }
        n0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PaywallRestartLambda(this, purchaseViewModel, screenNavigator, i, 1);
        }
    }

    public final void NavigatorContent(PurchaseViewModel purchaseViewModel, ScreenNavigator screenNavigator, R.q_2 composer, int i) {
        composer.W(831828402);
        int i2;
        if ((i & 0x30) == 0) {
            i2 = (composer.i(screenNavigator) ? 32 : 16) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            // The expression i2 >> 3 & 0xe moves the navigator bits down, so 32 gives 4 and 16
            // gives 2.
            NavigatorBar.show(screenNavigator, composer, i2 >> 3 & 0xe);
        }
        n0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PaywallRestartLambda(this, purchaseViewModel, screenNavigator, i, 0);
        }
    }
}
