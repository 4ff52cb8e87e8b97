/*
 * Holds the binding state for the in-app review service: the context and intent used to bind, the
 * current bridge and service interface, queued tasks, and callbacks waiting for a result. The
 * death recipient and UnbindTask both change these fields directly. Both finish by calling
 * failPendingTasks, so no callback is left waiting after a disconnect.
 */
package inappreview;

import connection.ServiceBridge;
import tasks.CompletionSource;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewServiceConnector {
    public final String serviceClassName;
    public final Context context;
    public final ClassPathEntry logger;
    public final Intent bindIntent;

    public ServiceBridge connection;
    public IInterface service;

    /**
     * Static, so all connectors share it. It is keyed by service name, and because
     * serviceClassName is the same constant in every instance, they all share one handler thread.
     */
    public static final HashMap handlerThreads = new HashMap();
    public final ArrayList pendingTasks = new ArrayList();
    public final HashSet callbacks = new HashSet();
    public final Object lock = new Object();
    public final ConnectorDeathRecipient deathRecipient;
    public final AtomicInteger taskCounter;
    public final WeakReference contextRef;
    public boolean bound = false;

    public ReviewServiceConnector(Context context, ClassPathEntry logger, Intent bindIntent) {
        this.serviceClassName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.taskCounter = new AtomicInteger(0);
        this.deathRecipient = new ConnectorDeathRecipient(this);
        // Wraps null, so get() always returns null.
        this.contextRef = new WeakReference(null);
        this.context = context;
        this.logger = logger;
        this.bindIntent = bindIntent;
    }

    public final Handler getHandler() {
        synchronized (handlerThreads) {
            if (!handlerThreads.containsKey(this.serviceClassName)) {
                // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND. The thread is started once
                // and is never removed from the map.
                HandlerThread ht = new HandlerThread(this.serviceClassName, 10);
                ht.start();
                handlerThreads.put(this.serviceClassName, new Handler(ht.getLooper()));
            }
            return (Handler) handlerThreads.get(this.serviceClassName);
        }
    }

    /**
     * Fails each registered callback with a "Binder has died." RemoteException and then empties
     * the set, holding lock the whole time.
     */
    public final void failPendingTasks() {
        synchronized (this.lock) {
            Iterator it = this.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                CompletionSource callback = (CompletionSource) it.next();
                callback.setException(
                        new RemoteException(
                                String.valueOf(this.serviceClassName)
                                        .concat(" : Binder has died.")));
            }
            this.callbacks.clear();
        }
    }
}
