/*
 * Handles the end of a picker dialog, given a confirmed flag: on false it calls the dialog's
 * filter function with an empty value, and in every case it removes the dialog from the host's
 * cache. id 0 treats the dialog as a FilePickerDialog, and any other id as a
 * MultiFilePickerDialog.
 */
package app.bridge;

import kotlin.collections.EmptyList;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DialogResultCallback implements functions.Action1 {
    public final int id;
    public final UnitConverter dialog;
    public final FileManagerPluginHost host;

    public DialogResultCallback(UnitConverter unitConverter, FileManagerPluginHost fileManagerPluginHost, int i) {
        this.id = i;
        this.dialog = unitConverter;
        this.host = fileManagerPluginHost;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if the result is null.
        boolean confirmed = (Boolean) obj;
        switch (this.id) {
            case 0:
                UnitConverter unitConverter = this.dialog;
                Intrinsics.checkNotNullParameter(unitConverter, "$dialog");
                FileManagerPluginHost fileManagerPluginHost = this.host;
                Intrinsics.checkNotNullParameter(fileManagerPluginHost, "this$0");
                // Single-file form: a declined dialog sends null.
                if (!confirmed) {
                    ((FilePickerDialog) unitConverter).filter.invoke(null);
                }
                // Runs after either outcome, so the dialog is always removed from host.cache.
                fileManagerPluginHost.cache.removeDialog(unitConverter);
                return Unit.INSTANCE;
            default:
                UnitConverter unitConverter2 = this.dialog;
                Intrinsics.checkNotNullParameter(unitConverter2, "$dialog");
                FileManagerPluginHost fileManagerPluginHost2 = this.host;
                Intrinsics.checkNotNullParameter(fileManagerPluginHost2, "this$0");
                // Multi-file form: a declined dialog sends an empty list rather than null.
                if (!confirmed) {
                    ((MultiFilePickerDialog) unitConverter2).filter.invoke(EmptyList.INSTANCE);
                }
                fileManagerPluginHost2.cache.removeDialog(unitConverter2);
                return Unit.INSTANCE;
        }
    }
}
