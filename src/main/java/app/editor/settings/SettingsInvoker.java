/*
 * Forwards a two-argument callback to one of ten ViewIntentPlugin builder methods, with caseIndex
 * choosing which. The handler, a CategoryTree and an int flags are captured when the object is
 * made and stay fixed. Each call casts its first argument to R.q_2 and passes the captured tree,
 * that object and R.r_2.W(flags | 1) to the chosen method. The second argument is unboxed but
 * never used. The quoted names in the null checks are error-message text only and do not affect
 * which method runs.
 */
package app.editor.settings;

import app.ui2.CategoryTree;

public final class SettingsInvoker implements f7.e_2 {
    /**
     * 0 to 8 each select one builder, and every other value selects buildHighlightItem through the
     * default branch.
     */
    public final int caseIndex;
    public final ViewIntentPlugin handler;
    public final CategoryTree settings;
    /**
     * Never passed on as is; bit 0 is always set first.
     */
    public final int flags;

    public SettingsInvoker(ViewIntentPlugin handler, CategoryTree settings, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.settings = settings;
        this.flags = flags;
    }

    /**
     * Throws if value is not an R.q_2 or changed is not an Integer, and returns Unit after the
     * builder call.
     */
    @Override
    public final Object h(Object value, Object changed) {
        int caseIndex = this.caseIndex;
        R.q_2 composer = (R.q_2) value;
        ((Integer) changed).intValue();
        switch (caseIndex) {
            case 0:
                ViewIntentPlugin plugin = handler;
                // Throws if the captured handler is null, so the builder is never reached with a
                // null receiver.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plugin, "$tmp0_rcvr");
                CategoryTree categoryTree = settings;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryTree, "$this_Settings");
                // Example: flags 4 becomes 5 and flags 5 stays 5 before it is passed to W.
                plugin.settings(categoryTree, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ViewIntentPlugin plugin2 = handler;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plugin2, "$tmp1_rcvr");
                CategoryTree categoryTree2 = settings;
                // The name in this message is only text; the method actually called is
                // buildToggleItem.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryTree2, "$this_AutoSave");
                plugin2.buildToggleItem(categoryTree2, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                ViewIntentPlugin plugin3 = handler;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plugin3, "$tmp0_rcvr");
                CategoryTree categoryTree3 = settings;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryTree3, "$this_Font");
                plugin3.buildFontSection(categoryTree3, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                ViewIntentPlugin plugin4 = handler;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plugin4, "$tmp1_rcvr");
                CategoryTree categoryTree4 = settings;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryTree4, "$this_FontSize");
                plugin4.buildFontSizeItem(categoryTree4, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                ViewIntentPlugin plugin5 = handler;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plugin5, "$tmp5_rcvr");
                CategoryTree categoryTree5 = settings;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryTree5, "$this_FontNew");
                // Cases 4 and 5 build the font control through two different methods,
                // buildFontDropdownModern and buildFontDropdownLegacy.
                plugin5.buildFontDropdownModern(categoryTree5, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                ViewIntentPlugin plugin6 = handler;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plugin6, "$tmp6_rcvr");
                CategoryTree categoryTree6 = settings;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryTree6, "$this_FontOld");
                plugin6.buildFontDropdownLegacy(categoryTree6, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                ViewIntentPlugin plugin7 = handler;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plugin7, "$tmp1_rcvr");
                CategoryTree categoryTree7 = settings;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryTree7, "$this_WordWrap");
                // This branch calls buildAutoIndentItem whatever name the null-check message
                // carries.
                plugin7.buildAutoIndentItem(categoryTree7, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 7:
                ViewIntentPlugin plugin8 = handler;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plugin8, "$tmp5_rcvr");
                CategoryTree categoryTree8 = settings;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryTree8, "$this_Keys");
                // This branch calls buildIndentRulesSection.
                plugin8.buildIndentRulesSection(categoryTree8, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 8:
                ViewIntentPlugin plugin9 = handler;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plugin9, "$tmp1_rcvr");
                CategoryTree categoryTree9 = settings;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryTree9, "$this_ShowLineNumbers");
                // This branch calls buildWrapItem.
                plugin9.buildWrapItem(categoryTree9, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
            // Handles caseIndex 9 and any value outside 0 to 8.
            default:
                ViewIntentPlugin plugin10 = handler;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plugin10, "$tmp1_rcvr");
                CategoryTree categoryTree10 = settings;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryTree10, "$this_ShowKeyBar");
                plugin10.buildHighlightItem(categoryTree10, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
