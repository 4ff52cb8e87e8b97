/*
 * A coroutine body that always shows one toast and shows a second one when the app's files
 * directory has less than 300,000,000 bytes free. create copies only the context, and invoke runs
 * the body at once with Unit.
 */
package com.daltalin.core;

import android.content.Context;

import app.files.AppUtils;

/**
 * Coroutine that shows a toast and, when free space is low, a second warning toast.
 */
public final class LowStorageCheck extends Y6.SuspendLambda implements f7.Function2 {
    public final Context context;

    public LowStorageCheck(Context context, W6.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final W6.Continuation create(W6.Continuation continuation, Object obj) {
        return new LowStorageCheck(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x7.CoroutineScope scope = (x7.CoroutineScope) obj;
        LowStorageCheck lowStorageCheck = (LowStorageCheck) b((W6.Continuation) W6.d_2.adapt(obj2), scope);
        kotlin.Unit r1 = kotlin.Unit.INSTANCE;
        lowStorageCheck.invokeSuspend(r1);
        return r1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        AppUtils.showToastResId(this.context, 2131886338);
        // getFreeSpace returns bytes, so 300L * 1000000 is a threshold of 300,000,000 bytes, a
        // decimal 300 MB.
        long free_space_required = 300L * 1000000;
        if (this.context.getFilesDir().getFreeSpace() < free_space_required) {
            AppUtils.showToastResId(this.context, 2131886326);
        }
        return kotlin.Unit.INSTANCE;
    }
}
