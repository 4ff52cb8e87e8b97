/*
 * Base activity that installs a splash screen, sets composed content, and forwards lifecycle
 * events to the app's windows through the AppState held in appStateHolder. Every lifecycle handler
 * shown returns early while that state is still null. Resume refreshes the readiness and
 * storage-permission flags before resuming windows. Pause and destroy both save window state, and
 * destroy also closes the server and resets the temp directory. Activity results and permission
 * results go to one-shot callbacks keyed by request code.
 */
package com.daltalin.core;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import compat.PermissionCompat;

import composition.StateHolder;

import content.ContentSetter;

import extensions.FileOps;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import platform.PlatformUtils;

import splash.SplashScreenCompat;
import splash.SplashScreenCompat31;

import support.SupportUtils;

import theme.AppColors;

import utils.ActivityUtils;

public abstract class AppActivity extends FragmentActivity {
  
  /**
   * Starts as null, and getAppState reads it on every lifecycle call.
   */
  public final StateHolder appStateHolder = SupportUtils.mutableStateOf(null);
  /**
   * Maps an Integer request code to a callback that takes the grant results. An entry is removed
   * when its result arrives, so it runs at most once.
   */
  public final HashMap permissionCallbacks = new HashMap();
  /**
   * Maps an Integer request code to a callback that takes the result code and data. It is removed
   * on delivery, and a result with no entry is dropped.
   */
  public final HashMap activityResultCallbacks = new HashMap();
  
  public abstract String getAppTitle();
  
  public abstract String getSubtitle();
  
  public abstract AppColors getLightScheme();
  
  public abstract AppColors getDarkScheme();
  
  public abstract void setFullScreen(boolean fullScreen);
  
  public abstract boolean isReady();
  
  public abstract void clearState();
  
  public abstract void handleState(AppSetup setup);
  
  public abstract void onStarted();
  
  /**
   * The default implementation does nothing and returns Unit right away.
   */
  public Object initialize(AppContext context, Continuation continuation) {
    return Unit.INSTANCE;
  }
  
  public final AppState getAppState() {
    return (AppState)this.appStateHolder.getValue();
  }
  
  @Override
  public final void onCreate(
    Bundle savedInstanceState
  ) {
    SplashScreenCompat splashScreen;
    // API level 31 and higher use the SplashScreenCompat31 variant; older levels use the base
    // class.
    if (Build.VERSION.SDK_INT >= 31) {
      splashScreen = new SplashScreenCompat31(this);
    } else {
      splashScreen = new SplashScreenCompat(this);
    }
    
    // The splash screen is installed and its keep condition is set before super.onCreate and
    // before the content is set.
    splashScreen.install();
    splashScreen.setKeepOnScreenCondition(
      new SplashCondition(this)
    );
    
    super.onCreate(
      savedInstanceState
    );
    // 16: resize the layout when the soft keyboard is shown
    this.getWindow().setSoftInputMode(
      16
    );
    // Full-screen mode is entered only when the stored preference is true; it defaults to false.
    if (
      PlatformUtils.getPreferences(
        this
      ).getBoolean(
        "com.daltalin.core.pref.full_screen",
        false
      )
    ) {
      ActivityUtils.enterFullScreen(
        this
      );
    }
    // A separate SplashCondition instance from the splash keep condition is passed into
    // ActivityContent.
    SplashCondition stateListener = new SplashCondition(this);
    ContentSetter.setContent(
      this,
      SupportUtils.composableLambda(
        new ActivityContent(
          this,
          stateListener,
          2
        ),
        true,
        -628610972
      )
    );
  }
  
  @Override
  public final void onStart() {
    super.onStart();
    this.onStarted();
  }
  
  @Override
  public final void onDestroy() {
    super.onDestroy();
    AppState appState = this.getAppState();
    if (appState == null) return;
    AppContext context = appState.context;

    // Iterates the registered modules without calling any method on them.
    Iterator iterator = context.getModuleRegistry().modules.iterator();
    while (iterator.hasNext()) {
      // only checks that each registered module is present
      ((Module)iterator.next()).getClass();
    }

    WindowRegistry windowManager = context.getWindowRegistry();
    ListIterator windowsIterator = windowManager.windows.listIterator();
    while (windowsIterator.hasNext()) {
      // Every window is destroyed before saveState, so the saved state reflects the windows after
      // destroy.
      AppWindow window = (AppWindow)windowsIterator.next();
      window.destroy();
    }
    windowManager.saveState();

    Server server = context.server;
    // If the server was never set, this throws instead of closing anything, and the temp-directory
    // reset below is skipped.
    if (server == null) {
      Intrinsics.throwUninitializedPropertyAccessException(
        "server"
      );
      throw null;
    }
    server.close();

    File tempDir = context.getPaths().tempDir;
    // The temp directory is deleted with its contents and then recreated empty, so later code
    // finds it present.
    FileOps.deleteRecursively(tempDir);
    tempDir.mkdir();
  }
  
  @Override
  public final void onResume() {
    super.onResume();
    AppState appState = this.getAppState();
    if (appState == null) return;
    AppContext context = appState.context;
    // Readiness is recomputed from the module settings on every resume.
    boolean ready = context.settings.modules.isReady();
    context.readyState.setValue(
      ready
    );
    FragmentActivity activity = context.context;
    boolean granted;
    // On API level 30 and higher, all-files access is checked. Earlier levels check the write
    // permission, where 0 means granted.
    if (Build.VERSION.SDK_INT >= 30) {
      granted = Environment.isExternalStorageManager();
    } else {
      granted = PermissionCompat.checkSelfPermission(
        activity,
        "android.permission.WRITE_EXTERNAL_STORAGE"
      ) == 0;
    }
    
    context.storagePermission.setValue(
      granted
    );

    Iterator iterator = context.getModuleRegistry().modules.iterator();
    while (iterator.hasNext()) {
      // only checks that each registered module is present
      ((Module)iterator.next()).getClass();
    }

    ListIterator windowsIterator = context.getWindowRegistry().windows.listIterator();
    while (windowsIterator.hasNext()) {
      AppWindow window = (AppWindow)windowsIterator.next();
      // Windows resume only after the ready and permission flags are updated.
      window.resume();
    }
  }

  @Override
  public final void onNewIntent(
    Intent intent
  ) {
    super.onNewIntent(
      intent
    );
    AppState appState = this.getAppState();
    if (appState == null) return;
    // If the intent manager was never set, this throws; an intent arriving before the app state
    // exists is ignored.
    IntentManager intentManager = appState.context.intentManager;
    if (intentManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException(
        "intentManager"
      );
      throw null;
    }
    intentManager.handle(
      intent
    );
  }
  
  @Override
  public final void onPause() {
    super.onPause();
    AppState appState = this.getAppState();
    if (appState == null) return;
    AppContext context = appState.context;

    Iterator iterator = context.getModuleRegistry().modules.iterator();
    while (iterator.hasNext()) {
      // only checks that each registered module is present
      ((Module)iterator.next()).getClass();
    }

    WindowRegistry windowManager = context.getWindowRegistry();
    Iterator windowsIterator = windowManager.windows.iterator();
    while (windowsIterator.hasNext()) {
      AppWindow window = (AppWindow)windowsIterator.next();
      window.pause();
    }
    // Saves window state after every window has paused.
    windowManager.saveState();
  }
  
  @Override
  public final void onActivityResult(
    int requestCode,
    int resultCode,
    Intent data
  ) {
    super.onActivityResult(
      requestCode,
      resultCode,
      data
    );
    HashMap callbacks = this.activityResultCallbacks;
    Integer key = requestCode;
    // Removing before invoking makes the callback one-shot. For example, a result for code 5 runs
    // the callback registered under 5, and a second result for 5 finds nothing.
    Function2 callback = (Function2)callbacks.remove(
      key
    );
    if (callback != null) {
      callback.invoke(
        resultCode,
        data
      );
    }
  }
  
  @Override
  public final void onRequestPermissionsResult(
    int requestCode,
    String[] permissions,
    int[] grantResults
  ) {
    super.onRequestPermissionsResult(
      requestCode,
      permissions,
      grantResults
    );
    HashMap callbacks = this.permissionCallbacks;
    Integer key = requestCode;
    // The callback removed under this request code receives only grantResults; the permission
    // names are not passed on.
    Function1 callback = (Function1)callbacks.remove(
      key
    );
    if (callback != null) {
      callback.invoke(
        grantResults
      );
    }
  }
}
