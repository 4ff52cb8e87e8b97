// Stand-in for kotlin.jvm.internal.TypeIntrinsics (beforeCheckcastToFunctionOfArity) under the name the decompiled code uses.
package app.collections;

import kotlin.jvm.internal.TypeIntrinsics;

public final class CoroutineProbe {
    private CoroutineProbe() {
    }

    /** Checks that the object is a function of that arity (or null) and returns it; throws ClassCastException otherwise. */
    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
