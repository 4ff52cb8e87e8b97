/*
 * Holds a context, a terminal environment, and the SharedPreferences that
 * ArchiveSearch.getPreferences gives for that context, all set once in the constructor.
 */
package com.daltalin.packages.android.jar;

import archive.ArchiveSearch;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltalin.core.TerminalEnvironment;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidJarPackage {

    public final Context context;

    public final TerminalEnvironment environment;

    public final SharedPreferences preferences;

    public AndroidJarPackage(Context context, TerminalEnvironment terminalEnvironment) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(terminalEnvironment, "environment");
        this.context = context;
        this.environment = terminalEnvironment;
        // Looked up here once, so every later reader of the field sees this same preferences
        // object.
        this.preferences = ArchiveSearch.getPreferences(context);
    }
}
