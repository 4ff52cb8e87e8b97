/*
 * Suspend lambda that builds a ConsoleSettingsPanel for a given FileOpener. invoke makes a fresh
 * copy through create, which stores the opener in scope, and runs it at once. invokeSuspend never
 * suspends: it picks the shell command from the console settings, falls back to a default shell
 * list, and returns the new panel.
 */
package app.console;

import kotlin.coroutines.Continuation;

import app.suspend.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import com.daltalin.core.ActivityHost;
import com.daltalin.core.FileOpener;

import app.functions.Function2;

import java.util.List;

import app.prefs.ProductParamsBuilder;

public final class ShellSessionCoroutine extends SuspendLambda implements Function2 {
	public Object scope;
	public final ActivityHost console;

	public ShellSessionCoroutine(ActivityHost console, Continuation continuation) {
		super(2, continuation);
		this.console = console;
	}

	@Override
	public final Continuation create(Continuation continuation, Object value) {
		ShellSessionCoroutine coroutine = new ShellSessionCoroutine(console, continuation);
		coroutine.scope = value;
		return coroutine;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		FileOpener opener = (FileOpener) o;
		return ((ShellSessionCoroutine) create((Continuation) o1, opener)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object o) {
		// A failed resume result is rethrown here before any work starts.
		ResultKt.throwOnFailure(o);
		FileOpener opener = (FileOpener) scope;
		Intrinsics.checkNotNullParameter(console, "<this>");
		Object o1 = ProductParamsBuilder.defaultShell("/system/bin/sh");
		Object o2 = console.settings.get("com.daltalin.console.key.shell");
		// A missing setting (null) selects the default built from "/system/bin/sh"; any stored
		// value is used as the list unchanged.
		List list = (List) (o2 != null ? o2 : o1);
		return new ConsoleSettingsPanel(opener, list);
	}
}
