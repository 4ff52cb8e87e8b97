/*
 * Runnable that runs a function once and hands its value or error to a waiting thread through
 * shared holders, a done flag and a monitor.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.util.UtilsKt;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultRunnable implements Runnable {
    public final ObjectRef result;
    public final Function0 runnable;
    public final ObjectRef throwable;
    public final AtomicBoolean done;
    public final Object lock;

    public ResultRunnable(ObjectRef result, Function0 runnable, ObjectRef throwable, AtomicBoolean done, Object lock) {
        this.result = result;
        this.runnable = runnable;
        this.throwable = throwable;
        this.done = done;
        this.lock = lock;
    }

    @Override
    public final void run() {
        Object result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        Function0 runnable = this.runnable;
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        ObjectRef throwable = this.throwable;
        Intrinsics.checkNotNullParameter(throwable, "$throwable");
        AtomicBoolean done = this.done;
        Intrinsics.checkNotNullParameter(done, "$done");
        Object lock = this.lock;
        Intrinsics.checkNotNullParameter(lock, "$lock");
        // Only one of result and throwable is written by a run. The finally block sets done before
        // notifying on lock, so a thread woken by the notification, or one that checks later,
        // already sees the flag as true.
        try {
            ((ObjectRef) result).element = runnable.invoke();
        } catch (Throwable e) {
            ((ObjectRef) throwable).element = e;
        } finally {
            ((AtomicBoolean) done).set(true);
            UtilsKt.notifyMonitor(lock);
        }
    }
}
