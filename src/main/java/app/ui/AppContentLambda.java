/*
 * Captures every argument of one call to B_2.I, plus two int flag words, and repeats that call
 * each time it is invoked with a Composer. invoke casts the first argument to Composer and only
 * unboxes the second. It null-checks the captured reference arguments other than windowState and
 * content, reworks both flag words through ComposeUtils.updateChangedFlags, and then forwards
 * everything in constructor order. It always returns Unit.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import functions.Function1;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;

import java.util.List;

public final class AppContentLambda implements Function2 {
    public final WindowEntry theme;
    public final OrderedItem windowState;
    public final List windows;
    public final WindowContent content;
    public final ForwardingLambda fullscreenMode;
    public final String title;
    public final Function2 navigationIcon;
    public final boolean isFullscreen;
    public final Function1 changeCurrentWindow;
    public final Function1 changeFullscreenMode;
    public final Function4 onLayout;
    /**
     * Change flags recorded for the original call; invoke ORs in bit 1 before passing them on.
     */
    public final int changedFlags;
    /**
     * Default-argument flags recorded for the original call, forwarded through updateChangedFlags
     * without extra bits.
     */
    public final int defaultFlags;

    public AppContentLambda(WindowEntry theme, OrderedItem windowState, List windows, WindowContent content, ForwardingLambda fullscreenMode, String title, Function2 navigationIcon, boolean isFullscreen, Function1 changeCurrentWindow, Function1 changeFullscreenMode, Function4 onLayout, int changedFlags, int defaultFlags) {
        this.theme = theme;
        this.windowState = windowState;
        this.windows = windows;
        this.content = content;
        this.fullscreenMode = fullscreenMode;
        this.title = title;
        this.navigationIcon = navigationIcon;
        this.isFullscreen = isFullscreen;
        this.changeCurrentWindow = changeCurrentWindow;
        this.changeFullscreenMode = changeFullscreenMode;
        this.onLayout = onLayout;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        WindowEntry theme = this.theme;
        // Each check throws on null, so a missing value fails here before B_2.I is reached.
        Intrinsics.checkNotNullParameter(theme, "$theme");
        List windows = this.windows;
        Intrinsics.checkNotNullParameter(windows, "$windows");
        ForwardingLambda fullscreenMode = this.fullscreenMode;
        Intrinsics.checkNotNullParameter(fullscreenMode, "$fullscreenMode");
        String title = this.title;
        Intrinsics.checkNotNullParameter(title, "$title");
        Function2 navigationIcon = this.navigationIcon;
        Intrinsics.checkNotNullParameter(navigationIcon, "$navigationIcon");
        Function1 changeCurrentWindow = this.changeCurrentWindow;
        Intrinsics.checkNotNullParameter(changeCurrentWindow, "$changeCurrentWindow");
        Function1 changeFullscreenMode = this.changeFullscreenMode;
        Intrinsics.checkNotNullParameter(changeFullscreenMode, "$changeFullscreenMode");
        Function4 onLayout = this.onLayout;
        Intrinsics.checkNotNullParameter(onLayout, "$onLayout");
        // Re-invokes the content composable with the stored change flags.
        int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        int defaults = ComposeUtils.updateChangedFlags(this.defaultFlags);
        // Argument order must match the B_2.I parameter list exactly, with composer, changed and
        // defaults last.
        com.google.android.gms.internal.play_billing.B_2.I(theme, this.windowState, windows, this.content, fullscreenMode, title, navigationIcon, this.isFullscreen, changeCurrentWindow, changeFullscreenMode, onLayout, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
