/*
 * Zero-argument action whose kind chooses one of three jobs over five captured objects. Kind 0
 * confirms a go-to-path dialog, and kind 1 applies newly generated completions on the main thread.
 * Any other kind runs a task for a waiting thread and signals when it is done. Every kind reuses
 * the same five fields with different types, so each branch casts them back. The five-argument
 * constructor always builds kind 2 for this blocking run.
 */
package app.filemanager;

import app.runtime.ComposeNode;
import app.runtime.MapValue;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.autocomplete.AutoCompletionEngine;
import app.autocomplete.CompletionState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.files.AppUtils;
import utils.ThreadUtils;
import kotlin.jvm.functions.Function0;
import app.functions.Function1;
import kotlin.Unit;
import app.util.UtilsKt;
import app.text.EditableText;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskAction implements Function0 {
    public final int kind;
    public final Object data;
    public final Object owner;
    public final Object context;
    public final Object list;
    public final Object state;

    /**
     * The field order differs from the generic constructor: ref goes to context, runnable to
     * owner, throwable to data, done to list and lock to state, to match the casts in the default
     * branch.
     */
    public TaskAction(ObjectRef ref, Function0 runnable, ObjectRef throwable, AtomicBoolean done, Object lock) {
        this.kind = 2;
        this.context = ref;
        this.owner = runnable;
        this.data = throwable;
        this.list = done;
        this.state = lock;
    }

    public TaskAction(Object context, Object data, Object list, Object owner, Object state, int kind) {
        this.kind = kind;
        this.context = context;
        this.data = data;
        this.list = list;
        this.owner = owner;
        this.state = state;
    }

    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                Function1 function1 = (Function1) this.data;
                Intrinsics.checkNotNullParameter(function1, "$onGo");
                SharedPreferences sharedPreferences = (SharedPreferences) this.list;
                Intrinsics.checkNotNullParameter(sharedPreferences, "$preferences");
                Function0 function0 = (Function0) this.owner;
                Intrinsics.checkNotNullParameter(function0, "$onDismissRequest");
                MapValue pathState = (ComposeNode) this.state;
                Intrinsics.checkNotNullParameter(pathState, "$path$delegate");
                // An empty path and a path that is not a directory each show their own toast, and
                // both leave the dialog open.
                if (((String) pathState.getValue()).length() != 0) {
                    if (new File((String) pathState.getValue()).isDirectory()) {
                        // For a directory, the order is: go to it, store the path in preferences
                        // under a fixed key, then dismiss. apply writes the preference in the
                        // background.
                        function1.invoke((String) pathState.getValue());
                        sharedPreferences.edit().putString("com.daltalin.util.filemanager.key.goto", (String) pathState.getValue()).apply();
                        function0.invoke();
                    } else {
                        AppUtils.showToastResId(context, 2131886325);
                    }
                } else {
                    AppUtils.showToastResId(context, 2131886309);
                }
                return Unit.INSTANCE;
            case 1:
                CompletionState completionState = (CompletionState) this.data;
                Intrinsics.checkNotNullParameter(completionState, "$data");
                List completions = (List) this.list;
                Intrinsics.checkNotNullParameter(completions, "$completions");
                AutoCompletionEngine generation = (AutoCompletionEngine) this.owner;
                Intrinsics.checkNotNullParameter(generation, "this$0");
                EditableText text = (EditableText) this.state;
                Intrinsics.checkNotNullParameter(text, "$text");
                // this.context holds the thread that made the completions; if it was interrupted,
                // the results are out of date and are dropped.
                if (!((Thread) this.context).isInterrupted()) {
                    ThreadUtils.checkMainThread();
                    Log.i("AutoCompletionEngine", "generated " + completions.size() + " completions");

                    // An empty result cancels completion on the text. Otherwise the new list
                    // replaces the state's completions before the refresh, so the refresh sees it.
                    if (completions.isEmpty()) {
                        generation.cancelCompletion(text);
                    } else {
                        ThreadUtils.checkMainThread();
                        completionState.completions = completions;
                        generation.refreshCompletions(text);
                    }
                }
                return Unit.INSTANCE;
            default:
                ObjectRef ref = (ObjectRef) this.context;
                Intrinsics.checkNotNullParameter(ref, "$result");
                Function0 function02 = (Function0) this.owner;
                Intrinsics.checkNotNullParameter(function02, "$runnable");
                ObjectRef ref2 = (ObjectRef) this.data;
                Intrinsics.checkNotNullParameter(ref2, "$throwable");
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.list;
                Intrinsics.checkNotNullParameter(atomicBoolean, "$done");
                Object lock = this.state;
                Intrinsics.checkNotNullParameter(lock, "$lock");
                // The result or the thrown error goes into the refs the waiter reads. done is set
                // and lock notified on every path, so a thread waiting on lock wakes even when the
                // task fails.
                try {
                    ref.element = function02.invoke();
                } catch (Throwable th) {
                    // This inner catch covers only a failure while storing the throwable; it still
                    // signals before rethrowing.
                    try {
                        ref2.element = th;
                    } catch (Throwable th2) {
                        atomicBoolean.set(true);
                        UtilsKt.notifyMonitor(lock);
                        throw th2;
                    }
                }
                // done is set before the notify, so a waiter that checks done under the lock sees
                // the completion.
                atomicBoolean.set(true);
                UtilsKt.notifyMonitor(lock);
                return Unit.INSTANCE;
        }
    }
}
