/*
 * Acts as the restart callback that the compose runtime stores for each console settings item.
 * When the runtime needs to redraw one item by itself, it calls invoke with a composer. The switch
 * then re-enters the matching ConsoleSettingsPanel method with the same tree and flags that the
 * item was first drawn with. Each panel method creates this object with its own case index.
 */
package app.console;

import app.ui2.CategoryTree;

import app.runtime.Composer;
import app.runtime.ComposeUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.functions.Function2;

public final class ConsoleSettingsAction implements Function2 {
	/**
	 * Selects which panel item to re-run: 0 settings group, 1 light theme, 2 text size, 3 key bar
	 * switch. Any other value re-runs the dark theme item, and the panel passes 4 for that.
	 */
	public final int caseIndex;
	public final ConsoleSettingsPanel panel;
	public final CategoryTree modifier;
	/**
	 * Holds the caller's original change flags, not the ones the panel method computed, so a
	 * re-run starts from the same inputs.
	 */
	public final int flags;

	public ConsoleSettingsAction(ConsoleSettingsPanel panel, CategoryTree modifier, int flags, int caseIndex) {
		this.caseIndex = caseIndex;
		this.panel = panel;
		this.modifier = modifier;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		Composer composer = (Composer) o;
		((Integer) o1).intValue();
		switch (caseIndex) {
			case 0:
				{
					ConsoleSettingsPanel settingsPanel = panel;
					Intrinsics.checkNotNullParameter(settingsPanel, "$tmp0_rcvr");
					CategoryTree tree = modifier;
					Intrinsics.checkNotNullParameter(tree, "$this_Settings");
					// The lowest bit is set before the flags go through updateChangedFlags, so the
					// re-entered item does not treat the call as skippable.
					settingsPanel.settings(tree, composer, ComposeUtils.updateChangedFlags(flags | 1));
					return Unit.INSTANCE;
				}
			case 1:
				{
					ConsoleSettingsPanel settingsPanel = panel;
					Intrinsics.checkNotNullParameter(settingsPanel, "$tmp5_rcvr");
					CategoryTree tree = modifier;
					Intrinsics.checkNotNullParameter(tree, "$this_LightTheme");
					settingsPanel.lightThemeItem(tree, composer, ComposeUtils.updateChangedFlags(flags | 1));
					return Unit.INSTANCE;
				}
			case 2:
				{
					ConsoleSettingsPanel settingsPanel = panel;
					Intrinsics.checkNotNullParameter(settingsPanel, "$tmp1_rcvr");
					CategoryTree tree = modifier;
					Intrinsics.checkNotNullParameter(tree, "$this_TextSize");
					settingsPanel.textSizeItem(tree, composer, ComposeUtils.updateChangedFlags(flags | 1));
					return Unit.INSTANCE;
				}
			case 3:
				{
					ConsoleSettingsPanel settingsPanel = panel;
					Intrinsics.checkNotNullParameter(settingsPanel, "$tmp1_rcvr");
					CategoryTree tree = modifier;
					Intrinsics.checkNotNullParameter(tree, "$this_ShowKeyBar");
					settingsPanel.showCommonKeysItem(tree, composer, ComposeUtils.updateChangedFlags(flags | 1));
					return Unit.INSTANCE;
				}
			default:
				{
					ConsoleSettingsPanel settingsPanel = panel;
					Intrinsics.checkNotNullParameter(settingsPanel, "$tmp5_rcvr");
					CategoryTree tree = modifier;
					Intrinsics.checkNotNullParameter(tree, "$this_DarkTheme");
					settingsPanel.darkThemeItem(tree, composer, ComposeUtils.updateChangedFlags(flags | 1));
					return Unit.INSTANCE;
				}
		}
	}
}
