/*
 * Dispatches an Android Intent to the first receiver that accepts it. Candidates are the window
 * manager's IntentReceiver instances followed by all registered services, sorted by
 * PriorityComparator. For each candidate, the ReceiverFilter annotation on its receive(Intent)
 * method is read by reflection. If the annotation is present, the intent must pass its action,
 * scheme, path and mime type checks before receive is called. The first receive that returns true
 * ends the search. The result is logged and returned.
 */
package com.daltalin.core;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import lists.GrowableList;
import lists.GrowableListIterator;
import params.ProductParamsBuilder;
import utils.ArrayIterator;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.ListIterator;
import java.util.regex.Pattern;

public final class IntentManager {
    public final FileOpener app;

    public IntentManager(FileOpener fileOpener) {
        this.app = fileOpener;
    }

    public final IntentReceiver findReceiver(Intent intent) {
        try {
            Intrinsics.checkNotNullParameter(intent, "intent");
            GrowableList receivers = ProductParamsBuilder.newList();
            FileOpener app = this.app;
            // Each service is later cast to IntentReceiver. The sort is stable, so receivers with
            // equal priority keep this order, windows before services.
            receivers.addAll(app.getWindowManager().instancesOf(IntentReceiver.class));
            receivers.addAll((Collection) app.getServiceManager().services);
            CollectionsKt.sortWith(receivers, PriorityComparator.INSTANCE);
            // Iteration runs over a copy made by toList, so the sorted list itself is not
            // traversed while receivers run.
            ListIterator iterator = ProductParamsBuilder.toList(receivers).listIterator(0);
            Object receivedBy;
            IntentReceiver intentReceiver;
            // Receivers are tried in priority order; a filter on receive() must match before it is called.
            while (true) {
                GrowableListIterator cursor = (GrowableListIterator) iterator;
                boolean hasNext = cursor.hasNext();
                // Both variables are reset at the start of each pass. Running out of candidates
                // therefore leaves intentReceiver null, and null is what gets returned and logged.
                intentReceiver = null;
                receivedBy = null;
                if (!hasNext) {
                    break;
                }
                intentReceiver = (IntentReceiver) cursor.next();
                // getMethod resolves receive on the receiver's runtime class, so the annotation
                // must sit on that class's receive method. A receiver without the annotation is
                // always asked.
                ReceiverFilter receiverFilter = intentReceiver.getClass().getMethod("receive", Intent.class).getAnnotation(ReceiverFilter.class);
                boolean received;
                filtered: {
                    if (receiverFilter != null) {
                        rejected: {
                            // An empty action list accepts any action. Otherwise the intent needs
                            // a non-null action that appears in the list.
                            if (receiverFilter.action().length == 0
                                    || intent.getAction() != null && ArraysKt.contains(receiverFilter.action(), intent.getAction())) {
                                // A non-empty scheme list requires intent data whose scheme is one
                                // of the listed values. Missing data or a missing scheme rejects
                                // the receiver.
                                if (receiverFilter.scheme().length != 0) {
                                    Uri uri = intent.getData();
                                    if ((uri != null ? uri.getScheme() : null) == null) {
                                        break rejected;
                                    }
                                    String[] schemes = receiverFilter.scheme();
                                    Uri uri2 = intent.getData();
                                    String scheme = null;
                                    if (uri2 != null) {
                                        scheme = uri2.getScheme();
                                    }
                                    if (!ArraysKt.contains(schemes, scheme)) {
                                        break rejected;
                                    }
                                }
                                // Each path pattern is compiled anew and must match the whole
                                // path. For example, "/a/.*" accepts "/a/b" but rejects "/x/a/b".
                                // A path matching no pattern rejects the receiver.
                                if (receiverFilter.path().length != 0) {
                                    Uri uri3 = intent.getData();
                                    if (uri3 == null) {
                                        break rejected;
                                    }
                                    String path = uri3.getPath();
                                    if (path == null) {
                                        break rejected;
                                    }
                                    String[] paths = receiverFilter.path();
                                    if (paths == null) {
                                        break rejected;
                                    }
                                    ArrayIterator patterns = new ArrayIterator(paths);
                                    Pattern pattern;
                                    do {
                                        if (!patterns.hasNext()) {
                                            break rejected;
                                        }
                                        String str = (String) patterns.next();
                                        Intrinsics.checkNotNullParameter(str, "pattern");
                                        pattern = Pattern.compile(str);
                                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                    } while (!pattern.matcher(path).matches());
                                }
                                // An empty mime list accepts any type. Otherwise intent.getType()
                                // must be in the list, and a null type does not match a non-empty
                                // list.
                                if (receiverFilter.mimeType().length == 0
                                        || ArraysKt.contains(receiverFilter.mimeType(), intent.getType())) {
                                    received = intentReceiver.receive(intent);
                                    break filtered;
                                }
                            }
                        }
                        // Every filter failure lands here, so the receiver is skipped without
                        // receive being called.
                        received = false;
                    } else {
                        received = intentReceiver.receive(intent);
                    }
                }
                if (received) {
                    receivedBy = intentReceiver;
                    break;
                }
            }
            Log.i("IntentManager", intent + " received by " + receivedBy);
            return intentReceiver;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
