/*
 * Coroutine body that drains the intents queued on a SettingsHost: each pending Intent is handed
 * to findReceiver on the intent manager of the ScreenContent's host, then the queue is emptied. b
 * makes a fresh copy bound to a new continuation, and h uses it to run v once with Unit.
 */
package com.daltalin.core;

import android.content.Intent;

import java.util.ArrayList;

public final class IntentDispatchCoroutine extends Y6.i implements f7.e_2 {
    public final SettingsHost $host;
    public final ScreenContent $settingsState;

    public IntentDispatchCoroutine(SettingsHost settingsHost, ScreenContent screenContent, W6.d_2 continuation) {
        super(2, continuation);
        this.$host = settingsHost;
        this.$settingsState = screenContent;
    }

    @Override
    public final W6.d_2 b(W6.d_2 continuation, Object obj) {
        return new IntentDispatchCoroutine(this.$host, this.$settingsState, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        x7.y_2 scope = (x7.y_2) obj;
        // b ignores the scope value and only binds the continuation, so each call of h runs on a
        // new instance rather than on this one.
        IntentDispatchCoroutine coroutine = (IntentDispatchCoroutine) b((W6.d_2) obj2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.v(unit);
        return unit;
    }

    @Override
    public final Object v(Object obj) {
        // Rethrows if the resumed value is a failed kotlin.Result, before any intent is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        SettingsHost settingsHost = this.$host;
        if (!settingsHost.pendingIntents.isEmpty()) {
            ArrayList arrayList = settingsHost.pendingIntents;
            for (Intent intent : (ArrayList<Intent>) arrayList) {
                ScreenContent screenContent = this.$settingsState;
                screenContent.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                IntentManager intentManager = screenContent.host.intentManager;
                if (intentManager == null) {
                    // Throws when the manager is unset, leaving every intent, including those
                    // already passed on, in the list because the clear below is skipped.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("intentManager");
                    throw null;
                }
                intentManager.findReceiver(intent);
            }
            // Cleared once after the loop, so the list is never changed while it is being
            // iterated.
            arrayList.clear();
        }
        return kotlin.Unit.INSTANCE;
    }
}
