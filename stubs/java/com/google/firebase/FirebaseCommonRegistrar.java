// Stand-in for com.google.firebase.FirebaseCommonRegistrar (Firebase, not served): its private helper the
// decompiled code calls under a short name.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** safeValue: spaces and slashes become underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
