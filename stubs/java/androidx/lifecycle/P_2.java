// Stand-in for androidx.lifecycle.LifecycleOwnerKt under the name the decompiled code uses.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class P_2 {
    private P_2() {
    }

    /** lifecycleScope. */
    public static CoroutineScope i(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
