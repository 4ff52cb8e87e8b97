/*
 * Saves editor settings chosen in the settings UI, as one callback object whose branch is fixed by
 * caseIndex at construction. Each call receives the selected value, either a Boolean toggle or an
 * Integer list position, and writes it through the owner's context. Three branches put a boolean
 * straight into the shared preferences. Two branches turn a list position into a FontFamily and
 * hand it to saveFont, and the last branch passes its boolean to saveShowCommonKeys.
 * SettingsDialogProvider creates instances with caseIndex 2 or 3 as the selection handlers of its
 * font dialogs.
 */
package app.editor.settings;

import android.content.SharedPreferences;
import archive.ArchiveSearch;
import com.daltalin.core.BaseScreen;
import com.daltalin.core.FileOpener;
import app.editor.util.FailureDialogKt;

public final class PrefChangeListener implements f7.c_2 {
    /**
     * Chooses the branch in l; 0 to 4 have their own cases and every other value, negative ones
     * included, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Supplies the context that every branch writes through; it is read as a BaseScreen inside l.
     */
    public final ViewIntentPlugin owner;

    public PrefChangeListener(ViewIntentPlugin owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * Handles one selection and always returns Unit; the cast of value must match the branch, or
     * the cast or unboxing throws before anything is stored.
     */
    @Override
    public final Object l(Object value) {
        // MONOSPACE is the starting value that both font branches keep when none of their index
        // tests assigns another family.
        FontFamily family = FontFamily.MONOSPACE;
        FontFamily sansSerif = FontFamily.SANS_SERIF;
        FontFamily serif = FontFamily.SERIF;
        FontFamily defaultFamily = FontFamily.DEFAULT;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BaseScreen screen = owner;
        switch (caseIndex) {
            case 0:
                // A null value fails when unboxed here, so nothing is written for it.
                boolean enabled = (Boolean) value;
                // Throws if the owner is null, before any preference is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "this$0");
                FileOpener context = screen.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences preferences = ArchiveSearch.getPreferences(context);
                // A null preferences object stops here instead of failing later at edit().
                kotlin.jvm.internal.Intrinsics.checkNotNull(preferences);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("com.daltalin.editor.pref.auto_save", enabled);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so no success result comes back.
                editor.apply();
                return unit;
            case 1:
                boolean enabled2 = (Boolean) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "this$0");
                FileOpener context2 = screen.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
                SharedPreferences preferences2 = ArchiveSearch.getPreferences(context2);
                kotlin.jvm.internal.Intrinsics.checkNotNull(preferences2);
                SharedPreferences.Editor editor2 = preferences2.edit();
                editor2.putBoolean("com.daltalin.editor.pref.word_wrap", enabled2);
                editor2.apply();
                return unit;
            case 2:
                int index = (Integer) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "this$0");
                // Index in the list without JetBrains Mono; anything else stays monospace
                if (index != 1) {
                    // Example: 1 gives SANS_SERIF, 2 gives SERIF, 3 gives DEFAULT, and 0 or 9 keep
                    // MONOSPACE.
                    if (index != 2) {
                        if (index == 3) {
                            family = defaultFamily;
                        }
                    } else {
                        family = serif;
                    }
                } else {
                    family = sansSerif;
                }
                FileOpener context3 = screen.context;
                // Both font branches end in saveFont, so storing the font stays in one place.
                FailureDialogKt.saveFont(context3, family);
                return unit;
            case 3:
                int index2 = (Integer) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "this$0");
                // Index in the list that starts with JetBrains Mono
                if (index2 != 1) {
                    if (index2 != 2) {
                        if (index2 != 3) {
                            if (index2 != 4) {
                                family = FontFamily.JETBRAINS_MONO;
                            } else {
                                family = defaultFamily;
                            }
                        } else {
                            family = serif;
                        }
                    } else {
                        family = sansSerif;
                    }
                }
                FileOpener context4 = screen.context;
                FailureDialogKt.saveFont(context4, family);
                return unit;
            case 4:
                boolean enabled4 = (Boolean) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "this$0");
                FileOpener context5 = screen.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context5, "context");
                SharedPreferences preferences4 = ArchiveSearch.getPreferences(context5);
                kotlin.jvm.internal.Intrinsics.checkNotNull(preferences4);
                SharedPreferences.Editor editor4 = preferences4.edit();
                // Same write pattern as case 0, under the line-numbers key.
                editor4.putBoolean("com.daltalin.editor.pref.show_line_numbers", enabled4);
                editor4.apply();
                return unit;
            // Stores through saveShowCommonKeys instead of writing a key directly here.
            default:
                boolean enabled5 = (Boolean) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "this$0");
                FileOpener context6 = screen.context;
                FailureDialogKt.saveShowCommonKeys(context6, enabled5);
                return unit;
        }
    }
}
