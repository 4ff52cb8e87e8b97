package app.editor.settings;

import app.ui2.CategoryTree;

/**
 * Adapter that renders one settings entry, picked by caseIndex, onto the composer passed to h.
 */
public final class SettingsInvoker implements f7.e_2 {
    public final int caseIndex;
    public final ViewIntentPlugin handler;
    public final CategoryTree settings;
    public final int flags;

    public SettingsInvoker(ViewIntentPlugin handler, CategoryTree settings, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.settings = settings;
        this.flags = flags;
    }

    @Override
    public final Object h(Object value, Object changed) {
        // Each case calls a different builder on the same handler and tree. Any caseIndex other
        // than 0–8 falls to the default branch.
        int caseIndex = this.caseIndex;
        R.q_2 composer = (R.q_2) value;
        ((Integer) changed).intValue();
        switch (caseIndex) {
            case 0:
                ViewIntentPlugin plugin = handler;
                // Argument checks run before the builder call, so a null handler or tree fails
                // here rather than inside the builder.
                g7.j_2.f("$tmp0_rcvr", plugin);
                CategoryTree categoryTree = settings;
                g7.j_2.f("$this_Settings", categoryTree);
                // Every branch sets the lowest bit of flags before passing it on, whatever bits
                // the caller supplied.
                plugin.settings(categoryTree, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ViewIntentPlugin plugin2 = handler;
                g7.j_2.f("$tmp1_rcvr", plugin2);
                CategoryTree categoryTree2 = settings;
                g7.j_2.f("$this_AutoSave", categoryTree2);
                plugin2.buildToggleItem(categoryTree2, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                ViewIntentPlugin plugin3 = handler;
                g7.j_2.f("$tmp0_rcvr", plugin3);
                CategoryTree categoryTree3 = settings;
                g7.j_2.f("$this_Font", categoryTree3);
                plugin3.buildFontSection(categoryTree3, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                ViewIntentPlugin plugin4 = handler;
                g7.j_2.f("$tmp1_rcvr", plugin4);
                CategoryTree categoryTree4 = settings;
                g7.j_2.f("$this_FontSize", categoryTree4);
                plugin4.buildFontSizeItem(categoryTree4, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                ViewIntentPlugin plugin5 = handler;
                g7.j_2.f("$tmp5_rcvr", plugin5);
                CategoryTree categoryTree5 = settings;
                g7.j_2.f("$this_FontNew", categoryTree5);
                plugin5.buildFontDropdownModern(categoryTree5, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                ViewIntentPlugin plugin6 = handler;
                g7.j_2.f("$tmp6_rcvr", plugin6);
                CategoryTree categoryTree6 = settings;
                g7.j_2.f("$this_FontOld", categoryTree6);
                plugin6.buildFontDropdownLegacy(categoryTree6, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                ViewIntentPlugin plugin7 = handler;
                g7.j_2.f("$tmp1_rcvr", plugin7);
                CategoryTree categoryTree7 = settings;
                g7.j_2.f("$this_WordWrap", categoryTree7);
                plugin7.buildAutoIndentItem(categoryTree7, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 7:
                ViewIntentPlugin plugin8 = handler;
                g7.j_2.f("$tmp5_rcvr", plugin8);
                CategoryTree categoryTree8 = settings;
                g7.j_2.f("$this_Keys", categoryTree8);
                plugin8.buildIndentRulesSection(categoryTree8, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 8:
                ViewIntentPlugin plugin9 = handler;
                g7.j_2.f("$tmp1_rcvr", plugin9);
                CategoryTree categoryTree9 = settings;
                g7.j_2.f("$this_ShowLineNumbers", categoryTree9);
                plugin9.buildWrapItem(categoryTree9, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ViewIntentPlugin plugin10 = handler;
                g7.j_2.f("$tmp1_rcvr", plugin10);
                CategoryTree categoryTree10 = settings;
                g7.j_2.f("$this_ShowKeyBar", categoryTree10);
                plugin10.buildHighlightItem(categoryTree10, composer, R.r_2.W(flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
