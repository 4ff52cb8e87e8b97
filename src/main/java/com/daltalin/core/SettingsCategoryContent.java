/*
 * Supplies content lambdas for the settings tree of a SettingsWindow, chosen by a fixed id. Id 2
 * builds two categories whose content lambdas are new instances of this class with ids 0 and 1;
 * those in turn call the window's section members on the same CategoryTree. The default id calls
 * the window's app settings section and then asks every registered service screen for its
 * settings. Every branch keeps only bits 1 to 3 of the incoming int, id 2 adding 0xc00 on top.
 */
package com.daltalin.core;

import app.ui2.CategoryTree;
import settings.FileFilters;

import java.util.List;

public final class SettingsCategoryContent implements f7.f {
    public final int id;
    public final SettingsWindow window;

    public SettingsCategoryContent(SettingsWindow window, int id) {
        this.id = id;
        this.window = window;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        int id = this.id;
        CategoryTree categoryTree = (CategoryTree) o;
        R.q_2 composer = (R.q_2) o1;
        // The third argument must be a Number; it is read as an int and masked before use.
        int intValue = ((Number) o2).intValue();
        switch (id) {
            case 0:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryTree, "$this$Category");
                    // Masking with 0xe keeps bits 1 to 3: an incoming 0x36 becomes 6, and that
                    // same value goes to all seven section calls, which run in this order.
                    int i = intValue & 0xe;
                    SettingsWindow settingsWindow = window;
                    settingsWindow.DarkModeSection(categoryTree, composer, i);
                    settingsWindow.DarkThemeSection(categoryTree, composer, i);
                    settingsWindow.LightThemeSection(categoryTree, composer, i);
                    settingsWindow.FullScreenSection(categoryTree, composer, i);
                    settingsWindow.MultiWindowSection(categoryTree, composer, i);
                    settingsWindow.CompactBarSection(categoryTree, composer, i);
                    settingsWindow.ConfirmExitSection(categoryTree, composer, i);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryTree, "$this$Category");
                    int i = intValue & 0xe;
                    SettingsWindow settingsWindow = window;
                    settingsWindow.AboutSection(categoryTree, composer, i);
                    settingsWindow.GoPremiumSection(categoryTree, composer, i);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryTree, "$this$Screen");
                    // Category titles come from string resources looked up through P7.l_2.O with
                    // the composer.
                    String stringResource = P7.l_2.O(composer, 2131886607);
                    SettingsWindow settingsWindow;
                    // settingsWindow is captured once here, so both categories and both nested
                    // lambdas use the same window; each lambda gets its own fixed key.
                    Z.a_2 categoryContent = Z.f.b(composer, 530997361, new SettingsCategoryContent(settingsWindow = window, 0));
                    // For an incoming 0x36 this gives 6 with 0xc00 set, that is 0xc06, passed
                    // unchanged to both Category calls.
                    int i = intValue & 0xe | 0xc00;
                    FileFilters.Category(categoryTree, stringResource, 0, categoryContent, composer, i);
                    // The second category repeats the first with another title and a lambda of id
                    // 1 under a different key.
                    FileFilters.Category(categoryTree, P7.l_2.O(composer, 2131886644), 0, Z.f.b(composer, 585363176, new SettingsCategoryContent(settingsWindow, 1)), composer, i);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryTree, "$this$Settings");
                    int i = intValue & 0xe;
                    SettingsWindow settingsWindow = window;
                    settingsWindow.AppSettingsSection(categoryTree, composer, i);
                    // Iterates the services list of the context's service manager, each element
                    // cast to BaseScreen, after AppSettingsSection; an empty list leaves only the
                    // app section.
                    for (BaseScreen screen : (List<BaseScreen>) settingsWindow.context.getServiceManager().services) {
                        screen.settings(categoryTree, composer, i);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
