package lambdas;

import com.daltalin.subscription.SubscriptionActivity;

/**
 * No-argument lambdas of the subscription activity in one class; kind selects the body. Kind 1 closes
 * the paywall; kinds 3 and 4 are the view-model store and creation-extras producers of its viewModels() delegate.
 */
public final class ActivityLambda implements kotlin.jvm.functions.Function0 {
    public final SubscriptionActivity activity;
    public final int kind;

    public ActivityLambda(SubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                // The paywall's close: the activity ends with no result (RESULT_CANCELED).
                activity.finish();
                return kotlin.Unit.INSTANCE;
            case 3:
                return activity.getViewModelStore();
            case 4:
                return activity.getDefaultViewModelCreationExtras();
            default:
                throw new IllegalStateException("ActivityLambda kind " + kind + " is not rebuilt");
        }
    }
}
