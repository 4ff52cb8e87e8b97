/*
 * Holds the objects a settings screen needs and renders it: the constructor derives a window
 * provider, a file helper, a cache and an empty intent queue from the session and host it
 * receives. Content looks up the cached ScreenContent for the current root directory and wraps a
 * ComposeScreenContent lambda in ThemedContent. ThemedContent picks a dark or light window entry
 * from the dark mode setting before handing everything to B2.f.e. The pendingIntents list starts
 * empty and is drained by IntentDispatchCoroutine.
 */
package com.daltalin.core;

import R.n0_2;

import app.recent.SpanMatcher;
import app.ui2.ComposeScreenContent;
import settings.FileFilters;
import ui.ContentUpdateLambda;
import app.ui.WindowProvider;
import app.ui.ThemeOption;
import app.ui.UpdateScopeLambda;
import app.ui.WindowEntry;

import android.content.Context;

import com.daltalin.app.AppActivity;

import java.io.File;
import java.util.ArrayList;

public final class SettingsHost {
    public final AppSession host;
    public final TerminalEnvironment environment;
    public final AppConfig appConfig;
    public final ActivityHost config;
    public final AppActivity activity;
    public final WindowProvider settingsProvider;
    public final SpanMatcher fileManager;
    /**
     * Keyed by root directory; getCachedSettings reads it with the current root on each call.
     */
    public final c0.t_2 settingsCache;
    /**
     * Queue of Intent objects; IntentDispatchCoroutine forwards each to the intent manager and
     * then clears it.
     */
    public final ArrayList pendingIntents;

    public SettingsHost(AppSession appSession, TerminalEnvironment environment, AppConfig appConfig, ActivityHost activityHost) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appSession, "host");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(environment, "environment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityHost, "config");
        this.host = appSession;
        this.environment = environment;
        this.appConfig = appConfig;
        this.config = activityHost;
        // Taken from the session, so activity and host.activity are the same object.
        this.activity = appSession.activity;
        this.settingsProvider = new WindowProvider(appSession, activityHost.callbacks);
        // Built from the activity as a Context; Content and getCachedSettings ask it for the root
        // directory.
        this.fileManager = new SpanMatcher((Context) this.activity);
        this.settingsCache = new c0.t_2();
        this.pendingIntents = new ArrayList<>();
    }

    public final void Content(R.q_2 composer, int i) {
        composer.W(1689241371);
        int flags;
        // When bits 1 and 2 of i are both clear, flags gets 4 ORed in if composer.i(this) returns
        // true, otherwise 2.
        if ((i & 6) == 0) {
            flags = (composer.i(this) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        // Work is skipped through composer.P only when the low two bits equal 2 and composer.B()
        // returns true; i of 0 with composer.i false gives flags 2, the case where the skip can
        // apply.
        if ((flags & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            File rootDirectory = this.fileManager.getRootDirectory();
            ScreenContent screenContent = getCachedSettings();
            // Bits 1 to 3 of flags shift up to bits 4 to 6 and 6 is added: flags 4 becomes 32 | 6
            // = 38.
            ThemedContent(Z.f.b(composer, -270855495, new ComposeScreenContent(screenContent, this, rootDirectory, 6)), composer, flags << 3 & 0x70 | 6);
        }
        n0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The stored lambda keeps the caller's original i, not the computed flags.
            endRestartGroup.d = new UpdateScopeLambda(i, 8, this);
        }
    }

    public final void ThemedContent(Z.a_2 content, R.q_2 composer, int i) {
        composer.W(-632482534);
        int flags;
        if ((i & 6) == 0) {
            flags = (composer.i(content) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        // Bits 4 and 5 carry this host's part: if both are clear, 32 or 16 is added depending on
        // composer.i(this).
        if ((i & 0x30) == 0) {
            flags |= composer.i(this) ? 32 : 16;
        }
        // Mask 0x13 covers bits 0, 1 and 4, so skipping needs both checks to have given 2 and 16:
        // i of 0 with composer.i false twice gives 18.
        if ((flags & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            DarkMode darkModeSetting = FileFilters.getDarkModeSetting(composer);
            composer.V(368566403);
            boolean isDarkMode;
            // AUTO defers to o1.a_2.f; any value other than the three constants, null included,
            // reaches the final else and throws NoWhenBranchMatchedException.
            if (darkModeSetting == DarkMode.AUTO) {
                isDarkMode = o1.a_2.f(composer);
            } else if (darkModeSetting == DarkMode.ON) {
                isDarkMode = true;
            } else {
                if (darkModeSetting != DarkMode.OFF) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                isDarkMode = false;
            }
            composer.t(false);
            WindowProvider settingsProvider = this.settingsProvider;
            WindowEntry windowEntry;
            if (isDarkMode) {
                // Each branch calls composer.V with its own key before the shared
                // composer.t(false), the same pairing used around the dark mode choice above.
                composer.V(368572430);
                windowEntry = settingsProvider.getDarkEntry(composer);
            } else {
                composer.V(368574127);
                windowEntry = settingsProvider.getLightEntry(composer);
            }
            composer.t(false);
            boolean isOpen = windowEntry.isOpen();
            boolean isThemeOption = windowEntry instanceof ThemeOption;
            P.k0_2 shape = (P.k0_2) windowEntry.shape();
            // Bits 1 to 3 of flags shift to bits 13 to 15: flags 4 gives 0x4000 under mask 0xe000.
            B2.f.e(this.activity, isOpen, isThemeOption, shape, content, composer, flags << 12 & 0xe000);
        }
        n0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentUpdateLambda(this, content, i, 15);
        }
    }

    public final ScreenContent getCachedSettings() {
        File rootDirectory = this.fileManager.getRootDirectory();
        // The root directory is read afresh on every call, so a changed root selects a different
        // cache entry.
        return (ScreenContent) this.settingsCache.get(rootDirectory);
    }
}
