package purchase;

import subscription.SubscriptionPlans;

/**
 * Restart lambda that calls a composable again with the argument it had, forcing recomposition
 * (bit 0 of changed); kind picks the composable. Kind 2: SubscriptionPlans.PlanList.
 */
public final class ViewModelFactoryLambda implements f7.e_2 {
    public final Object receiver;
    public final Object first;
    public final int changed;
    public final int kind;

    public ViewModelFactoryLambda(Object receiver, Object first, int changed, int kind) {
        this.receiver = receiver;
        this.first = first;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        R.q_2 composer = (R.q_2) composerArg;
        ((Integer) flagsArg).intValue();
        switch (kind) {
            case 2:
                ((SubscriptionPlans) receiver).PlanList((f7.c_2) first, composer, R.r_2.W(changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ViewModelFactoryLambda kind " + kind + " is not rebuilt");
        }
    }
}
