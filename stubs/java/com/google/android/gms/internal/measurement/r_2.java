// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: a call node of the evaluator: f the called name, B its argument list.
package com.google.android.gms.internal.measurement;

import java.util.List;

public class r_2 implements o_2 {
    public final String f;
    public final List<Object> B;

    public r_2(String f, List<Object> B) {
        this.f = f;
        this.B = B;
    }
}
