/*
 * Re-runs one SettingsWindow section when it is invoked with a composer. Each section method in
 * SettingsWindow builds one of these with its tree, its incoming changed value and a fixed index,
 * and stores it in the d field of the n0_2 that composer.v() returns. When h is called, the index
 * picks the section method and the stored window and tree are null-checked. The method is then
 * called again with the stored changed value, with bit 0 set. The fields are final, so one
 * instance always replays the same call, and every branch returns kotlin.Unit.INSTANCE.
 */
package com.daltalin.core;

import app.ui2.CategoryTree;

public final class SectionRenderer implements f7.e_2 {

    /**
     * Selects the method h re-runs: 0 LightTheme, 1 About, 2 CompactBar, 3 FullScreen, 4 DarkMode,
     * 5 DarkTheme, 6 MultiWindow, 7 AppSettings and 8 GoPremium; any other value, including the 9
     * that ConfirmExitSection passes, goes to ConfirmExitSection.
     */
    public final int index;
    public final SettingsWindow window;
    public final CategoryTree scope;
    /**
     * Holds the caller's original changed value, not the dirty value the section computed from it.
     */
    public final int changedBits;

    public SectionRenderer(SettingsWindow window, CategoryTree scope, int changedBits, int index) {
        this.index = index;
        this.window = window;
        this.scope = scope;
        this.changedBits = changedBits;
    }

    @Override
    public final Object h(Object composerArg, Object intValue) {
        // The second argument's value is never used, but it is still cast to Integer and unboxed,
        // so anything else in that position throws.
        int index = this.index;
        R.q_2 composer = (R.q_2) composerArg;
        ((Integer) intValue).intValue();
        switch (index) {
            case 0: {
                SettingsWindow window = this.window;
                // checkNotNullParameter throws if the stored window is null, before any section
                // code runs; the same holds for the tree on the next check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp0_rcvr");
                CategoryTree tree = this.scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tree, "$this_LightTheme");
                // Bit 0 is forced on, so 0 becomes 1 and 6 becomes 7. Because of that, the
                // target's dirty value always has bit 0 set, its (dirty & 19) == 18 skip test can
                // never pass, and the section body is always drawn on this path.
                window.LightThemeSection(tree, composer, R.r_2.W(changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                SettingsWindow window = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp1_rcvr");
                CategoryTree tree = this.scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tree, "$this_About");
                window.AboutSection(tree, composer, R.r_2.W(changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                SettingsWindow window = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp1_rcvr");
                CategoryTree tree = this.scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tree, "$this_CompactBar");
                window.CompactBarSection(tree, composer, R.r_2.W(changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                SettingsWindow window = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp1_rcvr");
                CategoryTree tree = this.scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tree, "$this_FullScreen");
                window.FullScreenSection(tree, composer, R.r_2.W(changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                SettingsWindow window = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp4_rcvr");
                CategoryTree tree = this.scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tree, "$this_DarkMode");
                window.DarkModeSection(tree, composer, R.r_2.W(changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                SettingsWindow window = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp0_rcvr");
                CategoryTree tree = this.scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tree, "$this_DarkTheme");
                window.DarkThemeSection(tree, composer, R.r_2.W(changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                SettingsWindow window = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp1_rcvr");
                CategoryTree tree = this.scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tree, "$this_MultiWindow");
                window.MultiWindowSection(tree, composer, R.r_2.W(changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                SettingsWindow window = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp0_rcvr");
                CategoryTree tree = this.scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tree, "$this_AppSettings");
                window.AppSettingsSection(tree, composer, R.r_2.W(changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                SettingsWindow window = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp1_rcvr");
                CategoryTree tree = this.scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tree, "$this_GoPremium");
                window.GoPremiumSection(tree, composer, R.r_2.W(changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            // Catches index 9 and any unmapped value.
            default: {
                SettingsWindow window = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp1_rcvr");
                CategoryTree tree = this.scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tree, "$this_ConfirmBeforeExitingApp");
                window.ConfirmExitSection(tree, composer, R.r_2.W(changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
