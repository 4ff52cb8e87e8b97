/*
 * Runnable that performs one of three deferred tasks chosen by kind: a long toast from a
 * file-operation worker, showing the soft keyboard for a view, or checking and renewing an
 * installation entry. target holds the object for the chosen task and is cast without checks, so
 * it must match kind. flag picks the toast message, allows the insets-controller route for the
 * keyboard, and forces a refresh of the installation entry.
 */
package app.files;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

import com.daltalin.util.android.FileOperationWorker;
import com.google.android.gms.internal.measurement.ProcessLock;

import java.io.IOException;
import java.util.WeakHashMap;

import entries.InstallationEntry;
import installations.InstallationsException;
import installations.InstallationsService;
import services.SystemServices;
import shared.AppHandle;
import view.InsetsController;
import view.ViewInsets;
import view.ViewState;
import work.BaseWorker;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Leaves flag false, so kind 1 goes straight to the input method manager, and kinds above 1
     * refresh only when the token policy asks.
     */
    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flag = false;
    }

    /**
     * Always kind 0, the worker toast, with flag choosing between two messages.
     */
    public TaskRunnable(boolean flag, FileOperationWorker target) {
        this.kind = 0;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void run() {
        InsetsController controller;
        switch (this.kind) {
            case 0:
                BaseWorker worker = (FileOperationWorker) this.target;
                Intrinsics.checkNotNullParameter(worker, "this$0");
                Toast.makeText(worker.appContext, this.flag ? 2131886525 : 2131886329, 1).show();
                return;
            case 1:
                boolean z = this.flag;
                View view = (View) this.target;
                if (z) {
                    WeakHashMap weakHashMap = ViewState.viewMap;
                    // Below API 30, the view's context chain is unwrapped until an Activity is
                    // found, because only its window can build a controller; a context that is not
                    // a wrapper ends the search with none.
                    if (Build.VERSION.SDK_INT < 30) {
                        Context context = view.getContext();
                        while (true) {
                            if (!(context instanceof ContextWrapper)) {
                                controller = null;
                                break;
                            } else if (context instanceof Activity) {
                                Window window = ((Activity) context).getWindow();
                                controller = window != null ? new InsetsController(window, view) : null;
                                break;
                            } else {
                                context = ((ContextWrapper) context).getBaseContext();
                            }
                        }
                    } else {
                        controller = ViewInsets.getInsetsController(view);
                    }
                    // Without a controller, or with flag false, the input method manager is asked
                    // directly instead.
                    if (controller != null) {
                        controller.impl.show(8);
                        return;
                    }
                }
                SystemServices.get(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            default:
                InstallationsService service = (InstallationsService) this.target;
                boolean z2 = this.flag;
                service.getClass();
                InstallationEntry entry;
                // The entry is read under the class-wide lock and, when acquired, a process lock;
                // the finally block releases the process lock even if the read throws.
                synchronized (InstallationsService.lock) {
                    AppHandle app = service.app;
                    app.ensureActive();
                    ProcessLock processLock = ProcessLock.acquire(app.context);
                    try {
                        entry = service.store.readEntry();
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                InstallationEntry updated;
                try {
                    int status = entry.status;
                    // Statuses 5 and 3 lead to a new registration. Any other status is refreshed
                    // only when flag forces it or the token policy says so; otherwise the task
                    // ends without delivering anything.
                    if (status != 5 && status != 3) {
                        if (!z2 && !service.tokenPolicy.needsRefresh(entry)) {
                            return;
                        }
                        updated = service.refreshToken(entry);
                    } else {
                        updated = service.register(entry);
                    }
                } catch (InstallationsException e) {
                    service.deliverError(e);
                    return;
                }
                // The new entry is saved and the change reported before any result goes out;
                // status 4 also updates the cached id.
                service.persist(updated);
                service.onEntryChanged(entry, updated);
                if (updated.status == 4) {
                    service.updateCachedId(updated.id);
                }
                // Status 5 delivers an error, status 2 or 1 delivers an IOException, and any other
                // status delivers the updated entry as the result.
                if (updated.status == 5) {
                    service.deliverError(new InstallationsException());
                } else if ((updated.status == 2) || (updated.status == 1)) {
                    service.deliverError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    service.deliverResult(updated);
                }
                return;
        }
    }
}
