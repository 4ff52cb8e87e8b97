// Stand-in for com.google.android.gms.common.api.Scope (Google sign-in, not served): an OAuth scope name.
package com.google.android.gms.common.api;

public final class Scope {
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.scopeUri = scopeUri;
    }
}
