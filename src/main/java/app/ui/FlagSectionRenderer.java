package app.ui;

import app.ui2.CategoryTree;

import com.daltalin.core.SettingsWindow;

/**
 * Restart block of a settings section that takes a flag: kind 4 is the settings window's theme
 * chooser (dark or light list).
 */
public final class FlagSectionRenderer implements f7.Function2 {
    public final SettingsWindow window;
    public final CategoryTree tree;
    public final boolean flag;
    public final int changed;
    public final int kind;

    public FlagSectionRenderer(SettingsWindow window, CategoryTree tree, boolean flag, int changed, int kind) {
        this.window = window;
        this.tree = tree;
        this.flag = flag;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 4:
                // OR-ing 1 makes the rerun treat its inputs as changed.
                this.window.ThemeChooser(this.tree, this.flag, (R.q_2) p1, R.r_2.W(this.changed | 1));
                return R6.j_2.a;
            default:
                throw new IllegalStateException("FlagSectionRenderer kind " + this.kind + " is not rebuilt");
        }
    }
}
