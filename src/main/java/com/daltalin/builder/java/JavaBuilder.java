/*
 * Gives plain Java files run and code-analysis actions. A file qualifies only if no Gradle build
 * script sits in any directory above it and it has no Android root. accepts decides whether a URI
 * qualifies. showRunAction and showCodeAnalysis are composer-handle functions that open a restart
 * group and emit a button or a launched analysis effect. When the group closes, each registers a
 * callback that re-invokes it with the same arguments.
 */
package com.daltalin.builder.java;

import android.net.Uri;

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

import javatools.CodeAnalysisTask;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lambdas.RestartLambda;

import platform.PlatformUtils;

import resources.StringResources;

import support.SupportUtils;

import widgets.Widgets;

public final class JavaBuilder extends Builder {
  
  public JavaBuilder(AppContext context) {
    super(context);
  }
  
  @Override
  public final boolean accepts(Uri uri) {
    File file = null;
    try {
      // Any exception from toFile counts as "not a file" and leads to false.
      file = PlatformUtils.toFile(uri);
    } catch (Exception ignored) {
    }
    if (file == null) return false;
    
    // Only an extension of exactly "java" is examined further; anything else returns false.
    if (Intrinsics.areEqual(FileOps.extension(file), "java")) {
      // The search starts at the file itself and ends after the filesystem root, whose parent is
      // null. Only build.gradle and build.gradle.kts are looked for.
      File current = file;
      boolean isMavenOrGradle = false;
      
      // walk up the parents looking for a Gradle build script
      while (current != null) {
        if (SupportUtils.containsFile(current, "build.gradle") || SupportUtils.containsFile(current, "build.gradle.kts")) {
          isMavenOrGradle = true;
          break;
        }
        current = current.getParentFile();
      }
      
      // For example, /p/app/src/Main.java with /p/app/build.gradle is rejected at /p/app, while a
      // lone /tmp/Main.java with no script and no Android root is accepted.
      return !isMavenOrGradle && SupportUtils.findAndroidRoot(file) == null;
    }
    
    return false;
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
    // Paired with endRestartGroup below; the constant key differs from AndroidBuilder's so the two
    // groups stay distinct.
    stack.startRestartGroup(-1463171754);
    
    Widgets.actionButton(
      AppIcons.getRunIcon(),
      StringResources.stringResource(
        R.string.action_run,
        stack
      ),
      new ActionCallback(
        8,
        text,
        this,
        uri
      ),
      stack,
      0
    );
    // A returned scope gets an updateBlock that redraws the run button with the same uri, text,
    // callback and $dirty.
    RestartScope result = stack.endRestartGroup();
    if (result != null) {
      result.updateBlock = new RestartLambda(
        this,
        uri,
        text,
        showBottomSheet,
        $dirty,
        5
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
    stack.startRestartGroup(1591074465);
    stack.startReplaceableGroup(-1314772342);
    // Defaults to true when the preference was never set; the key is shared with AndroidBuilder.
    boolean isActive = (Boolean) Widgets.rememberPreference(
      Widgets.rememberPreferences(stack),
      "com.daltalin.lang.java.pref.code_analysis",
      true,
      stack
    ).getValue();
    stack.endGroup(false);
    // The javatools analysis task receives isActive, the text, this builder and the uri, and
    // isActive also serves as the effect key.
    Effects.launchedEffect(
      isActive,
      new CodeAnalysisTask(
        isActive,
        text,
        this,
        uri,
        null
      ),
      stack
    );
    RestartScope result = stack.endRestartGroup();
    // Re-invokes showCodeAnalysis with the same uri, text and $dirty when the scope restarts.
    if (result != null) {
      result.updateBlock = new RestartCallback(
        this,
        uri,
        text,
        $dirty,
        12
      );
    }
  }
}
