/*
 * Routes intents to in-app receivers and, when asked, hands unclaimed ones to outside activities.
 * register keeps receivers in a list in registration order and caches the IntentFilter annotation
 * found on each receiver's receive method. dispatchOrLaunch walks that list, tests each cached
 * filter with matchesFilter, and stops at the first receiver whose receive returns true. The
 * dispatch overloads build an Intent from a file or Uri and never launch outside. A successful
 * outside launch is reported by returning the shared PlaceholderReceiver instead of a real
 * receiver.
 */
package com.daltalin.app.core;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.daltalin.app.core.IntentManager.Companion.PlaceholderReceiver;
import com.daltalin.filemanager.FileManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.text.Regex;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IntentFilter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MimeMatcher;
import unnamed.ReceiverValidator;

public final class IntentManager {
    public static final Companion Companion = new Companion(null);
    public final AppContext appContext;
    /**
     * Only receivers whose receive method carries an IntentFilter annotation have an entry here; a
     * receiver with no entry accepts every intent during dispatch.
     */
    public final HashMap<IntentReceiver, IntentFilter> receiverAnnotations = new HashMap<>();
    /**
     * List order is dispatch order, so an earlier receiver wins over a later one for the same
     * intent.
     */
    public final ArrayList<IntentReceiver> receivers = new ArrayList<>();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returned by dispatchOrLaunch as a marker that an outside activity was started; its
         * receive always throws, so callers should compare the result with INSTANCE rather than
         * call it.
         */
        public static final class PlaceholderReceiver implements IntentReceiver {
            public static final PlaceholderReceiver INSTANCE = new PlaceholderReceiver();

            @Override
            public boolean receive(Intent intent) {
                Intrinsics.checkNotNullParameter(intent, "intent");
                throw new IllegalArgumentException("This receiver is just a placeholder");
            }
        }
    }

    public IntentManager(AppContext appContext) {
        Intrinsics.checkNotNullParameter(appContext, "context");
        this.appContext = appContext;
        this.appContext.setIntentManager(this);
    }

    public final void register(IntentReceiver intentReceiver) {
        IntentFilter intentFilter;
        Intrinsics.checkNotNullParameter(intentReceiver, "intentReceiver");
        // A receiver the validator rejects, or one already in the list by equals, is ignored
        // without error.
        if (!ReceiverValidator.isValid(this.appContext, intentReceiver.getClass()) || this.receivers.contains(intentReceiver)) {
            return;
        }
        this.receivers.add(intentReceiver);
        try {
            // getMethod finds the public receive(Intent) of the concrete class, and method
            // annotations are not inherited, so the one on the interface method is not seen unless
            // the class's own override declares it. Without an annotation the receiver stays
            // unfiltered.
            intentFilter = intentReceiver.getClass().getMethod("receive", Intent.class).getAnnotation(IntentFilter.class);
        } catch (NoSuchMethodException e) {
            intentFilter = null;
        }
        if (intentFilter != null) {
            this.receiverAnnotations.put(intentReceiver, intentFilter);
        }
    }

    public final void unregister(IntentReceiver intentReceiver) {
        Intrinsics.checkNotNullParameter(intentReceiver, "intentReceiver");
        this.receivers.remove(intentReceiver);
        this.receiverAnnotations.remove(intentReceiver);
    }

    public final IntentReceiver dispatch(String action, File file) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(file, "file");
        Uri fromFile = Uri.fromFile(file);
        Intrinsics.checkNotNullExpressionValue(fromFile, "Uri.fromFile(file)");
        return dispatch(action, fromFile);
    }

    public final IntentReceiver dispatch(String action, Uri data) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(data, "data");
        return dispatch(new Intent(action, data));
    }

    public final IntentReceiver dispatch(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Passing false means a null result when no receiver claims the intent; nothing outside
        // the app is started.
        return dispatchOrLaunch(intent, false);
    }

    public final IntentReceiver dispatchOrLaunch(Intent intent, boolean launchExternally) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A receiver whose receive returns false lets the search go on to the next one.
        for (IntentReceiver receiver : this.receivers) {
            IntentFilter intentFilter = this.receiverAnnotations.get(receiver);
            if ((intentFilter == null || matchesFilter(intentFilter, intent)) && receiver.receive(intent)) {
                return receiver;
            }
        }
        if (!launchExternally) {
            return null;
        }
        // An explicit intent whose component is in the fixed package name is never launched
        // outside and yields null.
        ComponentName componentName = intent.getComponent();
        if (Intrinsics.areEqual(componentName != null ? (Object) componentName.getPackageName() : (Object) null,
                (Object) "com.evretor.ide.java")) {
            return null;
        }
        if (Intrinsics.areEqual((Object) intent.getScheme(), (Object) "file")) {
            Intent fileIntent = new Intent(intent);
            // new task, with read, write and persistable access granted on the forwarded URI
            fileIntent.addFlags(268435523);
            FileManager fileManager = this.appContext.findService(FileManager.class);
            Uri data = intent.getData();
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            fileIntent.setData(fileManager.getUriForFile(new File(data.getPath())));
            try {
                this.appContext.startActivity(fileIntent);
                // Success returns the placeholder; a missing activity is logged and reported as
                // null.
                return PlaceholderReceiver.INSTANCE;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        }
        try {
            this.appContext.startActivity(intent);
            return PlaceholderReceiver.INSTANCE;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Every non-empty part of the filter has to match; the mime type falls back to the data's extension.
    public final boolean matchesFilter(IntentFilter intentFilter, Intent intent) {
        // Missing pieces stay null, and a non-empty filter part fails at once on a null value,
        // e.g. a filter listing actions rejects any intent whose action is null.
        String action = intent.getAction();
        Uri data = intent.getData();
        String type = intent.getType();
        String scheme = null;
        String path;
        if (data != null) {
            scheme = data.getScheme();
            path = data.getPath();
            if (type == null) {
                // For an unknown extension MimeTypeMap gives null, which is passed on to
                // MimeMatcher as is.
                String extension = FileManager.Companion.getExtension(data);
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
        } else {
            path = null;
        }
        if (intentFilter.action().length != 0) {
            if (action == null) {
                return false;
            }
            boolean found = false;
            for (String filterAction : intentFilter.action()) {
                if (Intrinsics.areEqual((Object) action, (Object) filterAction)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        if (intentFilter.scheme().length != 0) {
            if (scheme == null) {
                return false;
            }
            boolean found = false;
            for (String filterScheme : intentFilter.scheme()) {
                if (Intrinsics.areEqual((Object) scheme, (Object) filterScheme)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        if (intentFilter.path().length != 0) {
            if (path == null) {
                return false;
            }
            boolean found = false;
            for (String pattern : intentFilter.path()) {
                // Regex.matches tests the whole path, e.g. the pattern .*\.java matches
                // /src/A.java while the pattern java alone does not; each pattern is compiled anew
                // on every call.
                if (new Regex(pattern).matches(path)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        // An empty mime-type list accepts any type, null included.
        return intentFilter.mimeType().length == 0 || MimeMatcher.contains(intentFilter.mimeType(), type);
    }
}
