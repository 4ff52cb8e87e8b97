/*
 * Exposes a shared ScopeKey built with 2; loading the class also constructs profile and email
 * Scope objects.
 */
package app.auth;

import keys.ScopeKey;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {

    public static final ScopeKey scopes = new ScopeKey(2);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
