/*
 * Builds the console's settings screen and starts shell commands in a console window. The settings
 * method draws a group whose content is supplied through a remembered lambda. Separate methods
 * draw the dark theme, light theme, text size and key bar rows, each reading its current value
 * from ConsoleThemeStore. Every row method follows the same restart pattern: it works out its
 * change bits, skips when nothing changed, and registers a ConsoleSettingsAction so the runtime
 * can redraw that row alone. runCommand finds or creates a console window, then starts the shell
 * with the shell command list held by the panel that the window's service manager returns.
 */
package app.console;

import app.dispatch.LambdaDispatcher;

import app.ui.ContentDispatcher;

import app.ui2.CategoryTree;

import app.support.CoroutineUtils;

import app.runtime.Composer;
import app.compose.UiComposer;
import app.runtime.ComposeHelpers;
import app.runtime.ScopeUpdateScope;
import app.runtime.SlotMarkers;

import android.os.Environment;

import app.strings.CoroutineUtilKt;

import com.daltalin.console.ConsoleWindow;
import com.daltalin.core.BaseScreen;
import com.daltalin.core.FileOpener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import app.functions.Function1;

import app.settings.FileFilters;

import app.terminal.ui.ColorScheme2;

import app.util.UtilsKt;

import app.persistent.ComposableLambdas;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ConsoleSettingsPanel extends BaseScreen {
	/**
	 * Holds the argv used to start the shell. runCommand reads this field from the panel
	 * registered in the window's service manager, not from the panel it is called on.
	 */
	public final List shellCommand;

	public ConsoleSettingsPanel(FileOpener context, List shellCommand) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
		this.shellCommand = shellCommand;
		// Outside dark mode both console themes are reset to their defaults.
		if (!context.isDarkTheme()) {
			ConsoleThemeStore store = ConsoleThemeStore.instance;
			ColorScheme2 lightTheme = store.getLightTheme(context);
			ColorScheme2 blackOnWhite = ColorScheme2.BLACK_ON_WHITE;
			// Each preference is written only when it differs from the default, so no edit is made
			// when both are already at their defaults.
			if (lightTheme != blackOnWhite) {
				store.setLightTheme(context, blackOnWhite);
			}
			ColorScheme2 darkTheme = store.getDarkTheme(context);
			ColorScheme2 whiteOnBlack = ColorScheme2.WHITE_ON_BLACK;
			if (darkTheme != whiteOnBlack) {
				store.setDarkTheme(context, whiteOnBlack);
			}
		}
	}

	@Override
	public final void settings(CategoryTree tree, R.q_2 composer0, int i) {
		Composer composer = (Composer) composer0;
		Intrinsics.checkNotNullParameter(tree, "<this>");
		composer.startRestartGroup(-368292950);
		int i1;
		// Bits 0x6 describe tree and bits 0x30 describe this. When the caller left a slot at zero,
		// it is filled here: 4 or 32 for changed, 2 or 16 for unchanged.
		if ((i & 6) == 0) {
			i1 = (composer.changed(tree) ? 4 : 2) | i;
		} else {
			i1 = i;
		}
		if ((i & 0x30) == 0) {
			i1 |= composer.changed(this) ? 32 : 16;
		}
		// The value 18 means tree is unchanged (2), this is unchanged (16) and the force bit 1 is
		// clear. For example, i = 0 with nothing changed gives i1 = 18, so the body is skipped if
		// the composer allows it. If tree changed, i1 = 20, and 20 & 0x13 = 16, so the group is
		// drawn.
		if ((i1 & 0x13) == 18 && composer.isSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The key-bar composable is handed to the group. Its content lambda is remembered, so
			// the same ContentDispatcher is reused across recompositions. The flags pass on only
			// the tree bits, plus fixed bits for the other arguments.
			FileFilters.showSettingsGroup(tree, CoroutineUtils.stringResource(composer, 2131886620), null, ConsoleComposables.keyBarComposable, 0, ComposableLambdas.rememberLambda(composer, 1835054474, new ContentDispatcher(4, this)), composer, i1 & 0xe | 0x30c00, 10);
		}
		// endRestartGroup can return null, and a restart callback is attached only when it returns
		// a scope. Case 0 makes the callback re-run this method.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ConsoleSettingsAction(this, tree, i, 0);
		}
	}

	public final void darkThemeItem(CategoryTree tree, Composer composer, int i) {
		composer.startRestartGroup(-576815344);
		int i1;
		if ((i & 6) == 0) {
			i1 = (composer.changed(tree) ? 4 : 2) | i;
		} else {
			i1 = i;
		}
		if ((i & 0x30) == 0) {
			i1 |= composer.changed(this) ? 32 : 16;
		}
		if ((i1 & 0x13) == 18 && composer.isSkipping()) {
			composer.skipToGroupEnd();
		} else {
			String title = CoroutineUtils.stringResource(composer, 2131886625);
			int ordinal = ConsoleThemeStore.instance.rememberDarkTheme((UiComposer) composer).ordinal();
			int key;
			int subtitleRes;
			// Ordinals 0 to 3 each map to a subtitle resource and their own key, and any larger
			// ordinal throws. The light theme row uses the same four resources for the same
			// ordinals.
			if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal != 2) {
						if (ordinal != 3) {
							throw ComposeHelpers.throwIllegal(-2089922693, composer, false);
						}
						key = -2089913128;
						subtitleRes = 2131886639;
					} else {
						key = -2089915625;
						subtitleRes = 2131886682;
					}
				} else {
					key = -2089918120;
					subtitleRes = 2131886613;
				}
			} else {
				key = -2089920648;
				subtitleRes = 2131886681;
			}
			String subtitle = CoroutineUtilKt.resolveString(composer, key, subtitleRes, composer, false);
			composer.startReplaceableGroup(-2089910497);
			// The click handler is rebuilt only when this changed or the slot is still empty;
			// otherwise the remembered instance is reused. Kind 2 makes it apply the dark scheme.
			boolean changed = composer.changed(this);
			Object value = composer.rememberedValue();
			if (changed || value == SlotMarkers.EMPTY) {
				value = new ConsoleSettingsClick(this, 2);
				composer.updateRememberedValue(value);
			}
			Function0 onClick = (Function0) value;
			composer.endReplaceableGroup(false);
			FileFilters.showClickItem(tree, title, subtitle, null, 0, onClick, composer, i1 & 0xe, 12);
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// Case 4 falls into the default branch of ConsoleSettingsAction, which re-runs this
			// dark theme row.
			scope.updateBlock = new ConsoleSettingsAction(this, tree, i, 4);
		}
	}

	public final void lightThemeItem(CategoryTree tree, Composer composer, int i) {
		composer.startRestartGroup(272512570);
		int i1;
		if ((i & 6) == 0) {
			i1 = (composer.changed(tree) ? 4 : 2) | i;
		} else {
			i1 = i;
		}
		if ((i & 0x30) == 0) {
			i1 |= composer.changed(this) ? 32 : 16;
		}
		if ((i1 & 0x13) == 18 && composer.isSkipping()) {
			composer.skipToGroupEnd();
		} else {
			String title = CoroutineUtils.stringResource(composer, 2131886650);
			// Ordinals map to subtitles exactly as in darkThemeItem, but with this method's own
			// group keys.
			int ordinal = ConsoleThemeStore.instance.rememberLightTheme((UiComposer) composer).ordinal();
			int key;
			int subtitleRes;
			if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal != 2) {
						if (ordinal != 3) {
							throw ComposeHelpers.throwIllegal(1908111626, composer, false);
						}
						key = 1908121222;
						subtitleRes = 2131886639;
					} else {
						key = 1908118725;
						subtitleRes = 2131886682;
					}
				} else {
					key = 1908116230;
					subtitleRes = 2131886613;
				}
			} else {
				key = 1908113702;
				subtitleRes = 2131886681;
			}
			String subtitle = CoroutineUtilKt.resolveString(composer, key, subtitleRes, composer, false);
			composer.startReplaceableGroup(1908123854);
			boolean changed = composer.changed(this);
			Object value = composer.rememberedValue();
			if (changed || value == SlotMarkers.EMPTY) {
				// Kind 0 makes the remembered handler apply the light scheme.
				value = new ConsoleSettingsClick(this, 0);
				composer.updateRememberedValue(value);
			}
			Function0 onClick = (Function0) value;
			composer.endReplaceableGroup(false);
			FileFilters.showClickItem(tree, title, subtitle, null, 0, onClick, composer, i1 & 0xe, 12);
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ConsoleSettingsAction(this, tree, i, 1);
		}
	}

	public final void showCommonKeysItem(CategoryTree tree, Composer composer, int i) {
		composer.startRestartGroup(1123857340);
		int i1;
		if ((i & 6) == 0) {
			i1 = (composer.changed(tree) ? 4 : 2) | i;
		} else {
			i1 = i;
		}
		if ((i & 0x30) == 0) {
			i1 |= composer.changed(this) ? 32 : 16;
		}
		if ((i1 & 0x13) == 18 && composer.isSkipping()) {
			composer.skipToGroupEnd();
		} else {
			String title = CoroutineUtils.stringResource(composer, 2131886667);
			// The switch shows the remembered preference, and that preference defaults to true
			// when it is unset.
			boolean showCommonKeys = ConsoleThemeStore.instance.rememberShowCommonKeys((UiComposer) composer);
			composer.startReplaceableGroup(1615454214);
			boolean changed = composer.changed(this);
			Object value = composer.rememberedValue();
			if (changed || value == SlotMarkers.EMPTY) {
				// The toggle callback is remembered under the same rule as the click handlers: it
				// is rebuilt only when this changed or the slot is empty.
				value = new LambdaDispatcher(22, this);
				composer.updateRememberedValue(value);
			}
			Function1 onCheck = (Function1) value;
			composer.endReplaceableGroup(false);
			FileFilters.showSwitchItem(tree, title, null, showCommonKeys, 0, onCheck, composer, i1 & 0xe, 10);
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ConsoleSettingsAction(this, tree, i, 3);
		}
	}

	public final void textSizeItem(CategoryTree tree, Composer composer, int i) {
		composer.startRestartGroup(1784807263);
		int i1;
		if ((i & 6) == 0) {
			i1 = (composer.changed(tree) ? 4 : 2) | i;
		} else {
			i1 = i;
		}
		if ((i & 0x30) == 0) {
			i1 |= composer.changed(this) ? 32 : 16;
		}
		if ((i1 & 0x13) == 18 && composer.isSkipping()) {
			composer.skipToGroupEnd();
		} else {
			String title = CoroutineUtils.stringResource(composer, 2131886674);
			// The subtitle is the stored size as plain text, "18" when unset. Because it is read
			// through remembered state, a change to the size redraws the row.
			String subtitle = String.valueOf(ConsoleThemeStore.instance.rememberTextSize((UiComposer) composer));
			composer.startReplaceableGroup(1325653774);
			boolean changed = composer.changed(this);
			Object value = composer.rememberedValue();
			if (changed || value == SlotMarkers.EMPTY) {
				// Kind 1 opens the text size choice dialog.
				value = new ConsoleSettingsClick(this, 1);
				composer.updateRememberedValue(value);
			}
			Function0 onClick = (Function0) value;
			composer.endReplaceableGroup(false);
			FileFilters.showClickItem(tree, title, subtitle, null, 0, onClick, composer, i1 & 0xe, 12);
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ConsoleSettingsAction(this, tree, i, 2);
		}
	}

	public final void runCommand(String... command) {
		// The arguments are copied twice before use, so later changes to the caller's array cannot
		// reach the command line.
		String[] commandCopy = Arrays.copyOf(command, command.length);
		Intrinsics.checkNotNullParameter(commandCopy, "command");
		FileOpener context = this.context;
		// Reuse an open console window of exactly this class, otherwise open a new one.
		Iterator iterator = context.getWindowManager().getWindows(ConsoleWindow.class).iterator();
		Object found;
		do {
			if (!iterator.hasNext()) {
				found = null;
				break;
			}
			found = iterator.next();
		} while (!((ConsoleWindow) found).getClass().equals(ConsoleWindow.class));
		ConsoleWindow window = (ConsoleWindow) found;
		if (window == null) {
			window = new ConsoleWindow(context);
		}
		String[] argsCopy = Arrays.copyOf(commandCopy, commandCopy.length);
		Intrinsics.checkNotNullParameter(argsCopy, "command");
		FileOpener windowContext = window.context;
		ConsoleSettingsPanel panel = (ConsoleSettingsPanel) windowContext.getServiceManager().get(ConsoleSettingsPanel.class);
		File externalStorageDirectory = Environment.getExternalStorageDirectory();
		Intrinsics.checkNotNull(externalStorageDirectory);
		StringBuilder builder = new StringBuilder();
		// Each argument is followed by a space. For example, ("ls", "-l") first builds "exec
		// consolerun ls -l ", and the trim then gives "exec consolerun ls -l". The prefix keeps
		// the length above zero even when there are no arguments; in that case the trim drops the
		// prefix's own space, giving "exec consolerun".
		builder.append("exec consolerun ");
		for (String s : argsCopy) {
			builder.append(s);
			builder.append(' ');
		}
		// Drop the trailing separator.
		if (builder.length() > 0) {
			UtilsKt.deleteLast(builder, 1);
		}
		String commandLine = builder.toString();
		Intrinsics.checkNotNullExpressionValue(commandLine, "toString(...)");
		// The environment map comes from the window context's process runner. The shell starts in
		// external storage with that panel's shell command list, and the window is shown after the
		// start call.
		HashMap map = windowContext.processRunner.buildEnvironment(windowContext);
		window.startShell(externalStorageDirectory, panel.shellCommand, commandLine, map, null, false);
		window.show(true);
	}
}
