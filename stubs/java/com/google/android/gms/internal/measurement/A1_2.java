// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: the Gservices provider's content URI (a).
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class A1_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");

    private A1_2() {
    }
}
