// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: a flag set interface (implemented by x3_2).
package com.google.android.gms.internal.measurement;

public interface u3_2 {
}
