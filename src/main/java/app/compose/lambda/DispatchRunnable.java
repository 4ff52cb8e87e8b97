/*
 * Packs many small deferred jobs into one Runnable: run() switches on kind and casts target to
 * whatever type that branch needs, so kind and target type must match. The jobs include refreshing
 * views and drawables, settling a bottom sheet, Room-style table invalidation, starting queued
 * RecyclerView item animations, fading a scrollbar, measurement upload setup, draining a job queue
 * and edge auto-scrolling. The invalidation job is split across runInvalidation and
 * readInvalidatedTableIds, with locks and a transaction around the read. Some branches post or
 * submit this same instance again, so one object may run many times.
 */
package app.compose.lambda;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;

import app.activity.BackAwareActivity;
import app.apiclient.ApiClient;
import app.apiconnect.ClientConnection;
import app.apiconnect.ConnectionManager;
import app.apiconnect.SignInSession;
import app.apistatus.ConnectionStatus;
import app.arch.EntryIterator;
import app.autoscroll.EdgeScroller;
import app.autoscroll.ScrollRamp;
import app.billing.BillingEvents;
import app.billing.BillingStatus;
import app.billing.BillingStatuses;
import app.billing.ServiceRef;
import app.billing.SetupTimeoutTask;
import app.box.ValueBox;
import app.builders.BuildableSet;
import app.checks.ValueComparator;
import app.drag.DragTracker;
import app.drawable.ToggleDrawable;
import app.fragments.ActionManager;
import app.fragments.DialogHost;
import app.fragments.ViewTransitionEnd;
import app.holder2.TaggedPair;
import app.holder2.ThreadFlag;
import app.jobs.JobQueue;
import app.jobs.JobRunner;
import app.jobs.ScheduledJob;
import kotlin.collections.EmptySet;
import app.measurement.ActivityMonitor;
import app.measurement.BackgroundEvent;
import app.measurement.ConfigFlag;
import app.measurement.EligibilityChecker;
import app.measurement.Flags;
import app.measurement.LongPreference;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementStore;
import app.measurement.ServiceHost;
import app.measurement.SessionTimer;
import app.measurement.TriggerRegistry;
import app.measurement.TriggerScheduler;
import app.measurement.TriggerTask;
import app.measurement.UploadCleaner;
import app.measurement.UploadConfig;
import app.measurement.UploadCoordinator;
import app.measurement.UploadNotifier;
import app.measurement.UploadOptions;
import app.measurement.UploadPreferences;
import app.measurement.UploadSender;
import app.query.RawQuery;
import app.recycler.BatchRunner;
import app.recycler.ChangeEntry;
import app.recycler.DefaultRowAnimator;
import app.list.adapter.ItemViewHolder;
import app.recycler.MoveEntry;
import app.recycler.RemoveListener;
import app.recycler.RowAnimator;
import app.recycler.ScrollbarFader;
import app.sets.DragKt;
import app.sheet.SettleTracker;
import app.sqlite.SqlDatabase;
import app.sqlite.SqlStatement;
import app.tables.TableObserver;
import app.tables.TableTracker;
import app.tasks.PendingTask;
import app.tasks.TaskListener;
import app.util.CharCursor;
import app.util.Closeables;
import app.viewcompat.ViewAnimators;
import app.widget.PressableView;

/**
 * Runnable whose work is picked by {@code kind}; {@code target} holds the object it acts on.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Fixed at construction. Any value outside 0 to 28 falls through to the default branch in
     * run().
     */
    public final int kind;
    /**
     * Not final, so the single-argument constructor can leave it to be assigned later. Each branch
     * casts it to its own type, so a mismatch throws ClassCastException only when run() executes.
     */
    public Object target;

    /**
     * Leaves target null. It must be assigned before run() for any kind whose branch dereferences
     * it.
     */
    public DispatchRunnable(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Reads f and replaces it with the static k while holding the monitor of a. It then calls i
     * with the read value after the lock is released, so i never runs under that lock.
     */
    private final void flushPending() {
        Object pending;
        synchronized (((androidx.lifecycle.D_2) this.target).a) {
            pending = ((androidx.lifecycle.D_2) this.target).f;
            ((androidx.lifecycle.D_2) this.target).f = androidx.lifecycle.D_2.k;
        }
        ((androidx.lifecycle.D_2) this.target).i(pending);
    }

    /**
     * Runs under the listener's lock so the pending reference cannot change between the null check
     * and cancel(). With no pending task it does nothing.
     */
    private final void cancelPending() {
        synchronized (((TaskListener) this.target).lock) {
            PendingTask pendingTask = (PendingTask) ((TaskListener) this.target).pending;
            if (pendingTask != null) {
                pendingTask.cancel();
            }
        }
    }

    /**
     * Holding the close lock's read lock keeps the database from being closed mid-read.
     * compareAndSet(true, false) clears the refresh flag atomically, so of several racing runs
     * only one reads the log. If the writable database is already inside a transaction, nothing is
     * read and no observer is notified.
     */
    private final void runInvalidation() {
        Lock lock = ((TableTracker) this.target).database.closeLock.readLock();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lock, "readWriteLock.readLock()");
        lock.lock();
        Set tables;
        // Each break l1 jumps to the notification step after the lock is released. Leaving the try
        // normally, which happens when a transaction is already open, reaches the return below
        // instead.
        l1: {
            try {
                if (!((TableTracker) this.target).ensureInitialized()) {
                    return;
                }
                if (!((TableTracker) this.target).pendingRefresh.compareAndSet(true, false)) {
                    return;
                }
                // The ids are read inside a transaction owned by this method. It is marked
                // successful only when the read and the cleanup finish without throwing; otherwise
                // endTransaction rolls it back.
                if (!((TableTracker) this.target).database.openHelper().writableDatabase().inTransaction()) {
                    SqlDatabase database = ((TableTracker) this.target).database.openHelper().writableDatabase();
                    database.beginTransaction();
                    try {
                        tables = this.readInvalidatedTableIds();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    break l1;
                }
            } catch (IllegalStateException e) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                tables = EmptySet.INSTANCE;
                break l1;
            } catch (SQLiteException e) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                tables = EmptySet.INSTANCE;
                break l1;
            } finally {
                // Because this is in finally, the read lock is released on every exit, including
                // the two early returns above.
                lock.unlock();
                ((TableTracker)this.target).getClass();
            }
            return;
        }
        // An empty set, including the one produced by a caught exception, skips all observer
        // calls.
        if (!((Collection)tables).isEmpty()) {
            TableTracker tracker = (TableTracker)this.target;
            // Observers are iterated while holding the observers monitor. Each one receives the
            // same set.
            synchronized (tracker.observers) {
                Iterator iterator = tracker.observers.iterator();
                while (true) {
                    EntryIterator entries = (EntryIterator)iterator;
                    if (!entries.hasNext()) {
                        return;
                    }
                    ((TableObserver)((Map.Entry)entries.next()).getValue()).notifyTables(tables);
                }
            }
        }
    }

    /**
     * Collects column 0 of every log row whose invalidated flag is 1. For example, rows with ids 2
     * and 5 give the set {2, 5}, after which the cleanup statement runs once. If no rows match,
     * the statement is not run and the empty set is returned. It must be called within the
     * transaction that runInvalidation opens.
     */
    public BuildableSet readInvalidatedTableIds() {
        TableTracker tracker = (TableTracker)this.target;
        BuildableSet ids = new BuildableSet();
        Cursor cursor = tracker.database.query(new RawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        }
        catch (Throwable e) {
            try {
                throw e;
            }
            finally {
                kotlin.io.CloseableKt.closeFinally(cursor, e);
            }
        }
        // Normal path: the cursor is closed with no pending exception.
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        BuildableSet pruned = DragKt.build(ids);
        if (!pruned.backing.isEmpty()) {
            // The cleanup statement must have been prepared before any invalidated row is found;
            // otherwise this throws IllegalStateException.
            if (((TableTracker)this.target).cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            SqlStatement handle = ((TableTracker)this.target).cleanupStatement;
            if (handle == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            handle.executeUpdateDelete();
        }
        return pruned;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Clearing pendingPress before drawableStateChanged() lets the refreshed drawable
            // state leave out the pending press.
            case 28: {
                ((PressableView)this.target).pendingPress = null;
                ((PressableView)this.target).drawableStateChanged();
                break;
            }
            // Clearing posted first lets settle() post this callback again when the drag helper
            // still reports settling. Once settling stops, C receives the target state only when L
            // equals 2; otherwise nothing more happens.
            case 27: {
                SettleTracker callback = (SettleTracker)this.target;
                callback.posted = false;
                BottomSheetBehavior sheet = (BottomSheetBehavior)callback.behavior;
                DragTracker helper = sheet.M;
                if (helper != null && helper.continueSettling()) {
                    callback.settle(callback.targetState);
                    break;
                }
                if (sheet.L == 2) {
                    sheet.C(callback.targetState);
                    break;
                }
                break;
            }
            case 26: {
                ToggleDrawable drawable = (ToggleDrawable)this.target;
                // invalidateSelf() follows update(true) so the drawable is redrawn with the
                // updated state.
                drawable.update(true);
                drawable.invalidateSelf();
                break;
            }
            case 25: {
                this.runInvalidation();
                break;
            }
            case 24: {
                this.cancelPending();
                break;
            }
            case 23: {
                ((StaggeredGridLayoutManager)this.target).E0();
                break;
            }
            // Starts every batch queued on the view's animator, if it has one. Despite the local
            // names, adds holds pendingRemovals, removes holds pendingChanges and changes holds
            // pendingAdditions. Removals fade to alpha 0 at once. Moves and changes start at once,
            // or after removeDuration when removals exist. Additions wait for removals plus the
            // longer of the move and change durations.
            case 22: {
                RecyclerView view = (RecyclerView)this.target;
                RowAnimator adapter = view.m0;
                if (adapter != null) {
                    DefaultRowAnimator anim = (DefaultRowAnimator)adapter;
                    ArrayList adds = anim.pendingRemovals;
                    boolean hasAdds = !adds.isEmpty();
                    ArrayList moves = anim.pendingMoves;
                    boolean hasMoves = !moves.isEmpty();
                    ArrayList removes = anim.pendingChanges;
                    boolean hasRemoves = !removes.isEmpty();
                    ArrayList changes = anim.pendingAdditions;
                    boolean hasChanges = !changes.isEmpty();
                    if (hasAdds || hasMoves || hasChanges || hasRemoves) {
                        Iterator iterator = adds.iterator();
                        long duration;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // After the loop, duration holds removeDuration. The later batches use
                            // it as their delay.
                            duration = anim.removeDuration;
                            if (!hasNext) {
                                break;
                            }
                            ItemViewHolder holder = (ItemViewHolder)iterator.next();
                            View itemView = holder.itemView;
                            ViewPropertyAnimator animator = itemView.animate();
                            // Each holder is tracked in removeAnimations before its fade starts;
                            // RemoveListener receives the animator, the holder and the view.
                            anim.removeAnimations.add(holder);
                            animator.setDuration(duration).alpha(0.0f).setListener(new RemoveListener(anim, holder, animator, itemView)).start();
                        }
                        adds.clear();
                        // The batch is copied into a new list and registered in movesList before
                        // the pending list is cleared, so the runner owns a stable snapshot. Mode
                        // 0 marks it as moves.
                        if (hasMoves) {
                            ArrayList list = new ArrayList<Object>();
                            list.addAll(moves);
                            anim.movesList.add(list);
                            moves.clear();
                            BatchRunner runner = new BatchRunner(anim, list, 0);
                            if (hasAdds) {
                                // The delayed runner is posted on the first entry's item view.
                                // hasMoves guarantees that entry exists.
                                View itemView = ((MoveEntry)list.get(0)).holder.itemView;
                                WeakHashMap tags = ViewAnimators.animatorMap;
                                itemView.postOnAnimationDelayed(runner, duration);
                            } else {
                                runner.run();
                            }
                        }
                        // Same pattern as moves, registered in changesList with mode 1; the delay
                        // is posted on the first entry's old holder view.
                        if (hasRemoves) {
                            ArrayList list = new ArrayList<Object>();
                            list.addAll(removes);
                            anim.changesList.add(list);
                            removes.clear();
                            BatchRunner runner = new BatchRunner(anim, list, 1);
                            if (hasAdds) {
                                View itemView = ((ChangeEntry)list.get(0)).oldHolder.itemView;
                                WeakHashMap tags = ViewAnimators.animatorMap;
                                itemView.postOnAnimationDelayed(runner, duration);
                            } else {
                                runner.run();
                            }
                        }
                        // Same pattern in additionsList with mode 2.
                        if (hasChanges) {
                            ArrayList list = new ArrayList<Object>();
                            list.addAll(changes);
                            anim.additionsList.add(list);
                            changes.clear();
                            BatchRunner runner = new BatchRunner(anim, list, 2);
                            if (hasAdds || hasMoves || hasRemoves) {
                                long delay = hasAdds ? duration : 0L;
                                // Example: removeDuration 120, moveDuration 250 and changeDuration
                                // 300, with all four kinds queued, gives 120 + max(250, 300) = 420
                                // ms. With only additions queued, the runner is called directly.
                                long totalDelay = delay + Math.max(hasMoves ? anim.moveDuration : 0L, hasRemoves ? anim.changeDuration : 0L);
                                View itemView = ((ItemViewHolder)list.get(0)).itemView;
                                WeakHashMap tags = ViewAnimators.animatorMap;
                                itemView.postOnAnimationDelayed(runner, totalDelay);
                            } else {
                                runner.run();
                            }
                        }
                    }
                }
                // K0 is cleared on every path through this branch, including when the view has no
                // animator.
                view.K0 = false;
                return;
            }
            // State 1 cancels the running animator before reversing it. States 1 and 2 both switch
            // to state 3 and animate from the current animated value to 0 over 500 ms. Any other
            // state is left untouched.
            case 21: {
                ScrollbarFader item = (ScrollbarFader)this.target;
                int state = item.animationState;
                ValueAnimator animator = item.showHideAnimator;
                switch (state) {
                    default: {
                        return;
                    }
                    case 2: {
                        item.animationState = 3;
                        animator.setFloatValues(new float[] { (float)animator.getAnimatedValue(), 0.0f });
                        animator.setDuration(500L);
                        animator.start();
                        return;
                    }
                    case 1: {
                        animator.cancel();
                        item.animationState = 3;
                        animator.setFloatValues(new float[] { (float)animator.getAnimatedValue(), 0.0f });
                        animator.setDuration(500L);
                        animator.start();
                        return;
                    }
                }
            }
            // Finds the layout line that holds character offset d0, takes that line's top pixel
            // and scrolls b0 to it, keeping x at 0.
            case 20: {
                TaggedHolder holder = (TaggedHolder) this.target;
                int lineForOffset = ((OssLicensesActivity) holder.value).c0.getLayout().getLineForOffset(((OssLicensesActivity) holder.value).d0);
                int lineTop = ((OssLicensesActivity) holder.value).c0.getLayout().getLineTop(lineForOffset);
                ((OssLicensesActivity) holder.value).b0.scrollTo(0, lineTop);
                return;
            }
            // Only the thread that executes this runnable sees the value set on the ThreadLocal.
            case 19: {
                ((ThreadLocal)((ThreadFlag)this.target).flag).set(Boolean.TRUE);
                return;
            }
            // Must run on the worker thread. Only an eligibility value of exactly 1 starts the
            // trigger task, on a fresh thread. Any other value just logs a warning.
            case 18: {
                MeasurementContext svc = (MeasurementContext)this.target;
                EligibilityChecker ctx = svc.eligibilityChecker;
                MeasurementContext.checkComponent(ctx);
                ctx.checkOnWorkerThread();
                if (ctx.eligibility() == 1L) {
                    TriggerRegistry registry = svc.triggerRegistry;
                    MeasurementContext.checkService(registry);
                    TriggerTask task = new TriggerTask(3);
                    task.registry = registry;
                    new Thread(task).start();
                    return;
                }
                MeasurementLog log = svc.log;
                MeasurementContext.checkLog(log);
                log.warning.log("registerTrigger called but app not eligible");
                return;
            }
            // Builds and initializes the upload components in a fixed order on the worker thread:
            // scheduler, store, preferences, sender, notifier, cleaner, then the service
            // reference. A mismatch between expected and initialized counts is logged, but setup
            // continues and componentsReady is still set.
            case 17: {
                UploadCoordinator service = (UploadCoordinator)this.target;
                service.worker().checkOnWorkerThread();
                service.scheduler = new TriggerScheduler(service);
                MeasurementStore helper = new MeasurementStore(service);
                helper.initialize();
                service.store = helper;
                UploadConfig ingest = service.uploadConfig();
                ServiceHost config = service.host;
                ValueComparator.checkNotNull(config);
                ingest.host = config;
                UploadPreferences receiver = new UploadPreferences(service);
                receiver.initialize();
                service.preferences = receiver;
                UploadSender sender = new UploadSender(service);
                sender.initialize();
                service.sender = sender;
                UploadNotifier notifier = new UploadNotifier(service, 1);
                notifier.initialize();
                service.notifier = notifier;
                UploadCleaner cleaner = new UploadCleaner(service);
                cleaner.initialize();
                service.cleaner = cleaner;
                service.serviceRef = new ServiceRef(service);
                if (service.expectedComponents != service.initializedComponents) {
                    MeasurementLog log2 = service.log();
                    Integer expected = service.expectedComponents;
                    Integer actual = service.initializedComponents;
                    log2.error.log("Not all upload components initialized", expected, actual);
                }
                service.componentsReady = true;
                service.worker().checkOnWorkerThread();
                MeasurementStore checked = service.store;
                UploadCoordinator.ensureInitialized(checked);
                checked.prepare();
                MeasurementStore db2 = service.store;
                UploadCoordinator.ensureInitialized(db2);
                db2.checkOnWorkerThread();
                db2.checkInitialized();
                // Stale trigger URIs are pruned only when the store is available and the max-age
                // flag is non-zero.
                if (db2.isAvailable()) {
                    ConfigFlag param = Flags.triggerUriMaxAge;
                    if (((Long)param.get(null)).longValue() != 0L) {
                        SQLiteDatabase sqlite = db2.database();
                        ((MeasurementContext)db2.context).clock.getClass();
                        // Deletes rows whose timestamp is farther than the flag value from now, in
                        // either direction. Example: with max age 1000 and now 5000, rows at 3500
                        // and 6200 go, and a row at 4200 stays.
                        int deleted = sqlite.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[] { String.valueOf(System.currentTimeMillis()), String.valueOf(param.get(null)) });
                        if (deleted > 0) {
                            MeasurementLog log3 = db2.log();
                            Integer deletedCount = deleted;
                            log3.debug.log("Deleted stale trigger uris. rowsDeleted", deletedCount);
                        }
                    }
                }
                // The last-run time is seeded with the current time only when it is still 0, so an
                // existing value is never overwritten.
                if (service.preferences.lastRunTime.get() == 0L) {
                    LongPreference timer = service.preferences.lastRunTime;
                    service.clock().getClass();
                    timer.set(System.currentTimeMillis());
                }
                // The queue is processed only after every component exists and the store has been
                // prepared.
                service.processQueue();
                return;
            }
            // Marks the monitor as backgrounded, both in preferences and in memory. Unless
            // measurement is disabled, it records the session end at the event's timestamp and
            // cancels the session timeout. The orderSessionEnd flag decides which of those two
            // steps comes first.
            case 16: {
                BackgroundEvent event = (BackgroundEvent)this.target;
                TaggedPair tagged = event.monitorRef;
                ((ActivityMonitor)tagged.secondary).checkOnWorkerThread();
                ActivityMonitor measurement = (ActivityMonitor)tagged.secondary;
                measurement.log().info.log("Application going to the background");
                measurement.prefs().backgrounded.set(true);
                measurement.checkOnWorkerThread();
                measurement.inBackground = true;
                MeasurementContext config2 = (MeasurementContext)measurement.context;
                if (!config2.config.isDisabled()) {
                    boolean useFlag = config2.config.isEnabled(null, Flags.orderSessionEnd);
                    long timestamp = event.timestamp;
                    SessionTimer sessionSvc = measurement.sessionTimer;
                    if (useFlag) {
                        sessionSvc.record(false, false, timestamp);
                        sessionSvc.timeout.cancel();
                    }
                    else {
                        sessionSvc.timeout.cancel();
                        sessionSvc.record(false, false, timestamp);
                    }
                }
                MeasurementLog log4 = measurement.log();
                Long ts = event.elapsed;
                log4.verbose.log("Application backgrounded at: timestamp_millis", ts);
                return;
            }
            // Built by the ServiceRef constructor below; processes the upload queue of the
            // coordinator that the reference holds.
            case 15: {
                ((UploadCoordinator)((ServiceRef)this.target).service).processQueue();
                return;
            }
            // Reached for any kind outside 0 to 28. The soft keyboard is requested only when F is
            // set, and F is then cleared, so each request is shown once.
            default: {
                final SearchView$SearchAutoComplete complete = (SearchView$SearchAutoComplete) this.target;
                if (complete.F) {
                    ((InputMethodManager) complete.getContext().getSystemService("input_method")).showSoftInput(complete, 0);
                    complete.F = false;
                }
                return;
            }
            case 14: {
                // Back-press after state is saved or after the host is gone is ignored.
                try {
                    BackAwareActivity.invokeSuperBack((BackAwareActivity) this.target);
                }
                catch (IllegalStateException e2) {
                    // The message must match exactly; any other IllegalStateException is rethrown.
                    if (!TextUtils.equals(e2.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e2;
                    }
                }
                catch (NullPointerException ex) {
                    // Likewise, only this exact NullPointerException message is swallowed.
                    if (!TextUtils.equals(ex.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw ex;
                    }
                }
                return;
            }
            case 13: {
                this.flushPending();
                break;
            }
            // The client's connection state is reset to 0 and its service reference dropped before
            // the timeout is logged and delivered to the request.
            case 12: {
                final SetupTimeoutTask request = (SetupTimeoutTask)this.target;
                request.client.connectionState = 0;
                request.client.service = null;
                final BillingStatus status = BillingStatuses.timeout;
                request.client.logEvent(BillingEvents.create(24, 6, status));
                request.deliverResult(status);
                return;
            }
            case 11: {
                ((ActionManager)this.target).execPendingActions(true);
                return;
            }
            case 10: {
                // The listener receives the dialog held by the host, not the host itself.
                final DialogHost dialog = (DialogHost)this.target;
                dialog.dismissListener.onDismiss(dialog.dialog);
                return;
            }
            case 9: {
                // The view transition is ended before the effect is marked complete.
                final ViewTransitionEnd transition = (ViewTransitionEnd)this.target;
                transition.container.endViewTransition(transition.view);
                transition.effect.complete();
                return;
            }
            case 8: {
                throw null;
            }
            case 7: {
                ((SignInSession)this.target).listener.deliver(new ConnectionStatus(4));
                return;
            }
            // The disconnect reason is the client's class name with a fixed suffix appended.
            case 6: {
                final ApiClient client = ((ClientConnection) ((ValueBox) this.target).value).client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 5: {
                ((ClientConnection)this.target).resume();
                return;
            }
            // Drains jobs until awaitJob returns null. awaitJob is called while holding the
            // runner's monitor. Start and finish timing is logged only when FINE logging is
            // enabled; otherwise nanoTime stays -1 and is never read.
            case 4: {
                while (true) {
                    final JobRunner runner = (JobRunner) this.target;
                    final ScheduledJob job;
                    synchronized (runner) {
                        job = runner.awaitJob();
                    }
                    if (job == null) {
                        return;
                    }
                    final JobQueue queue = job.queue;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(queue);
                    final JobRunner active = (JobRunner) this.target;
                    final boolean loggable = JobRunner.logger.isLoggable(Level.FINE);
                    long nanoTime;
                    if (loggable) {
                        queue.runner.backend.getClass();
                        nanoTime = System.nanoTime();
                        Closeables.logJob(job, queue, "starting");
                    }
                    else {
                        nanoTime = -1L;
                    }
                    // A job that throws ends this loop on the current thread.
                    try {
                        JobRunner.runJob(active, job);
                    }
                    catch (Throwable failure) {
                        try {
                            // Hand this runnable to another thread before the failure propagates.
                            final ValueBox backend = active.backend;
                            backend.getClass();
                            ((ThreadPoolExecutor)backend.value).execute(this);
                            // After the handoff, the original failure is rethrown to the current
                            // thread.
                            throw failure;
                        }
                        finally {
                            // Because this is in finally, the failure timing is logged even if
                            // handing the runnable to the executor throws.
                            if (loggable) {
                                queue.runner.backend.getClass();
                                Closeables.logJob(job, queue, kotlin.jvm.internal.Intrinsics.stringPlus("failed a run in ", Closeables.formatDuration(System.nanoTime() - nanoTime)));
                            }
                        }
                    }
                    if (loggable) {
                        queue.runner.backend.getClass();
                        Closeables.logJob(job, queue, kotlin.jvm.internal.Intrinsics.stringPlus("finished run in ", Closeables.formatDuration(System.nanoTime() - nanoTime)));
                    }
                }
            }
            // jumpDrawablesToCurrentState() after the click makes the end icon show its new
            // drawable state without an animated transition.
            case 3: {
                final View endIcon = ((TextInputLayout)this.target).C.G;
                endIcon.performClick();
                endIcon.jumpDrawablesToCurrentState();
                return;
            }
            case 2: {
                ((DragTracker)this.target).setDragState(0);
                return;
            }
            // One frame of edge auto-scrolling, done only while running is set. A pending reset
            // restarts the ramp at the current time, with stopTime -1 meaning not stopped. Frames
            // continue until the ramp has stopped and its rampDown time has passed, or until
            // shouldAnimate() is false; running is then cleared and no further frame is posted.
            case 1: {
                final EdgeScroller scroller = (EdgeScroller)this.target;
                if (scroller.running) {
                    final boolean needsReset = scroller.needsReset;
                    final ScrollRamp ramp = scroller.ramp;
                    if (needsReset) {
                        scroller.needsReset = false;
                        ramp.getClass();
                        final long startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.startTime = startTime;
                        ramp.stopTime = -1L;
                        ramp.deltaTime = startTime;
                        ramp.stopValue = 0.5f;
                    }
                    if ((ramp.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= ramp.stopTime + ramp.rampDown) && scroller.shouldAnimate()) {
                        final boolean needsCancel = scroller.needsCancel;
                        final View targetView = scroller.targetView;
                        // The first scrolling frame after needsCancel sends ACTION_CANCEL (action
                        // 3) to the target view, then recycles the event.
                        if (needsCancel) {
                            scroller.needsCancel = false;
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            final MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A deltaTime of 0 means the ramp was never started, so no elapsed time
                        // can be measured.
                        if (ramp.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        final long now = AnimationUtils.currentAnimationTimeMillis();
                        final float value = ramp.valueAt(now);
                        final long elapsed = now - ramp.deltaTime;
                        ramp.deltaTime = now;
                        // The factor 4v − 4v² peaks at 1 when v is 0.5 and is 0 when v is 0 or 1.
                        // Example: 16 ms elapsed, v = 0.5 and targetVelocity 2 scroll the list by
                        // 32 px.
                        scroller.listView.scrollListBy((int)(elapsed * (value * 4.0f + -4.0f * value * value) * ramp.targetVelocity));
                        final WeakHashMap animators = ViewAnimators.animatorMap;
                        // Re-posting this same instance on the next animation frame keeps the
                        // scroll loop going.
                        targetView.postOnAnimation(this);
                    }
                    else {
                        scroller.running = false;
                    }
                }
                return;
            }
            // Removes any further posts of this runnable first. If a previous event exists and has
            // not ended, it re-sends that event as a simulated one at lastEventTime. An ended
            // event is ACTION_UP, or for a mouse (tool type 3) also ACTION_HOVER_EXIT.
            case 0: {
                final CommentStyles commentView = (CommentStyles) this.target;
                commentView.removeCallbacks(this);
                final MotionEvent event = commentView.previousMotionEvent;
                if (event == null) {
                    return;
                }
                final boolean isMouse = event.getToolType(0) == 3;
                final int actionMasked = event.getActionMasked();
                if (isMouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                    // Hover-move (7) and hover-enter (9) are replayed as hover-move; every other
                    // action is replayed as ACTION_MOVE (2).
                    final int action = (actionMasked != 7 && actionMasked != 9) ? 2 : 7;
                    ((CommentStyles)this.target).sendSimulatedEvent(event, action, ((CommentStyles)this.target).lastEventTime, false);
                }
            }
        }
    }

    /**
     * The general form: the caller must pass a target whose type matches the branch that kind
     * selects.
     */
    public DispatchRunnable(final int kind, final Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a kind 8 runnable whose target is the cursor.
     */
    public DispatchRunnable(final ConnectionManager manager, final CharCursor cursor) {
        super();
        this.kind = 8;
        this.target = cursor;
    }

    /**
     * Builds a kind 15 runnable that processes the upload queue through the reference.
     */
    public DispatchRunnable(final ServiceRef ref, final boolean flag) {
        super();
        this.kind = 15;
        this.target = ref;
    }

    /**
     * Builds a kind 17 runnable that sets up the upload components of the coordinator.
     */
    public DispatchRunnable(final UploadCoordinator coordinator, final UploadOptions options) {
        super();
        this.kind = 17;
        this.target = coordinator;
    }
}
