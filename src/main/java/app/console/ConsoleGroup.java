/*
 * Registers the console as a singleton list item with a default icon, a fixed group resource and
 * order 4. Binding it to a context opens a console window only when none is open yet.
 */
package app.console;

import app.ui.RailIcon;
import app.ui.OrderedItem;
import app.ui.ItemProvider;
import app.ui.ListType;

import com.daltalin.console.ConsoleWindow;
import com.daltalin.core.FileOpener;

import kotlin.jvm.internal.Intrinsics;

import app.screens.ScreensKt;

public final class ConsoleGroup extends OrderedItem {
	public static final ConsoleGroup instance;
	public static final RailIcon groupInfo;

	static {
		instance = new ConsoleGroup(ListType.INSTANCE);
		groupInfo = new RailIcon(ScreensKt.defaultIcon(), ScreensKt.defaultIcon());
	}

	@Override
	public final RailIcon getIcon() {
		return groupInfo;
	}

	@Override
	public final int getGroup() {
		return 2131886721;
	}

	@Override
	public final String getTitle() {
		return "com.daltalin.console.ConsoleGroup";
	}

	@Override
	public final void bindContext(FileOpener context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Any window of the ConsoleWindow class counts, so repeated binds never stack a second
		// console on top of an existing one.
		if (context.getWindowManager().getWindows(ConsoleWindow.class).isEmpty()) {
			new ConsoleWindow(context).show(true);
		}
	}

	@Override
	public final int getOrder() {
		return 4;
	}

	public ConsoleGroup(ItemProvider config) {
		super(config);
	}
}
