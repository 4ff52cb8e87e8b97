/*
 * Composable callback that re-renders the file selection dialog from captured arguments: h ignores
 * its second argument, passes the captured changed value with its lowest bit set (6 becomes 7)
 * through R.r_2.W, and calls FileManagerDialogs.showSelectionDialog with mode, title, action,
 * directory, configuration and both callbacks.
 */
package app.filemanager;

import app.filemanager2.FileManagerDialogs;
import app.modes.ProductParamsBuilder;

import java.io.File;

public final class FileActionDialog implements f7.e_2 {
    public final int variant;
    public final functions.Function1 $onDismissRequest;
    public final functions.Function1 $onSelect;
    public final String $action;
    public final FileConfiguration $config;
    public final File $dir;
    public final ProductParamsBuilder $mode;
    public final String $title;
    /**
     * The caller's changed flags, captured at construction and reused on every call to h.
     */
    public final int $$changed;

    public FileActionDialog(ProductParamsBuilder mode, String title, String action, File dir, FileConfiguration config, functions.Function1 onSelect, functions.Function1 onDismissRequest, int changed, int variant) {
        this.variant = variant;
        this.$mode = mode;
        this.$title = title;
        this.$action = action;
        this.$dir = dir;
        this.$config = config;
        this.$onSelect = onSelect;
        this.$onDismissRequest = onDismissRequest;
        this.$$changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // Both branches make the identical call, so variant has no effect on the outcome.
        switch (this.variant) {
            case 0:
                FileManagerDialogs.showSelectionDialog(this.$mode, this.$title, this.$action, this.$dir, this.$config, this.$onSelect, this.$onDismissRequest, (R.q_2) composer, R.r_2.W(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                FileManagerDialogs.showSelectionDialog(this.$mode, this.$title, this.$action, this.$dir, this.$config, this.$onSelect, this.$onDismissRequest, (R.q_2) composer, R.r_2.W(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
