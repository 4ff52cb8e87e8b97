/*
 * Restart callback that each SettingsScreen composable registers on its ScopeUpdate so the
 * composer can run that method again. It keeps the screen, the scope and the changed flags of the
 * original call, and variant picks the method: 0 settings, 1 showTheme, 2 showTextSize, anything
 * else showKeyBar, which is registered with 3. Every branch ORs 1 into the saved flags and passes
 * them through ComposeUtils.mergeChanged before calling back.
 */
package app.terminal.ui;

import app.compose.ComposeUtils;
import app.compose.UiComposer;
import app.functions.Callback2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.CategoryTree;

public final class SettingsScreenRecomposer implements Callback2 {
    public final int variant;
    public final int changed;
    public final CategoryTree scope;
    public final SettingsScreen screen;

    /**
     * Arguments are screen, scope, changed, variant; the last two are both int, so swapping them
     * compiles but re-runs the wrong method with the wrong flags.
     */
    public SettingsScreenRecomposer(SettingsScreen settingsScreen, CategoryTree categoryTree, int i, int i2) {
        this.variant = i2;
        this.screen = settingsScreen;
        this.scope = categoryTree;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                SettingsScreen settingsScreen = this.screen;
                // Each branch rejects a null screen or scope before calling back, whatever the
                // variant.
                Intrinsics.checkNotNull(settingsScreen, "$tmp0_rcvr");
                CategoryTree categoryTree = this.scope;
                Intrinsics.checkNotNull(categoryTree, "$this_Settings");
                settingsScreen.settings(categoryTree, composer, ComposeUtils.mergeChanged(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                SettingsScreen settingsScreen = this.screen;
                Intrinsics.checkNotNull(settingsScreen, "$tmp10_rcvr");
                CategoryTree categoryTree = this.scope;
                Intrinsics.checkNotNull(categoryTree, "$this_Theme");
                settingsScreen.showTheme(categoryTree, composer, ComposeUtils.mergeChanged(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                SettingsScreen settingsScreen = this.screen;
                Intrinsics.checkNotNull(settingsScreen, "$tmp1_rcvr");
                CategoryTree categoryTree = this.scope;
                Intrinsics.checkNotNull(categoryTree, "$this_TextSize");
                settingsScreen.showTextSize(categoryTree, composer, ComposeUtils.mergeChanged(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                SettingsScreen settingsScreen = this.screen;
                Intrinsics.checkNotNull(settingsScreen, "$tmp1_rcvr");
                CategoryTree categoryTree = this.scope;
                Intrinsics.checkNotNull(categoryTree, "$this_ShowKeyBar");
                settingsScreen.showKeyBar(categoryTree, composer, ComposeUtils.mergeChanged(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
