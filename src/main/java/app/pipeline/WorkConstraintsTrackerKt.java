/*
 * Starts watching a work spec's constraints from a ConstraintsSource. TAG is computed once at
 * class load from the prefixed logger tag. startTracking launches FilterSpecsJob with the source,
 * spec and listener in a new coroutine and returns the job created for it, which is the handle a
 * caller keeps for that tracking.
 */
package app.pipeline;

import kotlin.jvm.internal.Intrinsics;
import app.common.Logger;
import app.coroutines.CoroutineUtils;
import app.coroutines.Dispatcher;
import kotlinx.coroutines.Job;
import app.holder2.WorkSpec;
import app.shared.ConstraintsSource;
import com.google.android.gms.internal.play_billing.B_2;

public abstract class WorkConstraintsTrackerKt {
  public static final String TAG;

  static {
    String s;
    s = Logger.tagWithPrefix("WorkConstraintsTracker");
    Intrinsics.checkNotNullExpressionValue(s, "tagWithPrefix(\"WorkConstraintsTracker\")");
    TAG = s;
  }

  public static final Job startTracking(ConstraintsSource _this, WorkSpec spec, Dispatcher dispatcher, ConstraintsListener listener) {
    Intrinsics.checkNotNullParameter(_this, "<this>");
    Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    Intrinsics.checkNotNullParameter(listener, "listener");
    // Created before the launch, so the coroutine starts under it from the outset.
    Job parentJob = CoroutineUtils.createJob();
    // The tracking job runs on the dispatcher combined with the returned parent job.
    CoroutineUtils.launch$default(CoroutineUtils.createScope(B_2.i0(dispatcher, parentJob)), null, null, (kotlin.jvm.functions.Function2) (scope, completion) -> FilterSpecsJobKt.FilterSpecsJob(_this, spec, listener, (kotlin.coroutines.Continuation) completion), 3);
    return parentJob;
  }
}
