package com.daltalin.app;

import androidx.compose.ui.node.LayoutNode;

import com.daltalin.core.FileOpener;
import com.daltalin.core.ScreenContent;
import com.daltalin.core.SettingsHost;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program as Android would (AppActivity) and waits until its session is loaded, for the
 * tests that drive a job from the program's start.
 */
public final class RunningApp {
    private static ActivityController<AppActivity> controller;

    private RunningApp() {
    }

    /** The started activity, once start-up has made the session and its file opener. */
    public static AppActivity start() throws InterruptedException {
        host();
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        await(activity, () -> {
            SettingsHost host = activity.getViewModel().getSettingsHost();
            return host != null && host.getCachedSettings() != null;
        });
        if (opener(activity) == null) {
            throw new AssertionError("the session did not load");
        }
        return activity;
    }

    /** Ends the started activity as Android does (pause, stop, destroy) and starts the program again. */
    public static AppActivity restart() throws InterruptedException {
        controller.pause().stop().destroy();
        return start();
    }

    /**
     * What a device has and this host lacks: a primary external storage (Robolectric starts with
     * none) and, instead of the device's /system/bin/sh, this machine's shell for the terminal and the
     * console, through a configuration module (machine.ConfigurationKt) named in the metadata.
     */
    public static void host() {
        ShadowEnvironment.addExternalDir("sdcard");
        String name = RuntimeEnvironment.getApplication().getPackageName();
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(name)
                .applicationInfo.metaData.putString("com.daltalin.configuration.machine", "com.daltalin.app.machine");
    }

    /** The session's file opener: its services and windows. */
    public static FileOpener opener(AppActivity activity) {
        SettingsHost host = activity.getViewModel().getSettingsHost();
        ScreenContent session = host == null ? null : host.getCachedSettings();
        return session == null ? null : session.host;
    }

    /**
     * Runs the main looper and recomposes the screen (effects start as it composes) until done
     * holds, for at most 30 s.
     */
    public static void await(AppActivity activity, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            compose.ComposeSetup.print(activity);
            Thread.sleep(100);
        }
    }

    /** The first node of that kind under node, depth first; null where there is none. */
    public static LayoutNode first(LayoutNode node, String kind) {
        if (kind.equals(node.kind)) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = first(child, kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
