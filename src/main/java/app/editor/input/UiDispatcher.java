/*
 * A Dispatcher that posts work to the Android main thread through a Handler bound to the context's
 * main looper. It can also report whether the caller is already on that thread.
 */
package app.editor.input;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.internal.measurement.I1_2;
import platform.Dispatcher;

public final class UiDispatcher extends Dispatcher {
    public final I1_2 callbacks;
    public final Context context;
    public boolean dispatched;
    public final Handler handler;
    public final View view;

    public UiDispatcher(Context context, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.view = view;
        this.callbacks = new I1_2(this);
        this.handler = new Handler(context.getMainLooper());
    }

    @Override
    public final boolean isOnMainThread() {
        // Compares the current thread with the main looper's thread.
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    @Override
    public final void runOnMain(kotlin.jvm.functions.Function0 action) {
        // Posting always runs the action on a later pass of the main loop, even when the caller is
        // already on the main thread.
        this.handler.post(new A0.A_2(action, 6));
    }
}
