// Stand-in for the producers that androidx.activity's viewModels() builds for an activity, under the
// name the decompiled code uses: 0 gives the default factory, 1 the ViewModelStore, 2 the extras.
package viewmodel;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityProducer implements Function0<Object> {
    private final ComponentActivity activity;
    private final int kind;

    public ActivityProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
