/*
 * Captures an Activity, two theme flags, a colour scheme, a content object and a changed bitmask.
 * Each call of h forwards all of them, with the composer argument, to CoroutineUtils.Theme and
 * returns Unit.
 */
package app.ui2;

import android.app.Activity;
import app.holder2.CoroutineUtils;

public final class ActivityThemeContent implements f7.e_2 {
    public final Activity activity;
    public final boolean darkTheme;
    public final boolean dynamicColor;
    public final P.k0_2 colorScheme;
    public final f7.e_2 content;
    public final int changed;

    public ActivityThemeContent(Activity activity, boolean darkTheme, boolean dynamicColor, P.k0_2 colorScheme,
                                Z.a_2 content, int changed) {
        this.activity = activity;
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.colorScheme = colorScheme;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;

        Activity activity = this.activity;
        P.k0_2 colorScheme = this.colorScheme;
        f7.e_2 content = this.content;
        // Bit 0 is forced on before the value passes through R.r_2.W, so a stored changed of 4 is
        // sent as 5, and 5 stays 5.
        int i = R.r_2.W(this.changed | 1);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorScheme, "$colorScheme");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "$content");
        CoroutineUtils.Theme(activity, this.darkTheme, this.dynamicColor, colorScheme, (Z.a_2) content, composer, i);
        return kotlin.Unit.INSTANCE;
    }
}
