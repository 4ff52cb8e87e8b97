// Stand-in for com.google.firebase.sessions.FirebaseSessionsRegistrar (Firebase Sessions, not served): the
// component factories the decompiled code calls under short names. Plain stand-in for analytics: no
// session component is made, each factory gives null.
package com.google.firebase.sessions;

import app.ui.ComponentLookup;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object a(ComponentLookup container) {
        return null;
    }

    public static Object b(ComponentLookup container) {
        return null;
    }

    public static Object c(ComponentLookup container) {
        return null;
    }

    public static Object d(ComponentLookup container) {
        return null;
    }

    public static Object e(ComponentLookup container) {
        return null;
    }

    public static Object f(ComponentLookup container) {
        return null;
    }
}
