// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: a function value of the
// evaluator; a(scope, arguments) calls it.
package com.google.android.gms.internal.measurement;

import app.holder2.EvaluationScope;
import java.util.List;

public abstract class k_2 implements o_2 {
    public abstract o_2 a(EvaluationScope scope, List arguments);
}
