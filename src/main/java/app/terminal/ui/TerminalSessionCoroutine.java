/*
 * Suspendable block that builds a SettingsScreen for a FileOpener from launch parameters kept in
 * an ActivityHost's settings map. invoke binds a copy to the adapted continuation through create,
 * which stores the FileOpener in result, and resumes it straight away, returning the new screen
 * without suspending. A missing shell command falls back to a one-element list, a missing prompt
 * stays null, and a missing environment map is created and put back into the parameters.
 */
package app.terminal.ui;

import app.coroutines.ContinuationHandle;
import app.functions.Callback2;
import kotlin.ResultKt;
import app.params.ProductParamsBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.suspend.SuspendBlock;
import com.daltalin.core.ActivityHost;
import com.daltalin.core.FileOpener;

import java.util.HashMap;
import java.util.List;

public final class TerminalSessionCoroutine extends SuspendBlock implements Callback2 {
    public Object result;
    public final ActivityHost config;

    public TerminalSessionCoroutine(ActivityHost config, ContinuationHandle continuation) {
        super(2, continuation);
        this.config = config;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        // The copy shares this ActivityHost, so every run reads and fills the same parameter map.
        TerminalSessionCoroutine copy = new TerminalSessionCoroutine(this.config, continuation);
        copy.result = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileOpener context = (FileOpener) obj;
        return ((TerminalSessionCoroutine) create((ContinuationHandle) W6.d_2.adapt(obj2), context)).resume(Unit.INSTANCE);
    }

    @Override
    public final Object resume(Object obj) {
        ResultKt.throwOnFailure(obj);
        FileOpener context = (FileOpener) this.result;
        ActivityHost config = this.config;
        Intrinsics.checkNotNull(config, "<this>");
        HashMap parameters = config.settings;
        // Each value is cast to the expected type, so a wrong type stored under one of these keys
        // throws ClassCastException.
        List shellCommand = (List) parameters.get("com.daltalin.terminal.key.shell");
        if (shellCommand == null) {
            shellCommand = ProductParamsBuilder.singleList("/system/bin/sh");
        }
        String prompt = (String) parameters.get("com.daltalin.terminal.key.ps1");
        HashMap environment = (HashMap) parameters.get("com.daltalin.terminal.key.env");
        if (environment == null) {
            // store the new map so later changes to the environment are kept
            environment = new HashMap();
            parameters.put("com.daltalin.terminal.key.env", environment);
        }
        return new SettingsScreen(context, shellCommand, prompt, environment);
    }
}
