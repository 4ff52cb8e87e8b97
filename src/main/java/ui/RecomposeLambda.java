package ui;

import subscription.BillingPeriod;
import subscription.SubscriptionPlans;

/**
 * Restart lambda that calls a composable again with the arguments it had, forcing recomposition
 * (bit 0 of changed); kind picks the composable. Kind 26: SubscriptionPlans.PlanItem.
 */
public final class RecomposeLambda implements f7.e_2 {
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public RecomposeLambda(Object receiver, Object first, Object second, int changed, int kind) {
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        R.q_2 composer = (R.q_2) composerArg;
        ((Integer) flagsArg).intValue();
        switch (kind) {
            case 26:
                ((SubscriptionPlans) receiver).PlanItem((BillingPeriod) first, (f7.c_2) second, composer, R.r_2.W(changed | 1));
                return R6.j_2.a;
            default:
                throw new IllegalStateException("RecomposeLambda kind " + kind + " is not rebuilt");
        }
    }
}
