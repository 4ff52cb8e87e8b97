/*
 * Bundles several unrelated callbacks into one holder of two untyped objects and an integer
 * variant. Each interface method casts primary and secondary to the types it needs, so an instance
 * must be used through the interface its objects were paired for, or the cast fails with
 * ClassCastException. run, create and transform branch on the variant, while handle, apply,
 * onResult and onComplete ignore it. The paths load events with their metadata, turn billing
 * results into a license flag, delete events or record drops, build components, rewrite resolved
 * types and launch a review flow.
 */
package app.holder;

import app.holder2.FilterState;

import app.settings.EventUploader;

import app.persistence.StoreFunction;
import app.persistence.ActionKind;
import app.persistence.EventStore;
import app.persistence.StoreConfig;
import app.persistence.StoredEvent;

import app.ui.ComponentLookup;

import app.billing.BillingOutcome;
import app.billing.PurchasesResultListener;

import app.lists.CollectionUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Trace;

import com.android.billingclient.api.Purchase;
import com.github.javaparser.resolution.TypeSolver;
import com.github.javaparser.resolution.declarations.ResolvedTypeParameterDeclaration;
import com.github.javaparser.resolution.logic.MethodResolutionLogic;
import com.github.javaparser.resolution.types.ResolvedType;
import com.github.javaparser.resolution.types.ResolvedTypeTransformer;
import com.github.javaparser.symbolsolver.declarations.common.MethodDeclarationCommonLogic;
import com.github.javaparser.symbolsolver.declarations.common.MethodDeclarationCommonLogicLambdas;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.tasks.CompletionListener;
import app.tasks.LayoutBounds;
import app.tasks.TaskSource;

import f7.Function1;

import kotlin.jvm.internal.Intrinsics;

import archive.ArchiveSearch;

import app.components.ComponentSpec;
import app.components.InstanceFactory;
import app.sync.GuardedBlock;
import app.inject.ProviderCallback;
import app.inject.ValueProvider;
import app.transport.ActionGroup;
import app.transport.EventRecordBuilder;
import app.transport.EventPriority;
import app.metrics.DropReason;
import app.review.ReviewResultReceiver;
import app.review.ReviewTicket;
import app.review.ReviewTicketImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import store.PurchaseStore;

public final class CompositeTask implements InstanceFactory, GuardedBlock, StoreFunction, CompletionListener, ProviderCallback, ResolvedTypeTransformer, PurchasesResultListener {
    /**
     * Branch selector, read only by run, create and transform.
     */
    public final int variant;
    public final Object primary;
    public final Object secondary;

    /**
     * Arguments arrive as primary, variant, secondary, which is not the field order.
     */
    public CompositeTask(Object obj, int i, Object obj2) {
        this.variant = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Forwards the same provider to primary first and then to secondary, so both must implement
     * ProviderCallback.
     */
    @Override
    public void handle(ValueProvider provider) {
        ((ProviderCallback) this.primary).handle(provider);
        ((ProviderCallback) this.secondary).handle(provider);
    }

    /**
     * Loads up to config.loadBatchSize events, taking the group's own priority first and then
     * topping up from each other priority in enum order. It then rebuilds every event that has
     * metadata rows so its record carries those name and value pairs. The list keeps load order
     * throughout.
     */
    @Override
    public Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        EventStore store = (EventStore) this.primary;
        StoreConfig config = store.config;
        // i starts as the full batch size for the first load and is then reused as the remaining
        // room.
        int i = config.loadBatchSize;
        ActionGroup actionGroup = (ActionGroup) this.secondary;
        ArrayList events = store.loadEvents(sQLiteDatabase, actionGroup, i);
        for (EventPriority priority : EventPriority.values()) {
            EventPriority current = actionGroup.priority;
            if (priority != current) {
                int size = events.size();
                // Example: a batch size of 100 with 60 events already loaded gives i = 40 for the
                // next priority; if that load returns 40, the next pass computes 0 and stops.
                i = config.loadBatchSize - size;
                if (i <= 0) {
                    break;
                } else {
                    events.addAll(store.loadEvents(sQLiteDatabase, actionGroup.withPriority(priority), i));
                }
            }
        }
        // Attach the stored metadata to each loaded event.
        HashMap hashMap = new HashMap();
        // Builds a clause such as event_id IN (3,7,9) from the loaded ids; an empty list yields
        // event_id IN ().
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i2 = 0; i2 < events.size(); i2++) {
            sb.append(((StoredEvent) events.get(i2)).id);
            if (i2 < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // The column order event_id, name, value matches the getLong(0), getString(1) and
        // getString(2) reads below.
        Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long j = query.getLong(0);
                Set set = (Set) hashMap.get(Long.valueOf(j));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(j), set);
                }
                set.add(new ActionKind(query.getString(1), query.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even if a read throws.
            query.close();
        }
        // A ListIterator lets each event be replaced in place without changing list order.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent event = (StoredEvent) listIterator.next();
            if (hashMap.containsKey(Long.valueOf(event.id))) {
                EventRecordBuilder builder = event.record.toBuilder();
                long j2 = event.id;
                for (ActionKind actionKind : (Set<ActionKind>) hashMap.get(Long.valueOf(j2))) {
                    builder.addMetadata(actionKind.name, actionKind.value);
                }
                // The replacement keeps the id and transport context and swaps in the rebuilt
                // record.
                listIterator.set(new StoredEvent(j2, event.transportContext, builder.build()));
            }
        }
        return events;
    }

    /**
     * Acts only on response code 0. It gathers the strings each purchase returns from a(); if
     * app.license is among them, it marks the subscription through PurchaseStore and reports true,
     * otherwise it stores false in preferences and reports false. Any other code returns without
     * calling the callback.
     */
    @Override
    public void onResult(BillingOutcome billingResult, List list) {
        boolean hasLicense;
        Context context = (Context) this.primary;
        Intrinsics.checkNotNullParameter(context, "$context");
        Function1 callback = (Function1) this.secondary;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchases");
        if (billingResult.responseCode == 0) {
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                CollectionUtils.addAll(arrayList, ((Purchase) it.next()).a());
            }
            if (arrayList.contains("app.license")) {
                PurchaseStore.markSubscribed(context);
                hasLicense = true;
            } else {
                SharedPreferences preferences = ArchiveSearch.getPreferences(context);
                Intrinsics.checkNotNull(preferences);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putBoolean("com.daltalin.vault.key.has_subscription", false);
                edit.apply();
                hasLicense = false;
            }
            callback.invoke(Boolean.valueOf(hasLicense));
        }
    }

    /**
     * Variant 1 deletes the events whose ids are in secondary. Every other variant records one
     * drop entry per map entry in the uploader's metrics store.
     */
    @Override
    public Object run() {
        switch (this.variant) {
            case 1:
                EventStore store = (EventStore) ((EventUploader) this.primary).eventStore;
                Iterable iterable = (Iterable) this.secondary;
                // An empty id collection skips the statement entirely.
                if (iterable.iterator().hasNext()) {
                    store.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.joinIds(iterable)).execute();
                }
                return null;
            default:
                EventUploader uploader = (EventUploader) this.primary;
                Map map = (Map) this.secondary;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each entry maps a string key to an Integer count, which is widened to long;
                    // the drop reason is the same for all entries.
                    long intValue = ((Integer) entry.getValue()).intValue();
                    ((EventStore) uploader.metricsStore).recordDropped(intValue, DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * Variant 0 builds a LibraryVersion from the name in primary and the tag that the
     * MultiTaskHandler in secondary computes for the container's Context. Any other variant calls
     * the spec's factory inside a trace section named by primary.
     */
    @Override
    public Object create(ComponentLookup container) {
        switch (this.variant) {
            case 0:
                Context context = (Context) container.get(Context.class);
                String tag = ((MultiTaskHandler) this.secondary).getEnvironmentTag(context);
                return new LibraryVersion((String) this.primary, tag);
            default:
                String sectionName = (String) this.primary;
                ComponentSpec spec = (ComponentSpec) this.secondary;
                try {
                    Trace.beginSection(sectionName);
                    return spec.factory.create(container);
                } finally {
                    // Running endSection in finally keeps the trace section balanced even when the
                    // factory throws.
                    Trace.endSection();
                }
        }
    }

    /**
     * Variant 7 replaces the type parameter held in primary using the solver in secondary. Other
     * variants pass the type to MethodDeclarationCommonLogicLambdas.b together with the logic
     * object and the resolution context.
     */
    @Override
    public ResolvedType transform(ResolvedType resolvedType) {
        switch (this.variant) {
            case 7:
                return MethodResolutionLogic.replaceTypeParam(resolvedType, (ResolvedTypeParameterDeclaration) this.primary, (TypeSolver) this.secondary);
            default:
                MethodDeclarationCommonLogic methodDeclarationCommonLogic = (MethodDeclarationCommonLogic) this.primary;
                return MethodDeclarationCommonLogicLambdas.b(methodDeclarationCommonLogic, (com.github.javaparser.resolution.Context) this.secondary, resolvedType);
        }
    }

    /**
     * A failed task prints its exception, if any, and stops. On success, a no-op ticket yields the
     * task from B_2.Y(null). Otherwise a wrapper activity starts with the confirmation intent, the
     * current system UI visibility flags and a result receiver tied to a new TaskSource, whose
     * task becomes the flow. The MultiTaskHandler of variant 11 attached last only null-checks
     * that task.
     */
    @Override
    public void onComplete(LayoutBounds task) {
        FilterState filterState = (FilterState) this.primary;
        Intrinsics.checkNotNullParameter(filterState, "$manager");
        Activity activity = (Activity) this.secondary;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            if (exception != null) {
                exception.printStackTrace();
            }
            return;
        }
        ReviewTicketImpl ticket = (ReviewTicketImpl) ((ReviewTicket) task.getResult());
        LayoutBounds flow;
        if (ticket.isNoOp) {
            flow = B_2.Y(null);
        } else {
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", ticket.confirmationIntent);
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            TaskSource source = new TaskSource();
            intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) filterState.handler, source));
            activity.startActivity(intent);
            flow = source.task;
        }
        Intrinsics.checkNotNullExpressionValue(flow, "launchReviewFlow(...)");
        flow.addCompletionListener(new MultiTaskHandler(11));
    }
}
