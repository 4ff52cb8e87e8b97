package app.dialogs;

import com.daltalin.core.FileOpener;

/**
 * The settings window's theme pickers: the dialog over the dark themes (standard) or the light
 * themes (alternate), starting at the theme in use.
 */
public final class BillingClientKt {
    private BillingClientKt() {
    }

    public static final void showStandardDialog(FileOpener context, kotlin.jvm.functions.Function0 onDismissRequest, R.q_2 composer, int changed) {
        app.theme.BillingClientKt.ThemeDialog(context, context.windowProvider.getDarkEntry(composer), onDismissRequest, composer, changed);
    }

    public static final void showAlternateDialog(FileOpener context, kotlin.jvm.functions.Function0 onDismissRequest, R.q_2 composer, int changed) {
        app.theme.BillingClientKt.ThemeDialog(context, context.windowProvider.getLightEntry(composer), onDismissRequest, composer, changed);
    }
}
