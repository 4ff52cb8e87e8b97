/*
 * Stores the arguments of a themed composable call and replays them through
 * CoroutineUtils.applyTheme when invoked with a composer and an int.
 */
package app.ui2;

import android.app.Activity;

import B2.CoroutineUtils;
import P.ColorPalette;
import R.ComposeUtils;
import R.Composer;
import kotlin.Unit;
import Z.ActionKey;
import f7.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeContentLambda implements Function2 {
    public final Activity activity;
    public final boolean isDark;
    public final boolean dynamicColor;
    public final ColorPalette darkColorScheme;
    public final ColorPalette lightColorScheme;
    /**
     * Typed as Function2 but always holds the ActionKey given to the constructor, so the cast
     * below matches what was stored.
     */
    public final Function2 content;
    public final int changedFlags;
    public ThemeContentLambda(Activity activity, boolean isDark, boolean dynamicColor, ColorPalette darkColorScheme, ColorPalette lightColorScheme, ActionKey content, int changedFlags) {
        this.activity = activity;
        this.isDark = isDark;
        this.dynamicColor = dynamicColor;
        this.darkColorScheme = darkColorScheme;
        this.lightColorScheme = lightColorScheme;
        this.content = content;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object composer, Object subCompose) {
        Composer composer2 = (Composer) composer;
        ((Integer) subCompose).getClass();
        Activity activity = this.activity;
        // Each captured reference is checked for null before the call; the two booleans are not
        // checked.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        ColorPalette colorPalette = this.darkColorScheme;
        Intrinsics.checkNotNullParameter(colorPalette, "$darkColorScheme");
        ColorPalette colorPalette2 = this.lightColorScheme;
        Intrinsics.checkNotNullParameter(colorPalette2, "$lightColorScheme");
        Function2 function2 = this.content;
        Intrinsics.checkNotNullParameter(function2, "$content");
        int i = this.changedFlags;
        ActionKey actionKey = (ActionKey) function2;
        // Sets the lowest bit of the stored changed flags before updating them; isDark and
        // dynamicColor pass through unchanged.
        CoroutineUtils.applyTheme(activity, this.isDark, this.dynamicColor, colorPalette, colorPalette2, actionKey, composer2, ComposeUtils.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
