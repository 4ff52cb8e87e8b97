/*
 * Builds a settings screen out of composer calls. content picks the item list from the last
 * ScreenEntry in state, or UtilsKt.getDefaultMode(), and passes it to FileFilters.scaffold with a
 * navigation callback and a SettingsCategoryContent body; topBar, bottomBar and toolbar fill the
 * window's other slots. Each section method renders one item, switch or group into a CategoryTree,
 * and LightThemeSection and DarkThemeSection both delegate to ThemeChooser. The section methods
 * and ThemeChooser follow one order: W(key), dirty bits from changed, then either P() to skip or
 * the drawing code, and last a restart object stored on the n0_2 from v(). Callbacks are written
 * to composer slots with g0 and read back with K.
 */
package com.daltalin.core;

import R.n0_2;
import P.H0_2;
import P.f3_2;
import app.util.UtilsKt;
import app.dialogs.BillingClientKt;
import app.dispatch.ActionCallback;
import app.prefs.FileFilters;
import app.strings.CoroutineUtilKt;
import app.ui.CloseScope;
import app.ui.ComposeUiContent;
import app.ui.ContentMap;
import app.ui.WindowContentLambda;
import app.ui.MainGroup;
import app.ui.ScreenContentLambda;
import app.ui.WindowProvider;
import app.ui.SlotVisibility;
import app.ui.WindowContent;
import app.ui.WindowEntry;
import app.ui2.CategoryTree;
import app.ui2.ScreenContent;

import java.util.List;

public final class SettingsWindow extends WindowContent {

    /**
     * Each window gets its own c0.q_2. content() reads only its last element, as a ScreenEntry, to
     * choose the list shown.
     */
    public final c0.q_2 state = new c0.q_2();

    public SettingsWindow(FileOpener context) {
        // The group and SlotVisibility.HIDE are the same for every settings window. The context
        // null check runs only after super() has already received context, because Java requires
        // super first.
        super(context, MainGroup.INSTANCE, SlotVisibility.HIDE);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Renders one settingItem with a string-resource label and a cached onClick. dirty packs two
     * bits per argument: the tree uses 4 when composer.i(categoryTree) returns true and 2
     * otherwise, and this uses 32 or 16. If changed already carries bits for an argument, those
     * are kept. Example: changed 0 with both checks false gives 2|16 = 18, and 18 & 19 == 18, so
     * the body is skipped through P() if composer.B() is true. With changed 1 from SectionRenderer
     * the result is 19, and the body runs.
     */
    public final void AboutSection(CategoryTree categoryTree, R.q_2 composer, final int changed) {
        int dirty;
        composer.W(-1791331638);
        if ((changed & 6) == 0) dirty = (composer.i(categoryTree) ? 4 : 2) | changed; else dirty = changed;
        if ((changed & 48) == 0) dirty |= composer.g(this) ? 32 : 16;
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            String stringResource = P7.l_2.O(composer, 2131886107);
            composer.V(88642681);
            // Holds only when the this-bits are exactly 32 with 16 and 64 clear, for example when
            // composer.g(this) returned true. In that case a new SettingsMenuAction replaces any
            // stored one.
            boolean changedInstance = (dirty & 112) == 32;
            Object mNextSlot = composer.K();
            R.T_2 snapshotPolicy = R.l_2.a;
            // When K() returns R.l_2.a, a callback is built and written back with g0; otherwise
            // the stored object is reused.
            if (changedInstance || mNextSlot == snapshotPolicy) {
                mNextSlot = new SettingsMenuAction(this, 0);
                composer.g0(mNextSlot);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) mNextSlot;
            composer.t(false);
            // dirty & 14 forwards only the tree's bits to settingItem.
            FileFilters.settingItem(categoryTree, stringResource, null, null, 0, onClick, composer, dirty & 14, 14);
        }
        // v() may return null, and then nothing is registered. Otherwise d gets the raw changed
        // value and index 1, which SectionRenderer.h maps back to AboutSection.
        n0_2 mEndRestartGroup = composer.v();
        if (mEndRestartGroup != null) {
            mEndRestartGroup.d = new SectionRenderer(this, categoryTree, changed, 1);
        }
    }

    /**
     * Renders a settingGroup whose body is SettingsCategoryContent(this, 2), wrapped by Z.f.b
     * under its own key. No callback slot is read here; the tree bits are ORed into a fixed flag
     * constant.
     */
    public final void AppSettingsSection(CategoryTree categoryTree, R.q_2 composer, final int changed) {
        int dirty;
        composer.W(-1506025119);
        if ((changed & 6) == 0) dirty = (composer.i(categoryTree) ? 4 : 2) | changed; else dirty = changed;
        if ((changed & 48) == 0) dirty |= composer.g(this) ? 32 : 16;
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            String stringResource = P7.l_2.O(composer, 2131886606);
            FileFilters.settingGroup(
                categoryTree,
                stringResource,
                null,
                ToolbarLambdas.toolbarLambda,
                1,
                Z.f.b(
                    composer,
                    1696695105,
                    new SettingsCategoryContent(this, 2)),
                composer,
                (dirty & 14) | 224256,
                2);
        }
        n0_2 mEndRestartGroup = composer.v();
        if (mEndRestartGroup != null) {
            // Index 7 leads SectionRenderer.h back to AppSettingsSection.
            mEndRestartGroup.d = new SectionRenderer(this, categoryTree, changed, 7);
        }
    }

    @Override
    public final void bottomBar(R.q_2 composer, int changed) {
        composer.W(-814750215);
        // Without a tree argument, only bit 0 of changed is tested. When it is clear and
        // composer.B() is true, the text is skipped; otherwise f3_2.b draws the string with its
        // other arguments fixed.
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        } else {
            String text = P7.l_2.O(composer, 2131886215);
            f3_2.b(
                text, 
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        n0_2 mEndRestartGroup = composer.v();
        if (mEndRestartGroup != null) {
            // SettingsRecomposeHandler indexes are 0 for content, 1 for bottomBar and 2 for
            // topBar.
            mEndRestartGroup.d = new SettingsRecomposeHandler(this, changed, 1);
        }
    }

    /**
     * Renders a switch with title and summary resources whose value comes from
     * FileFilters.isCompactBarOn. The change callback SettingsPrefSetter(this, 0) is cached the
     * same way as About's click handler.
     */
    public final void CompactBarSection(CategoryTree categoryTree, R.q_2 composer, final int changed) {
        int dirty;
        composer.W(1840757091);
        int i3 = changed & 6;
        if (i3 == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int i4 = changed & 48;
        if (i4 == 0) {
            dirty |= composer.g(this) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            String stringResource = P7.l_2.O(composer, 2131886618);
            String stringResource2 = P7.l_2.O(composer, 2131886629);
            // The switch value is read again on every pass that is not skipped; it is not kept in
            // a slot.
            boolean isCompactBarOn = FileFilters.isCompactBarOn(composer);
            composer.V(1668762373);
            boolean changedInstance = (dirty & 112) == 32;
            Object mNextSlot = composer.K();
            R.T_2 snapshotPolicy = R.l_2.a;
            if (changedInstance || mNextSlot == snapshotPolicy) {
                mNextSlot = new SettingsPrefSetter(this, 0);
                composer.g0(mNextSlot);
            }
            f7.c_2 onChange = (f7.c_2) mNextSlot;
            composer.t(false);
            FileFilters.settingSwitch(
                categoryTree, 
                stringResource, 
                stringResource2, 
                isCompactBarOn, 
                0, 
                onChange, 
                composer, 
                dirty & 14, 8);
        }
        n0_2 mEndRestartGroup = composer.v();
        if (mEndRestartGroup != null) {
            // Index 2 maps back to CompactBarSection.
            mEndRestartGroup.d = new SectionRenderer(this, categoryTree, changed, 2);
        }
    }

    /**
     * Renders a switch with no summary text, bound to FileFilters.isConfirmExitOn and
     * SettingsPrefSetter(this, 4).
     */
    public final void ConfirmExitSection(CategoryTree categoryTree, R.q_2 composer, final int changed) {
        int dirty;
        composer.W(76655033);
        int i3 = changed & 6;
        if (i3 == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int i4 = changed & 48;
        if (i4 == 0) {
            dirty |= composer.g(this) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            String stringResource = P7.l_2.O(composer, 2131886619);
            boolean isConfirmExitOn = FileFilters.isConfirmExitOn(composer);
            composer.V(-1928415180);
            boolean changedInstance = (dirty & 112) == 32;
            Object mNextSlot = composer.K();
            R.T_2 snapshotPolicy = R.l_2.a;
            if (changedInstance || mNextSlot == snapshotPolicy) {
                mNextSlot = new SettingsPrefSetter(this, 4);
                composer.g0(mNextSlot);
            }
            f7.c_2 onChange = (f7.c_2) mNextSlot;
            composer.t(false);
            FileFilters.settingSwitch(
                categoryTree, 
                stringResource, null, 
                isConfirmExitOn, 
                0, 
                onChange, 
                composer, 
                dirty & 14, 10);
        }
        n0_2 mEndRestartGroup = composer.v();
        if (mEndRestartGroup != null) {
            // Index 9 has no case of its own in SectionRenderer.h and reaches ConfirmExitSection
            // through the default branch.
            mEndRestartGroup.d = new SectionRenderer(this, categoryTree, changed, 9);
        }
    }

    /**
     * Renders an item whose secondary text is the current theme mode's label, produced by
     * CoroutineUtilKt.formatString with a group key and resource chosen per ordinal.
     */
    public final void DarkModeSection(CategoryTree categoryTree, R.q_2 composer, final int changed) {
        int dirty;
        int groupKey;
        int labelRes;
        composer.W(918299628);
        if ((changed & 6) == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(this) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            String stringResource2 = P7.l_2.O(composer, 2131886624);
            int ordinal = FileFilters.themeMode(composer).ordinal();
            // each theme mode reads its label inside its own group
            if (ordinal == 0) {
                groupKey = 149467904;
                labelRes = 2131886609;
            } else if (ordinal == 1) {
                groupKey = 149469726;
                labelRes = 2131886658;
            } else if (ordinal == 2) {
                groupKey = 149471519;
                labelRes = 2131886657;
            } else {
                // An ordinal above 2 throws whatever R.m_2.m returns, so a new mode value needs
                // its own branch here.
                throw R.m_2.m(149466294, composer, false);
            }
            String str = CoroutineUtilKt.formatString(composer, groupKey, labelRes, composer, false);
            composer.V(149474612);
            boolean changedInstance = (dirty & 112) == 32;
            Object mNextSlot = composer.K();
            R.T_2 snapshotPolicy = R.l_2.a;
            if (changedInstance || mNextSlot == snapshotPolicy) {
                mNextSlot = new SettingsMenuAction(this, 1);
                composer.g0(mNextSlot);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) mNextSlot;
            composer.t(false);
            FileFilters.settingItem(
                categoryTree, 
                stringResource2, 
                str, 
                null, 0, 
                onClick, 
                composer,
                dirty & 14,
                12);
        }
        n0_2 mEndRestartGroup = composer.v();
        if (mEndRestartGroup != null) {
            // Index 4 maps back to DarkModeSection.
            mEndRestartGroup.d = new SectionRenderer(this, categoryTree, changed, 4);
        }
    }

    /**
     * Delegates to ThemeChooser with dark set to true; LightThemeSection differs only in passing
     * false and using index 0.
     */
    public final void DarkThemeSection(CategoryTree categoryTree, R.q_2 composer, final int changed) {
        int dirty;
        composer.W(1159489968);
        if ((changed & 6) == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(this) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            // The flags move this's 16/32 bits up to 128/256 for ThemeChooser's third argument,
            // keep the tree bits and add 48 for dark. Example: dirty 20 (4|16) gives 160 & 896 =
            // 128, then 128|4|48 = 180. ThemeChooser then makes none of its three comparisons, and
            // since 180 & 147 = 144 it draws its body.
            ThemeChooser(categoryTree, true, composer, dirty << 3 & 896 | ((dirty & 14) | 48));
        }
        n0_2 mEndRestartGroup = composer.v();
        if (mEndRestartGroup != null) {
            mEndRestartGroup.d = new SectionRenderer(this, categoryTree, changed, 5);
        }
    }

    /**
     * Renders a switch bound to a boolean preference, read through R.m_2.o with the full_screen
     * key and false. The read has its own V/t bracket ahead of the callback's bracket.
     */
    public final void FullScreenSection(CategoryTree categoryTree, R.q_2 composer, final int changed) {
        int dirty;
        composer.W(1664387534);
        if ((changed & 6) == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(this) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            String stringResource = P7.l_2.O(composer, 2131886638);
            composer.V(132370631);
            boolean isFullScreenOn = ((Boolean) R.m_2.o(composer, "com.daltalin.core.pref.full_screen", false, composer)).booleanValue();
            composer.t(false);
            composer.V(46250384);
            boolean changedInstance = (dirty & 112) == 32;
            Object mNextSlot = composer.K();
            R.T_2 snapshotPolicy = R.l_2.a;
            if (changedInstance || mNextSlot == snapshotPolicy) {
                mNextSlot = new SettingsPrefSetter(this, 1);
                composer.g0(mNextSlot);
            }
            f7.c_2 onChange = (f7.c_2) mNextSlot;
            composer.t(false);
            FileFilters.settingSwitch(
                categoryTree, 
                stringResource, null, 
                isFullScreenOn, 
                0, 
                onChange,
                composer, 
                dirty & 14, 
                10);
        }
        n0_2 mEndRestartGroup = composer.v();
        if (mEndRestartGroup != null) {
            mEndRestartGroup.d = new SectionRenderer(this, categoryTree, changed, 3);
        }
    }

    /**
     * Draws the item only while context.session.hasSubscription() is false. With a subscription
     * nothing is drawn, but index 8 is still registered, so a re-run checks the subscription
     * again.
     */
    public final void GoPremiumSection(CategoryTree categoryTree, R.q_2 composer, final int changed) {
        int dirty;
        composer.W(1648341004);
        if ((changed & 6) == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(this) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else if (!context.session.hasSubscription()) {
            String stringResource = P7.l_2.O(composer, 2131886156);
            composer.V(1194735111);
            boolean changedInstance = (dirty & 112) == 32;
            Object mNextSlot = composer.K();
            R.T_2 snapshotPolicy = R.l_2.a;
            if (changedInstance || mNextSlot == snapshotPolicy) {
                mNextSlot = new SettingsMenuAction(this, 2);
                composer.g0(mNextSlot);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) mNextSlot;
            composer.t(false);
            FileFilters.settingItem(categoryTree, stringResource, null, null, 0, onClick, composer, dirty & 14, 14);
        }
        n0_2 mEndRestartGroup = composer.v();
        if (mEndRestartGroup != null) {
            mEndRestartGroup.d = new SectionRenderer(this, categoryTree, changed, 8);
        }
    }

    /**
     * The light counterpart of DarkThemeSection; index 0 is the first case in SectionRenderer.h.
     */
    public final void LightThemeSection(CategoryTree categoryTree, R.q_2 composer, final int changed) {
        int dirty;
        composer.W(-914787258);
        if ((changed & 6) == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(this) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            ThemeChooser(categoryTree, false, composer, dirty << 3 & 896 | ((dirty & 14) | 48));
        }
        n0_2 mEndRestartGroup = composer.v();
        if (mEndRestartGroup != null) {
            mEndRestartGroup.d = new SectionRenderer(this, categoryTree, changed, 0);
        }
    }

    /**
     * Renders a switch with title and summary from FileFilters.isMultiWindowOn. SettingsPrefSetter
     * indexes 0, 1, 2 and 4 belong to CompactBar, FullScreen, MultiWindow and ConfirmExit.
     */
    public final void MultiWindowSection(CategoryTree categoryTree, R.q_2 composer, final int changed) {
        int dirty;
        composer.W(1969439750);
        if ((changed & 6) == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(this) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            String stringResource = P7.l_2.O(composer, 2131886654);
            String stringResource2 = P7.l_2.O(composer, 2131886630);
            boolean isMultiWindowOn = FileFilters.isMultiWindowOn(composer);
            composer.V(-1887242923);
            boolean changedInstance = (dirty & 112) == 32;
            Object mNextSlot = composer.K();
            R.T_2 snapshotPolicy = R.l_2.a;
            if (changedInstance || mNextSlot == snapshotPolicy) {
                mNextSlot = new SettingsPrefSetter(this, 2);
                composer.g0(mNextSlot);
            }
            f7.c_2 onChange = (f7.c_2) mNextSlot;
            composer.t(false);
            FileFilters.settingSwitch(
                categoryTree, 
                stringResource, 
                stringResource2, 
                isMultiWindowOn,
                0, 
                onChange, 
                composer, 
                dirty & 14, 
                8);
        }
        n0_2 mEndRestartGroup = composer.v();
        if (mEndRestartGroup != null) {
            mEndRestartGroup.d = new SectionRenderer(this, categoryTree, changed, 6);
        }
    }

    // dark selects the dark theme list and dialog, otherwise the light ones are used
    public final void ThemeChooser(CategoryTree categoryTree, boolean dark, R.q_2 composer, final int changed) {
        int dirty;
        // Each of the three arguments gets two bits: the tree 2/4, dark 16/32 via composer.h, and
        // this 128/256.
        composer.W(2063587730);
        int i3 = changed & 6;
        if (i3 == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int i4 = changed & 48;
        if (i4 == 0) {
            dirty |= composer.h(dark) ? 32 : 16;
        }
        int i5 = changed & 384;
        if (i5 == 0) {
            dirty |= composer.g(this) ? 256 : 128;
        }
        // 147 = 128|16|2|1, so the body is skipped only when all three arguments came out at their
        // lower value and bit 0 is clear.
        if ((dirty & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            composer.V(-66491930);
            Object mNextSlot = composer.K();
            R.T_2 snapshotPolicy = R.l_2.a;
            if (mNextSlot == snapshotPolicy) {
                // The R.X_2 cell starts as Boolean.FALSE and is created only while the slot holds
                // R.l_2.a. Later passes read the same cell back, and its value decides below
                // whether a dialog is shown.
                mNextSlot = R.r_2.N(Boolean.FALSE, R.T_2.E);
                composer.g0(mNextSlot);
            }
            R.X_2 composeUtils = (R.X_2) mNextSlot;
            composer.t(false);
            String stringResource;
            List list;
            WindowEntry nodeEntry;
            // dark picks the label resource, the theme list and the current entry from
            // context.windowProvider. Either branch opens a V bracket that the shared t(false)
            // closes.
            if (dark) {
                composer.V(-2061086334);
                stringResource = P7.l_2.O(composer, 2131886625);
                WindowProvider appSettings = context.windowProvider;
                list = (r7.b_2) appSettings.darkThemes;
                nodeEntry = appSettings.getDarkEntry(composer);
            } else {
                composer.V(-2060885857);
                stringResource = P7.l_2.O(composer, 2131886650);
                WindowProvider appSettings2 = context.windowProvider;
                list = (r7.b_2) appSettings2.lightThemes;
                nodeEntry = appSettings2.getLightEntry(composer);
            }
            composer.t(false);
            composer.V(-66473751);
            // The picker row shows only with more than one theme in the list; with one or none
            // the row is left out, though the dialog flag is still read below.
            if (list.size() > 1) {
                String name = nodeEntry.name();
                composer.V(-66469218);
                Object mNextSlot2 = composer.K();
                if (mNextSlot2 == snapshotPolicy) {
                    // DialogStateSetter 5 is the row's onClick; it and dismiss setters 6 and 7 all
                    // receive the same cell.
                    mNextSlot2 = new DialogStateSetter(composeUtils, 5);
                    composer.g0(mNextSlot2);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) mNextSlot2;
                composer.t(false);
                FileFilters.settingItem(
                    categoryTree, 
                    stringResource, 
                    name, null, 0, 
                    onClick,
                    composer, 
                    (dirty & 14) | 196608, 12);
            }
            composer.t(false);
            // When the cell holds true, the dark branch shows showStandardDialog and the light
            // branch shows showAlternateDialog, each with its own cached dismiss callback. Each
            // branch opens two V brackets; one is closed inside the branch and the other by the
            // t(false) after it.
            if (((Boolean) composeUtils.getValue()).booleanValue()) {
                if (dark) {
                    composer.V(-66465320);
                    composer.V(-66464545);
                    Object mNextSlot3 = composer.K();
                    if (mNextSlot3 == snapshotPolicy) {
                        mNextSlot3 = new DialogStateSetter(composeUtils, 6);
                        composer.g0(mNextSlot3);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) mNextSlot3;
                    composer.t(false);
                    BillingClientKt.showStandardDialog(context, onDismiss, composer, 48);
                } else {
                    composer.V(-66462567);
                    composer.V(-66461761);
                    Object mNextSlot4 = composer.K();
                    if (mNextSlot4 == snapshotPolicy) {
                        mNextSlot4 = new DialogStateSetter(composeUtils, 7);
                        composer.g0(mNextSlot4);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) mNextSlot4;
                    composer.t(false);
                    BillingClientKt.showAlternateDialog(context, onDismiss, composer, 48);
                }
                composer.t(false);
            }
        }
        n0_2 mEndRestartGroup = composer.v();
        if (mEndRestartGroup != null) {
            // The restart object also carries dark, with index 4.
            mEndRestartGroup.d = new WindowContentLambda(this, categoryTree, dark, changed, 4);
        }
    }

    @Override
    public final void topBar(R.q_2 composer, int changed) {
        composer.W(-1231116984);
        // Uses the same bit-0 test as bottomBar; the bar is H0_2.b with Q3.a_2.R().
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        } else {
            H0_2.b(Q3.a_2.R(), null, null, 0L, composer, 48, 12);
        }
        n0_2 mEndRestartGroup = composer.v();
        if (mEndRestartGroup != null) {
            mEndRestartGroup.d = new SettingsRecomposeHandler(this, changed, 2);
        }
    }

    @Override
    public final void toolbar(CloseScope closeScope, f7.e_2 navigationIcon, Z.a_2 actionKey, R.q_2 composer, final int changed) {
        // Only closeScope and navigationIcon are null-checked; closeScope is passed on to the
        // restart object and is not compared.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(closeScope, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationIcon, "navigationIcon");
        composer.W(165437945);
        int dirty;
        // Bits here are 16/32 for navigationIcon, 128/256 for actionKey and 1024/2048 for this.
        if ((changed & 48) == 0) {
            dirty = (composer.i(navigationIcon) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(actionKey) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(this) ? 2048 : 1024;
        }
        // 1169 = 1024|128|16|1. For example, changed 0 with every comparison false gives 1168,
        // which can be skipped.
        if ((dirty & 1169) == 1168 && composer.B()) {
            composer.P();
        } else {
            // dirty << 3 & 7168 moves actionKey's bits from 128/256/512 to 1024/2048/4096,
            // matching actionKey's place as the fourth argument of P.Q_2.b; 390 is a fixed part.
            P.Q_2.b(
                    Z.f.b(
                        composer,
                        -1246233419,
                        new ComposeUiContent(7, this)),
                    null,
                    Z.f.b(
                        composer,
                        2125566451,
                        new ScreenContent(this, 11, navigationIcon)),
                    actionKey,
                    null, null, composer, dirty << 3 & 7168 | 390,
                    114);
        }
        n0_2 mEndRestartGroup = composer.v();
        if (mEndRestartGroup != null) {
            // ScreenContentLambda index 12 stores every toolbar argument, closeScope included.
            mEndRestartGroup.d = new ScreenContentLambda(this, closeScope, navigationIcon, actionKey, changed, 12);
        }
    }

    @Override
    public final void content(R.q_2 composer, final int changed) {
        int dirty;
        composer.W(649528979);
        // this is the only argument, so its bits sit at 2/4 and the skip test is (dirty & 3) == 2.
        if ((changed & 6) == 0) {
            dirty = (composer.g(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // Only the last entry matters. An empty state, or a last entry whose path is null,
            // falls back to UtilsKt.getDefaultMode().
            ScreenEntry screenEntry = (ScreenEntry) kotlin.collections.CollectionsKt.lastOrNull(state);
            r7.b_2 itemList = screenEntry != null ? screenEntry.path : null;
            if (itemList == null) {
                itemList = UtilsKt.getDefaultMode();
            }
            composer.V(-57360251);
            // The instance bit is 4 here rather than 32, because this takes the lowest slot. When
            // it is set, a new ActionCallback(3, this) replaces the stored one.
            boolean changedInstance = (dirty & 14) == 4;
            Object mNextSlot = composer.K();
            R.T_2 snapshotPolicy = R.l_2.a;
            if (changedInstance || mNextSlot == snapshotPolicy) {
                mNextSlot = new ActionCallback(3, this);
                composer.g0(mNextSlot);
            }
            f7.e_2 onNavigate = (f7.e_2) mNextSlot;
            composer.t(false);
            // The body is SettingsCategoryContent(this, 3), the same type AppSettingsSection
            // builds with 2.
            FileFilters.scaffold(itemList, onNavigate, Z.f.b(
                composer,
                -1451687704,
                new SettingsCategoryContent(this, 3)), 
                composer, 384);
        }
        n0_2 mEndRestartGroup = composer.v();
        if (mEndRestartGroup != null) {
            mEndRestartGroup.d = new SettingsRecomposeHandler(this, changed, 0);
        }
    }

    /**
     * Rebuilds a window from context. savedState must be non-null, but none of its contents are
     * read, so state begins as a new c0.q_2.
     */
    public static final SettingsWindow restore(FileOpener context, ContentMap savedState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedState, "savedState");
        return new SettingsWindow(context);
    }
}
