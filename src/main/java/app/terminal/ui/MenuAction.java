/*
 * Zero-argument action bound to a SettingsScreen, whose variant picks what it opens. Variants 0
 * and 1 call StringPalette.chooseTheme on the screen's context with false and true respectively,
 * passing ThemeSettings. Any other variant shows a single-choice dialog of text sizes, with the
 * stored size preselected and a SwitchLambda holding the size list.
 */
package app.terminal.ui;

import kotlin.collections.CollectionsKt;
import app.dispatch.SwitchLambda;
import app.files.AppUtils;
import kotlin.jvm.functions.Function0;
import app.palette.StringPalette;
import app.prefs.ArchiveSearch;
import app.ranges.NumberRange;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.daltalin.core.BaseScreen;
import com.daltalin.core.FileOpener;

import java.util.ArrayList;
import java.util.List;

public final class MenuAction implements Function0 {
    public final int variant;
    public final SettingsScreen screen;

    public MenuAction(SettingsScreen settingsScreen, int i) {
        this.variant = i;
        this.screen = settingsScreen;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        BaseScreen settingsScreen = this.screen;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(settingsScreen, "this$0");
                StringPalette.chooseTheme(settingsScreen.context, false, ThemeSettings.INSTANCE);
                return unit;
            case 1:
                Intrinsics.checkNotNull(settingsScreen, "this$0");
                StringPalette.chooseTheme(settingsScreen.context, true, ThemeSettings.INSTANCE);
                return unit;
            default:
                Intrinsics.checkNotNull(settingsScreen, "this$0");
                ThemeSettings themeSettings = ThemeSettings.INSTANCE;
                FileOpener context = settingsScreen.context;
                Intrinsics.checkNotNull(context, "context");
                // Default 18 matches ThemeSettings.rememberTextSize, so the dialog and the
                // settings row agree when nothing is stored.
                int savedSize = ArchiveSearch.getPreferences(context).getInt("com.daltalin.terminal.pref.text_size", 18);
                // text sizes 10..40 offered as choices
                List sizes = CollectionsKt.toList(new NumberRange(10, 40, 1));
                Iterable iterable = sizes;
                // labels keeps the order of sizes, so a position in the dialog is also a position
                // in sizes.
                ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Number number : (Iterable<Number>) iterable) {
                    labels.add(String.valueOf(number.intValue()));
                }
                // indexOf finds the preselected position, e.g. 18 at index 8 when the list starts
                // at 10 with step 1; a stored size outside the list gives -1.
                AppUtils.showSingleChoiceDialog(context, null, labels, sizes.indexOf(savedSize), new SwitchLambda(settingsScreen, 19, sizes));
                return unit;
        }
    }
}
