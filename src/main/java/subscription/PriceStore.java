/*
 * Keeps the last known price for each billing period in SharedPreferences and reads it back for
 * the plan items. savePrice writes amount, amountMicros and currency joined by "::" under a
 * per-period key. rememberPrice, which SubscriptionPlans.PlanItem calls with the same three keys,
 * splits that text back into a Price or else returns the fallback it was given.
 */
package subscription;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.NumberFormat;
import java.util.List;

public abstract class PriceStore {
    /**
     * Fallbacks that PlanItem uses when nothing valid is stored. 3000000 micros matches the 3.00
     * in the display string.
     */
    public static final Price defaultMonthly = new Price(3000000L, "USD 3.00", "USD");

    public static final Price defaultQuarterly = new Price(6000000L, "USD 6.00", "USD");

    public static final Price defaultYearly = new Price(12000000L, "USD 12.00", "USD");

    // Stored as "amount::amountMicros::currency"; falls back to the given price when missing or malformed
    public static final Price rememberPrice(final String key, Price price, R.q_2 composer) {
        composer.V(916524971);
        final SharedPreferences sp = s0.c_2.v(composer);
        Price stored = null;
        final String s = (String) s0.c_2.K(sp, key, null, composer, 432).getValue();
        if (s != null) {
            final List parts = p7.j_2.S(s, new String[] {
                    "::"
            });
            // Only exactly three parts count, so an amount that itself contains "::" splits into
            // more parts and the stored value is ignored. Example: "USD 3.00::3000000::USD" gives
            // Price(3000000, "USD 3.00", "USD").
            if (parts.size() == 3) {
                final String s2 = (String) parts.get(0);
                final String s3 = (String) parts.get(1);
                g7.j_2.f("<this>", s3);
                // The middle part is parsed in base 10. When p7.q_2.u returns null, stored stays
                // null and the passed-in price is returned.
                final Long long1 = p7.q_2.u(10, s3);
                if (long1 != null) {
                    final long longValue = long1;
                    final String s4 = (String) parts.get(2);
                    stored = new Price(longValue, s2, s4);
                }
            }
            if (stored != null) {
                price = stored;
            }
        }
        composer.t(false);
        return price;
    }

    public static final void savePrice(final Context context, final BillingPeriod billingPeriod, final Price price) {
        g7.j_2.f("context", context);
        String s;
        // Ordinals 0, 1 and 2 pick the monthly, quarterly and yearly keys, the same strings
        // PlanItem reads. Any other ordinal throws NoWhenBranchMatchedException.
        switch (billingPeriod.ordinal()) {
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            case 2: {
                s = "com.daltalin.subscription.price.key.yearly";
                break;
            }
            case 1: {
                s = "com.daltalin.subscription.price.key.quarterly";
                break;
            }
            case 0: {
                s = "com.daltalin.subscription.price.key.monthly";
                break;
            }
        }
        final SharedPreferences preferences = R4.a_2.L(context);
        g7.j_2.c(preferences);
        final android.content.SharedPreferences.Editor edit = preferences.edit();
        final android.content.SharedPreferences.Editor editor = edit;
        final String key = s;
        final StringBuilder sb = new StringBuilder();
        final android.content.SharedPreferences.Editor editor2 = editor;
        final String str = key;
        final Price price2 = price;
        editor2.putString(str, sb.append(price2.amount).append("::").append(price2.amountMicros).append("::").append(price2.currency).toString());
        // apply returns before the value is written to disk, though later reads from the same
        // preferences already see it.
        editor.apply();
    }

    static {
        NumberFormat.getNumberInstance().setMinimumFractionDigits(2);
    }
}
