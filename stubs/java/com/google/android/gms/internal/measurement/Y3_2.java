// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: a flag set interface (implemented by b4_2).
package com.google.android.gms.internal.measurement;

public interface Y3_2 {
}
