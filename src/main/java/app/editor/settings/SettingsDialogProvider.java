/*
 * Opens the editor's single-choice dialogs for font size and font, as a no-argument function whose
 * dialog is picked by caseIndex. Each branch reads the current value from the shared preferences,
 * builds the item labels, works out which position to preselect and passes a selection handler to
 * showSingleChoiceDialog. The two font branches offer five or four labels and pair them with
 * PrefChangeListener cases 3 and 2, which turn a chosen position back into a FontFamily. The
 * font-size branch hands its value list to a SwitchLambda.
 */
package app.editor.settings;

import android.content.Context;

import com.daltalin.core.BaseScreen;
import com.daltalin.core.FileOpener;
import archive.ArchiveSearch;
import app.dispatch.SwitchLambda;
import app.files.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class SettingsDialogProvider implements kotlin.jvm.functions.Function0 {
    /**
     * 0 opens the size dialog, 1 the five-entry font dialog, and any other value the four-entry
     * font dialog.
     */
    public final int caseIndex;
    public final ViewIntentPlugin owner;

    public SettingsDialogProvider(ViewIntentPlugin owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * Shows at most one dialog per call and always returns Unit.
     */
    @Override
    public final Object invoke() {

        switch (caseIndex) {
            case 0:
                BaseScreen screen = owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "this$0");
                FileOpener context = screen.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // Falls back to 22 when no size has been stored.
                int fontSize = ArchiveSearch.getPreferences(context).getInt("com.daltalin.editor.pref.font_size", 22);
                // The elements of this list are both the stored values and, as strings, the
                // labels, so label position i shows sizes.get(i).
                final List<Integer> sizes = kotlin.collections.CollectionsKt.toList(new m7.g_2(10, 60, 1));
                Iterable<Number> iterable = (Iterable) sizes;
                // collectionSizeOrDefault returns the list's own size because sizes is a
                // Collection, so the array never has to grow.
                ArrayList<String> items = new ArrayList<String>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Number number : iterable) {
                    items.add(String.valueOf(number.intValue()));
                }
                // Boxing lets indexOf compare by value; a stored size missing from the list gives
                // -1, and that -1 is passed as the preselected position.
                Integer i = fontSize;
                // The handler gets the same sizes list, so the positions it receives refer to the
                // list the labels were built from.
                AppUtils.showSingleChoiceDialog(context, null, (List<String>) items, sizes.indexOf(i), new SwitchLambda(screen, 14, sizes));
                return kotlin.Unit.INSTANCE;
            case 1:
                ViewIntentPlugin handler = owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "this$0");
                Context ctx = handler.context;

                // The four resource labels here reappear in the last branch one position earlier,
                // which is why the two listeners differ by one.
                String[] fonts = new String[5];
                fonts[0] = "JetBrains Mono";
                fonts[1] = ctx.getString(2131886653);
                fonts[2] = ctx.getString(2131886661);
                fonts[3] = ctx.getString(2131886663);
                fonts[4] = ctx.getString(2131886627);

                List<String> list = kotlin.collections.CollectionsKt.listOf(fonts);

                // When no font is stored, "jetbrains-mono" is parsed instead, so the preselection
                // always has a family to work from.
                String string = ArchiveSearch.getPreferences(ctx).getString("com.daltalin.editor.pref.font", "jetbrains-mono");
                FontFamily fontFamily = FontFamilyParser.parse(string);

                // The list follows the enum order, so the stored font's ordinal is its index
                int index = 0;
                int ordinal = fontFamily.ordinal();
                // Ordinals 0 to 4 map to the same position, and any other ordinal throws before a
                // dialog is shown.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                index = 4;
                            } else {
                                index = 3;
                            }
                        } else {
                            index = 2;
                        }
                    } else {
                        index = 1;
                    }
                }
                // Listener case 3 reads the same positions; choosing position 2 stores SANS_SERIF.
                AppUtils.showSingleChoiceDialog(ctx, null, (List<String>) list, index, new PrefChangeListener(handler, 3));
                return kotlin.Unit.INSTANCE;
            default:
                ViewIntentPlugin handler2 = owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler2, "this$0");
                Context ctx2 = handler2.context;

                String[] fonts2 = new String[4];
                fonts2[0] = ctx2.getString(2131886653);
                fonts2[1] = ctx2.getString(2131886661);
                fonts2[2] = ctx2.getString(2131886663);
                fonts2[3] = ctx2.getString(2131886627);

                List<String> list2 = kotlin.collections.CollectionsKt.listOf(fonts2);

                String str = ArchiveSearch.getPreferences(ctx2).getString("com.daltalin.editor.pref.font", "jetbrains-mono");
                FontFamily fontFamily2 = FontFamilyParser.parse(str);

                // This list has no JetBrains Mono entry, so it falls back to the first item
                int index2 = 0;
                int ordinal2 = fontFamily2.ordinal();
                // Ordinal 1 has no branch of its own, so ordinals 0 and 1 both give position 0; 2
                // to 4 give ordinal minus one, e.g. 4 gives 3.
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            if (ordinal2 != 3) {
                                if (ordinal2 != 4) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                index2 = 3;
                            } else {
                                index2 = 2;
                            }
                        } else {
                            index2 = 1;
                        }
                    }
                }
                // Listener case 2 reads these positions: 0 stores MONOSPACE and 1 stores
                // SANS_SERIF.
                AppUtils.showSingleChoiceDialog(ctx2, null, (List<String>) list2, index2, new PrefChangeListener(handler2, 2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
