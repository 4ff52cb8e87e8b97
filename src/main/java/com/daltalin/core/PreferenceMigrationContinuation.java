/*
 * Keeps the locals of a suspended migratePreferences call: a timestamp, the preferences, two
 * g7.s_2 values, a package name and a version name. On resume it saves the result, sets the sign
 * bit of state and calls migratePreferences again with this object.
 */
package com.daltalin.core;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import i7.SystemInstallKt;

/**
 * Continuation storage for migratePreferences method.
 */
public final class PreferenceMigrationContinuation extends Y6.ContinuationImpl {
    public long timestamp;
    public SharedPreferences preferences;
    public g7.s_2 firstInfo;
    public Object result;
    public g7.s_2 secondInfo;
    public String packageName;
    public String versionName;
    public int state;

    public PreferenceMigrationContinuation(W6.Continuation bVar) {
        super(bVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SystemInstallKt.migratePreferences(null, null, null, this);
    }
}
