/*
 * Implements g_2 with six callbacks that each take a LifecycleOwner; b, d and i reject a null
 * owner through Intrinsics, while g, m and c ignore their argument.
 */
package com.daltalin.util.compose;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.g_2;

import kotlin.jvm.internal.Intrinsics;

public final class AppLockKt$LockScreen$1$observer$1 implements g_2 {
    @Override
    public final void b(LifecycleOwner owner) {
        // checkNotNullParameter throws when owner is null, naming the parameter in the message.
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void g(LifecycleOwner owner) {
    }

    @Override
    public final void m(LifecycleOwner owner) {
    }

    @Override
    public final void d(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void c(LifecycleOwner owner) {
    }

    @Override
    public final void i(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        throw null;
    }
}
