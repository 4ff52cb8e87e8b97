/*
 * Gives Java sources that sit inside an Android project a run button and background code analysis.
 * accepts decides whether a URI qualifies. It rejects non-Java files and files with no Android
 * root, so it never accepts the same file as JavaBuilder, which requires no Android root.
 * showRunAction and showCodeAnalysis each open a restart group on the composer handle and emit
 * their content. When the group closes, each registers a callback that calls the same method again
 * with the same arguments.
 */
package com.daltalin.builder.android;

import android.net.Uri;

import androidtools.CodeAnalysisTask;

import builders.Builder;

import callbacks.ActionCallback;
import callbacks.RestartCallback;

import com.daltalin.core.AppContext;
import com.evretor.ide.java.R;

import composition.ComposerHandle;
import composition.ComposerHandleImpl;
import composition.RestartScope;

import editor.EditorText;

import effects.Effects;

import extensions.FileOps;

import icons.AppIcons;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lambdas.RestartLambda;

import platform.PlatformUtils;

import resources.StringResources;

import support.SupportUtils;

import widgets.Widgets;

public final class AndroidBuilder extends Builder {
  
  public AndroidBuilder(AppContext context) {
    super(context);
  }
  
  @Override
  public final boolean accepts(Uri uri) {
    File file = null;
    try {
      // toFile may fail for URIs that do not map to a file, and any such exception is treated as
      // not applicable.
      file = PlatformUtils.toFile(uri);
    } catch (Exception ignored) {
    }
    if (file == null) return false;
    // The extension must be exactly "java" and an Android root must be found. For example,
    // Main.java with no Android root above it returns false.
    return Intrinsics.areEqual(FileOps.extension(file), "java") &&
      SupportUtils.findAndroidRoot(file) != null;
  }
  
  @Override
  public final void showRunAction(
    Uri uri,
    EditorText text,
    Function1 showBottomSheet,
    ComposerHandle $changed,
    int $dirty
  ) {
    ComposerHandleImpl stack = (ComposerHandleImpl)$changed;
    // Must stay paired with endRestartGroup below, or the group structure of the handle is left
    // open.
    stack.startRestartGroup(-1102949341);
    
    // The button's ActionCallback captures the editor text, this builder and the uri.
    Widgets.actionButton(
      AppIcons.getRunIcon(),
      StringResources.stringResource(
        R.string.action_run,
        stack
      ),
      new ActionCallback(
        7,
        text,
        this,
        uri
      ),
      stack,
      0
    );
    // When a restart scope is returned, its updateBlock re-runs this method with the same uri,
    // text, callback and $dirty flags.
    RestartScope result = stack.endRestartGroup();
    if (result != null) {
      result.updateBlock = new RestartLambda(
        this,
        uri,
        text,
        showBottomSheet,
        $dirty,
        4
      );
    }
  }
  
  @Override
  public final void showCodeAnalysis(
    Uri uri,
    EditorText text,
    ComposerHandle $changed,
    int $dirty
  ) {
    ComposerHandleImpl stack = (ComposerHandleImpl)$changed;
    stack.startRestartGroup(-750354632);
    stack.startReplaceableGroup(-1314772342);
    // Reads a boolean preference that defaults to true, inside a replaceable group closed just
    // below. JavaBuilder reads the same key, so one setting controls analysis for both.
    boolean isActive = (Boolean) Widgets.rememberPreference(
      Widgets.rememberPreferences(stack),
      "com.daltalin.lang.java.pref.code_analysis",
      true,
      stack
    ).getValue();
    stack.endGroup(false);
    // isActive is both the effect key and an argument to the analysis task.
    Effects.launchedEffect(
      isActive,
      new CodeAnalysisTask(
        isActive,
        this,
        uri,
        text,
        null
      ),
      stack
    );
    RestartScope result = stack.endRestartGroup();
    if (result != null) {
      result.updateBlock = new RestartCallback(
        this,
        uri,
        text,
        $dirty,
        11
      );
    }
  }
}
