/*
 * Hosts the app's screen: onCreate configures a helper whose class depends on the SDK level,
 * starts the CanvasHolder service, may switch to full screen and installs Compose content. Each
 * later lifecycle callback reads the SettingsHost from the lazily created AppViewModel and, when
 * there is one, fans out to every cached ScreenContent's window manager; with no host they only
 * call super. Touch and key events are routed to the current session's windows before default
 * dispatch. Activity results and permission results go to callbacks kept in maps keyed by request
 * code.
 */
package com.daltalin.app;

import app.holder2.FilterState;

import filters.FilterState31;

import app.settings.ActionSet;

import app.ui.GroupState;
import app.ui.SlotLayout;
import app.ui.ViewModelDelegate;
import app.ui.WindowContent;
import app.ui.WindowController;
import app.ui.ComposeUiContent;

import app.files.AppUtils;

import support.LanguageSupport;

import viewmodel.ActivityProducer;
import viewmodel.AppViewModel;

import canvas.CanvasHolder;

import app.persistent.ActionKey;

import kotlin.io.FilesKt;

import compose.ComposeSetup;

import com.daltalin.core.BaseScreen;
import com.daltalin.core.FileOpener;
import com.daltalin.core.IntentManager;
import com.daltalin.core.ScreenContent;
import com.daltalin.core.SettingsHost;
import com.daltalin.core.TerminalEnvironment;

import app.index.SelectorFunction;

import app.samples.SampleHost;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import callbacks.PermissionCallback;
import callbacks.ResultCallback;

import frame.FrameState;

import errors.ErrorHandler;

import listeners.ResponseListener;

import billing.BillingConnection;

import products.ProductParamsBuilder;

import licensing.Licensing;

import drag.DragKt;

import archive.ArchiveSearch;

import activity.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class AppActivity extends BaseActivity {
    /**
     * Stability the Compose compiler records for the class; callers read it when passing an
     * AppActivity to a composable. 8 marks it unstable (it has mutable state).
     */
    public static final int stable = 8;
    public boolean enabled = true;
    public static final int DEFAULT_CODE = 0;
    /**
     * Resolves the AppViewModel on its first getValue, using the producers built in the
     * constructor; getViewModel is its only reader here.
     */
    public final ViewModelDelegate viewModelLazy;
    /**
     * Keyed by the Integer request code; onRequestPermissionsResult removes the entry before
     * invoking it, so a callback fires at most once and a repeated code finds nothing.
     */
    public final HashMap permissionCallbacks;
    /**
     * Same pattern as permissionCallbacks, drained by onActivityResult.
     */
    public final HashMap resultCallbacks;

    /**
     * Each call goes through the delegate, so the view model is created on first access and reused
     * afterwards.
     */
    public final AppViewModel getViewModel() {
        return (AppViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        FilterState orientationManager;
        // From API 31 the FilterState31 subclass is used, otherwise the base FilterState; both are
        // driven through the same two calls below.
        if (Build.VERSION.SDK_INT >= 31) {
            orientationManager = new FilterState31(this);
        } else {
            orientationManager = new FilterState(this);
        }
        // setup and setListener run before super.onCreate, so the helper is configured before the
        // base activity's own creation work.
        orientationManager.setup();
        orientationManager.setListener(new ActionSet(9, this));
        super.onCreate(savedInstanceState);
        // Started on every creation and stopped in onDestroy, keeping the service's lifetime
        // paired with the activity's.
        startService(new Intent(this, CanvasHolder.class));
        // Full screen is applied only when the stored preference is true; a missing key reads as
        // false.
        if (ArchiveSearch.preferences(this).getBoolean("com.daltalin.core.pref.full_screen", false)) {
            DragKt.setFullScreen(this);
        }
        ComposeUiContent content = new ComposeUiContent(5, this);
        // The content is wrapped in an ActionKey together with the integer key and the true flag,
        // and that wrapper is what becomes the activity's Compose content.
        ComposeSetup.setContent(this, new ActionKey(1629307246, content, true));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Fails at once on a null intent instead of passing it to the routing below.
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        SettingsHost host = getViewModel().getSettingsHost();
        // Without a settings host the intent is dropped.
        if (host != null) {
            ScreenContent session = host.getCachedSettings();
            // With a cached session the intent is handed straight to its IntentManager; without
            // one it is kept in the host's pendingIntents list.
            if (session != null) {
                FileOpener fileOpener = session.host;
                IntentManager intentManager = fileOpener.intentManager;
                if (intentManager != null) {
                    intentManager.findReceiver(intent);
                    return;
                } else {
                    // An unset intentManager throws instead of queueing the intent; the throw null
                    // line is never reached and only ends the branch for Java's reachability
                    // rules.
                    Intrinsics.throwUninitializedPropertyAccessException("intentManager");
                    throw null;
                }
            }
            host.pendingIntents.add(intent);
        }
    }

    @Override
    public final void onStart() {
        // Any exception, including one from billing setup, propagates unchanged.
        try {
            super.onStart();
            SettingsHost host = getViewModel().getSettingsHost();
            if (host != null) {
                Context context = ((SampleHost) host.appConfig).context;
                SelectorFunction premiumCallback = new SelectorFunction(6);
                Intrinsics.checkNotNullParameter(context, "context");
                // The single-product list for the "premium" id is only passed on when a billing
                // connection is made.
                List prodIds = ProductParamsBuilder.ofProductId("premium");
                // Already-premium devices refresh the licence, report true through the callback
                // and return without opening a billing connection.
                if (Licensing.isPremium(context)) {
                    Licensing.refresh(context);
                    premiumCallback.invoke(true);
                    return;
                }
                ErrorHandler errorHandler = new ErrorHandler(16);
                ResponseListener listener = new ResponseListener(9);
                BillingConnection billingConnection = new BillingConnection(listener, context, errorHandler);
                // LanguageSupport receives the connection itself, the context, the callback and
                // the product list.
                billingConnection.connect(new LanguageSupport(billingConnection, context, premiumCallback, prodIds));
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingsHost host = getViewModel().getSettingsHost();
        if (host != null) {
            // Every cached session is refreshed, not only the one getCachedSettings returns.
            for (Object e : host.settingsCache.values()) {
                ScreenContent session = (ScreenContent) e;
                FileOpener fileOpener = session.host;
                // The hasSubscription result is written into darkModeState on every resume, so
                // that state follows the session's current value.
                Boolean bReadDarkTheme = fileOpener.session.hasSubscription();
                fileOpener.darkModeState.setValue(bReadDarkTheme);
                for (BaseScreen service : (List<BaseScreen>) fileOpener.getServiceManager().services) {
                    // Services get no call at this step.
                }
                // Windows are started in list order; resume calls onStart, while onPause calls
                // onPause.
                ListIterator windows = fileOpener.getWindowManager().windowManager.windows.listIterator();
                while (windows.hasNext()) {
                    WindowContent window = (WindowContent) windows.next();
                    Log.i("com.daltalin.ui.Window", "onResume: " + window);
                    window.onStart();
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        SettingsHost host = getViewModel().getSettingsHost();
        if (host != null) {
            for (Object e : host.settingsCache.values()) {
                ScreenContent session = (ScreenContent) e;
                FileOpener fileOpener = session.host;
                for (BaseScreen service : (List<BaseScreen>) fileOpener.getServiceManager().services) {
                    // Services get no call at this step.
                }
                WindowController windowManager = fileOpener.getWindowManager();
                ListIterator windows = windowManager.windowManager.windows.listIterator();
                while (windows.hasNext()) {
                    WindowContent window = (WindowContent) windows.next();
                    Log.i("com.daltalin.ui.Window", "onPause: " + window);
                    window.onPause();
                }
                // Release runs only after every window of this session has been paused.
                windowManager.release();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the startService call in onCreate.
        stopService(new Intent(this, CanvasHolder.class));
        SettingsHost host = getViewModel().getSettingsHost();
        if (host != null) {
            for (Object e : host.settingsCache.values()) {
                ScreenContent session = (ScreenContent) e;
                FileOpener fileOpener = session.host;
                for (BaseScreen service : (List<BaseScreen>) fileOpener.getServiceManager().services) {
                    // Services get no call at this step.
                }
                WindowController windowManager = fileOpener.getWindowManager();
                ListIterator windows = windowManager.windowManager.windows.listIterator();
                while (windows.hasNext()) {
                    WindowContent window = (WindowContent) windows.next();
                    Log.i("com.daltalin.ui.Window", "onDestroy: " + window);
                    // Destruction stops windows with onStop rather than onPause before their
                    // manager is released.
                    window.onStop();
                }
                windowManager.release();
                // The helper is closed after the windows are stopped and released.
                fileOpener.helper.close();
            }
            AppActivity activity = host.activity;
            Intrinsics.checkNotNullParameter(activity, "<this>");
            // The temp directory is deleted with its contents and then recreated, leaving an empty
            // directory for the next run.
            FilesKt.deleteRecursively(AppUtils.getTempDir(activity));
            AppUtils.getTempDir(activity).mkdirs();
            TerminalEnvironment terminalEnvironment = host.environment;
            // The terminal environment's tmp directory gets the same delete-then-recreate
            // treatment.
            FilesKt.deleteRecursively(terminalEnvironment.tmp);
            terminalEnvironment.tmp.mkdirs();
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        SettingsHost host = getViewModel().getSettingsHost();
        if (host != null) {
            ScreenContent session = host.getCachedSettings();
            if (session != null) {
                FileOpener fileOpener = session.host;
                FrameState hitTester = fileOpener.getWindowManager().windowManager;
                // Only ACTION_DOWN (0) events stamp a region; moves and ups skip the search.
                if (event.getAction() == 0) {
                    float touchX = event.getX();
                    float touchY = event.getY();
                    for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) hitTester.regions).entrySet()) {
                        GroupState group = (GroupState) entry.getKey();
                        RectF bounds = (RectF) entry.getValue();
                        float left = bounds.left;
                        // Bounds are inclusive on all four edges: for left 0 and right 100, x =
                        // 100 matches and x = 100.5 does not.
                        if (touchX <= bounds.right && left <= touchX) {
                            float top = bounds.top;
                            if (touchY <= bounds.bottom && top <= touchY) {
                                // The first matching group gets the current nanoTime and the
                                // search stops; if regions overlap, which one is stamped follows
                                // HashMap iteration order.
                                group.setScrollOffset(System.nanoTime());
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The touch always reaches default dispatch, whether or not a region matched.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        SettingsHost host = getViewModel().getSettingsHost();
        if (host != null) {
            ScreenContent session = host.getCachedSettings();
            if (session != null) {
                FileOpener fileOpener = session.host;
                // The layout value may be null, in which case the key goes straight to default
                // dispatch.
                SlotLayout layout = (SlotLayout) fileOpener.getWindowManager().windowManager.layoutState.getValue();
                if (layout != null && layout.slots != null) {
                    final Object obj = layout.slots;
                    // Collects the selected page of each slot, skipping slots with none; for slots
                    // A (page), B (none), C (page) only A and C are asked.
                    Collection destinationCollection = new ArrayList();
                    for (Object o : (Iterable) obj) {
                        GroupState group = (GroupState) o;
                        WindowContent window = group.getSelectedPage();
                        if (window != null) {
                            destinationCollection.add(window);
                        }
                    }
                    Iterable iterable = (Iterable) destinationCollection;
                    for (Object e : iterable) {
                        WindowContent window2 = (WindowContent) e;
                        boolean zOnKeyEvent = window2.onKeyEvent(event);
                        // The first window that returns true consumes the key; later windows and
                        // super are not called.
                        if (zOnKeyEvent) {
                            return true;
                        }
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Removing before invoking means an unknown or already handled request code is silently
        // ignored.
        ResultCallback callback = (ResultCallback) this.resultCallbacks.remove(Integer.valueOf(requestCode));
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionCallback callback = (PermissionCallback) this.permissionCallbacks.remove(Integer.valueOf(requestCode));
        if (callback != null) {
            callback.onResult(grantResults);
        }
    }

    /**
     * The maps and the view model delegate are set in the constructor, so they exist before any
     * lifecycle callback runs.
     */
    public AppActivity() {
        ActivityProducer factoryProducer = new ActivityProducer(this, 0);
        // The three ActivityProducer instances differ only in their integer; the one built with 0
        // is passed as the third argument.
        this.viewModelLazy = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(AppViewModel.class), new ActivityProducer(this, 1), factoryProducer, new ActivityProducer(this, 2));
        this.permissionCallbacks = new HashMap();
        this.resultCallbacks = new HashMap();
    }
}
