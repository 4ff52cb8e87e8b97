package app.filemanager;

import java.io.File;

public final class SelectAndDismissAction implements f7.a_2 {
    public final File $file;
    public final f7.a_2 $onDismiss;
    public final f7.c_2 $onSelect;

    public SelectAndDismissAction(f7.c_2 onSelect, File file, f7.a_2 onDismiss) {
        this.$onSelect = onSelect;
        this.$file = file;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object d() {
        // Select runs before dismiss.
        this.$onSelect.l(this.$file);
        this.$onDismiss.d();
        return kotlin.Unit.INSTANCE;
    }
}
