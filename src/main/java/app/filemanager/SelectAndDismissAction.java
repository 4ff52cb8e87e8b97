/*
 * Click action that passes the file to onSelect and then runs onDismiss.
 */
package app.filemanager;

import java.io.File;

public final class SelectAndDismissAction implements kotlin.jvm.functions.Function0 {
    public final File $file;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final f7.c_2 $onSelect;

    public SelectAndDismissAction(f7.c_2 onSelect, File file, kotlin.jvm.functions.Function0 onDismiss) {
        this.$onSelect = onSelect;
        this.$file = file;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // Selection comes first; if onSelect throws, onDismiss does not run.
        this.$onSelect.l(this.$file);
        this.$onDismiss.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
