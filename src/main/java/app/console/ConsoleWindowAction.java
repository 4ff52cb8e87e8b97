/*
 * Acts as the restart callback for ConsoleWindow's composable parts. Kind 0 redraws the bottom
 * bar, kind 1 the top bar, and any other kind the body, each with the stored flags.
 */
package app.console;

import app.runtime.Composer;
import app.runtime.ComposeUtils;

import com.daltalin.console.ConsoleWindow;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.functions.Function2;

public final class ConsoleWindowAction implements Function2 {
	public final int kind;
	public final ConsoleWindow window;
	public final int flags;

	public ConsoleWindowAction(ConsoleWindow window, int flags, int kind) {
		this.kind = kind;
		this.window = window;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		int kind = this.kind;
		Composer composer = (Composer) o;
		((Integer) o1).intValue();
		switch (kind) {
			case 0:
				{
					ConsoleWindow win = window;
					Intrinsics.checkNotNullParameter(win, "$tmp0_rcvr");
					win.bottomBar(composer, ComposeUtils.updateChangedFlags(flags | 1));
					return Unit.INSTANCE;
				}
			case 1:
				{
					ConsoleWindow win = window;
					Intrinsics.checkNotNullParameter(win, "$tmp0_rcvr");
					win.topBar(composer, ComposeUtils.updateChangedFlags(flags | 1));
					return Unit.INSTANCE;
				}
			// Every kind other than 0 and 1 lands here, so an unexpected value redraws the body
			// instead of failing.
			default:
				{
					ConsoleWindow win = window;
					Intrinsics.checkNotNullParameter(win, "$tmp0_rcvr");
					win.Body(composer, ComposeUtils.updateChangedFlags(flags | 1));
					return Unit.INSTANCE;
				}
		}
	}
}
