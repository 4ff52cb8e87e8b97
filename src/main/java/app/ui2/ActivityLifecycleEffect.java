/*
 * Builds a DisposableEffect body that hooks five activity lifecycle callbacks into the
 * application's lifecycle notifications. Each invoke creates one ActivityLifecycleListener from
 * the captured activity and callbacks, registers it on the activity's Application, and returns a
 * DisposableHandle that holds that application and listener.
 */
package app.ui2;

import android.app.Activity;
import android.app.Application;
import kotlin.jvm.internal.Intrinsics;
import app.compose.lambda.DisposableHandle;
import kotlin.jvm.functions.Function0;
import functions.Function1;
import runtime.DisposableEffectScope;

public final class ActivityLifecycleEffect implements Function1 {
    public final Activity activity;
    public final Function0 onCreate;
    public final Function0 onStart;
    public final Function0 onResume;
    public final Function0 onPause;
    public final Function0 onDestroy;

    public ActivityLifecycleEffect(Activity activity, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05) {
        this.activity = activity;
        this.onCreate = function0;
        this.onStart = function02;
        this.onResume = function03;
        this.onPause = function04;
        this.onDestroy = function05;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        // A fresh listener is built on each invoke, so every run of the effect registers its own
        // instance.
        ActivityLifecycleListener activityLifecycleListener = new ActivityLifecycleListener(activity, this.onCreate, this.onStart, this.onResume, this.onPause, this.onDestroy);
        Application application = activity.getApplication();
        // Registration is on the Application, so the listener hears lifecycle events for every
        // activity in the app.
        application.registerActivityLifecycleCallbacks(activityLifecycleListener);
        // The handle gets the exact application and listener objects registered above.
        return new DisposableHandle(application, 5, activityLifecycleListener);
    }
}
