/*
 * Composable content for SubscriptionActivity in two layers chosen by variant. Any non-zero
 * variant calls q2_2.a with a value read through composer.m(m0_2.a), using as content a
 * SubscriptionContentLambda with variant 0. Variant 0 gets the activity's PurchaseViewModel and
 * hands ScreensKt.ScreenHost four screens plus cached navigate and subscribed callbacks.
 */
package subscription;

import app.dispatch.LambdaDispatcher;

import app.ui2.ScreenBase;

import P.k0_2;
import P.m0_2;
import P.q2_2;

import R.T_2;

import kotlin.jvm.functions.Function0;
import f7.Function1;
import f7.Function2;

import kotlin.Unit;

import com.daltalin.subscription.SubscriptionActivity;

import java.util.List;

import lambdas.ActivityLambda;

import screens.ScreensKt;

public final class SubscriptionContentLambda implements Function2 {
    public final int variant;
    public final SubscriptionActivity activity;

    public SubscriptionContentLambda(SubscriptionActivity subscriptionActivity, int i) {
        this.variant = i;
        this.activity = subscriptionActivity;
    }

    @Override // f7.Function2
    public final Object invoke(Object p0, Object p1) {
        kotlin.Unit unit = Unit.INSTANCE;
        SubscriptionActivity subscriptionActivity = this.activity;
        // Both branches may skip work when (p1 & 3) equals 2 and composer.B() is true: p1=2 can
        // skip, while p1=3 always renders.
        switch (this.variant) {
            case 0:
                {
                    R.q_2 composer = (R.q_2) p0;
                    if ((((Number) p1).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        PurchaseViewModel purchaseViewModel = (PurchaseViewModel) subscriptionActivity.viewModel$delegate.getValue();
                        // A fresh screen list is built on every call that is not skipped; only the
                        // two callbacks below are cached.
                        List listOf = S6.r_2.E0(new ScreenBase[]{SubscriptionPlans.instance, PaywallScreen.instance, OfferScreen.INSTANCE, PaywallScreen2.INSTANCE});
                        composer.V(911555795);
                        boolean invalid = composer.i(subscriptionActivity);
                        Object value = composer.K();
                        T_2 empty = R.l_2.a;
                        // The LambdaDispatcher with code 27 is rebuilt only when the activity
                        // check is true or the slot holds R.l_2.a; the same rule guards
                        // ActivityLambda below.
                        if (invalid || value == empty) {
                            value = new LambdaDispatcher(27, subscriptionActivity);
                            composer.g0(value);
                        }
                        Function1 onNavigate = (Function1) value;
                        composer.t(false);
                        composer.V(911560601);
                        boolean invalid2 = composer.i(subscriptionActivity);
                        Object value2 = composer.K();
                        if (invalid2 || value2 == empty) {
                            value2 = new ActivityLambda(subscriptionActivity, 1);
                            composer.g0(value2);
                        }
                        Function0 onSubscribed = (Function0) value2;
                        composer.t(false);
                        // Arguments are positional: the view model goes first, the screen list
                        // third, onNavigate sixth and onSubscribed seventh, with nulls between
                        // them.
                        ScreensKt.ScreenHost(purchaseViewModel, null, listOf, null, null, onNavigate, onSubscribed, composer, 24960);
                    }
                    return unit;
                }
            default:
                {
                    R.q_2 composer = (R.q_2) p0;
                    if ((3 & ((Number) p1).intValue()) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // The content comes from Z.f.b under a fixed key and wraps a variant-0
                        // SubscriptionContentLambda, so the inner layer works with the same
                        // activity.
                        q2_2.a(androidx.compose.foundation.layout.c_2.c, null, ((k0_2) composer.m(m0_2.a)).n, 0L, 0.0F, 0.0F,
                                null, Z.f.b(composer, -716383256, new SubscriptionContentLambda(subscriptionActivity, 0)), composer, 12582918, 122);
                    }
                    return unit;
                }
        }
    }
}
