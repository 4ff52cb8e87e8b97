// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: a handler of evaluator commands: a the commands it handles, b evaluates one call.
package com.google.android.gms.internal.measurement;

import app.holder2.EvaluationScope;
import java.util.ArrayList;
import java.util.List;

public abstract class t_2 {
    public final ArrayList<E_2> a = new ArrayList<>();

    public abstract o_2 b(String name, EvaluationScope scope, List<Object> arguments);
}
