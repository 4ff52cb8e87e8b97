/*
 * Plan picker screen singleton that lists monthly, quarterly and yearly plans with per-month
 * prices taken from PriceStore. render and renderWithNavigator cast the view model and call
 * SubscriptionContent and SubscriptionScreen; SubscriptionScreen only shows the NavigatorBar.
 * SubscriptionContent builds a column holding a padded box, an s0_2.b element with
 * ContentDispatcher content, the PlanList and an f3_2.b element, and gives PlanList one remembered
 * SwitchLambda callback. PlanList makes three PlanItem calls in a fixed order. Each PlanItem looks
 * up its stored price, formats it with formatPrice and passes an ActionLambda holding the callback
 * and its period to s0_2.a.
 */
package subscription;

import app.dispatch.ActionLambda;
import app.dispatch.SwitchLambda;

import navbar.NavigatorBar;

import app.ui2.ScreenNavigator;
import app.ui2.ScreenBase;

import P.f3_2;
import P.s0_2;

import R.i0_2;
import R.n0_2;
import R.z0_2;

import androidx.compose.foundation.layout.FillElement;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

import purchase.ViewModelFactoryLambda;

import app.ui.ContentDispatcher;
import ui.LabelLambda;
import app.ui.ScreenLambda2;

import x0.H_2;
import x0.V_2;

public final class SubscriptionPlans extends ScreenBase {
    public static final SubscriptionPlans instance = new SubscriptionPlans();

    public static String formatPrice(long amountMicros, String currency, R.q_2 composer) {
        composer.V(1010841795);
        // Dividing by 10^6 always terminates, so BigDecimal.divide needs no MathContext and cannot
        // throw. setScale then rounds half-even. Example: 3333333 micros becomes 3.333333 and then
        // 3.33.
        BigDecimal amount = new BigDecimal(amountMicros).divide(new BigDecimal(1000000)).setScale(2, RoundingMode.HALF_EVEN);
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        // The number is formatted by a fresh default-locale NumberFormat with at most two fraction
        // digits, so separators follow the device locale. The result is the currency, a space,
        // that number, a slash and the text from P7.l_2.O.
        String stringResource = currency + " " + format.format(amount) + "/" + P7.l_2.O(composer, 2131886393);
        composer.t(false);
        return stringResource;
    }

    @Override
    public final void render(Object viewModel, ScreenNavigator navigator, R.q_2 composer, int $changed) {
        // Throws ClassCastException if the view model is not a PurchaseViewModel.
        SubscriptionContent((PurchaseViewModel) viewModel, navigator, composer, $changed);
    }

    @Override
    public final void renderWithNavigator(PurchaseViewModel viewModel, ScreenNavigator navigator, R.q_2 composer, int $changed) {
        SubscriptionScreen(viewModel, navigator, composer, $changed);
    }

    public final void SubscriptionContent(PurchaseViewModel viewModel, ScreenNavigator navigator, R.q_2 $composer, final int $changed) {
        g7.j_2.f("viewModel", viewModel);
        g7.j_2.f("navigator", navigator);

        $composer.W(1241990372);

        // Same two argument pairs as PaywallContent: viewModel in bits 1-2 and navigator in bits
        // 4-5. The body is skipped only when $dirty & 19 is 18 and $composer.B() is true.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.i(viewModel) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.i(navigator) ? 32 : 16;
        }

        if (($dirty & 19) == 18 && $composer.B()) {
            $composer.P();
        } else {
            e0.m_2 modifier = e0.m_2.b;
            FillElement contentFill = androidx.compose.foundation.layout.c_2.c;
            float spacing = 10;
            e0.p_2 scrollModifier = o7.l_2.i(androidx.compose.foundation.layout.b_2.h(contentFill, 20, spacing), o7.l_2.f($composer));
            e0.e_2 alignment = e0.b_2.J;

            // Column
            $composer.V(-483455358);
            H_2 measurePolicy = B.v_2.a(B.i.c, alignment, $composer);
            $composer.V(-1323940314);
            int compoundKey = $composer.P;
            i0_2 localMap = $composer.p();
            z0.n_2 constructor = z0.i.b;
            Z.a_2 materialized = V_2.i(scrollModifier);
            // The applier type is checked once. The box below reuses this result and the same
            // constructor, since both nodes are emitted through the same $composer.
            boolean validApplier = $composer.a instanceof R.d_2;
            if (!validApplier) {
                R.r_2.I();
                throw null;
            }
            $composer.Y();
            // When $composer.O is true a node is made from constructor, otherwise j0 is called. In
            // both cases the measure policy and local map are set next, and the key hash is
            // written only when O is true or the stored value differs from compoundKey.
            if ($composer.O) {
                $composer.o(constructor);
            } else {
                $composer.j0();
            }
            z0.h_2 setMeasurePolicy = z0.i.f;
            R.r_2.U($composer, setMeasurePolicy, measurePolicy);
            z0.h_2 setLocalMap = z0.i.e;
            R.r_2.U($composer, setLocalMap, localMap);
            z0.h_2 setCompositeKeyHash = z0.i.i;
            if ($composer.O || !g7.j_2.a($composer.K(), compoundKey)) {
                s2.t_2.v(compoundKey, $composer, compoundKey, setCompositeKeyHash);
            }
            s2.t_2.w(0, materialized, new z0_2($composer), $composer, 2058660585);

            // Box
            e0.p_2 padded = a2.a_2.A(modifier, 5.0F);
            e0.g_2 boxAlignment = e0.b_2.C;
            $composer.V(733328855);
            H_2 boxMeasurePolicy = B.o_2.c(boxAlignment, false, $composer);
            $composer.V(-1323940314);
            int boxCompoundKey = $composer.P;
            i0_2 boxLocalMap = $composer.p();
            Z.a_2 boxMaterialized = V_2.i(padded);
            if (!validApplier) {
                R.r_2.I();
                throw null;
            }
            $composer.Y();
            if ($composer.O) {
                $composer.o(constructor);
            } else {
                $composer.j0();
            }
            R.r_2.U($composer, setMeasurePolicy, boxMeasurePolicy);
            R.r_2.U($composer, setLocalMap, boxLocalMap);
            if ($composer.O || !g7.j_2.a($composer.K(), boxCompoundKey)) {
                s2.t_2.v(boxCompoundKey, $composer, boxCompoundKey, setCompositeKeyHash);
            }
            s2.t_2.w(0, boxMaterialized, new z0_2($composer), $composer, 2058660585);
            // The padded box holds only ComposableSingletons.constraintsLambda.
            a.a_2.a(null, null, false, ComposableSingletons.constraintsLambda, $composer, 3072, 7);
            // Pairs with the box's opening calls. The matching call for the column comes only
            // after its last child.
            s2.t_2.y($composer, false, true, false, false);

            FillElement rowFill = androidx.compose.foundation.layout.c_2.a;
            s0_2.b(androidx.compose.foundation.layout.b_2.i(rowFill, 0.0F, spacing, 1), null, null, null, null,
                    Z.f.b($composer, -792673284, new ContentDispatcher(10, viewModel)), $composer, 196614, 30);
            s0.c_2.f($composer, a2.a_2.A(modifier, 1.0F));

            $composer.V(2019035128);
            // Using | instead of || makes both composer.i calls run on every pass. The
            // SwitchLambda is rebuilt when either call returns true or the slot holds R.l_2.a.
            boolean invalid = $composer.i(viewModel) | $composer.i(navigator);
            Object rememberedValue = $composer.K();
            if (invalid || rememberedValue == R.l_2.a) {
                rememberedValue = new SwitchLambda(viewModel, 18, navigator);
                $composer.g0(rememberedValue);
            }
            f7.c_2 onPlanSelected = (f7.c_2) rememberedValue;
            $composer.t(false);

            // Passing 48 leaves PlanList's own callback bits (& 6) at zero, so PlanList always
            // asks composer.i about onPlanSelected itself.
            SubscriptionPlans.instance.PlanList(onPlanSelected, $composer, 48);
            s0.c_2.f($composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            s0.c_2.f($composer, a2.a_2.A(modifier, 1.0F));

            f3_2.b(P7.l_2.O($composer, 2131886530), rowFill, 0L, T4.h_2.H(12), null, M0.k_2.C, null, 0L, null, null,
                    T4.h_2.H(15), 0, false, 0, 0, null, null, $composer, 199728, 6, 130004);
            s2.t_2.y($composer, false, true, false, false);
        }

        n0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // Selector 1 makes SubscriptionScreenLambda call SubscriptionContent again with the
            // original $changed and bit 0 set.
            endRestartGroup.d = new SubscriptionScreenLambda(this, viewModel, navigator, $changed, 1);
        }
    }

    /**
     * Draws one plan for billingPeriod. It reads the stored or default price for that period,
     * derives a per-month figure and a duration text, and builds an ActionLambda from
     * onPlanSelected and the period as the first argument of s0_2.a.
     */
    public final void PlanItem(BillingPeriod billingPeriod, f7.c_2 onPlanSelected, R.q_2 composer, final int $changed) {
        composer.W(1205249255);

        // Three pairs: billingPeriod in bits 1-2 (composer.g), onPlanSelected in bits 4-5
        // (composer.i), and this in bits 7-8 (composer.g, 256 or 128). Mask 147 keeps bits 0, 1, 4
        // and 7, so 146 means all three pairs read unchanged.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.g(billingPeriod) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.i(onPlanSelected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.g(this) ? 256 : 128;
        }

        // From PlanList the flags are $dirty << 3 & 112 | 390. With PlanList $dirty 2 this gives
        // 16|390 = 406, and 406 & 147 = 146, so the body may be skipped. With PlanList $dirty 4 it
        // gives 32|390 = 422, and 422 & 147 = 130, so the body runs.
        if (($dirty & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            Price price;

            composer.V(-1942049513);
            // Ordinals 0, 1 and 2 read the monthly, quarterly and yearly keys that
            // PriceStore.savePrice writes, each with its own default. Any other ordinal throws
            // through R.m_2.m.
            switch (billingPeriod.ordinal()) {
                case 0:
                {
                    composer.V(472792957);
                    price = PriceStore.rememberPrice("com.daltalin.subscription.price.key.monthly", PriceStore.defaultMonthly, composer);
                    composer.t(false);
                    break;
                }

                case 1:
                {
                    composer.V(472795265);
                    price = PriceStore.rememberPrice("com.daltalin.subscription.price.key.quarterly", PriceStore.defaultQuarterly, composer);
                    composer.t(false);
                    break;
                }

                case 2:
                {
                    composer.V(472797595);
                    price = PriceStore.rememberPrice("com.daltalin.subscription.price.key.yearly", PriceStore.defaultYearly, composer);
                    composer.t(false);
                    break;
                }

                default:
                    throw R.m_2.m(472792083, composer, false);
            }
            composer.t(false);

            // Per-month price plus the billed total for longer periods
            String duration_price;
            String duration;
            switch (billingPeriod.ordinal()) {
                case 0:
                {
                    composer.V(-180306874);
                    duration_price = formatPrice(price.amountMicros, price.currency, composer);
                    duration = P7.l_2.O(composer, 2131886379);
                    break;
                }

                case 1:
                {
                    composer.V(-180122517);
                    // Integer division truncates any remainder in micros. The default 6000000 / 3
                    // gives 2000000, which is 2.00 after rounding. duration becomes the P7.l_2.O
                    // text, a space and the stored display amount, for example "USD 6.00".
                    duration_price = formatPrice(price.amountMicros / 3, price.currency, composer);
                    duration = P7.l_2.O(composer, 2131886380) + ' ' + price.amount;
                    break;
                }

                case 2:
                {
                    composer.V(-179915251);
                    // Yearly divides by 12: the default 12000000 gives 1000000 micros, which is
                    // 1.00 after rounding.
                    duration_price = formatPrice(price.amountMicros / 12, price.currency, composer);
                    duration = P7.l_2.O(composer, 2131886381) + ' ' + price.amount;
                    break;
                }

                default:
                    throw R.m_2.m(-1252743058, composer, false);
            }
            composer.t(false);

            String str_price = duration_price;
            String str_duration = duration;

            e0.p_2 buttonMod = androidx.compose.foundation.layout.c_2.l(e0.m_2.b, 300);
            H.d_2 buttonShape = H.e_2.a(10);

            composer.V(-1252719378);
            // A new ActionLambda is forced only when the onPlanSelected pair (& 112 == 32) or the
            // billingPeriod pair (& 14 == 4) reports true. PlanList sets billingPeriod bits to 6,
            // and 6 & 14 = 6, so from there only a changed callback counts.
            boolean invalid = ($dirty & 112) == 32 | ($dirty & 14) == 4;
            Object value = composer.K();
            if (invalid || value == R.l_2.a) {
                value = new ActionLambda(onPlanSelected, 27, billingPeriod);
                composer.g0(value);
            }
            kotlin.jvm.functions.Function0 param = (kotlin.jvm.functions.Function0) value;
            composer.t(false);

            s0_2.a(param, buttonMod, false, buttonShape, null, null, null, null, null,
                    Z.f.b(composer, 1732936439, new LabelLambda(str_price, 14, str_duration)), composer, 805306416, 500);
        }

        n0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenLambda2(this, billingPeriod, onPlanSelected, $changed, 26);
        }
    }

    /**
     * Places the three PlanItem calls in a column arranged by B.e_2(10, true, B.g_2.C), all
     * sharing one onPlanSelected. Mask 3 equals 2 only when composer.i reported the callback
     * unchanged and bit 0 is clear.
     */
    public final void PlanList(f7.c_2 onPlanSelected, R.q_2 $composer, final int $changed) {
        $composer.W(-1629366574);

        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.i(onPlanSelected) ? 4 : 2;
        }

        if (($dirty & 3) == 2 && $composer.B()) {
            $composer.P();
        } else {
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            B.e_2 vertical = new B.e_2(10, true, B.g_2.C);
            e0.e_2 alignment = e0.b_2.J;
            $composer.V(-483455358);
            H_2 columnMeasurePolicy = B.v_2.a(vertical, alignment, $composer);
            $composer.V(-1323940314);
            int compoundKey = $composer.P;
            i0_2 localMap = $composer.p();
            z0.n_2 constructor = z0.i.b;
            Z.a_2 materialized = V_2.i(fill);
            if (!($composer.a instanceof R.d_2)) {
                R.r_2.I();
                throw null;
            }
            $composer.Y();
            if ($composer.O) {
                $composer.o(constructor);
            } else {
                $composer.j0();
            }

            R.r_2.U($composer, z0.i.f, columnMeasurePolicy);
            R.r_2.U($composer, z0.i.e, localMap);
            z0.h_2 setCompositeKeyHash = z0.i.i;
            if ($composer.O || !g7.j_2.a($composer.K(), compoundKey)) {
                s2.t_2.v(compoundKey, $composer, compoundKey, setCompositeKeyHash);
            }
            s2.t_2.w(0, materialized, new z0_2($composer), $composer, 2058660585);

            BillingPeriod monthly = BillingPeriod.MONTHLY;
            // Each call moves the callback pair from bits 1-2 to bits 4-5 and fixes the
            // billingPeriod and this bits with 390 = 384 | 6, so PlanItem never asks the composer
            // about them. The call order fixes the item order: monthly, quarterly, yearly.
            SubscriptionPlans.instance.PlanItem(monthly, onPlanSelected, $composer, $dirty << 3 & 112 | 390);
            SubscriptionPlans.instance.PlanItem(BillingPeriod.QUARTERLY, onPlanSelected, $composer, $dirty << 3 & 112 | 390);
            SubscriptionPlans.instance.PlanItem(BillingPeriod.YEARLY, onPlanSelected, $composer, $dirty << 3 & 112 | 390);
            s2.t_2.y($composer, false, true, false, false);
        }

        n0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // The restart lambda gets the original $changed, not $dirty.
            endRestartGroup.d = new ViewModelFactoryLambda(this, onPlanSelected, $changed, 2);
        }
    }

    /**
     * Works like PaywallFrame: only navigator is checked (mask 17, skip at 16), and its bits are
     * shifted to 1-2 for NavigatorBar.show. viewModel is used only for the restart lambda.
     */
    public final void SubscriptionScreen(PurchaseViewModel viewModel, ScreenNavigator navigator, R.q_2 $composer, final int $changed) {
        g7.j_2.f("navigator", navigator);
        $composer.W(963919971);

        int $dirty = $changed;
        if (($changed & 48) == 0) {
            $dirty |= $composer.i(navigator) ? 32 : 16;
        }

        if (($dirty & 17) == 16 && $composer.B()) {
            $composer.P();
        } else {
            int param = $dirty >> 3 & 14;
            NavigatorBar.show(navigator, $composer, param);
        }

        n0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // Selector 0 makes SubscriptionScreenLambda call SubscriptionScreen again.
            endRestartGroup.d = new SubscriptionScreenLambda(this, viewModel, navigator, $changed, 0);
        }
    }

}
