/*
 * Runs shell commands in console windows and adds a console section to the preference screen. The
 * constructor fixes the shell command list. When the context is not unlocked, it also forces the
 * stored light and dark terminal themes back to black-on-white and white-on-black. runCommand
 * reuses the first window whose class is exactly ConsoleWindow, or creates one, then runs the
 * command in it and shows it. showConsolePref emits the preference section and registers a restart
 * callback.
 */
package com.daltalin.console;

import callbacks.ScopeRestartCallback;

import com.daltalin.core.AppContext;
import com.daltalin.core.Module;
import com.evretor.ide.java.R;

import composition.ComposerHandle;
import composition.ComposerHandleImpl;
import composition.RestartScope;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ContentLambda;

import kotlin.collections.CollectionsKt;

import platform.PlatformUtils;

import prefs.PreferenceScope;

import resources.StringResources;

import support.SupportUtils;

import terminal.TerminalColors;
import terminal.TerminalIcons;
import terminal.TerminalThemes;

import themes.ThemeResolver;

public final class Console extends Module {
  
  /**
   * A one-element list holding the system shell path.
   */
  public final List shellArgs;
  
  public Console(AppContext context) {
    super(context);
    this.shellArgs = CollectionsKt.listOf(
      "/system/bin/sh"
    );
    // Theme enforcement runs only while the context is not unlocked; an unlocked context keeps
    // whatever themes are stored.
    if (!context.isUnlocked()) {
      String lightPref = PlatformUtils.getPreferences(context).getString(
        "com.daltalin.console.pref.light_theme",
        TerminalThemes.defaultLightTheme
      );
      // The stored name, or the default name when none is stored, is resolved with false for the
      // light variant.
      TerminalColors lightTheme = ThemeResolver.resolve(
        lightPref,
        false
      );
      // The preference is written only when the resolved theme differs, so a value already at
      // BLACK_ON_WHITE is left untouched.
      if (
        lightTheme != TerminalColors.BLACK_ON_WHITE
      ) {
        TerminalThemes.setLightTheme(
          context,
          TerminalColors.BLACK_ON_WHITE
        );
      }
      String darkPref = PlatformUtils.getPreferences(context).getString(
        "com.daltalin.console.pref.dark_theme",
        TerminalThemes.defaultDarkTheme
      );
      // The same check for the dark variant, resolved with true and forced to WHITE_ON_BLACK.
      TerminalColors darkTheme = ThemeResolver.resolve(
        darkPref,
        true
      );
      if (
        darkTheme != TerminalColors.WHITE_ON_BLACK
      ) {
        TerminalThemes.setDarkTheme(
          context,
          TerminalColors.WHITE_ON_BLACK
        );
      }
    }
  }
  
  @Override
  public final void showConsolePref(
    PreferenceScope scope,
    ComposerHandle $changed,
    int $dirty
  ) {
    ComposerHandleImpl stack = (ComposerHandleImpl)$changed;
    stack.startRestartGroup(-368292950);
    // Emits a section titled with the console string, with the terminal icon and a remembered
    // content lambda that captures this module.
    SupportUtils.preferenceSection(
      scope,
      StringResources.stringResource(
        R.string.pref_console,
        stack
      ),
      null,
      TerminalIcons.ICON,
      0,
      SupportUtils.rememberComposableLambda(
        stack,
        1835054474,
        new ContentLambda(8, this)
      ),
      stack,
      199688,
      10
    );
    RestartScope result = stack.endRestartGroup();
    if (result != null) {
      // Re-runs showConsolePref with the same scope and $dirty when the scope restarts.
      result.updateBlock = new ScopeRestartCallback(
        this,
        scope,
        $dirty,
        18
      );
    }
  }
  
  /**
   * Called with no arguments, it passes an empty array to execute.
   */
  public final void runCommand(String... command) {
    AppContext context = this.context;
    List windows = context.getWindowRegistry().getWindows(
      ConsoleWindow.class
    );
    ConsoleWindow found = null;
    Iterator iterator = windows.iterator();
    Object candidate;
    // reuse a window of exactly this class, not a subclass
    while (iterator.hasNext()) {
      candidate = iterator.next();
      Class windowClass = ((ConsoleWindow) candidate).getClass();
      if (Intrinsics.areEqual(
            windowClass,
            ConsoleWindow.class
          )
      ) {
        found = (ConsoleWindow)candidate;
        break;
      }
    }
    candidate = found;
    // With no exact match, even when subclass windows exist, a new ConsoleWindow is built.
    if (found == null) {
      candidate = new ConsoleWindow(
        context
      );
    }
    ConsoleWindow window = (ConsoleWindow)candidate;
    // Arrays.copyOf gives the window its own array, separate from the caller's varargs array.
    window.execute(
      null,
      Arrays.copyOf(
        command,
        command.length
      )
    );
    // The window is shown after the command starts, whether it was reused or new.
    window.show();
  }
}
