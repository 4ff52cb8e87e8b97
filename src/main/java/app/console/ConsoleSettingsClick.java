/*
 * Handles clicks on the console settings rows, with kind choosing the action. Kind 0 applies the
 * light scheme and any other kind except 1 applies the dark scheme, both through StringPalette
 * with the shared ConsoleThemeStore. Kind 1 opens a single-choice dialog of text sizes from 10 to
 * 40, with the stored size preselected.
 */
package app.console;

import app.dispatch.SwitchLambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.daltalin.core.BaseScreen;
import com.daltalin.core.FileOpener;

import java.util.ArrayList;
import java.util.List;

import app.palette.StringPalette;

import archive.ArchiveSearch;

import app.files.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.ranges.IntRange;

public final class ConsoleSettingsClick implements Function0 {
	public final int kind;
	public final ConsoleSettingsPanel panel;

	public ConsoleSettingsClick(ConsoleSettingsPanel panel, int kind) {
		this.kind = kind;
		this.panel = panel;
	}

	@Override
	public final Object invoke() {
		kotlin.Unit unit = Unit.INSTANCE;
		BaseScreen screen = panel;
		switch (kind) {
			case 0: 
				{
					Intrinsics.checkNotNullParameter(screen, "this$0");
					ConsoleThemeStore store = ConsoleThemeStore.instance;
					StringPalette.applyColorScheme(screen.context, false, store);
					return unit;
				}
			case 1: 
				{
					Intrinsics.checkNotNullParameter(screen, "this$0");
					ConsoleThemeStore store = ConsoleThemeStore.instance;
					FileOpener context = screen.context;
					Intrinsics.checkNotNullParameter(context, "context");
					// This uses the same key and default of 18 that ConsoleThemeStore uses when it
					// shows the current size.
					int textSize = ArchiveSearch.getPreferences(context).getInt("com.daltalin.console.pref.text_size", 18);
					// The inclusive range with step 1 gives 31 sizes, so the labels run "10"
					// through "40".
					List sizes = CollectionsKt.toList(new IntRange(10, 40, 1));
					Iterable iterable = (Iterable) sizes;
					ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
					for (Number number : (Iterable<Number>) iterable) {
						labels.add(String.valueOf(number.intValue()));
					}
					// indexOf gives the preselected row. For the default 18 that is index 8. A
					// stored size outside 10 to 40 yields -1. The size list also goes to the
					// callback with the screen.
					AppUtils.showSingleChoiceDialog(context, null, labels, sizes.indexOf(textSize), new SwitchLambda(screen, 13, sizes));
					return unit;
				}
			default: 
				{
					Intrinsics.checkNotNullParameter(screen, "this$0");
					ConsoleThemeStore store = ConsoleThemeStore.instance;
					StringPalette.applyColorScheme(screen.context, true, store);
					return unit;
				}
		}
	}
}
