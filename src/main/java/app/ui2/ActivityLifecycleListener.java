/*
 * Forwards Android activity lifecycle events for one activity to optional no-argument callbacks.
 * When registered on an Application, the listener hears events for every activity in the process.
 * Each forwarding handler compares the event's activity to the stored one by reference and runs
 * the matching callback only on a match. The created and save-state handlers only check their
 * arguments and trigger nothing. A null callback means its event is ignored.
 */
package app.ui2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * The only activity whose events are forwarded. It is compared with ==, so a new instance of
     * the same activity class does not match.
     */
    public final Activity activity;
    /**
     * This and the other four callbacks may be null. A handler whose callback is null does
     * nothing.
     */
    public final kotlin.jvm.functions.Function0 onStarted;
    public final kotlin.jvm.functions.Function0 onResumed;
    public final kotlin.jvm.functions.Function0 onPaused;
    public final kotlin.jvm.functions.Function0 onStopped;
    public final kotlin.jvm.functions.Function0 onDestroyed;

    public ActivityLifecycleListener(Activity activity, kotlin.jvm.functions.Function0 onStarted, kotlin.jvm.functions.Function0 onResumed, kotlin.jvm.functions.Function0 onPaused, kotlin.jvm.functions.Function0 onStopped, kotlin.jvm.functions.Function0 onDestroyed) {
        this.activity = activity;
        this.onStarted = onStarted;
        this.onResumed = onResumed;
        this.onPaused = onPaused;
        this.onStopped = onStopped;
        this.onDestroyed = onDestroyed;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Creation is not forwarded. Only started, resumed, paused, stopped and destroyed reach a
        // callback.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

        // Filters out events from other activities, which an application-wide registration also
        // delivers.
        if (activity == this.activity) {
            kotlin.jvm.functions.Function0 function = this.onDestroyed;

            if (function != null) {
                function.invoke();
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

        if (activity == this.activity) {
            kotlin.jvm.functions.Function0 function = this.onPaused;

            if (function != null) {
                function.invoke();
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

        if (activity == this.activity) {
            kotlin.jvm.functions.Function0 function = this.onResumed;

            if (function != null) {
                function.invoke();
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // outState must be non-null, but nothing is written to it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

        if (activity == this.activity) {
            kotlin.jvm.functions.Function0 function = this.onStarted;

            if (function != null) {
                function.invoke();
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

        if (activity == this.activity) {
            kotlin.jvm.functions.Function0 function = this.onStopped;

            if (function != null) {
                function.invoke();
            }
        }
    }
}
