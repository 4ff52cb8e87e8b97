/*
 * Holds the activity and app configuration for one session and reads two display strings from the
 * configuration's context once, at construction. hasSubscription reports premium access from the
 * licensing check or a stored preference flag.
 */
package com.daltalin.core;

import com.daltalin.app.R;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.samples.SampleHost;

import com.daltalin.app.AppActivity;

import licensing.Licensing;

import archive.ArchiveSearch;

public final class AppSession {
    public AppActivity activity;
    public final AppConfig appConfig;
    public final String displayLabel;
    public final String displaySummary;

    public AppSession(AppActivity activity, AppConfig appConfig) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        this.activity = activity;
        this.appConfig = appConfig;
        // appConfig must really be a SampleHost, or this cast throws ClassCastException. The
        // strings are read once into final fields, so they keep the values resolved at
        // construction.
        String string = ((SampleHost) appConfig).context.getString(R.string.alif_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.displayLabel = string;
        String string2 = ((SampleHost) appConfig).context.getString(R.string.alif_summary);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        this.displaySummary = string2;
    }

    public final boolean hasSubscription() {
        Context context = ((SampleHost) this.appConfig).context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns true when Licensing reports premium. Otherwise it falls back to the stored
        // subscription flag, which reads false when absent. The preference read is skipped
        // whenever Licensing already returns true.
        return Licensing.isPremium(context) || ArchiveSearch.getPreferences(context).getBoolean("com.daltalin.vault.key.has_subscription", false);
    }
}
